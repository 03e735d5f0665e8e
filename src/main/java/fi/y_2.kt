// Bridge for decompiled callers that hold an explicit composer: navigation-compose's NavHost, which
// Kotlin can't call with a composer itself.
package fi

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import bridge.runIn

object y_2 {
    /**
     * NavHost(navController, startDestination, modifier) { builder }: the five nulls the callers
     * pass (content alignment, route, transitions, size transform) keep NavHost's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun l(
        navController: NavHostController, startDestination: String, modifier: Modifier, contentAlignment: Any?, route: Any?,
        enterTransition: Any?, exitTransition: Any?, sizeTransform: Any?, builder: Function1<*, *>, composer: Composer, changed: Int
    ) {
        runIn(composer) { NavHost(navController, startDestination, modifier, builder = builder as NavGraphBuilder.() -> Unit) }
    }
}
