/*
 * Drives the subscription screen's price display from the billing library. Once setup succeeds,
 * queryPlan asks for activity.selectedPlan as a subscription. This object also receives the answer
 * and copies the matching product's details into the activity's fields. A failed setup or lookup
 * shows the billing result's debug message instead.
 */
package subscription;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.activities.SubscriptionJetpackActivity;

import java.util.Collections;
import java.util.List;

/**
 * Once the Compose subscription screen's billing connection is up, asks the store for the selected
 * plan and shows its title, price, period, description and currency (the screen asks again when
 * another plan is picked).
 */
public final class BillingStateListener implements BillingClientStateListener, ProductDetailsResponseListener {

    public final SubscriptionJetpackActivity activity;

    public BillingStateListener(SubscriptionJetpackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a successful setup queries; any other response code shows its debug message and
        // leaves the fields as they were.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryPlan();
        } else {
            activity.errorMessage.setValue(billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /** Asks the store for the details of the plan the user has selected. */
    public void queryPlan() {
        // selectedPlan is read at call time, so it must be set before the call; each call sends a
        // request for that single product.
        activity.loading.setValue(true);
        QueryProductDetailsParams.Product plan = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(activity.selectedPlan)
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        activity.billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(plan)).build(), this);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
        // loading drops whether or not the plan is found, so a lookup that matches nothing ends
        // with the error message and no spinner.
        activity.loading.setValue(false);
        for (ProductDetails details : result.getProductDetailsList()) {
            if (details.getProductId().equals(activity.selectedPlan)) {
                List<ProductDetails.PricingPhase> phases =
                        details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                // The last phase is the recurring price; a free first phase is the trial.
                ProductDetails.PricingPhase base = phases.get(phases.size() - 1);
                // Billing periods are ISO 8601 durations, such as "P1M" for a month or "P1Y" for a
                // year; any period not ending in M is treated as yearly.
                boolean monthly = base.getBillingPeriod().endsWith("M");
                activity.adHelper = details;
                activity.product.setValue(details.getProductId());
                activity.title.setValue(activity.getString(monthly ? R.string.monthly : R.string.yearly));
                activity.price.setValue(base.getFormattedPrice());
                activity.period.setValue(activity.getString(monthly ? R.string.month : R.string.year));
                activity.currency.setValue(base.getPriceCurrencyCode());
                // For example, with phases [free for P1W, 4.99 per P1M] the first amount is 0
                // micros, so the trial text is shown, while the price shown comes from the last
                // phase.
                activity.description.setValue(activity.getString(phases.get(0).getPriceAmountMicros() == 0
                        ? R.string.try_free_subscribe : R.string.subscription_text_first));
                activity.errorMessage.setValue("");
                return;
            }
        }
        activity.errorMessage.setValue(billingResult.getDebugMessage());
    }
}
