// The app's modal sheet, written from its caller (`app/nortevik/ui/JoinChallenge.kt`, with an explicit composer): Material 3 ModalBottomSheet.
package app.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.composable
import bridge.given
import bridge.runIn

/**
 * The opt-in is needed because ModalBottomSheet is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {

    /** ModalSheet(onDismissRequest, modifier, content): a modal bottom sheet showing [content]. */
    @JvmStatic
    fun ModalSheet(onDismissRequest: Function0<*>, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        runIn(composer) {
            // onDismissRequest is wrapped so any Function0 can serve as the dismiss callback.
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest.invoke() },
                modifier = if (given(defaults, 1) && modifier != null) modifier else Modifier,
                content = composable<@Composable ColumnScope.() -> Unit>(content),
            )
        }
    }
}
