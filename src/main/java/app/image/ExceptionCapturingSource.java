/*
 * Wraps an okio Source and forwards each read. When a read throws, it stores the exception in
 * lastException and then rethrows it unchanged, so callers still see the failure and can inspect
 * it afterwards.
 */
package app.image;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionCapturingSource extends ForwardingSource {
    public Exception lastException;

    public ExceptionCapturingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
