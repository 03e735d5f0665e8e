/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing), which no registry here
 * serves. Only the members the app calls. Billing answers unpaid: no purchases are held.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
