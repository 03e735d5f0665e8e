// The Compose subscription screen's content (kind 1): the selected plan's title, price, period,
// description and currency as SubscriptionJetpackActivity's states hold them, the four plans the
// store lists to pick from, the buy button and the rewarded-ad unlock.
package subscription

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bridge.runIn
import com.android.billingclient.api.BillingFlowParams
import com.norvitia.valrotec.R
import com.norvitia.valrotec.activities.SubscriptionJetpackActivity
import utils.AppUtils

/** The subscriptions the store lists for the app. */
private val PLANS = listOf("one_month", "2024_new_one_year_plan", "2025_one_year_subscription", "super_discounted_yearly")

/**
 * Composable content chosen by kind: only kind 1 draws the subscription screen, and any other kind
 * composes nothing. The activity is held so the screen reads and writes its states on every
 * recomposition.
 */
class SubscriptionContent(val activity: SubscriptionJetpackActivity, val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> runIn(composer) { SubscriptionScreen(activity) }
        }
    }
}

@Composable
private fun SubscriptionScreen(activity: SubscriptionJetpackActivity) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.premium))
        Text(activity.title.value)
        // There is one chip per product id, in PLANS order, and each label is the raw id. A chip
        // shows as selected when activity.product holds its id, so the highlight follows the
        // product state rather than the tap itself. selectedPlan is written before queryPlan runs,
        // so the query already sees the tapped plan.
        for (plan in PLANS) {
            FilterChip(
                selected = activity.product.value == plan,
                onClick = {
                    activity.selectedPlan = plan
                    BillingStateListener(activity).queryPlan()
                },
                label = { Text(plan) },
            )
        }
        // An empty price hides the price, period and currency lines together; for example, price
        // 4.99 and period month render as 4.99 / month.
        if (activity.price.value.isNotEmpty()) {
            Text(activity.price.value + " / " + activity.period.value)
            Text(activity.currency.value)
        }
        Text(activity.description.value)
        if (activity.errorMessage.value.isNotEmpty()) {
            Text(activity.errorMessage.value)
        }
        // purchased wins over loading. While loading, the spinner replaces both buttons, so a
        // second buy or unlock can't start until loading is cleared.
        if (activity.purchased.value) {
            Text(stringResource(R.string.you_are_a_premium_user))
        } else if (activity.loading.value) {
            CircularProgressIndicator(color = ui.theme.ControlColors.indicator())
        } else {
            Button(onClick = { buy(activity) }) { Text(stringResource(R.string.subscribe)) }
            TextButton(onClick = { unlockOnce(activity) }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.unlock_once)) }
        }
    }
}

/** Opens the store's purchase flow for the selected plan; the answer arrives at SubscriptionCallback kind 1. */
private fun buy(activity: SubscriptionJetpackActivity) {
    // adHelper holds the product details. When it is null the tap does nothing and loading stays
    // false, so the buttons remain on screen.
    val details = activity.adHelper ?: return
    activity.loading.value = true
    // The first offer's token is the one sent with the purchase.
    val offer = details.subscriptionOfferDetails[0]
    activity.billingClient.launchBillingFlow(
        activity,
        BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).setOfferToken(offer.offerToken).build(),
        )).build(),
    )
}

/** Shows the loaded rewarded ad; its reward makes the user premium. Without one, a toast says it isn't ready. */
private fun unlockOnce(activity: SubscriptionJetpackActivity) {
    val ad = activity.rewardedAd
    if (ad == null) {
        Toast.makeText(activity, "The rewarded ad isn't ready yet", Toast.LENGTH_LONG).show()
        return
    }
    // The reward callback updates three places in order: the persisted premium flag with the grant
    // time, the activity's premium field, and the purchased state that swaps the buttons for the
    // premium text.
    ad.show(activity) {
        AppUtils.setPremium(activity, true, System.currentTimeMillis())
        activity.premium = true
        activity.purchased.value = true
    }
}
