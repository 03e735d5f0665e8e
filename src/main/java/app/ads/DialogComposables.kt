package app.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.norvitia.valrotec.R

/** The rewarded interstitial shown before gated content; null until one loads. */
@JvmField
var interstitialAd: RewardedInterstitialAd? = null

/** The rewarded ad of the watch-to-unlock offer (AdRewardAction); null until one loads. */
@JvmField
var interstitialLoader: RewardedAd? = null

/** The activity behind a Compose context, or null when there is none. */
fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** Requests the unlock offer's rewarded ad; RewardedAdLoadHandler keeps it, or clears it on failure. */
fun loadInterstitialAd(context: Context) {
    RewardedAd.load(
        context,
        context.getString(R.string.subscription_activity_rewarded_ad_id),
        AdRequest.Builder().build(),
        RewardedAdLoadHandler(),
    )
}

/**
 * Shows the loaded rewarded interstitial: [onUnavailable] runs when there is none to show,
 * [onRewarded] once the user has earned the reward. A shown ad is used up.
 */
fun showInterstitialAd(context: Context, onUnavailable: () -> Any?, onRewarded: () -> Any?) {
    val ad = interstitialAd
    val activity = findActivity(context)
    if (ad == null || activity == null) {
        onUnavailable()
        return
    }
    interstitialAd = null
    ad.show(activity) { onRewarded() }
}

/** An error message with OK (confirm) and Cancel (dismiss), shown while [show]. */
@Composable
fun ErrorDialog(show: Boolean, title: String?, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier?) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        modifier = modifier ?: Modifier,
        title = title?.let { { Text(it) } },
        text = { Text(message) },
    )
}
