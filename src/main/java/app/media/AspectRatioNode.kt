/*
 * Measures one child at a fixed size taken from ratioWidth and ratioHeight, clamped to the parent
 * constraints. Intrinsic queries are handed to IntrinsicsHelper together with this node. measure
 * first clamps the packed ratio size. If exactly one axis of the parent is unbounded, it derives
 * that axis from the other through the ratio. It then measures the child with exact constraints
 * and places it at the origin, taking the child's measured size as its own.
 */
package app.media

import geometry.SizePacker
import intrinsics.IntrinsicsHelper
import layout.LayoutResult
import layout.LayoutScope
import layout.MeasurableItem
import node.IntrinsicScope
import node.MeasuringNode
import ui.ModifierNode
import unit.ConstraintValues
import unit.ConstraintsUtils

class AspectRatioNode : ModifierNode(), MeasuringNode {
    /**
     * When exactly one parent axis is unbounded, measure divides by one of these two values, so
     * that one must be nonzero by then.
     */
    var ratioWidth: Int = 0
    var ratioHeight: Int = 0

    /**
     * All four intrinsic queries pass this node on to IntrinsicsHelper instead of applying the
     * ratio logic in measure.
     */
    override fun minIntrinsicWidth(scope: IntrinsicScope, measurable: MeasurableItem, size: Int): Int {
        return IntrinsicsHelper.minIntrinsicWidth(this, scope, measurable, size)
    }

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurable: MeasurableItem, size: Int): Int {
        return IntrinsicsHelper.minIntrinsicHeight(this, scope, measurable, size)
    }

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: MeasurableItem, size: Int): Int {
        return IntrinsicsHelper.maxIntrinsicWidth(this, scope, measurable, size)
    }

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: MeasurableItem, size: Int): Int {
        return IntrinsicsHelper.maxIntrinsicHeight(this, scope, measurable, size)
    }

    override fun measure(scope: LayoutScope, measurable: MeasurableItem, parentConstraints: Long): LayoutResult {
        // Fit the ratio size into the incoming constraints (packed as width << 32 | height)
        val size = ConstraintsUtils.constrainSize(parentConstraints, SizePacker.pack(ratioWidth, ratioHeight))

        val constraints: Long
        // Only width is bounded. With a ratio of 3 by 2 and a clamped width of 100, the height
        // becomes 2 * 100 / 3 = 66, because integer division truncates.
        if (ConstraintValues.maxHeight(parentConstraints) == Int.MAX_VALUE && ConstraintValues.maxWidth(parentConstraints) != Int.MAX_VALUE) {
            // Height is unbounded, calculate height from width
            val width = (size shr 32).toInt()
            val calculatedHeight = (ratioHeight * width / ratioWidth)
            constraints = ConstraintsUtils.create(width, width, calculatedHeight, calculatedHeight)
        } else if (ConstraintValues.maxWidth(parentConstraints) == Int.MAX_VALUE && ConstraintValues.maxHeight(parentConstraints) != Int.MAX_VALUE) {
            // Width is unbounded, calculate width from height
            val height = (size and 0xffffffffL).toInt()
            // This is the mirror case: with a ratio of 3 by 2 and a clamped height of 100, the
            // width becomes 3 * 100 / 2 = 150.
            val calculatedWidth = (ratioWidth * height / ratioHeight)
            constraints = ConstraintsUtils.create(calculatedWidth, calculatedWidth, height, height)
        } else {
            // Otherwise use the constrained size as fixed constraints
            val width = (size shr 32).toInt()
            val height = (size and 0xffffffffL).toInt()
            constraints = ConstraintsUtils.create(width, width, height, height)
        }

        // Measure child with constraints
        val placeable = measurable.measure(constraints)
        // The node's size is whatever the child reports, not the computed constraints themselves.
        val width = placeable.width
        val height = placeable.height

        return scope.layout(width, height, emptyMap()) { placementScope ->
            placementScope.place(placeable, 0, 0)
        }
    }
}
