/*
 * Passes the outcome of a join-matching-queue request to RemoteDB. A JSONObject success body goes
 * to onJoinMatchingQueueResponse, and any Volley error goes to onJoinMatchingQueueError, each with
 * the stored db and callback.
 */
package com.norvitia.valrotec.models.friendchallenges;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class MatchingQueueListener implements Response.Listener, Response.ErrorListener {
    public final RemoteDB db;
    public final RemoteDB.MatchingQueueCallback callback;

    public MatchingQueueListener(RemoteDB remoteDB, RemoteDB.MatchingQueueCallback matchingQueueCallback) {
        this.db = remoteDB;
        this.callback = matchingQueueCallback;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        RemoteDB remoteDB = this.db;
        // A body that is not a JSONObject throws ClassCastException here.
        RemoteDB.onJoinMatchingQueueResponse(remoteDB, this.callback, (JSONObject) obj);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        RemoteDB remoteDB = this.db;
        RemoteDB.onJoinMatchingQueueError(remoteDB, this.callback, volleyError);
    }
}
