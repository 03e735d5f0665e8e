/*
 * Gets a value's tenths digit by rounding, so 170.96 gives 0, not 9.
 */
package app.workout2

import kotlin.math.floor
import kotlin.math.roundToInt

object MeasurementUtils {
    /** The first decimal of a metric height, e.g. 170.5 gives 5. */
    fun decimalPart(value: Double): Int = ((value - floor(value)) * 10).roundToInt() % 10
}
