/*
 * Supplies Material 3 colour sets in which only the highlighted part of each control takes
 * primaryColor from resources; every other slot keeps Material's default. indicator returns a bare
 * Color, meant for a component's color parameter rather than a colours object.
 */
package ui.theme

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.norvitia.valrotec.R

/**
 * Control colours from res/values/colors.xml for the screens written for missing composables:
 * the theme's primary (ColorPalette.COLOR_A) is white, so Material's defaults would draw these
 * labels, selected radios, checkboxes, switch tracks and progress white on the light backgrounds.
 */
object ControlColors {
    /** Text and outlined buttons: the label in primaryColor; disabled keeps Material's grey. */
    @Composable
    fun textButton() = ButtonDefaults.textButtonColors(contentColor = colorResource(R.color.primaryColor))

    /** Filled buttons whose label is white: primaryColor, textDisabledColor while disabled. */
    @Composable
    fun button() = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.primaryColor),
        disabledContainerColor = colorResource(R.color.textDisabledColor),
    )

    /**
     * Only the selected dot changes; unselected and disabled radios keep Material's colours.
     */
    @Composable
    fun radio() = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.primaryColor))

    /**
     * Only the checked box fill changes; the check mark and the unchecked border keep their
     * defaults.
     */
    @Composable
    fun checkbox() = CheckboxDefaults.colors(checkedColor = colorResource(R.color.primaryColor))

    /** Progress bars and spinners. */
    @Composable
    fun indicator() = colorResource(R.color.primaryColor)

    /**
     * Only the checked track changes; the thumbs, borders and unchecked track stay as
     * SwitchDefaults gives them.
     */
    @Composable
    fun switch() = SwitchDefaults.colors(checkedTrackColor = colorResource(R.color.primaryColor))
}
