// Bridge to Material 3 Button, OutlinedButton, TextButton, IconButton, Card (with CardDefaults.cardColors), HorizontalDivider, TabRow, AlertDialog and SwitchDefaults.colors (members R8 merged into one class).
package v0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import bridge.color
import bridge.composable
import bridge.given
import bridge.runIn
import bridge.valueIn

/**
 * Entry points for several Material 3 components, each taking the composer, change flags and a
 * defaults mask explicitly. Every function follows one rule: an argument is used only where
 * given(defaults, bit) holds; otherwise Material's own default is substituted, and the component
 * is composed through runIn. The colour and elevation helpers m, o and n instead return a value
 * through valueIn without drawing anything.
 */
@Suppress("UNCHECKED_CAST")
object r_2 {

    /**
     * Adapts a Function0 of any result to the () -> Unit that Material expects. The result is
     * dropped, and the wrapped function runs on every click.
     */
    private fun click(f: Function0<*>): () -> Unit = { f.invoke() }
    /**
     * Shared modifier rule: the caller's modifier needs given for its bit and a non-null value, so
     * a null modifier gives a plain Modifier even when given holds. Each component passes its own
     * bit, whether 0, 1 or 2.
     */
    private fun mod(m: Modifier?, defaults: Int, bit: Int) = if (given(defaults, bit) && m != null) m else Modifier
    /**
     * Unchecked cast of an optional slot. Null stays null, which the components treat as an absent
     * slot.
     */
    private fun slot(f: Any?) = f as (@Composable () -> Unit)?

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content).
     * Mask bits follow Button's parameters (bit 8, interactionSource, is not passed).
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        runIn(composer) {
            // Arguments follow Button's positional order, and the null before content fills
            // interactionSource, so Button makes its own. enabled defaults to true. elevation and
            // border are taken as given even when null, so a given null elevation draws a flat
            // button and a null border draws none.
            Button(
                click(onClick), mod(modifier, defaults, 1),
                if (given(defaults, 2)) enabled else true,
                if (given(defaults, 3) && shape != null) shape else ButtonDefaults.shape,
                if (given(defaults, 4) && colors != null) colors else ButtonDefaults.buttonColors(),
                if (given(defaults, 5)) elevation else ButtonDefaults.buttonElevation(),
                if (given(defaults, 6)) border else null,
                if (given(defaults, 7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                null,
                composable<@Composable RowScope.() -> Unit>(content),
            )
        }
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content):
     * mask bits follow OutlinedButton's parameters (elevation, bit 5, and interactionSource, bit 8,
     * are not passed).
     */
    @JvmStatic
    fun i(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        runIn(composer) {
            // isEnabled is resolved first because both the enabled argument and the default border
            // depend on it: a disabled button with no given border gets
            // outlinedButtonBorder(false), Material's disabled outline.
            val isEnabled = if (given(defaults, 2)) enabled else true
            // The first null fills elevation, so outlined buttons here never get a shadow; the
            // second null fills interactionSource.
            OutlinedButton(
                click(onClick), mod(modifier, defaults, 1), isEnabled,
                if (given(defaults, 3) && shape != null) shape else ButtonDefaults.outlinedShape,
                if (given(defaults, 4) && colors != null) colors else ButtonDefaults.outlinedButtonColors(),
                null,
                if (given(defaults, 6)) border else ButtonDefaults.outlinedButtonBorder(isEnabled),
                if (given(defaults, 7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                null,
                composable<@Composable RowScope.() -> Unit>(content),
            )
        }
    }

    /**
     * TextButton(onClick, modifier, enabled, content): the three arguments after enabled are always
     * defaulted by the callers and not used; mask bits follow TextButton's parameters.
     */
    @JvmStatic
    fun l(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, unused1: Any?, unused2: Any?, unused3: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        runIn(composer) {
            // Only onClick, modifier, enabled and content reach TextButton. Shape, colours,
            // elevation, border and padding keep TextButton's defaults, so a text button drawn
            // here always uses Material's text colours.
            TextButton(
                click(onClick), mod(modifier, defaults, 1),
                if (given(defaults, 2)) enabled else true,
                content = composable<@Composable RowScope.() -> Unit>(content),
            )
        }
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, content). The fifth argument (interactionSource
     * or shape in the caller's IconButton) is always defaulted and not used.
     */
    @JvmStatic
    fun f(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, unused: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        runIn(composer) {
            // colors needs bit 3 and a non-null value, else it is iconButtonColors(). The null
            // fills interactionSource, and content is cast to a plain composable because
            // IconButton's content has no scope.
            IconButton(
                click(onClick), mod(modifier, defaults, 1),
                if (given(defaults, 2)) enabled else true,
                if (given(defaults, 3) && colors != null) colors else IconButtonDefaults.iconButtonColors(),
                null,
                content as @Composable () -> Unit,
            )
        }
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        runIn(composer) {
            // Card's modifier is its first parameter, so it takes bit 0. shape, colors and
            // elevation also need a non-null value, while border passes as given, with null
            // meaning none. Colours from m keep every default except the container, and cardColors
            // derives the content colour from that container.
            Card(
                mod(modifier, defaults, 0),
                if (given(defaults, 1) && shape != null) shape else CardDefaults.shape,
                if (given(defaults, 2) && colors != null) colors else CardDefaults.cardColors(),
                if (given(defaults, 3) && elevation != null) elevation else CardDefaults.cardElevation(),
                if (given(defaults, 4)) border else null,
                composable<@Composable ColumnScope.() -> Unit>(content),
            )
        }
    }

    /** CardDefaults.cardColors(containerColor); the other colours keep their defaults. */
    @JvmStatic
    fun m(containerColor: Long, composer: Composer, changed: Int): CardColors =
        valueIn(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun e(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        runIn(composer) {
            // thickness arrives as a raw float and is wrapped as Dp, so 1f draws a 1.dp line. An
            // unset thickness or colour takes DividerDefaults.
            HorizontalDivider(
                mod(modifier, defaults, 0),
                if (given(defaults, 1)) Dp(thickness) else DividerDefaults.Thickness,
                if (given(defaults, 2)) color(color) else DividerDefaults.color,
            )
        }
    }

    /**
     * SwitchDefaults.colors with its first seven colours (checked thumb, track, border, icon;
     * unchecked thumb, track, border) where given; the others keep their defaults.
     */
    @JvmStatic
    fun o(
        checkedThumbColor: Long, checkedTrackColor: Long, checkedBorderColor: Long, checkedIconColor: Long,
        uncheckedThumbColor: Long, uncheckedTrackColor: Long, uncheckedBorderColor: Long,
        composer: Composer, defaults: Int,
    ): SwitchColors = valueIn(composer) {
        // base supplies every colour whose bit given rejects, so those colours match a plain
        // SwitchDefaults.colors() call.
        val base = SwitchDefaults.colors()
        // Picks the caller's colour where given holds for its bit. For example, if it holds only
        // for bit 1, checkedTrackColor is the caller's and the other six come from base.
        val c = { bit: Int, value: Long, default: Color -> if (given(defaults, bit)) color(value) else default }
        // Colours past the seventh, such as the unchecked icon and all disabled colours, are never
        // overridden and keep SwitchDefaults' values.
        SwitchDefaults.colors(
            checkedThumbColor = c(0, checkedThumbColor, base.checkedThumbColor),
            checkedTrackColor = c(1, checkedTrackColor, base.checkedTrackColor),
            checkedBorderColor = c(2, checkedBorderColor, base.checkedBorderColor),
            checkedIconColor = c(3, checkedIconColor, base.checkedIconColor),
            uncheckedThumbColor = c(4, uncheckedThumbColor, base.uncheckedThumbColor),
            uncheckedTrackColor = c(5, uncheckedTrackColor, base.uncheckedTrackColor),
            uncheckedBorderColor = c(6, uncheckedBorderColor, base.uncheckedBorderColor),
        )
    }

    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
    @JvmStatic
    fun j(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?,
        divider: Any?, tabs: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        runIn(composer) {
            // Container and content colours default to TabRowDefaults' primary colours, and an
            // unset or null divider draws a plain HorizontalDivider.
            val container = if (given(defaults, 2)) color(containerColor) else TabRowDefaults.primaryContainerColor
            TabRow(
                selectedTabIndex, mod(modifier, defaults, 1), container,
                if (given(defaults, 3)) color(contentColor) else TabRowDefaults.primaryContentColor,
                if (given(defaults, 4) && indicator != null) {
                    // A given indicator replaces the default entirely and receives every tab's
                    // position.
                    indicator as @Composable (List<TabPosition>) -> Unit
                } else {
                    { positions ->
                        if (selectedTabIndex < positions.size) {
                            // The default indicator underlines the selected tab. The size check
                            // skips it when selectedTabIndex is at or past the number of positions
                            // (for example, index 3 with three tabs) instead of indexing out of
                            // range.
                            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
                        }
                    }
                },
                if (given(defaults, 5) && divider != null) slot(divider)!! else { { HorizontalDivider() } },
                tabs as @Composable () -> Unit,
            )
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties).
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // has binds defaults once for the many bit checks below.
        val has = { bit: Int -> given(defaults, bit) }
        runIn(composer) {
            // onDismissRequest and confirmButton are always used, and confirmButton must be a
            // composable lambda. Slots 3 to 6 are null unless their bit is given, so an unset
            // title or text leaves that area out. tonalElevation arrives as a raw float and
            // becomes Dp. Unset properties give a fresh DialogProperties().
            AlertDialog(
                click(onDismissRequest), confirmButton as @Composable () -> Unit, mod(modifier, defaults, 2),
                if (has(3)) slot(dismissButton) else null,
                if (has(4)) slot(icon) else null,
                if (has(5)) slot(title) else null,
                if (has(6)) slot(text) else null,
                if (has(7) && shape != null) shape else AlertDialogDefaults.shape,
                if (has(8)) color(containerColor) else AlertDialogDefaults.containerColor,
                if (has(9)) color(iconContentColor) else AlertDialogDefaults.iconContentColor,
                if (has(10)) color(titleContentColor) else AlertDialogDefaults.titleContentColor,
                if (has(11)) color(textContentColor) else AlertDialogDefaults.textContentColor,
                if (has(12)) Dp(tonalElevation) else AlertDialogDefaults.TonalElevation,
                if (has(13) && properties != null) properties else DialogProperties(),
            )
        }
    }

    /** CardDefaults.cardElevation(defaultElevation); the other elevations keep their defaults (mask 62). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(defaults: Int, defaultElevation: Float, composer: Composer): CardElevation =
        valueIn(composer) { CardDefaults.cardElevation(defaultElevation = Dp(defaultElevation)) }
}
