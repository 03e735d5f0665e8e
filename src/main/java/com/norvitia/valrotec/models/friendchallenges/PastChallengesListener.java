/*
 * Passes the outcome of a past-challenges request to RemoteDB. The String body goes to
 * onPastChallengesResponse, and Volley errors go to onPastChallengesError, each with the stored db
 * and callback.
 */
package com.norvitia.valrotec.models.friendchallenges;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PastChallengesListener implements Response.Listener, Response.ErrorListener {
    public final RemoteDB db;
    public final RemoteDB.PastChallengesCallback callback;

    public PastChallengesListener(RemoteDB remoteDB, RemoteDB.PastChallengesCallback pastChallengesCallback) {
        this.db = remoteDB;
        this.callback = pastChallengesCallback;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        RemoteDB remoteDB = this.db;
        // A body that is not a String throws ClassCastException before RemoteDB is called.
        RemoteDB.onPastChallengesResponse(remoteDB, this.callback, (String) obj);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        RemoteDB remoteDB = this.db;
        RemoteDB.onPastChallengesError(remoteDB, this.callback, volleyError);
    }
}
