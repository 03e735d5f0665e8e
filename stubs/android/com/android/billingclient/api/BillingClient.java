/*
 * STAND-IN for Google Play Billing (com.android.billingclient:billing), which no registry here
 * serves. Only the members the app calls. Billing answers unpaid: no purchases are held.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /**
     * The store's listing of the app's subscriptions, so that a paywall can show prices. Listing
     * a product buys nothing: an unknown id is simply not returned.
     */
    private static final Map<String, List<ProductDetails.PricingPhase>> CATALOG = new LinkedHashMap<>();

    static {
        CATALOG.put("one_month", Arrays.asList(
                new ProductDetails.PricingPhase("Free", 0L, "P3D"),
                new ProductDetails.PricingPhase("$9.99", 9_990_000L, "P1M")));
        CATALOG.put("2024_new_one_year_plan", Arrays.asList(
                new ProductDetails.PricingPhase("$49.99", 49_990_000L, "P1Y")));
        CATALOG.put("2025_one_year_subscription", Arrays.asList(
                new ProductDetails.PricingPhase("$59.99", 59_990_000L, "P1Y")));
        CATALOG.put("super_discounted_yearly", Arrays.asList(
                new ProductDetails.PricingPhase("$29.99", 29_990_000L, "P1Y")));
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, unlike the library, whose client uses it to reach the Play
     * Store service.
     */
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

    /**
     * The product type in params is ignored, so every purchase a test has set is returned for any
     * type, unlike the library, which returns only purchases of that type.
     */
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

    /** Consuming answers like acknowledging: only a purchase a test has set is known. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean known = false;
        for (Purchase p : testPurchases) {
            known |= p.getPurchaseToken().equals(params.getPurchaseToken());
        }
        BillingResult result = known ? ok() : new BillingResult(BillingResponseCode.ERROR, "unknown purchase token");
        main.post(() -> responseListener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            List<ProductDetails.PricingPhase> phases = CATALOG.get(product.getProductId());
            // Only SUBS products that are in the fixed catalog come back, so an INAPP query always
            // gets an empty list here.
            if (phases != null && ProductType.SUBS.equals(product.getProductType())) {
                found.add(new ProductDetails(product.getProductId(), ProductType.SUBS, Arrays.asList(
                        new ProductDetails.SubscriptionOfferDetails("offer-" + product.getProductId(), phases))));
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(ok(), new QueryProductDetailsResult(found)));
    }

    /**
     * No store UI here. Without a purchase a test has set, the user backs out (USER_CANCELED);
     * with one, the flow succeeds and that purchase arrives through the PurchasesUpdatedListener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (testPurchases.isEmpty()) {
            BillingResult canceled = new BillingResult(BillingResponseCode.USER_CANCELED, "user canceled");
            if (listener != null) {
                main.post(() -> listener.onPurchasesUpdated(canceled, null));
            }
            return canceled;
        }
        List<Purchase> delivered = new ArrayList<>(testPurchases);
        if (listener != null) {
            main.post(() -> listener.onPurchasesUpdated(ok(), delivered));
        }
        return ok();
    }

    /**
     * Always true here, even before startConnection or after endConnection, unlike the library,
     * which reports ready only while connected.
     */
    public boolean isReady() {
        return true;
    }

    /**
     * Does nothing here, unlike the library, where this closes the connection and isReady then
     * turns false.
     */
    public void endConnection() {
    }
}
