/*
 * Lazily derives cache metadata from the response headers stored in a CacheResponse, choosing what
 * to derive by the kind fixed at construction.
 */
package app.network;

import coil.network.CacheResponse;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class ResponseBodySupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CacheResponse source;

    public ResponseBodySupplier(CacheResponse source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CacheResponse source = this.source;
        // Kind 0 parses the stored headers into a CacheControl; any other kind returns the parsed
        // Content-Type, or null when absent.
        switch (kind) {
            case 0:
                CacheControl.Companion headerCompanion = CacheControl.Companion;
                return headerCompanion.parse(source.getResponseHeaders());
            default:
                // The header lookup yields null when no Content-Type is present, and parsing is
                // then skipped.
                String contentType = source.getResponseHeaders().get("Content-Type");
                MediaType mediaType = null;
                if (contentType != null) {
                    MediaType.Companion mediaTypeCompanion = MediaType.Companion;
                    try {
                        // A malformed value makes get throw IllegalArgumentException, which is
                        // swallowed so the result stays null. A value such as text/html;
                        // charset=utf-8 parses to a MediaType.
                        mediaType = mediaTypeCompanion.get(contentType);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return mediaType;
        }
    }
}
