/*
 * Routes Volley success and error callbacks for challenge requests to RemoteDB's static handlers,
 * using the code given at construction. On success, 0 means active challenge with a String body, 2
 * means create, and any other code means join, the last two with JSONObject bodies. On error, 1
 * means join, 3 means join with code, and any other code goes to the general challenge-request
 * handler.
 */
package com.norvitia.valrotec.models.friendchallenges;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class ChallengeResponseListener implements Response.Listener, Response.ErrorListener {
    /**
     * One code drives both switches. For example, 1 selects join in both, while 0 pairs the
     * active-challenge response with the general error handler.
     */
    public final int arg;
    public final RemoteDB.ChallengeCallback callback;
    public final RemoteDB db;

    public ChallengeResponseListener(RemoteDB remoteDB, RemoteDB.ChallengeCallback challengeCallback, int i) {
        this.arg = i;
        this.db = remoteDB;
        this.callback = challengeCallback;
    }

    /**
     * Differs from the other constructor only in parameter order; both set the same fields.
     */
    public ChallengeResponseListener(RemoteDB.ChallengeCallback challengeCallback, RemoteDB remoteDB, int i) {
        this.arg = i;
        this.callback = challengeCallback;
        this.db = remoteDB;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        switch (this.arg) {
            case 0:
                RemoteDB remoteDB = this.db;
                // The body must be a String here; other cases expect a JSONObject, and a mismatch
                // throws ClassCastException.
                RemoteDB.onActiveChallengeResponse(this.callback, remoteDB, (String) obj);
                return;
            case 2:
                RemoteDB remoteDB2 = this.db;
                RemoteDB.onCreateChallengeResponse(remoteDB2, this.callback, (JSONObject) obj);
                return;
            default:
                RemoteDB remoteDB3 = this.db;
                RemoteDB.onJoinChallengeResponse(remoteDB3, this.callback, (JSONObject) obj);
                return;
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.arg) {
            case 1:
                RemoteDB remoteDB = this.db;
                RemoteDB.onJoinChallengeError(this.callback, remoteDB, volleyError);
                return;
            case 3:
                RemoteDB remoteDB2 = this.db;
                RemoteDB.onJoinWithCodeError(this.callback, remoteDB2, volleyError);
                return;
            default:
                RemoteDB remoteDB3 = this.db;
                RemoteDB.onChallengeRequestError(this.callback, remoteDB3, volleyError);
                return;
        }
    }
}
