/*
 * Implements a one-argument callback whose branch is picked by the mode fixed at construction, all
 * working through the same Context. Depending on mode, it writes a height or target weight into
 * the "PrefsFile" preferences, hands a Double to ig.b_2.X, calls R(2) on a window controller
 * chosen by API level, turns a localized muscle-group label into a fixed key, opens a share
 * chooser, or rebuilds navigation state on the nav controller from a saved Bundle. Each branch
 * casts p1 to the type it expects, so a mismatched argument throws ClassCastException. Nothing is
 * kept between calls except what is written to preferences or the nav controller.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.compose.runtime.o0_2
import com.norvitia.valrotec.R
import com.google.android.gms.internal.measurement.b5_2
import h4.e1_2
import h4.f1_2
import h4.g1_2
import h4.h1_2
import app.workout2.i1_2
import app.navigation2.k_2
import app.navigation2.z_2

/**
 * One-argument function object whose behavior is chosen by mode. Modes 0 to 2 and 5 return
 * Unit, mode 3 returns a new i1_2, mode 4 returns a string, and any other mode returns the
 * restored nav controller.
 */
class ActionDispatcher : Function1<Any?, Any?> {
    /**
     * Serves as the source of preferences, string resources and the share chooser, and in mode 3
     * is tested as a possible Activity; it is set once and held for the object's lifetime.
     */
    @JvmField val context: Context
    /**
     * Fixed at construction; any value outside 0 to 5 falls into the saved-state branch.
     */
    @JvmField val mode: Int

    constructor(context: Context, mode: Int) {
        this.mode = mode
        this.context = context
    }

    override fun invoke(p1: Any?): Any? {
        val c = Unit
        when (mode) {
            0 -> {
                // p1 must be an Int; it is widened to Double and then narrowed to Float for
                // storage, so 180 is saved as 180.0f under last_height.
                val height = (p1 as Int).toDouble()
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after this call already sees the new value.
                context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit().putFloat("last_height", height.toFloat()).apply()
                return c
            }
            1 -> {
                ig.b_2.X(context, p1 as Double)
                return c
            }
            2 -> {
                // The Double is narrowed to Float, so a value such as 72.35 is stored as the
                // nearest float rather than exactly.
                context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit().putFloat("target_weight", (p1 as Double).toFloat()).apply()
                return c
            }
            3 -> {
                p1 as o0_2
                // A non-Activity context, or an Activity without a window, skips the controller
                // work but still returns a fresh i1_2.
                val activity: Activity? = context as? Activity
                if (activity != null) {
                    val window: Window? = activity.window
                    if (window != null) {
                        val decorView: View = window.decorView
                        val windowInsetsControllerCompat = dc.f(decorView)
                        val sdkInt = Build.VERSION.SDK_INT
                        // The class depends on the API level: 35 and up builds h1_2, 30 to 34
                        // builds g1_2, 26 to 29 builds f1_2, and anything older builds e1_2; on
                        // API 33, for example, g1_2 is used.
                        val controller = if (sdkInt >= 35) h1_2(window, windowInsetsControllerCompat)
                        else if (sdkInt >= 30) g1_2(window, windowInsetsControllerCompat)
                        else if (sdkInt >= 26) f1_2(window, windowInsetsControllerCompat) else e1_2(window, windowInsetsControllerCompat)
                        controller.R(2)
                    }
                }
                val dispose = i1_2()
                return dispose
            }
            4 -> {
                val it = p1 as String
                // The input is compared against localized resource strings in a fixed order and
                // the first match wins, so a label shown in any device language still maps to the
                // same key, for example the arms label gives arms; text matching none of the four
                // is returned unchanged.
                val mappedMuscleGroup = if (it == context.getString(R.string.muscle_group_arms)) {
                    "arms"
                } else if (it == context.getString(R.string.muscle_group_chest)) {
                    "chest"
                } else if (it == context.getString(R.string.abs)) {
                    "abdominal"
                } else if (it == context.getString(R.string.muscle_group_leg)) {
                    "legs"
                } else {
                    it
                }
                return mappedMuscleGroup
            }
            5 -> {
                val broCode = p1 as String
                // The code is inserted as the format argument of the localized share text.
                val shareText = context.getString(R.string.challenge_share_text, broCode)
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                // Wrapping the send intent in createChooser shows the app picker each time, even
                // when a default handler exists.
                context.startActivity(Intent.createChooser(sendIntent, "Share Bro Code"))
                return c
            }
            else -> {
                val savedInstanceState = p1 as Bundle?
                val navController: z_2 = b5_2.q(context)
                if (savedInstanceState != null) {
                    // The Bundle's class loader is replaced with the one from navController.a
                    // before any parcelable is read, so nested saved state unmarshals with the
                    // app's classes.
                    savedInstanceState.classLoader = navController.a.classLoader
                }
                val navControllerState = navController.b
                if (savedInstanceState != null) {
                    navControllerState.d = if (savedInstanceState.containsKey("android-support-nav:controller:navigatorState"))
                        ie.a_2.B("android-support-nav:controller:navigatorState", savedInstanceState) else null
                    navControllerState.e = if (savedInstanceState.containsKey("android-support-nav:controller:backStack"))
                        ie.a_2.C("android-support-nav:controller:backStack", savedInstanceState).toTypedArray<Bundle>() else null
                    // Back-stack states already held in m are dropped first, so afterwards only
                    // what this Bundle carries remains.
                    navControllerState.m.clear()
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackDestIds")) {
                        // Destination ids and back-stack ids are read only when both keys exist,
                        // and are paired by position: destIds [5, 7] with ids ["a", ""] put 5 to
                        // "a" and 7 to null, because an empty id is stored as null. The id list
                        // must be at least as long as the id array.
                        if (savedInstanceState.containsKey("android-support-nav:controller:backStackIds")) {
                            val backStackDestIds = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds") ?: ig.b_2.P("android-support-nav:controller:backStackDestIds")
                            val backStackIds = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds") ?: ig.b_2.P("android-support-nav:controller:backStackIds")
                            var index = 0
                            for (destId in backStackDestIds) {
                                navControllerState.l.put(destId, if (backStackIds[index] != "") backStackIds[index] else null)
                                index++
                            }
                        }
                    }
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackStates")) {
                        val lastStates = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackStates") ?: ig.b_2.P("android-support-nav:controller:backStackStates")
                        // Each listed id whose own prefixed key is present gets a deque of k_2
                        // entries, one per saved Bundle, in saved order; ids without that key are
                        // skipped.
                        for (backStackId in lastStates) {
                            val entryKey = "android-support-nav:controller:backStackStates:$backStackId"
                            if (savedInstanceState.containsKey(entryKey)) {
                                val indexedEntries = ie.a_2.C("android-support-nav:controller:backStackStates:$backStackId", savedInstanceState)
                                val entryStack = fi.j<k_2>(indexedEntries.size)
                                for (parcelable in indexedEntries) {
                                    val stateBundle = parcelable as Bundle
                                    entryStack.addLast(k_2(stateBundle))
                                }
                                navControllerState.m[backStackId] = entryStack
                            }
                        }
                    }
                }
                if (savedInstanceState != null) {
                    val deepLinkHandled = savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Reading the flag first with default false and then with default true
                    // separates an absent key from a stored false: an absent key yields null. The
                    // elvis below then turns null into false, so e ends up as the stored value or
                    // false.
                    val restoredDeepLinkHandled: Boolean? =
                        if (!deepLinkHandled && savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            deepLinkHandled
                        }
                    // This assignment happens only when a Bundle was passed; otherwise e keeps its
                    // previous value.
                    navController.e = restoredDeepLinkHandled ?: false
                }
                return navController
            }
        }
    }
}
