/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing), which no registry here
 * serves. Only the members the app calls. Billing answers unpaid: no purchases are held.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects at once and reports no purchases. Only a test's own call to setTestPurchases makes it
 * report (and deliver) a purchase; nothing in the app can.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static List<Purchase> testPurchases = new ArrayList<>();

    /** For tests only: the purchases the stand-in reports from now on (none by default). */
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases = new ArrayList<>(purchases);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            stateListener.onBillingSetupFinished(ok());
            // A purchase a test has set arrives as an update, as one made in the store would.
            if (!testPurchases.isEmpty() && listener != null) {
                listener.onPurchasesUpdated(ok(), new ArrayList<>(testPurchases));
            }
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        main.post(() -> responseListener.onQueryPurchasesResponse(ok(), new ArrayList<>(testPurchases)));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean known = false;
        for (Purchase p : testPurchases) {
            known |= p.getPurchaseToken().equals(params.getPurchaseToken());
        }
        BillingResult result = known ? ok() : new BillingResult(BillingResponseCode.ERROR, "unknown purchase token");
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }
}
