/*
 * Keeps the two rewarded-ad slots shared by the app's ad flows, along with dialogs and music rows
 * drawn purely from their arguments. loadInterstitialAd only starts an asynchronous load.
 * showInterstitialAd consumes interstitialAd and needs both a loaded ad and an Activity, which
 * findActivity digs out of the context's wrappers. The composables keep no state: visibility and
 * every tap go back through the caller's flags and callbacks.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.music.MusicTrack
import bridge.runIn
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
    // Each baseContext step peels one wrapper layer. An application context unwraps to a base that
    // is not a ContextWrapper, which ends the loop with null.
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** Requests the unlock offer's rewarded ad; RewardedAdLoadHandler keeps it, or clears it on failure. */
fun loadInterstitialAd(context: Context) {
    // Returns at once: the ad arrives later through the handler, and the unit id is read from
    // string resources.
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
    // With no ad or no activity, the caller hears back through onUnavailable and no ad is
    // consumed.
    if (ad == null || activity == null) {
        onUnavailable()
        return
    }
    // The slot is emptied before showing, so a second call while this ad is up gets onUnavailable.
    // Nothing here loads a replacement.
    interstitialAd = null
    // The lambda is the earned-reward listener, so closing the ad before the reward is earned
    // never calls onRewarded.
    ad.show(activity) { onRewarded() }
}

/** An error message with OK (confirm) and Cancel (dismiss), shown while [show]. */
@Composable
fun ErrorDialog(show: Boolean, title: String?, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier?) {
    // When hidden, nothing is composed at all, not even an empty dialog.
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm, colors = ui.theme.ControlColors.textButton()) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss, colors = ui.theme.ControlColors.textButton()) { Text("Cancel") } },
        modifier = modifier ?: Modifier,
        title = title?.let { { Text(it) } },
        text = { Text(message) },
    )
}

/**
 * A row of the music library's all-tracks tab: title, download progress while it downloads, play
 * or pause, and add (a cached track joins the playlist, another one is downloaded first) or remove.
 */
@Composable
fun TrackItem(
    track: MusicTrack,
    inPlaylist: Boolean,
    isDownloading: Boolean,
    progress: Float,
    isCurrent: Boolean,
    isPlaying: Boolean,
    onPlay: () -> Unit,
    onDownload: () -> Unit,
    onAdd: () -> Unit,
    onRemove: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the title take the width the buttons leave, which pushes them to the
            // row's end.
            Text(track.title, Modifier.weight(1f), fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal)
            IconButton(onClick = onPlay) {
                Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
            }
            when {
                // Order matters here. A playlist track gets the remove button even while
                // downloading. A downloading track outside the playlist gets no button, so the
                // same download can't be started twice from this row.
                inPlaylist -> IconButton(onClick = onRemove) { Icon(Icons.Filled.Delete, contentDescription = null) }
                !isDownloading -> IconButton(onClick = if (track.isDownloaded) onAdd else onDownload) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
        // The progress lambda is read at draw time, so a new value redraws the bar; 0.5f shows it
        // half full.
        if (isDownloading) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = ui.theme.ControlColors.indicator())
    }
}

/** A row of the saved-tracks tab (its callers pass the composer): title, play or pause, remove. */
fun TrackItem(
    track: MusicTrack,
    isCurrent: Boolean,
    isPlaying: Boolean,
    onPlay: () -> Unit,
    onRemove: () -> Unit,
    composer: Composer,
    changed: Int,
) = runIn(composer) {
    // The flags are fixed. In-playlist makes remove the only side button, so the empty download
    // and add lambdas are never reached. Not-downloading means no progress bar.
    TrackItem(track, true, false, 0f, isCurrent, isPlaying, onPlay, {}, {}, onRemove)
}
