package app.network;

import com.google.android.gms.internal.measurement.b5_2;

import tj.n_2;

import yi.k_2;

public final class ResponseBodySupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StoredResponse source;

    public ResponseBodySupplier(StoredResponse source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StoredResponse source = this.source;
        // Kind 0 converts the stored headers with b5_2.K; any other kind returns the parsed
        // Content-Type, or null when absent.
        switch (kind) {
            case 0:
                tj.c_2 headerCompanion = tj.c_2.n;
                return b5_2.K(source.responseHeaders);
            default:
                String contentType = source.responseHeaders.b("Content-Type");
                n_2 mediaType = null;
                if (contentType != null) {
                    k_2 mediaTypeCompanion = n_2.c;
                    // A malformed Content-Type is swallowed and reported as null, not thrown.
                    try {
                        mediaType = ie.a_2.x(contentType);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return mediaType;
        }
    }
}
