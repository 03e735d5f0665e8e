/*
 * Receives the Mobile Ads start-up result and does nothing with it, so a failed start-up is not
 * reported from here.
 */
package app.main

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Listener of the one-time Mobile Ads start-up; the banner is built by the caller afterwards. */
class InitListener : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
    }
}
