/*
 * Implements both the process lifecycle and the activity lifecycle callbacks with empty bodies;
 * only onStart does anything, and it just delegates to the interface default.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
  companion object {
    @JvmField
    var appInForeground: Boolean = false
  }

  override fun onCreate(owner: LifecycleOwner) {
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onResume(owner: LifecycleOwner) {
  }

  override fun onPause(owner: LifecycleOwner) {
  }

  override fun onStop(owner: LifecycleOwner) {
  }

  override fun onDestroy(owner: LifecycleOwner) {
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }
}
