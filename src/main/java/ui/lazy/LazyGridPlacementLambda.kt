/*
 * Places a lazy grid's measured items, routing each placeable's position through its item
 * animation when one exists. The mode is picked by constructor argument order. The outer instance
 * raises result.placementActive around a nested placing instance built from the same data, then
 * reads the owner's observed state. Items must already be positioned, and every final offset is
 * shifted by state.contentOffset.
 */
package ui.lazy

import androidx.compose.foundation.lazy.layout.a0_2
import androidx.compose.foundation.lazy.layout.r0
import errors.ErrorReporter
import geometry.PackedOffset
import graphics.LayerHandle
import kotlin.jvm.internal.Lambda
import placement.PlaceableItem
import placement.Value

class LazyGridPlacementLambda private constructor(
    private val mode: Int,
    val state: PlacementState,
    val positionedItems: ArrayList<PositionedItem>,
    val scope: r0
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Putting state first builds the outer wrapper, and putting positionedItems first builds the
     * placing pass.
     */
    constructor(state: PlacementState, positionedItems: ArrayList<PositionedItem>, scope: r0) :
        this(1, state, positionedItems, scope)

    constructor(positionedItems: ArrayList<PositionedItem>, state: PlacementState, scope: r0) :
        this(0, state, positionedItems, scope)

    override fun invoke(obj: Any?): Any? {
        if (mode == 1) {
            val result = obj as Value
            // Places the items with the placement flag raised, then reads the observed state.
            val placeItems = LazyGridPlacementLambda(positionedItems, state, scope)
            result.placementActive = true
            placeItems.invoke(result)
            result.placementActive = false
            state.owner.observedState.value
            return Unit
        }
        val result = obj as Value
        val itemCount = positionedItems.size
        for (i in 0 until itemCount) {
            val item = positionedItems[i]
            val placeDirectly = scope.H.L()
            val isVertical = item.isVertical
            // A value of -1 marks an item that has not been positioned, and placing it reports a
            // failure.
            if (item.mainAxisLayoutSize == -1) {
                ErrorReporter.fail("position() should be called first")
            }
            val placeables = item.placeables
            val placeableCount = placeables.size
            for (index in 0 until placeableCount) {
                val placeable = placeables[index] as PlaceableItem
                // The lower bound subtracts the placeable's main-axis size, which is height when
                // vertical and width otherwise. For minMainAxisOffset 0 and height 50, minOffset
                // is -50.
                val minOffset = item.minMainAxisOffset - (if (isVertical) placeable.height else placeable.width)
                val maxOffset = item.maxMainAxisOffset
                var offset = item.offset
                val animation = item.itemAnimator.getAnimation(index, item.key)
                val layer: LayerHandle?
                if (animation != null) {
                    if (placeDirectly) {
                        // When placing directly, the current offset is stored in animation.r and
                        // used unchanged.
                        animation.r = offset
                    } else {
                        // The target starts from animation.r, or from offset when animation.r
                        // equals a0_2.s, and adds the packed value of animation.q.
                        val target = PackedOffset.plus(
                            if (!PackedOffset.areEqual(animation.r, a0_2.s)) animation.r else offset,
                            (animation.q.value as PackedOffset).packedValue
                        )
                        // both positions lie beyond the same edge of the visible range
                        if (item.mainAxis(offset) <= minOffset && item.mainAxis(target) <= minOffset ||
                            item.mainAxis(offset) >= maxOffset && item.mainAxis(target) >= maxOffset
                        ) {
                            // With maxOffset 800, offsets 820 and 900 both lie past the far edge,
                            // so this runs. A pair of 700 and 900 would not trigger it.
                            animation.b()
                        }
                        offset = target
                    }
                    layer = animation.n
                } else {
                    layer = null
                }
                val placeOffset = PackedOffset.plus(offset, state.contentOffset)
                if (!placeDirectly && animation != null) {
                    animation.m = placeOffset
                }
                if (layer != null) {
                    Value.placeItemWithLayer(result, placeable, placeOffset, layer)
                } else {
                    Value.placeItem(result, placeable, placeOffset)
                }
            }
        }
        return Unit
    }
}
