/*
 * Passes every read, skip and close straight to the wrapped stream. The only added state is
 * remaining, which is what available() reports.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;

// Reports a large number of available bytes until the end of the wrapped stream is reached.
public final class LimitedInputStream extends InputStream {

    public final InputStream source;
    public int remaining;

    public LimitedInputStream(InputStream inputStream) {
        this.source = inputStream;
        // 1073741824 is 2^30. No read subtracts the bytes it consumed, so the value stays at 2^30
        // until a read returns -1 and sets it to 0.
        this.remaining = 1073741824;
    }

    @Override // java.io.InputStream
    public int available() {
        return this.remaining;
    }

    @Override // java.io.InputStream
    public void close() throws IOException {
        this.source.close();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        int read = this.source.read();
        // Only the end-of-stream result changes remaining; a normal byte read leaves available()
        // at 2^30.
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public long skip(long byteCount) throws IOException {
        // Skipping never touches remaining, even when it reaches the end of the source. Only a
        // later read that returns -1 drops available() to 0.
        return this.source.skip(byteCount);
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        // A zero-length buffer makes the source return 0 rather than -1, so remaining is unchanged
        // in that case.
        int read = this.source.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.source.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
