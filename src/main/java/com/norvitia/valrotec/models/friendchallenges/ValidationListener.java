/*
 * Passes the outcome of a bro-code validation request to RemoteDB. The String body goes to
 * onValidateBroCodeResponse, and Volley errors go to onValidateBroCodeError, each with the stored
 * db and callback.
 */
package com.norvitia.valrotec.models.friendchallenges;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ValidationListener implements Response.Listener, Response.ErrorListener {
    public final RemoteDB.ValidationCallback callback;
    public final RemoteDB db;

    public ValidationListener(RemoteDB.ValidationCallback validationCallback, RemoteDB remoteDB) {
        this.callback = validationCallback;
        this.db = remoteDB;
    }

    /**
     * Same fields as the other constructor; only the parameter order differs.
     */
    public ValidationListener(RemoteDB remoteDB, RemoteDB.ValidationCallback validationCallback) {
        this.db = remoteDB;
        this.callback = validationCallback;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        RemoteDB remoteDB = this.db;
        RemoteDB.onValidateBroCodeResponse(remoteDB, this.callback, (String) obj);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        RemoteDB remoteDB = this.db;
        // The error handler takes the callback first, the reverse of the success handler's order.
        RemoteDB.onValidateBroCodeError(this.callback, remoteDB, volleyError);
    }
}
