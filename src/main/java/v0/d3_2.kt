// Bridge to Material 3 ModalBottomSheet and rememberModalBottomSheetState, which Kotlin can't call with an explicit composer.
package v0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.color
import bridge.composable
import bridge.given
import bridge.runIn
import bridge.valueIn

/**
 * Entry points for a modal bottom sheet and its state, taking the composer and mask as arguments;
 * a accepts a sheet state that f can supply.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object d3_2 {

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
     * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties,
     * content): the callers give the dismiss action, the content and at most the sheet state and the
     * container colour (mask bits 2 and 6); the rest keep their defaults.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float,
        scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // onDismissRequest is wrapped so its result is discarded; ModalBottomSheet calls it when
        // the user swipes the sheet away or taps the scrim.
        runIn(composer) {
            // Only modifier (bit 1), sheetState (2), containerColor (6), the dismiss action and
            // content are forwarded. Width, gestures, shape, scrim, drag handle, insets and
            // properties keep ModalBottomSheet's defaults. Without a given state, the sheet
            // remembers its own with skipPartiallyExpanded false and can rest half-open, whereas a
            // state from f opens straight to full height. A sheetState that isn't a SheetState
            // fails the cast.
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest.invoke() },
                modifier = if (given(defaults, 1) && modifier != null) modifier else Modifier,
                sheetState = if (given(defaults, 2) && sheetState != null) sheetState as SheetState else rememberModalBottomSheetState(),
                containerColor = if (given(defaults, 6)) color(containerColor) else BottomSheetDefaults.ContainerColor,
                content = composable<@Composable ColumnScope.() -> Unit>(content),
            )
        }
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true) (the callers' constant first argument). */
    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: Composer): Any =
        valueIn<SheetState>(composer) { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
}
