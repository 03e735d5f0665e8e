/*
 * Wraps an onboarding route hosted in a ComponentActivity and the user actions on it, found
 * through the Compose semantics tree. With no host, it builds a bare activity and lets
 * OnboardingRoute.host compose the route there with fresh view models; nav then holds the
 * controller in slot 0. With a host, nav is a single empty slot, and only the actions and waits
 * apply to the host's own screens. Every action invokes a node's semantics action and then
 * advances the main looper, so each call sees the screen that the previous one left.
 */
package com.norvitia.valrotec.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import home.OnboardingRoute
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding route (`onboarding_screen`) hosted in an activity, or shown by [host] (MainActivity
 * on a first start), and what a user does on it: taps, typing, turning the pickers; the waits
 * advance the main looper.
 */
class OnboardingWalk(private val shownAfter: MutableState<Boolean>, host: ComponentActivity? = null) {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A given host is used as it is; otherwise a new activity is built and set up.
     */
    val activity: ComponentActivity = host ?: Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * In both cases nav is an array whose slot 0 holds the controller; with a host, that slot
     * stays null.
     */
    val nav = if (host != null) arrayOfNulls<androidx.navigation.NavHostController>(1) else OnboardingRoute.host(activity, WorkoutViewModel(app), SubscriptionViewModel(app), shownAfter)

    init {
        // Lets the first composition run before the first action.
        idle(300)
    }

    /** The route shown once the plan is made: its creation takes 7.5 s of real time. */
    fun routeAfterThePlan(): String? {
        // Up to 150 rounds of 100 ms give plan creation, which takes 7.5 s, up to 15 s.
        for (i in 0 until 150) {
            if (nav[0]!!.currentDestination!!.route != "onboarding_screen") break
            // The creation runs in real time, so the thread sleeps and then idles the looper to
            // run what was posted meanwhile.
            Thread.sleep(100)
            idle(100)
        }
        return nav[0]!!.currentDestination!!.route
    }

    /**
     * Fills the string's format arguments, e.g. the target step with "5.0".
     */
    fun shows(text: Int, vararg args: Any): Boolean = ShownTexts.shown(activity, app.getString(text, *args)) != null

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun click(text: Int) {
        // Finds the node whose text equals the resolved string; a missing one fails with that text
        // as the message.
        val node = ShownTexts.shown(activity, app.getString(text))
        assertNotNull(app.getString(text), node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(100)
    }

    /** Taps [node], then lets 500 ms pass and lays the content out as a drawn frame would (a lazy list composes its rows then). */
    fun tap(node: SemanticsNode?) {
        // The node must be present; the null is allowed only so that ShownTexts results can be
        // passed straight in.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
        (ShownTexts.composeView(activity.window.decorView) as androidx.compose.ui.platform.ViewRootForTest).measureAndLayoutForTest()
    }

    /** Plays the started workout to its finish screen: Skip on each rest, Done on each exercise. */
    fun playToTheEnd() {
        // At most 40 clicks, so a workout that never finishes cannot loop forever.
        for (i in 0 until 40) {
            if (shows(com.norvitia.valrotec.R.string.workout_completed)) break
            // A rest shows Skip; otherwise the exercise's Done is clicked.
            click(if (shows(com.norvitia.valrotec.R.string.skip)) com.norvitia.valrotec.R.string.skip else com.norvitia.valrotec.R.string.done)
        }
    }

    /** Types into the step's text field. */
    fun type(text: String) {
        // The first node that accepts text is taken, so a step with more than one field gets the
        // text in the first.
        val field = nodes().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(100)
    }

    /** Turns the step's two pickers to [first] and [second], as a user's scroll reports it. */
    fun pick(first: Int, second: Int) {
        val pickers = ArrayList<NumberPicker>()
        collect(activity.window.decorView, pickers)
        // Exactly two pickers are expected, whole and fraction, in tree order.
        assertEquals(2, pickers.size)
        for ((picker, value) in listOf(pickers[0] to first, pickers[1] to second)) {
            val old = picker.value
            picker.value = value
            // Setting value in code does not notify, so the listener is called with the old and
            // new values.
            shadowOf(picker).onValueChangeListener.onValueChange(picker, old, value)
        }
        idle(100)
    }

    private fun collect(view: View, into: MutableList<NumberPicker>) {
        if (view is NumberPicker) into.add(view)
        else if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun nodes(): List<SemanticsNode> {
        val roots = ArrayList<androidx.compose.ui.platform.ViewRootForTest>()
        // Collects every Compose root in the view tree, since there can be more than one, as with
        // a dialog.
        fun find(view: View) {
            if (view is androidx.compose.ui.platform.ViewRootForTest) roots.add(view)
            else if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        find(activity.window.decorView)
        // Merged nodes are read, as the user would see them, across all the roots.
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true, true) }
    }
}
