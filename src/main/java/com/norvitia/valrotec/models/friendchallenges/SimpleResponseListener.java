/*
 * Routes success bodies from simple RemoteDB requests by code. 0 updates the FCM token, 1 resets
 * challenges, 2 updates the nickname, 3 deletes a past challenge, 4 updates the emoji, 5 leaves
 * the matching queue, and any other code leaves a challenge.
 */
package com.norvitia.valrotec.models.friendchallenges;

import com.android.volley.Response;

import org.json.JSONObject;

public final class SimpleResponseListener implements Response.Listener {
    /**
     * Every branch casts the body to JSONObject. No RemoteDB is passed on, only the callback.
     */
    public final int arg;
    public final RemoteDB.SimpleCallback callback;

    public SimpleResponseListener(RemoteDB.SimpleCallback simpleCallback, int i) {
        this.arg = i;
        this.callback = simpleCallback;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        switch (this.arg) {
            case 0:
                RemoteDB.onUpdateFcmTokenResponse(this.callback, (JSONObject) obj);
                return;
            case 1:
                RemoteDB.onResetUserChallengesResponse(this.callback, (JSONObject) obj);
                return;
            case 2:
                RemoteDB.onUpdateUserNicknameResponse(this.callback, (JSONObject) obj);
                return;
            case 3:
                RemoteDB.onDeletePastChallengeResponse(this.callback, (JSONObject) obj);
                return;
            case 4:
                RemoteDB.onUpdateUserEmojiResponse(this.callback, (JSONObject) obj);
                return;
            case 5:
                RemoteDB.onLeaveMatchingQueueResponse(this.callback, (JSONObject) obj);
                return;
            default:
                RemoteDB.onLeaveChallengeResponse(this.callback, (JSONObject) obj);
                return;
        }
    }
}
