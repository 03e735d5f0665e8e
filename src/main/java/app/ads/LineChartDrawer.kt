/*
 * Draws a line chart into a DrawScope. A left margin of 40dp plus an 8dp gap holds the value
 * labels, and the plot spans 70% of the height starting 10% down. Dashed grid lines come first,
 * then the series as rounded segments with a dot on the last point, then five value labels and the
 * bottom labels. A value v sits at bottomY minus (v - minValue) / span of the plot height, so the
 * labels line up with the line only when topValue equals minValue + span.
 */
package app.ads

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

class LineChartDrawer(
    private val points: ArrayList<Float>,
    private val minValue: Float,
    private val span: Float,
    private val stamp: Color,
    private val topValue: Float,
    private val labels: ArrayList<String>
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val sawToothDepth = with(scope) { 40.dp.toPx() }
        val gap = with(scope) { 8.dp.toPx() }
        val chartW = scope.size.width - sawToothDepth - gap
        // Points are spaced evenly from the left of the plot area to the right edge. For example,
        // width 400, depth 100 and gap 20 give chartW 280, and 5 points give cellW 70.
        val cellW = chartW / (points.size - 1)
        // For example, height 500 gives totalH 350, topY 50 and bottomY 400.
        val totalH = scope.size.height * 0.7f
        val topY = scope.size.height * 0.1f
        val bottomY = topY + totalH

        for (i in 0..4) {
            // Five lines run from topY to bottomY in quarter steps, so i = 4 lands exactly on
            // bottomY.
            val y = (i.toFloat() * (totalH / 4) + topY)
            scope.drawLine(Color.LightGray, Offset((sawToothDepth + gap), y), Offset(scope.size.width, y), strokeWidth = with(scope) { 1.dp.toPx() }, cap = StrokeCap.Butt, pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.0f, 4.0f)))
        }

        // With more than 7 points, only five vertical lines are drawn at quarter positions.
        // Otherwise each point gets its own line.
        if (points.size > 7) {
            for (i in 0..4) {
                // For example, 9 points with cellW 35 give offsets of 8 * 35 / 4 * i, which is 70
                // * i.
                val x = (points.size - 1) * cellW / 4 * i + (sawToothDepth + gap)
                scope.drawLine(Color.LightGray, Offset(x, topY), Offset(x, bottomY), strokeWidth = with(scope) { 1.dp.toPx() }, cap = StrokeCap.Butt, pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.0f, 4.0f)))
            }
        } else {
            for (i in points.indices) {
                val x = sawToothDepth + gap + i.toFloat() * cellW
                scope.drawLine(Color.LightGray, Offset(x, topY), Offset(x, bottomY), strokeWidth = with(scope) { 1.dp.toPx() }, cap = StrokeCap.Butt, pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.0f, 4.0f)))
            }
        }

        for (i in 0 until points.size - 1) {
            // For example, minValue 10, span 20 and a value of 15 give 0.25, so the point sits a
            // quarter of totalH above bottomY.
            val y1 = bottomY - ((points[i] - minValue) / span) * totalH
            val y2 = bottomY - ((points[i + 1] - minValue) / span) * totalH
            scope.drawLine(stamp, Offset((i.toFloat() * cellW + (sawToothDepth + gap)), y1), Offset(((i + 1).toFloat() * cellW + (sawToothDepth + gap)), y2), strokeWidth = 4.0f, cap = StrokeCap.Round)
        }

        // The dot marks the newest value with a 6dp radius.
        val lastX = points.lastIndex * cellW + (sawToothDepth + gap)
        val lastY = bottomY - ((points.last() - minValue) / span) * totalH
        scope.drawCircle(stamp, with(scope) { 6.dp.toPx() }, Offset(lastX, lastY))

        for (i in 0..4) {
            // Labels step down from topValue by span / 4, matching the horizontal grid lines from
            // top to bottom.
            val value = topValue - (span / 4) * i
            val canvasx = scope.drawContext.canvas.nativeCanvas
            val textPaint = Paint()
            textPaint.setTextSize(28.0f)
            textPaint.setTextAlign(Paint.Align.CENTER)
            textPaint.setColor(-7829368)
            // Text is centred in the left margin, with its baseline on the matching grid line.
            canvasx.drawText(
                String.format("%.1f", value), sawToothDepth / 2, topY + i.toFloat() * (totalH / 4), textPaint
            )
        }

        // With more than 7 labels, only the first and last are drawn, which keeps crowded axes
        // readable. Label i sits under point i.
        labels.forEachIndexed { i, text ->
            if (labels.size > 7 && i != 0 && i != labels.lastIndex) {
                return@forEachIndexed
            }
            val x = sawToothDepth + gap + i.toFloat() * cellW
            val canvasx = scope.drawContext.canvas.nativeCanvas
            // The baseline is the canvas bottom edge, below the plot's 80% mark.
            val y2 = scope.size.height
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
