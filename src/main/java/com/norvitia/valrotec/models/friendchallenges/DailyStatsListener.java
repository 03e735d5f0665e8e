/*
 * Passes a daily-stats request's Volley outcome to RemoteDB. A success body, cast to String, goes
 * to onDailyStatsResponse, and any failure goes to onDailyStatsError, both with the stored db and
 * callback.
 */
package com.norvitia.valrotec.models.friendchallenges;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DailyStatsListener implements Response.Listener, Response.ErrorListener {
    public final RemoteDB db;
    public final RemoteDB.DailyStatsCallback callback;

    public DailyStatsListener(RemoteDB remoteDB, RemoteDB.DailyStatsCallback dailyStatsCallback) {
        this.db = remoteDB;
        this.callback = dailyStatsCallback;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        RemoteDB remoteDB = this.db;
        // A body that is not a String throws ClassCastException before the handler runs.
        RemoteDB.onDailyStatsResponse(remoteDB, this.callback, (String) obj);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        RemoteDB remoteDB = this.db;
        RemoteDB.onDailyStatsError(remoteDB, this.callback, volleyError);
    }
}
