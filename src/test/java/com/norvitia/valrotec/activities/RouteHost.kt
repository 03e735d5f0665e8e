/*
 * Builds a NavHost in the given activity with a fixed "start" destination, the route under test
 * and one text-only destination per extra pattern, then navigates to the concrete route and
 * returns the controller. The composition and the navigation both run on Robolectric's paused main
 * looper, so open idles it before and after navigate. Callers then drive and inspect the returned
 * controller.
 */
package com.norvitia.valrotec.activities

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * One route as AppNavGraph registers it ([pattern] with the route content [content] builds), in a
 * real NavHost, opened as [route] from a start destination so that its back has somewhere to go;
 * [others] are placeholder routes the content may open.
 */
object RouteHost {
    @JvmStatic
    fun open(
        activity: ComponentActivity,
        pattern: String,
        route: String,
        content: (NavHostController) -> Any,
        vararg others: String,
    ): NavHostController {
        // Set only when the content composes. The first idle below makes sure that has happened
        // before nav!! reads it.
        var nav: NavHostController? = null
        activity.setContent {
            val controller = rememberNavController()
            nav = controller
            NavHost(controller, "start") {
                composable("start") { Text("start") }
                @Suppress("UNCHECKED_CAST")
                composable(pattern) { (content(controller) as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, it, currentComposer, 0) }
                for (other in others) composable(other) { Text(other) }
            }
        }
        // 300 ms lets the start destination compose, so navigate has a graph to act on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        nav!!.navigate(route)
        // 500 ms lets the route's content compose and settle before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return nav!!
    }
}
