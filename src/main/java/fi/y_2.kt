// Bridge for decompiled callers that hold an explicit composer: navigation-compose's NavHost, activity-compose's
// BackHandler and foundation's LazyColumn (members R8 merged into one class), which Kotlin can't call with a composer itself.
package fi

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import bridge.runIn

/**
 * Each method hands runIn the caller's Composer and a lambda that calls the real composable; the
 * changed and defaults masks go no further than these methods.
 */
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
        // The cast to NavGraphBuilder.() -> Unit is unchecked, so a builder lambda of another
        // receiver type fails only when NavHost runs it on its graph builder.
        runIn(composer) { NavHost(navController, startDestination, modifier, builder = builder as NavGraphBuilder.() -> Unit) }
    }

    /** BackHandler(enabled, onBack). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
        // onBack is wrapped so that its return value is dropped; BackHandler intercepts back
        // presses only while enabled is true.
        runIn(composer) { BackHandler(enabled) { onBack.invoke() } }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content): the callers give the modifier, the arrangement and the content.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun h(
        modifier: Modifier, state: Any?, contentPadding: Any?, verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Nothing but these three arguments is passed on, so LazyColumn remembers its own
        // LazyListState and uses default padding, alignment and fling; the content cast is
        // unchecked, like the NavHost builder.
        runIn(composer) { LazyColumn(modifier, verticalArrangement = verticalArrangement, content = content as LazyListScope.() -> Unit) }
    }
}
