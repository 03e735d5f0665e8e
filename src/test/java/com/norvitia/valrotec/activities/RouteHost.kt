package com.norvitia.valrotec.activities

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * One route as AppNavGraph registers it ([pattern] with the route content [content] builds), in a
 * real NavHost, opened as [route] from a start destination so that its back has somewhere to go.
 */
object RouteHost {
    @JvmStatic
    fun open(
        activity: ComponentActivity,
        pattern: String,
        route: String,
        content: (NavHostController) -> (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit,
    ): NavHostController {
        var nav: NavHostController? = null
        activity.setContent {
            val controller = rememberNavController()
            nav = controller
            NavHost(controller, "start") {
                composable("start") { Text("start") }
                composable(pattern) { content(controller).invoke(this, it, currentComposer, 0) }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        nav!!.navigate(route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return nav!!
    }
}
