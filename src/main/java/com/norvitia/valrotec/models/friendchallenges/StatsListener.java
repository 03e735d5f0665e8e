/*
 * Passes the outcome of a challenge-stats request to RemoteDB. The String body goes to
 * onChallengeStatsResponse, and Volley errors go to onChallengeStatsError, each with the stored db
 * and callback.
 */
package com.norvitia.valrotec.models.friendchallenges;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StatsListener implements Response.Listener, Response.ErrorListener {
    public final RemoteDB db;
    public final RemoteDB.StatsCallback callback;

    public StatsListener(RemoteDB remoteDB, RemoteDB.StatsCallback statsCallback) {
        this.db = remoteDB;
        this.callback = statsCallback;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        RemoteDB remoteDB = this.db;
        // A body that is not a String throws ClassCastException before the handler runs.
        RemoteDB.onChallengeStatsResponse(remoteDB, this.callback, (String) obj);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        RemoteDB remoteDB = this.db;
        RemoteDB.onChallengeStatsError(remoteDB, this.callback, volleyError);
    }
}
