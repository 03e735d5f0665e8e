package com.norvitia.valrotec.activities

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import android.view.View
import android.view.ViewGroup
import app.workout.WorkoutViewModel
import app.workout2.ListContentLambda
import com.norvitia.valrotec.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** `proworkoutsscreen` as AppNavGraph registers it (ListContentLambda kind 0): the pro workouts, and back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProWorkoutsRouteTest {

    @Test
    fun showsThePlansAndBackLeaves() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = WorkoutViewModel(activity.application)
        val shared = mutableStateOf(true)
        val nav = RouteHost.open(activity, "proworkoutsscreen", "proworkoutsscreen", { controller ->
            ListContentLambda(viewModel, activity, controller, shared, 0)
        })
        assertEquals("proworkoutsscreen", nav.currentDestination?.route)
        assertNotNull(ShownTexts.shown(activity, activity.getString(R.string.muscle_group_discover_pro)))
        assertNotNull(ShownTexts.shown(activity, activity.getString(R.string.muscle_group_plan_belly_fat_burner)))

        // The back arrow (ScreenRouteAction 4): back to where the route was opened from, the flag off.
        val root = composeRoot(activity.window.decorView)!!
        val back = root.semanticsOwner.getAllSemanticsNodes(true)
            .first { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("start", nav.currentDestination?.route)
        assertFalse(shared.value)
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
