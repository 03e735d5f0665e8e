package ui.profile


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.norvitia.valrotec.R
import formatting.TextTransformLambda
import kotlin.jvm.internal.Lambda
import s1.c0_2
import s1.t_2
import unnamed.ComposeUtils

/**
 * Variant 0 renders selectableItemCard and needs an e0.l_2 scope. Any other value renders
 * selectableLabelCard and needs a d0.d_2 scope.
 */
class SelectableItemLambda(
    val items: List<String>,
    val brush: c0_2,
    val selectedIndex: Int,
    val enabled: Boolean,
    val onClick: Function1<String, Unit>,
    val selectedItems: MutableState<Set<String>>,
    val variant: Int,
) : Lambda<Any>(4), Function3<Any?, Any?, Any?, Any?, Any> {
    /**
     * Index and changed arrive boxed, so they are read through Number. A scope of the wrong type
     * for the variant throws ClassCastException.
     */
    override fun a(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        return when (variant) {
            0 -> {
                selectableItemCard(
                    scope as e0.l_2,
                    (index as Number).toInt(),
                    composer as Composer,
                    (changed as Number).toInt()
                )
            }

            else -> {
                selectableLabelCard(
                    scope as d0.d_2,
                    (index as Number).toInt(),
                    composer as Composer,
                    (changed as Number).toInt()
                )
            }
        }
    }

    private fun selectableLabelCard(
        checkboxContainer: d0.d_2,
        idx: Int,
        composer: Composer,
        changed: Int,
    ): Unit {
        // The scope is checked only when the caller left the 6-mask bits clear. The result merges
        // 4 or 2 into the caller's flags.
        var flags = if (changed and 6 == 0) {
            (if (composer.changed(checkboxContainer)) 4 else 2) or changed
        } else {
            changed
        }
        // The same check for the index uses the 0x30 bits: 32 or 16.
        if (changed and 0x30 == 0) {
            flags = flags or (if (composer.changed(idx)) 32 else 16)
        }
        // Skips the body when nothing relevant changed since the last composition.
        if (composer.shouldExecute(flags and 0x93 != 146, flags and 1)) {
            // An idx outside items throws IndexOutOfBoundsException.
            val item = items[idx]
            composer.startReplaceGroup(547989106)
            // Membership in the shared set drives the border, the color and the value given to the
            // toggle callback.
            val isSelected = this.selectedItems.value.contains(item)
            // Display label: underscores become spaces, then the text is transformed.
            val parts = yi.m_2.Q(
                yi.t_2.r(item, "_", " ", false),
                arrayOf("_")
            )
            val itemText = fi.l_2.z0(
                parts,
                " ",
                null,
                null,
                TextTransformLambda(24),
                30
            )
            val weightModifier = androidx.compose.foundation.layout.d_2.e(
                l1.m_2.a,
                1.0f
            )
            // A selected card gets a 2f border drawn with brush. Any other card gets a 1f border
            // with t_2.j_2.
            val cardBorder: v.q_2 =
                if (isSelected) {
                    v.q_2(2f, this.brush)
                } else {
                    c9.f.a(1f, t_2.j_2)
                }
            val shape = j0.f.b(12.0f)
            val finalModifier =
                c2.c_2.h(weightModifier, cardBorder.a, cardBorder.b, shape)
            val enabled = this.enabled
            // The non-short-circuit or runs all five checks on every pass, so the composer always
            // sees the same number of calls.
            val isChanged =
                composer.changed(this.selectedIndex) or composer.changed(item) or composer.changed(
                    enabled
                ) or composer.changed(this.onClick) or composer.changed(isSelected)
            var valueChanged = composer.rememberedValue()
            // The callback is rebuilt when any input differs or the slot still holds l_2.a.
            // Otherwise the stored instance is reused across recompositions.
            if (isChanged || valueChanged === androidx.compose.runtime.Composer.Empty) {
                val selectedItemsRef = this.selectedItems
                val selectedIndexRef = this.selectedIndex
                val enabledRef = this.enabled
                val callback =
                    SelectionToggleLambda(
                        selectedIndexRef,
                        item,
                        enabledRef,
                        this.onClick,
                        isSelected,
                        selectedItemsRef,
                        1
                    )
                composer.updateRememberedValue(callback)
                valueChanged = callback
            }
            val selectionModifier =
                androidx.compose.foundation.a_2.e(
                    finalModifier,
                    null,
                    valueChanged as Function0<Unit>,
                    7
                )
            val cardShape = j0.f.b(12.0f)
            // Selected cards use primaryColor at 0.1f through t_2.b, and others use surfaceColor.
            // Each branch runs under its own key, so the keys must stay distinct.
            val cardContainerColor = if (isSelected) {
                composer.startReplaceGroup(1264657525)
                val selectedColor = t_2.b(
                    0.1f,
                    ek.g_2.Q(R.color.primaryColor, composer)
                )
                composer.endReplaceGroup()
                selectedColor
            } else {
                ComposeUtils.colorInGroup(composer, 1264660230, R.color.surfaceColor, composer, false)
            }
            val buttonColors =
                v0.r_2.m(
                    cardContainerColor,
                    composer,
                    0
                )
            val cardContent =
                g1.k_2.d(
                    -1744351563,
                    SelectableRowContent(
                        0,
                        itemText,
                        isSelected
                    ),
                    composer
                )
            v0.r_2.c(
                selectionModifier,
                cardShape,
                buttonColors,
                null,
                null,
                cardContent,
                composer,
                196608,
                24
            )
            // This closes what c0 opened at the start of the body.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        // Returns Unit on both paths.
        return Unit
    }

    private fun selectableItemCard(
        selectionContainer: e0.l_2,
        idx: Int,
        composer: Composer,
        changed: Int,
    ): Unit {
        var flags = if (changed and 6 == 0) {
            (if (composer.changed(selectionContainer)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            flags = flags or (if (composer.changed(idx)) 32 else 16)
        }
        // Skips the body when nothing relevant changed since the last composition.
        if (composer.shouldExecute(flags and 0x93 != 146, flags and 1)) {
            val item = items[idx]
            composer.startReplaceGroup(176261449)
            val isSelected = this.selectedItems.value.contains(item)
            // Unlike the label card, the 1.0f weight goes through layout.a_2.d.
            val weightModifier = androidx.compose.foundation.layout.a_2.d(
                l1.m_2.a,
                1.0f
            )
            val cardBorder: v.q_2 =
                if (isSelected) {
                    v.q_2(2f, this.brush)
                } else {
                    c9.f.a(1f, t_2.j_2)
                }
            val shape = j0.f.b(12.0f)
            val finalModifier =
                c2.c_2.h(weightModifier, cardBorder.a, cardBorder.b, shape)
            val enabled = this.enabled
            val isChanged =
                composer.changed(this.selectedIndex) or composer.changed(item) or composer.changed(
                    enabled
                ) or composer.changed(this.onClick) or composer.changed(isSelected)
            var valueChanged = composer.rememberedValue()
            if (isChanged || valueChanged === androidx.compose.runtime.Composer.Empty) {
                val selectedItemsRef = this.selectedItems
                val selectedIndexRef = this.selectedIndex
                val enabledRef = this.enabled
                val callback =
                    SelectionToggleLambda(
                        selectedIndexRef,
                        item,
                        enabledRef,
                        this.onClick,
                        isSelected,
                        selectedItemsRef,
                        0
                    )
                composer.updateRememberedValue(callback)
                valueChanged = callback
            }
            val selectionModifier =
                androidx.compose.foundation.a_2.e(
                    finalModifier,
                    null,
                    valueChanged as Function0<Unit>,
                    7
                )
            val cardShape = j0.f.b(12.0f)
            val cardContainerColor = if (isSelected) {
                composer.startReplaceGroup(975567351)
                val selectedColor = t_2.b(
                    0.1f,
                    ek.g_2.Q(R.color.primaryColor, composer)
                )
                composer.endReplaceGroup()
                selectedColor
            } else {
                ComposeUtils.colorInGroup(composer, 975570056, R.color.surfaceColor, composer, false)
            }
            val buttonColors =
                v0.r_2.m(
                    cardContainerColor,
                    composer,
                    0
                )
            // The title is the raw item, with no underscore replacement, unlike the label card.
            val cardContent =
                g1.k_2.d(
                    -266912397,
                    TitledCardContent(item, 0),
                    composer
                )
            v0.r_2.c(
                selectionModifier,
                cardShape,
                buttonColors,
                null,
                null,
                cardContent,
                composer,
                196608,
                24
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
