/*
 * Starts the purchase check once SubscriptionActivity's billing client has connected. An OK setup
 * result queries subscription purchases and hands the reply to a new PurchasesQueryListener bound
 * to the same activity; a failed setup queries nothing.
 */
package callbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.norvitia.valrotec.activities.SubscriptionActivity;

/**
 * Once the subscription screen's billing connection is up, asks for the subscriptions the user
 * holds (PurchasesQueryListener decides on premium).
 */
public final class BillingSetupListener implements BillingClientStateListener {

    public final SubscriptionActivity activity;

    public BillingSetupListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            activity.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    new PurchasesQueryListener(activity));
        }
    }

    /**
     * A lost connection is not retried here; the query runs only after a successful setup.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
