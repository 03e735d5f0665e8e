package app.media2

import android.content.Context
import com.norvitia.valrotec.R
import com.google.android.gms.internal.measurement.b5_2
import ed.a_2
import app.util.AppLifecycleObserver
import sc.e_2
import sc.f
import sc.t_2
import messenger.l_2
import zc.d2_2

class InterstitialAdHandler(
    val context: Context,
    val onDismiss: Function0<Any?>,
    val onShow: Function0<Any?>
) : t_2() {
    /**
     * Clears the shown ad and requests a fresh one right away, so the next show has one ready.
     */
    override fun a() {
        b5_2.a_3 = null
        AppLifecycleObserver.appInForeground = false
        d2_2.d().e()
        val adUnitId = context.getString(R.string.workout_activity_interstitial_ad)
        a_2.a(context, adUnitId, f(e_2(6)), InterstitialAdLoadCallback(0))
        onDismiss.invoke()
    }

    /**
     * Same reset and reload as dismissal, but onDismiss is not invoked.
     */
    override fun c(error: l_2) {
        b5_2.a_3 = null
        AppLifecycleObserver.appInForeground = false
        d2_2.d().e()
        val adUnitId = context.getString(R.string.workout_activity_interstitial_ad)
        a_2.a(context, adUnitId, f(e_2(6)), InterstitialAdLoadCallback(0))
    }

    override fun e() {
        // True only while the ad is showing. It is set back to false on dismissal or failure.
        AppLifecycleObserver.appInForeground = true
        onShow.invoke()
    }
}
