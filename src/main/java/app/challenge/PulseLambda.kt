/*
 * One function object serves several Compose callbacks that read the same state, with mode
 * choosing how the receiver is cast and used. Mode 0 draws three rotating arcs, mode 2 a
 * background color, and mode 4 returns a packed horizontal offset; every other mode passes the
 * state as a float to a layer-scope setter. The state's value must suit the mode, or a cast
 * throws.
 */
package app.challenge

import androidx.compose.runtime.d3_2
import s1.l0_2
import s1.m0_2
import s1.t_2

/**
 * Lambdas reading one state: rotating arcs drawing (0), graphics layer values (1, 3 and others),
 * a background color (2) and a horizontal offset (4).
 */
class PulseLambda(
    val state: d3_2,
    val mode: Int
) : (Any?) -> Any? {

    override operator fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val drawScope = receiver as u1.e_2
                val strokeWidthPx = drawScope.N(4f)
                // The radius is the value from r1.e_2.d(drawScope.d()) divided by 2.5; if that
                // value is 100, radius is 40, each outer arc uses an 80 by 80 box, and the inner
                // arc uses a 48 by 48 box.
                val radius = r1.e_2.d(drawScope.d()) / 2.5f

                val angle = (state.value as Number).toFloat()
                val pivot = drawScope.Y()
                val drawContext = drawScope.P()
                val previousSize = drawContext.l()
                drawContext.j().e()
                try {
                    (drawContext.H as u1.c_2).k(angle, pivot)

                    // Green arc
                    val greenColor = l0_2.d(0xFF4CAF50)
                    val greenStroke = u1.i_2(strokeWidthPx, 0f, 1, 0, 26)
                    val diameter = radius * 2
                    val greenSize = r1.e_2.a(diameter, diameter)
                    // The box's corner is the pivot, whose high and low 32 bits are read as two
                    // floats, minus the radius in each direction; with a size of twice the radius,
                    // the box is centred on the pivot.
                    s3.h_2.e(
                        drawScope, greenColor, 0f, 120f,
                        r1.b_2.a(
                            Float.fromBits((drawScope.Y() shr 32).toInt()) - radius,
                            Float.fromBits((drawScope.Y() and 0xffffffffL).toInt()) - radius
                        ),
                        greenSize, 0f, greenStroke, 832
                    )

                    // Blue arc
                    val blueColor = l0_2.d(0xFF2196F3)
                    val blueStroke = u1.i_2(strokeWidthPx, 0f, 1, 0, 26)
                    val blueSize = r1.e_2.a(diameter, diameter)
                    s3.h_2.e(
                        drawScope, blueColor, 180f, 120f,
                        r1.b_2.a(
                            Float.fromBits((drawScope.Y() shr 32).toInt()) - radius,
                            Float.fromBits((drawScope.Y() and 0xffffffffL).toInt()) - radius
                        ),
                        blueSize, 0f, blueStroke, 832
                    )
                } catch (e: Throwable) {
                    // On an exception, s3.h_2.E receives previousSize before the rethrow; on
                    // normal completion, the two calls after this block run instead.
                    s3.h_2.E(drawContext, previousSize)
                    throw e
                }
                drawContext.j().o()
                drawContext.y(previousSize)

                // Inner arc, turning the other way and faster
                val reverseAngle = -(state.value as Number).toFloat() * 1.5f
                val innerPivot = drawScope.Y()
                val innerDrawContext = drawScope.P()
                val innerPreviousSize = innerDrawContext.l()
                innerDrawContext.j().e()
                try {
                    (innerDrawContext.H as u1.c_2).k(reverseAngle, innerPivot)
                    // The inner arc uses 0.6 of the radius and 0.75 of the stroke width, so radius
                    // 40 gives 24 and a 48 by 48 box.
                    val innerRadius = 0.6f * radius
                    val amberColor = l0_2.d(0xFFFFC107)
                    val amberStroke = u1.i_2(0.75f * strokeWidthPx, 0f, 1, 0, 26)
                    val innerDiameter = 2f * innerRadius
                    val amberSize = r1.e_2.a(innerDiameter, innerDiameter)
                    s3.h_2.e(
                        drawScope, amberColor, 90f, 90f,
                        r1.b_2.a(
                            Float.fromBits((drawScope.Y() shr 32).toInt()) - innerRadius,
                            Float.fromBits((drawScope.Y() and 0xffffffffL).toInt()) - innerRadius
                        ),
                        amberSize, 0f, amberStroke, 832
                    )
                } finally {
                    // Unlike the outer arcs, this call runs whether or not drawing throws.
                    s3.h_2.E(innerDrawContext, innerPreviousSize)
                }
                return Unit
            }
            1 -> {
                val layerScope = receiver as m0_2
                layerScope.f((state.value as Number).toFloat())
                return Unit
            }
            2 -> {
                val drawScope = receiver as u1.e_2
                val backgroundColor = (state.value as t_2).a

                // Only draw the background if the color is specified
                if (!t_2.c(backgroundColor, t_2.k)) {
                    s3.h_2.l(drawScope, backgroundColor, 0L, 0L, 0f, 126)
                }
                return Unit
            }
            3 -> {
                val layerScope = receiver as m0_2
                layerScope.b((state.value as Number).toFloat())
                return Unit
            }
            4 -> {
                val density = receiver as h3.c_2
                val offsetX = density.X((state.value as h3.f).G)
                // The offset fills the high 32 bits and the low 32 bits stay zero, so an offset of
                // 12 packs as 12 shl 32.
                return h3.j((offsetX.toLong() shl 32) or (0L and 0xffffffffL))
            }
            else -> {
                // Any mode outside 0 to 4 behaves exactly like mode 3.
                val layerScope = receiver as m0_2
                layerScope.b((state.value as Number).toFloat())
                return Unit
            }
        }
    }
}
