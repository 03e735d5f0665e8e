/*
 * Placement and lookup callbacks for lists of items, with variant choosing the behaviour. Variants
 * 0 and 1 take an index and return null. The rest take a y0_2 scope and place every entry of
 * placeables, either at (0, 0) through one of several y0_2 calls or, for variant 2, at offsets
 * stored per item with optional mirroring.
 */
package unnamed

import com.google.android.gms.internal.measurement.b5_2
import app.scroll.i_2
import i2.y0_2
import i2.z0_2

class PlaceItemsLambda(
    private val variant: Int,
    private val placeables: ArrayList<*>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // Content type is always null; the lookup only checks the index.
                val index = (value as Number).toInt()
                placeables[index]

                return null
            }

            1 -> {
                // As in variant 0, the read only checks the index and throws on an index outside
                // placeables.
                val index = (value as Number).toInt()
                placeables[index]

                return null
            }

            2 -> {
                val scope = value as y0_2
                val scrollItem = placeables
                val size = scrollItem.size
                for (index in 0 until size) {
                    val item = scrollItem[index] as i_2
                    val itemPlaceables = item.b
                    val isVertical = item.i
                    // The mirroring below subtracts from item.m, so the Int.MIN_VALUE sentinel is
                    // reported first.
                    if (item.m == Int.MIN_VALUE) {
                        a0.b_2.a("position() should be called first")
                    }

                    val placeableCount = itemPlaceables.size
                    for (placeableIndex in 0 until placeableCount) {
                        val placeable = itemPlaceables[placeableIndex] as z0_2
                        val position = item.k[2 * placeableIndex]
                        // item.k holds an x, y pair per placeable. x goes in the high 32 bits and
                        // y in the low 32, masked so a negative y does not fill the high half.
                        val packed = (position.toLong() shl 32) or (item.k[2 * placeableIndex + 1].toLong() and 4294967295L)
                        // When item.h is set, the main-axis coordinate is mirrored within item.m.
                        // Vertical items flip y using H and other items flip x using G; for
                        // example, m 100, y 10 and H 20 give y 70. The cross-axis coordinate stays
                        // as packed.
                        val offset = if (item.h) {
                            val packedX = (packed shr 32).toInt()
                            val outerX = if (isVertical) packedX else item.m - packedX - (
                                if (isVertical) placeable.H else placeable.G
                                )
                            val packedY = (packed and 4294967295L).toInt()
                            val outerY = if (isVertical) item.m - packedY - (
                                if (isVertical) placeable.H else placeable.G
                                ) else packedY
                            ((outerX.toLong() shl 32) or (outerY.toLong() and 4294967295L))
                        } else packed
                        val offsetWithReverse = h3.j.d(offset, item.c)
                        if (!isVertical) y0_2.m(scope, placeable, offsetWithReverse) else y0_2.q(scope, placeable, offsetWithReverse)
                    }
                }

                return Unit
            }

            3 -> {
                val scope = value as y0_2
                val scrollItem = placeables
                val size = scrollItem.size
                for (index in 0 until size) {
                    // Variants 3, 4, 5 and the default differ only in which y0_2 call places each
                    // entry at (0, 0), and 4 and 5 use the same call.
                    y0_2.l(scope, scrollItem[index] as z0_2, 0, 0)
                }

                return Unit
            }

            4 -> {
                val scope = value as y0_2
                val scrollItem = placeables
                val size = scrollItem.size
                for (index in 0 until size) {
                    y0_2.k(scope, scrollItem[index] as z0_2, 0, 0)
                }

                return Unit
            }

            5 -> {
                val scope = value as y0_2
                val scrollItem = placeables
                val size = scrollItem.size
                for (index in 0 until size) {
                    y0_2.k(scope, scrollItem[index] as z0_2, 0, 0)
                }

                return Unit
            }

            6 -> {
                val scope = value as y0_2
                val scrollItem = placeables

                // Same placement as variant 4, but bounded by the lastIndex that b5_2.y returns.
                // Nothing is placed when it is negative, and the loop stops after placing index
                // lastIndex.
                val lastIndex = b5_2.y(scrollItem)
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        y0_2.k(scope, scrollItem[index] as z0_2, 0, 0)
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }

                return Unit
            }

            else -> {
                val scope = value as y0_2
                val scrollItem = placeables
                val size = scrollItem.size
                for (index in 0 until size) {
                    y0_2.i(scope, scrollItem[index] as z0_2, 0, 0)
                }

                return Unit
            }
        }
    }
}
