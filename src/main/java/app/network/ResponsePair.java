package app.network;

import coil.network.CacheResponse;
import okhttp3.Request;

/**
 * Pairs a request with its CacheResponse; both are fixed at construction.
 */
public final class ResponsePair {
    public final Request request;
    public final CacheResponse headers;

    public ResponsePair(Request request, CacheResponse headers) {
        this.request = request;
        this.headers = headers;
    }
}
