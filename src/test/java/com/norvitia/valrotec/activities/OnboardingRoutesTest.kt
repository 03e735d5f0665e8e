/*
 * Hosts three onboarding routes in a NavHost of its own inside a plain ComponentActivity, each
 * built by RouteContentFactory with a kind number, plus a plain text destination for plan
 * creation. The test opens the height route from the body details, turns its pickers, saves, and
 * checks both the navigation back and the stored height. It then opens the daily-time route and
 * checks the stored range and the move to plan creation. click, collect and idle match
 * OnboardingWalk's helpers but work on this activity.
 */
package com.norvitia.valrotec.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.util.UserPrefs
import app.workout2.RouteContentFactory
import com.norvitia.valrotec.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding's single-step routes as AppNavGraph registers them (RouteContentFactory kinds 1, 2, 3):
 * the body details open the height route, whose Save stores the height and comes back; the
 * daily time range is stored as picked and Next goes on to plan creation.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingRoutesTest {

    @Test
    fun heightIsEditedFromTheBodyDetailsThenTheDailyTimeLeadsToPlanCreation() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val shared = mutableStateOf(false)
        // lateinit because the controller exists only once setContent has composed; later reads
        // rely on that first composition.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // The start destination is the body-details route, so the test begins there.
            NavHost(nav, "weightandheightscreen") {
                for ((route, kind) in listOf("weightandheightscreen" to 1, "heightscreen" to 2, "amountoftimewillingtospend" to 3)) {
                    // The factory result is a composable function; it is invoked by hand with the
                    // current composer and 0 for its change flags.
                    composable(route) { RouteContentFactory(nav, shared, kind).invoke(this, it, currentComposer, 0) }
                }
                // A bare Text marks plan creation, so reaching it shows only in the current route.
                composable("creatingyourplanscreen") { Text("creating") }
            }
        }
        idle()
        // The body details show the height as "179.0 cm"; tapping it opens the height route.
        click(activity, "179.0 cm")
        assertEquals("heightscreen", nav.currentDestination!!.route)

        val pickers = ArrayList<NumberPicker>()
        // The decor view is searched depth-first, so the whole-number picker comes before the
        // tenths picker.
        collect(activity.window.decorView, pickers)
        for ((picker, value) in listOf(pickers[0] to 172, pickers[1] to 5)) {
            val old = picker.value
            picker.value = value
            // Setting value in code does not call the listener, so the shadow's listener is called
            // as a scroll would call it.
            shadowOf(picker).onValueChangeListener.onValueChange(picker, old, value)
        }
        idle()
        click(activity, activity.getString(R.string.save))
        assertEquals("weightandheightscreen", nav.currentDestination!!.route)
        // Saving the height sets the shared state that the routes were given.
        assertTrue(shared.value)
        // 172 and 5 tenths are stored as 172.5.
        assertEquals(172.5, UserPrefs.getHeight(activity), 0.01)
        // The body details now show the saved height; opening it and saving again without a change
        // must also return.
        click(activity, "172.5 cm")
        click(activity, activity.getString(R.string.save))

        // Navigation runs on the UI thread, the thread the NavHost is composed on.
        activity.runOnUiThread { nav.navigate("amountoftimewillingtospend") }
        idle()
        click(activity, "20-30 min")
        click(activity, activity.getString(R.string.next))
        assertEquals("creatingyourplanscreen", nav.currentDestination!!.route)
        // The range is stored without its " min" suffix.
        assertEquals("20-30", activity.getSharedPreferences("PrefsFile", 0).getString("willing_time_spent", null))
    }

    private fun click(activity: ComponentActivity, text: String) {
        val node = ShownTexts.shown(activity, text)
        // A missing text fails with that text as the message before the !! below is reached.
        assertTrue(text, node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Recurses through every view group and keeps the pickers in tree order.
     */
    private fun collect(view: View, into: MutableList<NumberPicker>) {
        if (view is NumberPicker) into.add(view)
        else if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    /**
     * 300 ms of looper time per step lets recomposition and navigation settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}
