package app.workout2

import android.content.Context
import android.content.ContextWrapper
import com.norvitia.valrotec.models.WorkoutsData
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Short callbacks selected by [index]: navigation options, decimal steppers,
 * a vertical centre line and context unwrapping.
 */
class ScreenLambdas(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                // Indices 0–6, 8–10, 12 and 13 all set the same flag a on their q7.i0_2 argument.
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            1 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            2 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            3 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            4 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            5 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            6 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            7 -> {
                val navBuilder = arg as q7.d0_2
                navBuilder.a(0, NavigationAction(9))
                return Unit
            }

            8 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            9 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            10 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            11 -> return Unit

            12 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            13 -> {
                val popUpTo = arg as q7.i0_2
                popUpTo.a = true
                return Unit
            }

            14 -> {
                val navBuilder = arg as q7.d0_2
                // Indices 14 and 15 pass 12 and 13 as the nested option and then set b.
                navBuilder.a(0, ScreenLambdas(12))
                navBuilder.b = true
                return Unit
            }

            15 -> {
                val navBuilder = arg as q7.d0_2
                navBuilder.a(0, ScreenLambdas(13))
                navBuilder.b = true
                return Unit
            }

            16 -> return Unit
            17 -> {
                val data = arg as WorkoutsData
                // Uses the workout's hash code as its key.
                return data.hashCode()
            }

            18 -> {
                val decimal = arg as BigDecimal
                // Adds 0.1 exactly in decimal, e.g. 70.0 → 70.1, with no binary rounding drift.
                // Index 22 does the same.
                val plus = decimal.add(BigDecimal("0.1"))
                return plus
            }

            19 -> {
                val drawScope = arg as u1.e_2
                val color = s1.t_2.b(0.5f, s1.t_2.h)
                // The size packs width in the high 32 bits and height in the low 32 bits.
                val width = Float.fromBits((drawScope.d() shr 32).toInt())
                val divisor = 2f
                // Offsets pack x in the high 32 bits and y in the low 32 bits.
                val start = (((width / divisor).toRawBits().toLong()) shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
                val centerX = Float.fromBits((drawScope.d() shr 32).toInt()) / divisor
                val height = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
                val centerXBits = centerX.toRawBits().toLong()
                // Draws a 6 px vertical line at half width, top to bottom, in 50% alpha colour.
                // For a 200×100 size it runs from (100, 0) to (100, 100).
                s3.h_2.h(
                    drawScope,
                    color,
                    start,
                    (height.toRawBits().toLong() and 0xffffffffL) or (centerXBits shl 32),
                    6.0f,
                    0,
                    null,
                    496
                )
                return Unit
            }

            20 -> {
                val decimal = arg as BigDecimal
                // Inclusive upper bound: 250.0 passes, 250.1 does not. Index 23 uses 440.0.
                return decimal.compareTo(BigDecimal("250.0")) <= 0
            }

            21 -> {
                val decimal = arg as BigDecimal
                // Rounds to one decimal half-up before converting, e.g. 72.25 → 72.3. Index 24
                // does the same.
                return decimal.setScale(1, RoundingMode.HALF_UP)
                    .toDouble()
            }

            22 -> {
                val decimal = arg as BigDecimal
                return decimal.add(BigDecimal("0.1"))
            }

            23 -> {
                val decimal = arg as BigDecimal
                return decimal.compareTo(BigDecimal("440.0")) <= 0
            }

            24 -> {
                val decimal = arg as BigDecimal
                return decimal.setScale(1, RoundingMode.HALF_UP)
                    .toDouble()
            }

            25 -> return Unit
            26 -> {
                val context = arg as Context
                // Steps one level down the wrapper chain. A plain Context gives null, so a loop
                // calling this repeatedly ends.
                return if (context is ContextWrapper) context.getBaseContext() else null
            }

            27 -> {
                val context = arg as Context
                return if (context is ContextWrapper) context.getBaseContext() else null
            }

            28 -> return q7.m_2()
            else -> {
                val context = arg as Context
                return if (context is ContextWrapper) context.getBaseContext() else null
            }
        }
    }
}
