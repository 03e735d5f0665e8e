// Bridge to Material 3 Scaffold, which Kotlin can't call with an explicit composer.
package v0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.color
import bridge.composable
import bridge.given
import bridge.runIn

/**
 * Scaffold entry point that takes an explicit composer and a defaults mask; a parameter is used
 * only where given(defaults, bit) holds for it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object c5_2 {

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content); mask bits follow those parameters.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        runIn(composer) {
            // Only modifier (bit 0), topBar (1), bottomBar (2), containerColor (6) and content are
            // forwarded. The snackbar host, FAB, content colour and insets take Scaffold's
            // defaults, so the content colour follows contentColorFor of the chosen container.
            // Null bars fall back to empty slots.
            Scaffold(
                modifier = if (given(defaults, 0) && modifier != null) modifier else Modifier,
                topBar = if (given(defaults, 1) && topBar != null) topBar as @Composable () -> Unit else ({}),
                bottomBar = if (given(defaults, 2) && bottomBar != null) bottomBar as @Composable () -> Unit else ({}),
                containerColor = if (given(defaults, 6)) color(containerColor) else androidx.compose.material3.MaterialTheme.colorScheme.background,
                content = composable<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }
}
