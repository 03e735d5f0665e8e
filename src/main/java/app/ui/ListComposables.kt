/*
 * Holds at most one loaded interstitial in a process-wide slot; @JvmField makes it a static field
 * with no accessors.
 */
package app.ui

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Written from its callers (`app/media2/InterstitialAdLoader`, `InterstitialAdLoadCallback` kind 1):
 * the slot of the second interstitial (the one without video), null when none is loaded.
 */
object ListComposables {
    @JvmField
    var interstitialAd: InterstitialAd? = null
}
