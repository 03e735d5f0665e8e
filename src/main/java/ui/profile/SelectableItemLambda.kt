/*
 * Renders one card of a lazy list or lazy grid of string items whose selection lives in a shared
 * MutableState set. An instance is called as a four-argument function with scope, index, composer
 * and change flags, and invoke picks the list or grid path by variant and casts the arguments.
 * Both paths look the item up by index, test it against the selected set, pick border and
 * container colour from that, remember a toggle callback keyed on the inputs, and pass a content
 * lambda that draws either a labelled row with a check icon or a large centred tile. Every group
 * started on the composer is ended before returning.
 */
package ui.profile


import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import com.norvitia.valrotec.R
import s1.t_2

/**
 * Variant 0 renders selectableItemCard and needs a LazyGridItemScope. Any other value renders
 * selectableLabelCard and needs a LazyItemScope.
 */
class SelectableItemLambda(
    val items: List<String>,
    val brush: Brush,
    val selectedIndex: Int,
    val enabled: Boolean,
    val onClick: Function1<Set<String>, Unit>,
    val selectedItems: MutableState<Set<String>>,
    val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Arguments arrive untyped. The scope must match variant: a grid scope for 0, a list scope
     * otherwise. Index and changed must be Numbers, or the casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        return when (variant) {
            0 -> {
                selectableItemCard(
                    scope as LazyGridItemScope,
                    (index as Number).toInt(),
                    composer as Composer,
                    (changed as Number).toInt()
                )
            }

            else -> {
                selectableLabelCard(
                    scope as LazyItemScope,
                    (index as Number).toInt(),
                    composer as Composer,
                    (changed as Number).toInt()
                )
            }
        }
    }

    /**
     * Draws one list card for items[idx], and an idx outside items throws
     * IndexOutOfBoundsException. Selection is tested by value, so equal strings in items are
     * selected or cleared together.
     */
    private fun selectableLabelCard(
        checkboxContainer: LazyItemScope,
        idx: Int,
        composer: Composer,
        changed: Int,
    ): Unit {
        // Bits 6 of changed carry the scope's state. When both are clear the composer is asked,
        // giving 4 if the scope changed and 2 if not, merged with the caller's bits.
        var flags = if (changed and 6 == 0) {
            (if (composer.changed(checkboxContainer)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 do the same for idx with 32 and 16. Worked case: changed 0 with scope and idx
        // unchanged gives flags 18, and 18 and 0x93 is 18, not 146, so the body runs. Only flags
        // such as 146 (2, 16 and 128 set, bit 1 clear) make the first shouldExecute argument
        // false.
        if (changed and 0x30 == 0) {
            flags = flags or (if (composer.changed(idx)) 32 else 16)
        }
        // Skips the body when nothing relevant changed since the last composition.
        if (composer.shouldExecute(flags and 0x93 != 146, flags and 1)) {
            val item = items[idx]
            // This group is closed just before the else branch, and its key differs from the grid
            // path's group.
            composer.startReplaceGroup(547989106)
            val isSelected = this.selectedItems.value.contains(item)
            // Display label: underscores become spaces, then the text is transformed.
            val parts = item.replace("_", " ").split("_")
            // Each part capitalised (formatting.TextTransformLambda kind 24, as underscoresToWords).
            val itemText = parts.joinToString(" ") { part ->
                part.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            }
            val weightModifier = androidx.compose.foundation.layout.d_2.e(
                l1.m_2.a,
                1.0f
            )
            // A selected card gets a 2 dp border drawn with brush. Any other card gets a 1 dp
            // transparent border.
            val cardBorder: BorderStroke =
                if (isSelected) {
                    BorderStroke(Dp(2f), this.brush)
                } else {
                    BorderStroke(Dp(1f), bridge.color(t_2.j_2))
                }
            val shape = j0.f.b(12.0f)
            val finalModifier =
                weightModifier.border(cardBorder.width, cardBorder.brush, shape)
            val enabled = this.enabled
            // These values key the remembered callback, and a change in any of them rebuilds it.
            // selectedItems is not compared, so the callback keeps the reference it was given when
            // built.
            val isChanged =
                composer.changed(this.selectedIndex) or composer.changed(item) or composer.changed(
                    enabled
                ) or composer.changed(this.onClick) or composer.changed(isSelected)
            var valueChanged = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, as on the first composition. Storing
            // the new callback lets later recompositions with the same keys reuse that instance
            // instead of allocating one.
            if (isChanged || valueChanged === androidx.compose.runtime.Composer.Empty) {
                val selectedItemsRef = this.selectedItems
                val selectedIndexRef = this.selectedIndex
                val enabledRef = this.enabled
                // The final argument is 1 here and 0 in the grid path, and the other arguments are
                // the same.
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
            // The cast expects the remembered slot to hold the callback stored above.
            val selectionModifier =
                androidx.compose.foundation.a_2.e(
                    finalModifier,
                    null,
                    valueChanged as Function0<Unit>,
                    7
                )
            val cardShape = j0.f.b(12.0f)
            // Each colour branch wraps its resource lookup in its own replace group with a
            // distinct key, so flipping selection swaps groups rather than reusing one branch's
            // slots for the other. Selected cards pass 0.1f with primaryColor, and others read
            // surfaceColor.
            val cardContainerColor = if (isSelected) {
                composer.startReplaceGroup(1264657525)
                val selectedColor = t_2.b(
                    0.1f,
                    ek.g_2.Q(R.color.primaryColor, composer)
                )
                composer.endReplaceGroup()
                selectedColor
            } else {
                run {
                composer.startReplaceGroup(1264660230)
                val surface = ek.g_2.Q(R.color.surfaceColor, composer)
                composer.endReplaceGroup()
                surface
            }
            }
            val buttonColors =
                v0.r_2.m(
                    cardContainerColor,
                    composer,
                    0
                )
            // The lambda skips only when ch has bit 16 set and bit 1 clear. So ch 16 skips, while
            // ch 17 or 0 draws the row.
            val cardContent =
                g1.k_2.d(
                    -1744351563,
                    // The card's row (ui/profile/SelectableRowContent kind 0, out of the build): the
                    // label, and a check icon while selected.
                    { _: Any?, c: Composer, ch: Int ->
                        if (c.shouldExecute((ch and 17) != 16, ch and 1)) {
                            // itemText and isSelected are captured from this composition, so the
                            // row shows the values computed above.
                            selectableRow(itemText, isSelected, c)
                        } else {
                            c.skipToGroupEnd()
                        }
                    },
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
            // This branch is reached only when the flags test finds nothing to redo, and the
            // previous output for this slot is kept.
            composer.skipToGroupEnd()
        }
        // Returns Unit on both paths.
        return Unit
    }

    /**
     * This is the grid counterpart of selectableLabelCard, with the same flag test, border,
     * remembered toggle and colours. It differs in that the tile shows the raw item string instead
     * of the formatted label, and the toggle gets 0.
     */
    private fun selectableItemCard(
        selectionContainer: LazyGridItemScope,
        idx: Int,
        composer: Composer,
        changed: Int,
    ): Unit {
        // The bit layout matches the list path: 4 or 2 for the scope, then 32 or 16 for idx.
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
            // items[idx] throws if idx is outside items, and selection here also matches by string
            // value.
            val item = items[idx]
            composer.startReplaceGroup(176261449)
            val isSelected = this.selectedItems.value.contains(item)
            val weightModifier = androidx.compose.foundation.layout.a_2.d(
                l1.m_2.a,
                1.0f
            )
            val cardBorder: BorderStroke =
                if (isSelected) {
                    BorderStroke(Dp(2f), this.brush)
                } else {
                    BorderStroke(Dp(1f), bridge.color(t_2.j_2))
                }
            val shape = j0.f.b(12.0f)
            val finalModifier =
                weightModifier.border(cardBorder.width, cardBorder.brush, shape)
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
                run {
                composer.startReplaceGroup(975570056)
                val surface = ek.g_2.Q(R.color.surfaceColor, composer)
                composer.endReplaceGroup()
                surface
            }
            }
            val buttonColors =
                v0.r_2.m(
                    cardContainerColor,
                    composer,
                    0
                )
            // The skip rule matches the list content lambda, so ch 16 skips and ch 0 draws.
            val cardContent =
                g1.k_2.d(
                    -266912397,
                    // The tile (ui/profile/TitledCardContent kind 0, out of the build): the item at
                    // 40 sp, centred.
                    { _: Any?, c: Composer, ch: Int ->
                        if (c.shouldExecute((ch and 17) != 16, ch and 1)) {
                            // The unformatted item is shown, so any underscore in it stays visible
                            // on the tile.
                            selectableTile(item, c)
                        } else {
                            c.skipToGroupEnd()
                        }
                    },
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

/**
 * Spreads the label and check icon across the full width inside 16 dp padding. The text takes
 * weight 1, so it fills whatever the 24 dp icon leaves.
 */
private fun selectableRow(text: String, selected: Boolean, composer: Composer) = bridge.runIn(composer) {
    androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth().padding(Dp(16f)),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        androidx.compose.material3.Text(
            text, androidx.compose.ui.Modifier.weight(1f),
            color = androidx.compose.ui.res.colorResource(R.color.textPrimaryColor),
            fontSize = androidx.compose.ui.unit.TextUnit(16f, androidx.compose.ui.unit.TextUnitType.Sp)
        )
        // The icon, described as "Selected", exists only while selected, and unselected rows show
        // the text alone with the same padding.
        if (selected) {
            androidx.compose.material3.Icon(
                androidx.compose.material.icons.Icons.Filled.Check, "Selected",
                androidx.compose.ui.Modifier.size(Dp(24f)),
                tint = androidx.compose.ui.res.colorResource(R.color.primaryColor)
            )
        }
    }
}

/**
 * Centres the item at 40 sp in a Box that fills the space the card gives it.
 */
private fun selectableTile(item: String, composer: Composer) = bridge.runIn(composer) {
    androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
        androidx.compose.material3.Text(item, fontSize = androidx.compose.ui.unit.TextUnit(40f, androidx.compose.ui.unit.TextUnitType.Sp))
    }
}
