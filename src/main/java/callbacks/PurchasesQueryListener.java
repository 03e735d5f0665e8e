/*
 * Reads the subscription purchases that BillingSetupListener queried for SubscriptionActivity. A
 * reply that is not OK is ignored. Otherwise the first purchase in the PURCHASED state grants
 * premium, the same way AcknowledgeListener does, and ends the loop.
 */
package callbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.norvitia.valrotec.activities.SubscriptionActivity;

import java.util.List;

import utils.AppUtils;

/**
 * The subscriptions Play reports for the user: a purchased one makes the user premium and closes
 * the subscription screen. No purchase changes nothing (a rewarded-ad grant stays).
 */
public final class PurchasesQueryListener implements PurchasesResponseListener {

    public final SubscriptionActivity activity;

    public PurchasesQueryListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases and other states are passed over, so a purchase still being paid
            // for does not grant premium.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                AppUtils.setPremium(activity, Boolean.TRUE, System.currentTimeMillis());
                activity.isPremium = true;
                activity.finish();
                // Returning stops after one grant, so several purchases cannot finish the activity
                // twice.
                return;
            }
        }
    }
}
