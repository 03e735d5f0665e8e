/*
 * Packs many small one-argument functions into one class and picks the behaviour by caseId on each
 * call. The cases cover the safe cast behind BaseDispatcher.Key, type checks returning Unit,
 * decimal stepping, bound checks and rounding, chart line drawing, listener notification, a
 * challenge log, navigation pop-up setup and a screen-on view. Each case casts its argument to the
 * type it expects, so a mismatched argument throws ClassCastException.
 */
package app.coroutine

import android.content.Context
import android.util.Log
import android.view.View
import app.chart.ChartColors
import app.chart.ChartDrawing
import app.collections.MapWrapper
import app.coroutine.context.Element
import app.draw.DrawScope
import app.draw.state.DrawState
import app.events.Event
import app.events.Listeners
import app.navigation2.NavBuilder
import app.navigation2.PopUpOptions
import app.values.Value
import com.norvitia.valrotec.activities.MainActivity
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import java.math.BigDecimal
import java.math.RoundingMode

class CaseLambda(@JvmField val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (caseId) {
            0 -> {
                // Returns null instead of throwing when the element is not a BaseDispatcher, which
                // makes a context lookup miss rather than fail.
                val element = obj as Element
                return element as? BaseDispatcher
            }
            1 -> {
                obj as Boolean
                return Unit
            }
            2 -> return MapWrapper(obj as Map<*, *>)
            3 -> return obj
            4 -> {
                obj as Value
                return Unit
            }
            5 -> return obj as DrawState
            6 -> {
                // Points are packed with x in the high 32 bits and y in the low 32 bits
                val drawScope = obj as DrawScope
                // Draws a line of width 3 from (0, 0) to (x, 0), where x is the high 32 bits of
                // getSize read as a float; each point packs x's float bits above y's.
                ChartDrawing.drawLine(drawScope, ChartColors.color, (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL), (Float.fromBits((drawScope.getSize() shr 32).toInt()).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL), 3.0f, 0, null, 496)
                return Unit
            }
            // Steps up by exactly 0.1 in decimal, so 2.3 becomes 2.4 with no binary rounding
            // drift.
            7 -> return (obj as BigDecimal).add(BigDecimal("0.1"))
            8 -> {
                val drawScope2 = obj as DrawScope
                // Draws a half-alpha line of width 6 at half the high-half size, from y = 0 to the
                // low-half size; a size packing 400 and 300 gives (200, 0) to (200, 300).
                ChartDrawing.drawLine(drawScope2, ChartColors.withAlpha(0.5f, ChartColors.color), ((Float.fromBits((drawScope2.getSize() shr 32).toInt()) / 2.0f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL), ((Float.fromBits((drawScope2.getSize() shr 32).toInt()) / 2.0f).toRawBits().toLong() shl 32) or (Float.fromBits((drawScope2.getSize() and 0xffffffffL).toInt()).toRawBits().toLong() and 0xffffffffL), 6.0f, 0, null, 496)
                return Unit
            }
            // The bound is inclusive: 250.0 passes and 250.1 fails.
            9 -> return (obj as BigDecimal).compareTo(BigDecimal("250.0")) <= 0
            // HALF_UP rounds to one decimal before converting, so 2.45 gives 2.5 and 2.44 gives
            // 2.4.
            10 -> return (obj as BigDecimal).setScale(1, RoundingMode.HALF_UP).toDouble()
            11 -> return (obj as BigDecimal).add(BigDecimal("0.1"))
            // Applies the same inclusive check against 440.0.
            12 -> return (obj as BigDecimal).compareTo(BigDecimal("440.0")) <= 0
            13 -> return (obj as BigDecimal).setScale(1, RoundingMode.HALF_UP).toDouble()
            14 -> return (obj as BigDecimal).compareTo(BigDecimal("440.0")) <= 0
            15 -> return (obj as BigDecimal).setScale(1, RoundingMode.HALF_UP).toDouble()
            16 -> return (obj as BigDecimal).add(BigDecimal("0.1"))
            17 -> {
                val drawScope3 = obj as DrawScope
                ChartDrawing.drawLine(drawScope3, ChartColors.withAlpha(0.5f, ChartColors.color), ((Float.fromBits((drawScope3.getSize() shr 32).toInt()) / 2.0f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL), ((Float.fromBits((drawScope3.getSize() shr 32).toInt()) / 2.0f).toRawBits().toLong() shl 32) or (Float.fromBits((drawScope3.getSize() and 0xffffffffL).toInt()).toRawBits().toLong() and 0xffffffffL), 6.0f, 0, null, 496)
                return Unit
            }
            18 -> return (obj as BigDecimal).compareTo(BigDecimal("250.0")) <= 0
            19 -> return (obj as BigDecimal).setScale(1, RoundingMode.HALF_UP).toDouble()
            20 -> return (obj as BigDecimal).add(BigDecimal("0.1"))
            21 -> {
                // Holds the shared lock for the whole loop, so the list is read and every observer
                // is called under one lock with the same argument.
                synchronized(Listeners.Lock) {
                    val list = Listeners.observers
                    val size = (list as Collection<*>).size
                    for (i in 0 until size) {
                        ((list as List<*>)[i] as Function1<Any?, Any?>).invoke(obj)
                    }
                }
                return Unit
            }
            22 -> {
                val event = obj as Event
                val callback: CaseLambda = Listeners.defaultObserver
                return Unit
            }
            23 -> {
                val norteVik = obj as NorteVik?
                val state = MainActivity.state
                // A null challenge is accepted and only skips the log.
                if (norteVik != null) {
                    Log.d("MainActivity", "Successfully joined challenge: " + norteVik.broCode)
                }
                return Unit
            }
            24 -> {
                obj as String
                return Unit
            }
            25 -> {
                val navigate = obj as NavBuilder
                // Pops up to the workoutdoingworkout route; CaseLambda(29) reaches the else
                // branch, which sets inclusive to true.
                navigate.popUpTo("workoutdoingworkout", CaseLambda(29))
                return Unit
            }
            26 -> {
                val context = obj as Context
                val view = View(context)
                // Keeping the screen on takes effect while this view is attached to a window.
                view.keepScreenOn = true
                return view
            }
            27 -> {
                val navigate2 = obj as NavBuilder
                navigate2.popUpTo("workoutdoingworkout", CaseLambda(28))
                return Unit
            }
            28 -> {
                val popUpTo = obj as PopUpOptions
                popUpTo.inclusive = true
                return Unit
            }
            else -> {
                val popUpTo2 = obj as PopUpOptions
                popUpTo2.inclusive = true
                return Unit
            }
        }
    }
}
