/*
 * Packs many one-argument callbacks into one class. The index fixed at construction picks a
 * branch, and that branch casts the argument to the type it expects, so a null or mismatched
 * argument fails the cast. Navigation branches adjust PopUpToBuilder or NavOptionsBuilder.
 * BigDecimal branches step by 0.1, test an upper limit or round to one decimal. The rest draw a
 * centre line, hash workout data, unwrap a Context or create a NavArgumentBuilder.
 */
package app.workout2

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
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
                // Indices 0–6, 8–10, 12 and 13 all set inclusive on their PopUpToBuilder argument.
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            1 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            2 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            3 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            4 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            5 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            6 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            7 -> {
                val navBuilder = arg as NavOptionsBuilder
                navBuilder.popUpTo(0, popUpOption(NavigationAction(9)))
                return Unit
            }

            8 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            9 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            10 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            11 -> return Unit

            12 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            13 -> {
                val popUpTo = arg as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            14 -> {
                val navBuilder = arg as NavOptionsBuilder
                // Indices 14 and 15 pass 12 and 13 as the nested option and then set launchSingleTop.
                navBuilder.popUpTo(0, popUpOption(ScreenLambdas(12)))
                navBuilder.launchSingleTop = true
                return Unit
            }

            15 -> {
                val navBuilder = arg as NavOptionsBuilder
                navBuilder.popUpTo(0, popUpOption(ScreenLambdas(13)))
                navBuilder.launchSingleTop = true
                return Unit
            }

            16 -> return Unit
            17 -> {
                val data = arg as WorkoutsData
                // The result is the data's own hashCode as an Int, so how stable it is depends on
                // how WorkoutsData defines it.
                return data.hashCode()
            }

            18 -> {
                val decimal = arg as BigDecimal
                // The step is built from the string "0.1", so it is exactly one tenth: 12.3
                // becomes 12.4 with none of the binary fraction drift that BigDecimal(0.1) built
                // from a double would bring in.
                val plus = decimal.add(BigDecimal("0.1"))
                return plus
            }

            19 -> {
                val drawScope = arg as DrawScope
                val color = s1.t_2.b(0.5f, s1.t_2.h)
                val width = drawScope.size.width
                val divisor = 2f
                // The line runs from the top centre to the bottom centre with stroke width 6: a
                // 200 by 80 area gets a line at x = 100 from y = 0 to y = 80.
                val start = Offset(width / divisor, 0.0f)
                val centerX = drawScope.size.width / divisor
                val height = drawScope.size.height
                drawScope.drawLine(s1.t_2(color), start, Offset(centerX, height), 6.0f)
                return Unit
            }

            20 -> {
                val decimal = arg as BigDecimal
                // compareTo ignores scale, so 250, 250.0 and 250.00 all pass while 250.1 returns
                // false; equals would reject 250.00.
                return decimal.compareTo(BigDecimal("250.0")) <= 0
            }

            21 -> {
                val decimal = arg as BigDecimal
                return decimal.setScale(1, RoundingMode.HALF_UP)
                    .toDouble()
            }

            22 -> {
                val decimal = arg as BigDecimal
                return decimal.add(BigDecimal("0.1"))
            }

            23 -> {
                val decimal = arg as BigDecimal
                // This is the same inclusive test as branch 20 with a limit of 440, so 440.0
                // passes and 440.1 does not.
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
                // Only one wrapper layer is removed, and a Context that is not a ContextWrapper
                // gives null. Branch 27 and the else branch do the same.
                return if (context is ContextWrapper) context.getBaseContext() else null
            }

            27 -> {
                val context = arg as Context
                return if (context is ContextWrapper) context.getBaseContext() else null
            }

            // Each call returns a new builder, so callers never share one.
            28 -> return NavArgumentBuilder()
            else -> {
                val context = arg as Context
                return if (context is ContextWrapper) context.getBaseContext() else null
            }
        }
    }
}
