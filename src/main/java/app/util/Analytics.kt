/*
 * Holds an optional analytics client and works out the number of whole days since the app was
 * first opened.
 */
package app.util

import android.content.Context
import android.os.Bundle
import app.workout.util.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
  var analytics: FirebaseAnalytics? = null

  fun getDaysSinceInstall(context: Context): Int {
    val appFirstOpenTimestamp = AppUtils.getAppFirstOpenTimestamp(context)
    if (appFirstOpenTimestamp == 0L) return 0
    val diff = System.currentTimeMillis() - appFirstOpenTimestamp
    // Integer division drops partial days, so 36 hours gives 1; a zero timestamp returns 0 above.
    return (diff / (1000 * 60 * 60 * 24)).toInt()
  }

  fun logEvent(eventName: String) {
    val bundle = Bundle()
    // The bundle is new and empty, so null is passed; while analytics is unset, nothing is logged.
    analytics?.logEvent(eventName, bundle.takeIf { !it.isEmpty })
  }
}
