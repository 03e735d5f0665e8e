package app.actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import app.box.BoxLayout
import app.callback.CardContent
import app.compose.StringResourceHelper
import app.compose.StringResources
import app.layout.LayoutElement
import app.material.TabBounds
import app.material.TabDefaults
import app.material.TabOffset
import app.material.TextLabel
import app.shape.CornerShape
import app.text.TextSizes
import tls.platform.ChallengeThemeColors
import app.theme.ChartColors
import app.theme.ColorUtils
import com.norvitia.valrotec.R
import com.google.android.gms.internal.measurement.b5_2

/**
 * pageState is shared by all branches; branch picks the button label, the indicator or the tab
 * bars to draw.
 */
class ButtonTabLambda(
    val pageState: MutableIntState,
    val branch: Int,
) : CardContent {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = composerArg as Composer
                val intBits = changedArg as Int

                if (composer.shouldExecute((intBits and 0x11) != 16, intBits and 1)) {
                    val groupKey: Int
                    val labelRes: Int
                    // Page 1 shows the ready label, pages 2 to 11 "next", and page 12 or later the
                    // plan label; each label has its own group key.
                    if (pageState.intValue == 1) {
                        groupKey = -1520600511
                        labelRes = R.string.i_m_ready
                    } else if (pageState.intValue < 12) {
                        groupKey = -1520597892
                        labelRes = R.string.next
                    } else {
                        groupKey = -1520596768
                        labelRes = R.string.get_plan
                    }

                    TextLabel.show(
                        StringResourceHelper.groupedString(composer, groupKey, labelRes, composer, false), null,
                        ChartColors.buttonText, TextSizes.sp(0x12), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0x6180, 0, 0x3ffea)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1, 2 -> {
                val composer = composerArg as Composer
                val intBits = changedArg as Int

                if (composer.shouldExecute((intBits and 0x11) != 16, intBits and 1)) {
                    // Label text is chosen from the current page number.
                    val s = StringResources.buttonLabel(pageState.intValue, composer)
                    val v = TextSizes.sp(20)

                    TextLabel.show(
                        s, null, ChartColors.buttonText, v, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0x6180, 0, 0x3ffea)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3, 4, 5 -> {
                val list = receiver as List<*>
                val composer = composerArg as Composer
                // pageState must be a valid index into the tab list, otherwise the lookup throws.
                val tabBounds = list[pageState.intValue] as TabBounds
                val indicatorModifier = TabDefaults.indicatorOffset(tabBounds)
                val iconTint = ChallengeThemeColors.resolve(R.color.secondaryColor, composer)
                TabDefaults.indicator(indicatorModifier, 0.0F, iconTint, composer, 0, 2)
            }
            else -> {
                val tabPositions = receiver as List<*>
                val composer = composerArg as Composer
                var index = 0
                // Draws one bar per tab; only the bar at pageState's index uses the highlight
                // colour, the others use the inactive colour at 20% alpha.
                for (item in tabPositions) {
                    val next = index + 1
                    if (index < 0) {
                        b5_2.V()
                        throw NullPointerException()
                    }

                    val tab = item as TabBounds
                    val offset = TabOffset(0, tab)
                    val element = LayoutElement(offset)
                    BoxLayout.render(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.g(element, 3.0F),
                            if (index == pageState.intValue)
                                ColorUtils.fromArgb(4278221567L)
                            else
                                ChartColors.withAlpha(0.2F, ChartColors.inactive),
                            CornerShape.create(3.0F, 3.0F, 0.0F, 0.0F, 12)),
                        composer, 0)
                    index = next
                }
            }
        }
        return Unit
    }
}
