/*
 * Renders the subscription paywall from SubscriptionViewModel state. Prices and trial texts come
 * from the view model. A locally remembered plan id and three option flags decide which card is
 * bold and which product the buy button launches. Purchase and restore requests go back to the
 * view model. The public wrapper only runs the private composable in the supplied composer, and
 * reaching premium is noticed by collecting isSubscribed rather than from the button's click.
 */
package app.workout2

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.workout.SubscriptionViewModel
import bridge.runIn
import com.norvitia.valrotec.R

/**
 * The paywall of the `subscription` route, as ComposableRoute calls it: [onClose] leaves it
 * (CompositeLambda), [onOpened] runs once when it shows (DispatchAction kind 7 logs the opening),
 * [onSubscribed] once the user is premium.
 */
fun paywallScreen(
    viewModel: SubscriptionViewModel,
    onClose: () -> Any?,
    onOpened: () -> Any?,
    onSubscribed: () -> Any?,
    composer: Composer,
    changed: Int,
) = runIn(composer) { PaywallScreen(viewModel, onClose, onOpened, onSubscribed) }

@Composable
private fun PaywallScreen(
    viewModel: SubscriptionViewModel,
    onClose: () -> Any?,
    onOpened: () -> Any?,
    onSubscribed: () -> Any?,
) {
    // The purchase flow is launched with an Activity.
    val activity = LocalContext.current as Activity
    // Collected as Compose state so that the effect below can be keyed on its current value.
    val isSubscribed = viewModel.isSubscribed.collectAsState()
    BackHandler { onClose() }
    // Keyed on Unit, so onOpened runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) { onOpened() }
    // Restarts whenever the flag changes. The check inside fires onSubscribed when the flag turns
    // true, and also at once if the user is already subscribed when the screen opens.
    LaunchedEffect(isSubscribed.value) {
        if (isSubscribed.value) onSubscribed()
    }
    // The chosen plan and the option flags PlanSelectionAction2 keeps (the yearly plan first).
    val plan = remember { mutableStateOf<Any?>("2025_one_year_subscription") as MutableState }
    val monthly = remember { mutableStateOf<Any?>(false) as MutableState }
    val yearly = remember { mutableStateOf<Any?>(true) as MutableState }
    val other = remember { mutableStateOf<Any?>(false) as MutableState }

    Column(
        Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(onClick = { onClose() }, modifier = Modifier.align(Alignment.Start)) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
        }
        Text(stringResource(R.string.premium), fontWeight = FontWeight.Bold)
        // Each card passes its own flag first and the other two after it to PlanSelectionAction2,
        // with variant 0 here and 1 for the yearly card; the bold title is the only sign of which
        // card is chosen.
        PlanCard(
            stringResource(R.string.monthly),
            viewModel.oneMonthPriceData.value + " / " + stringResource(R.string.month),
            viewModel.oneMonthTrialTextData.value,
            monthly.value == true,
        ) { PlanSelectionAction2(plan, monthly, yearly, other, 0).invoke() }
        PlanCard(
            stringResource(R.string.yearly),
            viewModel.yearly2025PriceData.value + " / " + stringResource(R.string.year),
            "",
            yearly.value == true,
        ) { PlanSelectionAction2(plan, yearly, monthly, other, 1).invoke() }
        // The button area is chosen from premiumStatus, a separate value from the isSubscribed
        // flow that triggers onSubscribed.
        if (viewModel.premiumStatus.value) {
            Text(stringResource(R.string.you_are_a_premium_user))
        } else {
            // Only the exact id "one_month" uses the monthly trial flag; any other id, the yearly
            // default included, uses the yearly one.
            val trial = if (plan.value == "one_month") viewModel.oneMonthTrialData.value else viewModel.yearly2025TrialData.value
            // The cast requires the plan state to hold a String when the button is pressed.
            Button(onClick = { viewModel.launchPurchase(activity, plan.value as String) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (trial) R.string.try_free_subscribe else R.string.subscribe))
            }
            TextButton(onClick = { viewModel.restorePurchases() }, colors = ui.theme.ControlColors.textButton()) {
                Text(stringResource(R.string.restore_purchases))
            }
        }
        Text(stringResource(R.string.auto_renews_cancel_anytime_through_google_play))
    }
}

@Composable
private fun PlanCard(title: String, price: String, trialText: String, selected: Boolean, onSelect: () -> Unit) {
    // Card's own onClick makes the whole card the tap target.
    Card(onClick = onSelect, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            Text(price)
            // The yearly card always passes an empty trial text, so it never gets this line.
            if (trialText.isNotEmpty()) Text(trialText)
        }
    }
}
