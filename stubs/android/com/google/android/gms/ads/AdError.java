/*
 * STAND-IN for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
 * serves. Only the members the app calls. No ad ever fills: every load reports a no-fill error.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        // The domain is dropped; the library keeps it.
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
