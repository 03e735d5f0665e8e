package app.image;

import jk.f0_2;

public final class ExceptionCapturingSource extends jk.p_2 {
    public Exception lastException;

    public ExceptionCapturingSource(f0_2 delegate) {
        super(delegate);
    }

    @Override
    public long h(long byteCount, jk.h_2 sink) {
        try {
            return super.h(byteCount, sink);
        } catch (Exception e) {
            // Recorded before rethrowing so callers can inspect it later; the exception still
            // propagates unchanged.
            this.lastException = e;
            throw e;
        }
    }
}
