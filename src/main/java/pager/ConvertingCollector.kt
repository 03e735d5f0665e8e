/*
 * Filters or converts each value by `kind` before passing it to `delegate`. Kind 0 forwards only
 * false booleans. Kinds 1 and 2 turn a Compose Size or layout Constraints into a Coil size. Kinds
 * 3 to 5 forward only values whose integer part is positive, and any other kind unwraps a
 * DataStore State. Values are cast without checks, so a value of the wrong type for its kind
 * throws ClassCastException, and a dropped value emits nothing.
 */
package pager

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import coil.size.Dimension
import coil.size.Size as CoilSize
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class ConvertingCollector(val delegate: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val condition = value as Boolean
                if (!condition) delegate.emit(value)
            }

            1 -> {
                val size = value as Size
                // Unspecified maps to the original image size, each side must be at least 0.5 to
                // emit, and an infinite side becomes Undefined: 100.6 by infinity gives
                // Pixels(101) by Undefined, while 0.3 by 50 gives null and nothing is sent.
                val emittedSize = when {
                    size == Size.Unspecified -> CoilSize.ORIGINAL
                    size.width >= 0.5f && size.height >= 0.5f -> CoilSize(
                        size.width.takeIf { it.isFinite() }
                            ?.let { Dimension.Pixels(it.roundToInt()) } ?: Dimension.Undefined,
                        size.height.takeIf { it.isFinite() }
                            ?.let { Dimension.Pixels(it.roundToInt()) } ?: Dimension.Undefined
                    )
                    else -> null
                }
                emittedSize?.let { delegate.emit(it) }
            }

            2 -> {
                val constraints = value as Constraints
                // Zero constraints send nothing, and an unbounded side becomes Undefined, so
                // maxWidth 300 with unbounded height gives Pixels(300) by Undefined.
                val emittedSize = if (constraints.isZero) {
                    null
                } else {
                    val e = when {
                        constraints.hasBoundedWidth -> Dimension.Pixels(constraints.maxWidth)
                        else -> Dimension.Undefined
                    }
                    val o = when {
                        constraints.hasBoundedHeight -> Dimension.Pixels(constraints.maxHeight)
                        else -> Dimension.Undefined
                    }
                    CoilSize(e, o)
                }
                emittedSize?.let { delegate.emit(it) }
            }

            3 -> {
                val num = (value as Number).toInt()
                // The original value is forwarded, not the truncated one: 2.7 is emitted as 2.7,
                // while 0.9 truncates to 0 and is dropped.
                if (num > 0) delegate.emit(value)
            }

            4 -> {
                val num = (value as Number).toInt()
                if (num > 0) delegate.emit(value)
            }

            5 -> {
                val num = (value as Number).toInt()
                if (num > 0) delegate.emit(value)
            }

            else -> {
                val result = value as State<*>
                if (result is ReadException) throw result.readException
                if (result is Data) {
                    delegate.emit(result.value)
                } else if (result is UnInitialized || result is Final) {
                    error(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
