/*
 * Provides two uses, depending on the delegate. With a text layout, it returns horizontal caret
 * positions and can cache the last one. With a suspend function, it adds up the function's
 * results. Both uses share total, which holds the cached position in the first and the running sum
 * in the second. Calling a method that does not match the delegate's type throws
 * ClassCastException.
 */
package app.ui.draw

import textlayout.LayoutLines
import textlayout.TextLayoutWrapper

class OffsetAccumulator private constructor(
    var cachedKey: Int,
    val delegate: Any,
) {
    var total = 0f

    constructor(cachedKey: Int, delegate: suspend (Float) -> Float) : this(cachedKey, delegate as Any)

    /**
     * The initial key of -1 cannot match any non-negative offset, so the first lookup always
     * computes.
     */
    constructor(delegate: TextLayoutWrapper) : this(-1, delegate)

    fun horizontalPosition(offset: Int, usePrimaryDirection: Boolean, snap: Boolean, left: Boolean): Float {
        val delegate = this.delegate as TextLayoutWrapper
        val atAffinityChangeRecursion = if (usePrimaryDirection) {
            val line = LayoutLines.lineForOffset(delegate.layout, offset, usePrimaryDirection)
            val lineStart = delegate.layout.getLineStart(line)
            val lineEnd = delegate.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        // Cache key: the offset in the upper bits, direction and line-edge state in the lowest two
        val key = offset * 4 + if (left) {
            if (atAffinityChangeRecursion) 0 else 1
        } else {
            if (atAffinityChangeRecursion) 2 else 3
        }
        if (cachedKey == key) return total
        val result = if (left) {
            delegate.primaryHorizontal(offset, usePrimaryDirection)
        } else {
            delegate.secondaryHorizontal(offset, usePrimaryDirection)
        }
        // The result is cached only when snap is set. Otherwise the earlier cached value stays.
        if (snap) {
            cachedKey = key
            total = result
        }
        return result
    }

    /**
     * Adds the delegate's result for this delta to the running total.
     */
    suspend fun accumulate(delta: Float) {
        @Suppress("UNCHECKED_CAST")
        val block = delegate as suspend (Float) -> Float
        val addedWidth = block(delta)
        total += addedWidth
    }
}
