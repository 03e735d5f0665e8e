package app.network;

import tj.q_2;

/**
 * Pairs a request with its StoredResponse; both are fixed at construction.
 */
public final class ResponsePair {
    public final q_2 request;
    public final StoredResponse headers;

    public ResponsePair(q_2 request, StoredResponse headers) {
        this.request = request;
        this.headers = headers;
    }
}
