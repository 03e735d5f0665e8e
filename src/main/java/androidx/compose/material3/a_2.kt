// Bridge to Material 3 Switch, which Kotlin can't call with an explicit composer.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import bridge.runIn

@Suppress("UNUSED_PARAMETER")
object a_2 {

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors): the callers give checked, the handler and the colours. */
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<Boolean, *>, modifier: androidx.compose.ui.Modifier?, flag: Boolean,
        colors: SwitchColors, composer: Composer, changed: Int,
    ) {
        // The handler is wrapped so that a Function1 returning any value fits Switch's (Boolean)
        // -> Unit callback. The new checked value is passed on and the result is dropped. Every
        // other Switch argument keeps its library default.
        runIn(composer) { Switch(checked, { onCheckedChange.invoke(it) }, colors = colors) }
    }
}
