package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs ordinary Compose [content] for a decompiled caller that holds an explicit composer (the
 * content's group is keyed by its lambda, as a composable call would be).
 */
fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
