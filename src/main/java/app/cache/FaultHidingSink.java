/*
 * Sink wrapper that turns each IOException from the delegate into a call to onException and sets
 * hasErrors, so the writer can carry on. Any other exception passes through unchanged.
 */
package app.cache;

import app.dispatch.ExceptionCallback;

import java.io.IOException;

import jk.e0_2;
import jk.h_2;
import jk.o_2;

/**
 * Wraps a sink that discards all writes after the first IOException
 */
public final class FaultHidingSink extends o_2 {
    public final ExceptionCallback onException;
    public boolean hasErrors;

    public FaultHidingSink(e0_2 delegate, ExceptionCallback onException) {
        super(delegate);
        this.onException = onException;
    }

    @Override
    public final void H(long byteCount, h_2 source) {
        // After a failure, the write consumes byteCount from source through skip, so the caller's
        // buffer still drains as if the bytes had been written.
        if (hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            this.G.H(byteCount, source);
        } catch (Exception e) {
            // the delegate may throw an undeclared IOException
            if (!(e instanceof IOException)) {
                throw e;
            }
            // Through H, only the first failing write reaches onException, because later writes
            // take the skip path before the delegate is tried.
            this.hasErrors = true;
            this.onException.invoke((IOException) e);
        }
    }

    /**
     * close and flush do not check hasErrors, so each IOException they catch calls onException
     * again, even after an earlier write has failed.
     */
    @Override
    public final void close() {
        try {
            super.close();
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            this.hasErrors = true;
            this.onException.invoke((IOException) e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            this.hasErrors = true;
            this.onException.invoke((IOException) e);
        }
    }
}
