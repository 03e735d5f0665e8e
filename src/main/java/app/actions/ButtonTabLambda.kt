/*
 * Supplies composable content for a paged button and a tab row as one Function3, with branch
 * choosing the variant and pageState read by every branch as the current page or tab index.
 * Branches 0 to 2 treat the second and third arguments as the composer and an Int of change bits,
 * resolve a label that depends on the page, and pass it on together with the composer. Branches 3
 * to 5 read a list of TabPosition from the receiver and build one indicator at the selected tab
 * through TabDefaults.indicator. Any other branch emits one element per tab and colours the
 * selected tab differently.
 */
package app.actions

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import app.compose.StringResources
import app.material.TabDefaults
import com.norvitia.valrotec.R

/**
 * The receiver is read only by branches 3 and above, where it must be a List whose items are
 * TabPosition. Branches 0 to 2 ignore it.
 */
class ButtonTabLambda(
    val pageState: MutableIntState,
    val branch: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = composerArg as Composer
                val intBits = changedArg as Int

                // The first argument is false only when the masked bits equal 16, which lets the
                // composer skip this body. In that case the else branch calls skipToGroupEnd so
                // the group is still closed.
                if (composer.shouldExecute((intBits and 0x11) != 16, intBits and 1)) {
                    val groupKey: Int
                    val labelRes: Int
                    // Page 1 gets i_m_ready, every other page below 12 gets next (including 0 and
                    // negative pages), and 12 or more gets get_plan. For example, page 5 gives
                    // next and page 12 gives get_plan.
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

                    // Each of the three label choices opens a replace group under its own key, so
                    // the composer treats a change of label case as a different group.
                    composer.startReplaceGroup(groupKey)
                    val label = ie.a_2.L(labelRes, composer)
                    composer.endReplaceGroup()
                    v0.j7.b(
                        label, null,
                        s1.t_2.f, a.a_2.v(0x12), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0x6180, 0, 0x3ffea)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1, 2 -> {
                val composer = composerArg as Composer
                val intBits = changedArg as Int

                if (composer.shouldExecute((intBits and 0x11) != 16, intBits and 1)) {
                    // Unlike branch 0, the label comes from StringResources.buttonLabel for the
                    // current page, and the value handed to a.a_2.v is 20 instead of 0x12.
                    val s = StringResources.buttonLabel(pageState.intValue, composer)
                    val v = a.a_2.v(20)

                    v0.j7.b(
                        s, null, s1.t_2.f, v, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0x6180, 0, 0x3ffea)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3, 4, 5 -> {
                val list = receiver as List<*>
                val composer = composerArg as Composer
                // pageState must be a valid index into the tab list, or this get throws
                // IndexOutOfBoundsException.
                val tabBounds = list[pageState.intValue] as TabPosition
                val indicatorModifier = TabDefaults.indicatorOffset(tabBounds)
                val iconTint = ek.g_2.Q(R.color.secondaryColor, composer)
                TabDefaults.indicator(indicatorModifier, 0.0F, iconTint, composer, 0, 2)
            }
            else -> {
                val tabPositions = receiver as List<*>
                val composer = composerArg as Composer
                var index = 0
                // One element is emitted per tab, each built from that tab's indicatorOffset
                // modifier. Only the colour argument depends on whether the tab's index equals
                // pageState.
                for (item in tabPositions) {
                    val next = index + 1
                    if (index < 0) {
                        // The stdlib's index-overflow check of forEachIndexed.
                        throw ArithmeticException("Index overflow has happened.")
                    }

                    val tab = item as TabPosition
                    val element = TabDefaults.indicatorOffset(tab)
                    b0.o_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.g(element, 3.0F),
                            if (index == pageState.intValue)
                                s1.l0_2.d(4278221567L)
                            else
                                s1.t_2.b(0.2F, s1.t_2.d),
                            j0.f.c(3.0F, 3.0F, 0.0F, 0.0F, 12)),
                        composer, 0)
                    index = next
                }
            }
        }
        // Every branch ends here and returns Unit, so the result carries no data.
        return Unit
    }
}
