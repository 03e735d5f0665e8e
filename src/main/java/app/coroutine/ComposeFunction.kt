/*
 * Bundles six three-argument callbacks in one function type, picked by kind and applied to target.
 * Kind 0 forwards a failure cause, 1 composes a review card, 2 unlocks a MutexLock and 3 releases
 * a PermitSemaphore. Kind 4 composes an emoji above a find-opponent label, and any other value
 * measures a child and reports an alignment line. The composing kinds take the Composer in p2 and
 * change flags in p3, the lock and semaphore kinds ignore all arguments, and the layout kind takes
 * a MeasureContext, a MeasurableItem and a ConstraintsBox in that order.
 */
package app.coroutine

import androidx.compose.runtime.d3_2
import clipping.ClipUtils
import colors.ColorFactory
import colors.Palette
import com.norvitia.valrotec.R
import com.google.android.gms.internal.measurement.g4_2
import dimensions.ConstraintsBox
import dimensions.Dimensions
import effects.StateLayerBlock
import fonts.FontWeights
import gestures.LayoutOrientation
import helpers.LayoutHelpers
import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.Spacers
import material.Icons
import material.LayoutLines
import material.OrientationHolder
import material.Texts
import measure.MeasurableItem
import measure.MeasureContext
import measure.ScaleModes
import modifiers.Alignments
import modifiers.ComposedModifiers
import modifiers.ModifierRoot
import painters.Painters
import placement.PlaceAction
import resources.ColorResources
import app.workout.ui.Review
import shapes.RoundedShapes
import strings.StringResources
import sync.LockWaiter
import sync.MutexLock
import sync.PermitSemaphore
import textinput.FailureCallback
import textstyle.TextAlignment
import uinode.NodeOps
import uiutils.UiUtils
import units.Units
import unnamed.ComposeHelpers

class ComposeFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a kind-2 unlock callback bound to lock.
     */
    constructor(lock: MutexLock?, waiter: LockWaiter?) : this(2, lock)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = target as FailureCallback
                // p2 and p3 are ignored, and the cause may be null.
                val cause = p1 as Throwable?
                callback.invoke(cause)
                return Unit
            }
            1 -> {
                val review = target as Review
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // When shouldExecute returns false, the whole card is skipped through
                // skipToGroupEnd instead of being emitted again.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val horizontal = Alignments.CENTER_HORIZONTALLY
                    val smallGap = 8f
                    val modifier = ModifierRoot.INSTANCE
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, smallGap)
                    val largeGap = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(padded, 0.0f, 0.0f, 0.0f, largeGap, 7)
                    // The card is a column node whose children are, in order, the photo, a row of
                    // stars, a spacer, the name, a spacer and the comment. The column's endNode is
                    // the last call in this branch.
                    val columnPolicy = ColumnPolicies.create(Arrangements.VERTICAL, horizontal, composer, 48)
                    val columnKey = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
                    // The constructor and setter operations fetched here are reused for the row
                    // node further down.
                    val constructor = NodeOps.CONSTRUCTOR
                    // Node emission order: start the node, create it when composer.inserting is set or
                    // reuse it otherwise, then apply policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
                    // The key hash is written on first insertion or when the remembered value no
                    // longer matches columnKey.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        ComposeHelpers.updateCompositeKey(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)
                    // The photo comes from review.photoRes, uses CROP scaling and is clipped to a
                    // rounded shape of radius largeGap, 16.
                    UiUtils.image(
                        Painters.load(review.photoRes, 0, composer),
                        "User photo",
                        ClipUtils.clip(
                            androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                                1.3333334f
                            ),
                            RoundedShapes.rounded(largeGap)
                        ),
                        null,
                        ScaleModes.CROP,
                        0.0f,
                        null,
                        composer,
                        24624,
                        104
                    )
                    // The same textInset of 4 feeds the modifiers of the row, the name and the
                    // comment.
                    val rowBase = LayoutHelpers.spacedFullWidth(modifier, 24, composer, modifier, 1.0f)
                    val textInset = 4f
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(rowBase, textInset, 0.0f, 0.0f, 0.0f, 14)
                    val rowPolicy = RowPolicies.create(Arrangements.HORIZONTAL, Alignments.TOP, composer, 6)
                    val rowKey = androidx.compose.runtime.b0_2.s(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
                    // Same emission order as the column, so the stars become children of this row
                    // until its endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        ComposeHelpers.updateCompositeKey(rowKey, composer, rowKey, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowMaterialized, setModifier)
                    // The replace group wraps the star loop under a fixed key and must be closed
                    // by endReplaceGroup before the row's endNode.
                    composer.startReplaceGroup(-1513589476)
                    // Five identical star icons share one fixed colour and the same size argument
                    // of 20.
                    repeat(5) {
                        val star = g4_2.u()
                        val starColor = ColorFactory.fromArgb(4294951175L)
                        Icons.icon(
                            star,
                            "star",
                            androidx.compose.foundation.layout.d_2.m(modifier, 20f),
                            starColor,
                            composer,
                            3504,
                            0
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the row, so later emissions go back into the column.
                    composer.endNode()
                    // Spacing before the name is 12, and 8 before the comment.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                    val name = review.name
                    val nameSize = Units.sp(14)
                    // Colours are read from resources during composition: the name uses
                    // textPrimaryColor at 14 sp, and the comment uses textDisabledColor at 12 sp.
                    val nameColor = ColorResources.color(R.color.textPrimaryColor, composer)
                    Texts.text(
                        name,
                        androidx.compose.foundation.layout.a_2.n(modifier, textInset, 0.0f, 2),
                        nameColor,
                        nameSize,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24624,
                        0,
                        261096
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, smallGap))
                    val comment = review.comment
                    val commentSize = Units.sp(12)
                    val commentColor = ColorResources.color(R.color.textDisabledColor, composer)
                    Texts.text(
                        comment,
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            textInset,
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        ),
                        commentColor,
                        commentSize,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24624,
                        0,
                        261096
                    )
                    // Closes the column opened at the top of this branch; every startReusableNode
                    // must be matched like this.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val lock = target as MutexLock
                // The owner slot is cleared before unlock, so the lock no longer records an owner
                // by the time it is released.
                MutexLock.OWNER.set(lock, null)
                lock.unlock(null)
                return Unit
            }
            3 -> {
                (target as PermitSemaphore).release()
                return Unit
            }
            4 -> {
                val state = target as d3_2
                val composer = p2 as androidx.compose.runtime.Composer
                // As in kind 1, a false shouldExecute skips the header with skipToGroupEnd.
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val emojiSize = Units.sp(20)
                    // The layer block is rebuilt and remembered only when state changed or nothing
                    // was remembered yet (Composer.Empty), so recompositions with the same state
                    // reuse it.
                    val stateChanged = composer.changed(state)
                    var layerBlock = composer.rememberedValue()
                    if (stateChanged || layerBlock === androidx.compose.runtime.Composer.Empty) {
                        layerBlock = StateLayerBlock(state, 1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val block = layerBlock as (Any?) -> Any?
                    val modifier = ModifierRoot.INSTANCE
                    // The emoji is drawn at 20 sp with the remembered block attached to its
                    // modifier.
                    Texts.text(
                        "\ud83c\udfb2",
                        androidx.compose.ui.graphics.a_2.a(modifier, block),
                        0L,
                        emojiSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24582,
                        0,
                        262124
                    )
                    // An 8 spacer separates the emoji from the label.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.q(modifier, 8f))
                    // The label is the find_opponent string at 18 sp with STRONG weight in
                    // Palette.CONTENT.
                    val label = StringResources.string(R.string.find_opponent, composer)
                    val labelSize = Units.sp(18)
                    val weight = FontWeights.STRONG
                    Texts.text(
                        label,
                        null,
                        Palette.CONTENT,
                        labelSize,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597824,
                        0,
                        262058
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // target must be an OrientationHolder, and only its orientation is read.
                val holder = target as OrientationHolder
                val scope = p1 as MeasureContext
                // The child is measured once with the incoming constraints, and the reported size
                // equals the placeable's size.
                val placeable = (p2 as MeasurableItem).measure((p3 as ConstraintsBox).value)
                // When Dimensions.same returns true, the offset is half the placeable's width for
                // a Vertical holder and half its height otherwise. A 120 by 40 placeable gives 60
                // or 20.
                val offset = if (Dimensions.same(Float.NaN, Float.NaN)) {
                    if (holder.orientation == LayoutOrientation.Vertical) placeable.width / 2 else placeable.height / 2
                } else {
                    scope.roundToPx(Float.NaN)
                }
                val width = placeable.width
                val height = placeable.height
                val line = LayoutLines.LINE
                // LayoutLines.LINE is reported at that offset, and PlaceAction places the measured
                // child.
                return scope.layout(width, height, UiUtils.mapOf(Pair(line, offset)), PlaceAction(placeable, 3))
            }
        }
    }
}
