package app.ads

import android.graphics.Paint
import s1.c_2
import s1.i0_2
import s1.t_2
import s3.h_2
import u1.e_2

/**
 * Draws a line chart with dashed grid lines, one line through the points, a dot on the last point
 * and text labels. Points needs at least two values: with one, cellW divides by zero, and with
 * none, last() throws. A zero span also divides by zero.
 */
class LineChartDrawer(
    private val points: ArrayList<Float>,
    private val minValue: Float,
    private val span: Float,
    private val stamp: Long,
    private val topValue: Float,
    private val labels: ArrayList<String>
) : Function1<e_2, Unit> {

    override fun invoke(scope: e_2) {
        val sawToothDepth = scope.N(40f)
        val gap = scope.N(8f)
        // The size is packed as width in the high 32 bits and height in the low 32 bits.
        val chartW = Float.fromBits((scope.d() shr 32).toInt()) - sawToothDepth - gap
        // For example, chartW 600 with 7 points gives cellW 100, so point i sits at left margin +
        // 100 * i.
        val cellW = chartW / (points.size - 1)
        // The plot takes 70% of the height and starts 10% down, leaving the bottom 20% for the x
        // labels. For example, height 1000 gives topY 100, totalH 700 and bottomY 800.
        val totalH = Float.fromBits((scope.d() and 0xFFFFFFFFL).toInt()) * 0.7f
        val topY = Float.fromBits((scope.d() and 0xFFFFFFFFL).toInt()) * 0.1f
        val bottomY = topY + totalH

        // Offsets are packed the same way: x in the high 32 bits, y in the low 32 bits.
        for (i in 0..4) {
            // Five lines: i = 0 lies on topY and i = 4 on bottomY, spaced totalH / 4 apart.
            val y = (i.toFloat() * (totalH / 4) + topY)
            h_2.h(
                scope,
                t_2.e,
                (sawToothDepth + gap).toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL),
                Float.fromBits((scope.d() shr 32).toInt()).toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL),
                scope.N(1 * 1f),
                0,
                i0_2.a(floatArrayOf(8.0f, 4.0f)),
                464
            )
        }

        // Above 7 points, only five evenly spaced vertical lines are drawn instead of one per
        // point. This keeps the vertical grid readable on long series.
        if (points.size > 7) {
            for (i in 0..4) {
                val x = (points.size - 1) * cellW / 4 * i + (sawToothDepth + gap)
                h_2.h(
                    scope,
                    t_2.e,
                    x.toRawBits().toLong() shl 32 or (topY.toRawBits().toLong() and 0xFFFFFFFFL),
                    x.toRawBits().toLong() shl 32 or (bottomY.toRawBits().toLong() and 0xFFFFFFFFL),
                    scope.N(1 * 1f),
                    0,
                    i0_2.a(floatArrayOf(8.0f, 4.0f)),
                    464
                )
            }
        } else {
            for (i in points.indices) {
                val x = sawToothDepth + gap + i.toFloat() * cellW
                h_2.h(
                    scope,
                    t_2.e,
                    x.toRawBits().toLong() shl 32 or (topY.toRawBits().toLong() and 0xFFFFFFFFL),
                    x.toRawBits().toLong() shl 32 or (bottomY.toRawBits().toLong() and 0xFFFFFFFFL),
                    scope.N(1 * 1f),
                    0,
                    i0_2.a(floatArrayOf(8.0f, 4.0f)),
                    464
                )
            }
        }

        for (i in 0 until points.size - 1) {
            // A value of minValue maps to bottomY and minValue + span maps to topY, so larger
            // values sit higher.
            val y1 = bottomY - ((points[i] - minValue) / span) * totalH
            val y2 = bottomY - ((points[i + 1] - minValue) / span) * totalH
            h_2.h(
                scope,
                stamp,
                (i.toFloat() * cellW + (sawToothDepth + gap)).toRawBits().toLong() shl 32 or (y1.toRawBits().toLong() and 0xFFFFFFFFL),
                ((i + 1).toFloat() * cellW + (sawToothDepth + gap)).toRawBits().toLong() shl 32 or (y2.toRawBits().toLong() and 0xFFFFFFFFL),
                4.0f,
                1,
                null,
                480
            )
        }

        // Marks the last point with a dot in the same color as the line.
        val lastX = points.lastIndex * cellW + (sawToothDepth + gap)
        val lastY = bottomY - ((points.last() - minValue) / span) * totalH
        h_2.f(
            scope,
            stamp,
            scope.N(6 * 1f),
            lastX.toRawBits().toLong() shl 32 or (lastY.toRawBits().toLong() and 0xFFFFFFFFL),
            null,
            120
        )

        for (i in 0..4) {
            // Label i sits beside horizontal grid line i, stepping down by span / 4 from topValue.
            val value = topValue - (span / 4) * i
            val canvasx = c_2.a(scope.P().j())
            val textPaint = Paint()
            textPaint.setTextSize(28.0f)
            textPaint.setTextAlign(Paint.Align.CENTER)
            textPaint.setColor(-7829368)
            // Drawing at half of sawToothDepth centres the text in the left margin. String.format
            // uses the default locale, so the decimal separator can be a comma.
            canvasx.drawText(
                String.format("%.1f", value), sawToothDepth / 2, topY + i.toFloat() * (totalH / 4), textPaint
            )
        }

        // Labels are placed with the same cellW as the points, so label i lines up with point i.
        // Above 7 labels, only the first and last are drawn.
        labels.forEachIndexed { i, text ->
            if (labels.size > 7 && i != 0 && i != labels.lastIndex) {
                return@forEachIndexed
            }
            val x = sawToothDepth + gap + i.toFloat() * cellW
            val canvasx = c_2.a(scope.P().j())
            // The baseline is the full canvas height, so the text sits in the bottom band below
            // bottomY.
            val y2 = Float.fromBits((scope.d() and 0xFFFFFFFFL).toInt())
            val textPaint = Paint()
            textPaint.setTextSize(28.0f)
            textPaint.setTextAlign(Paint.Align.CENTER)
            textPaint.setColor(-7829368)
            canvasx.drawText(
                text, x, y2, textPaint
            )
        }
    }
}
