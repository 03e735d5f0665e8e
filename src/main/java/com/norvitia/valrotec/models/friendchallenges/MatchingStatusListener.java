/*
 * Passes the outcome of a matching-status check to RemoteDB. The JSONObject body goes to
 * onCheckMatchingStatusResponse, and errors go to onCheckMatchingStatusError, each with the stored
 * db and callback.
 */
package com.norvitia.valrotec.models.friendchallenges;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class MatchingStatusListener implements Response.Listener, Response.ErrorListener {
    public final RemoteDB.MatchingStatusCallback callback;
    public final RemoteDB db;

    public MatchingStatusListener(RemoteDB.MatchingStatusCallback matchingStatusCallback, RemoteDB remoteDB) {
        this.callback = matchingStatusCallback;
        this.db = remoteDB;
    }

    /**
     * Same fields as the other constructor; only the parameter order differs.
     */
    public MatchingStatusListener(RemoteDB remoteDB, RemoteDB.MatchingStatusCallback matchingStatusCallback) {
        this.db = remoteDB;
        this.callback = matchingStatusCallback;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        RemoteDB.onCheckMatchingStatusResponse(this.db, this.callback, (JSONObject) obj);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        // The error handler takes the callback first, the reverse of the success handler's order.
        RemoteDB.onCheckMatchingStatusError(this.callback, this.db, volleyError);
    }
}
