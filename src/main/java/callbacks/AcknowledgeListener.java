/*
 * Receives the billing library's reply to acknowledging a subscription purchase for
 * SubscriptionActivity. Only an OK reply grants premium; any other code leaves the flag, the
 * stored state and the screen as they were.
 */
package callbacks;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.norvitia.valrotec.activities.SubscriptionActivity;

import utils.AppUtils;

/**
 * A new subscription counts once Play has acknowledged it: the user becomes premium and the
 * subscription screen closes.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public final SubscriptionActivity activity;

    public AcknowledgeListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Stores premium with the grant time, then mirrors it on the activity before closing
            // the screen.
            AppUtils.setPremium(activity, Boolean.TRUE, System.currentTimeMillis());
            activity.isPremium = true;
            activity.finish();
        }
    }
}
