/*
 * Routes Volley errors from simple RemoteDB requests by code. 0 resets challenges, 1 updates the
 * nickname, 2 deletes a past challenge, 3 updates the FCM token, 4 updates the emoji, 5 leaves the
 * matching queue, and any other code leaves a challenge.
 */
package com.norvitia.valrotec.models.friendchallenges;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SimpleErrorListener implements Response.ErrorListener {
    /**
     * These codes differ from SimpleResponseListener's for 0–3. For example, 0 here means reset,
     * but 0 there means FCM token, so the two listeners of one request need separate codes.
     */
    public final int arg;
    public final RemoteDB.SimpleCallback callback;
    public final RemoteDB db;

    public SimpleErrorListener(RemoteDB remoteDB, RemoteDB.SimpleCallback simpleCallback, int i) {
        this.arg = i;
        this.db = remoteDB;
        this.callback = simpleCallback;
    }

    public SimpleErrorListener(RemoteDB.SimpleCallback simpleCallback, RemoteDB remoteDB) {
        // The two-argument constructor always selects code 5, the leave-matching-queue error.
        this.arg = 5;
        this.callback = simpleCallback;
        this.db = remoteDB;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.arg) {
            case 0:
                RemoteDB remoteDB = this.db;
                RemoteDB.onResetUserChallengesError(this.callback, remoteDB, volleyError);
                return;
            case 1:
                RemoteDB remoteDB2 = this.db;
                RemoteDB.onUpdateNicknameError(this.callback, remoteDB2, volleyError);
                return;
            case 2:
                RemoteDB remoteDB3 = this.db;
                RemoteDB.onDeletePastChallengeError(this.callback, remoteDB3, volleyError);
                return;
            case 3:
                RemoteDB remoteDB4 = this.db;
                RemoteDB.onUpdateFcmTokenError(this.callback, remoteDB4, volleyError);
                return;
            case 4:
                RemoteDB remoteDB5 = this.db;
                RemoteDB.onUpdateUserEmojiError(this.callback, remoteDB5, volleyError);
                return;
            case 5:
                RemoteDB remoteDB6 = this.db;
                RemoteDB.onLeaveMatchingQueueError(this.callback, remoteDB6, volleyError);
                return;
            default:
                RemoteDB remoteDB7 = this.db;
                RemoteDB.onLeaveChallengeError(this.callback, remoteDB7, volleyError);
                return;
        }
    }
}
