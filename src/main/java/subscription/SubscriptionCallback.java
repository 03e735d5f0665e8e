/*
 * Turns billing answers into the user's premium status on the subscription screen. A
 * purchases-query answer with a purchased item, or a successful consume, grants premium directly.
 * A purchase update instead passes each purchased item to activity.handlePurchase. grantPremium
 * passes the current time to AppUtils.setPremium, marks the activity as premium and clears loading
 * and the error message.
 */
package subscription;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.norvitia.valrotec.activities.SubscriptionJetpackActivity;

import java.util.List;

import utils.AppUtils;

/**
 * The Compose subscription screen's billing answers: kind 0 the subscriptions Play reports for the
 * user (a purchased one makes the user premium), kind 1 the purchases-updated listener (a new
 * purchase is consumed), kind 4 the consume result (a consumed purchase makes the user premium).
 */
public final class SubscriptionCallback implements PurchasesResponseListener, PurchasesUpdatedListener, ConsumeResponseListener {

    public final SubscriptionJetpackActivity activity;
    public final int kind;

    public SubscriptionCallback(SubscriptionJetpackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // A failed query changes nothing, not even loading or the error message.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        for (Purchase purchase : purchases) {
            // One purchased subscription is enough; pending or unspecified ones are skipped.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                grantPremium();
                return;
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null list with an OK code also falls to the else branch, which clears loading and
        // shows the debug message.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Every purchased item is handed on, not only the first.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    activity.handlePurchase(purchase);
                }
            }
        } else {
            // Canceled or failed: the user stays as they were.
            activity.loading.setValue(false);
            activity.errorMessage.setValue(billingResult.getDebugMessage());
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            grantPremium();
        } else {
            activity.loading.setValue(false);
            activity.errorMessage.setValue(billingResult.getDebugMessage());
        }
    }

    private void grantPremium() {
        AppUtils.setPremium(activity, Boolean.TRUE, System.currentTimeMillis());
        activity.premium = true;
        activity.loading.setValue(false);
        activity.errorMessage.setValue("");
        // purchased is set last, after the error is cleared and loading dropped, so anything
        // reacting to it finds the other fields already updated.
        activity.purchased.setValue(true);
    }
}
