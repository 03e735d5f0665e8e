/*
 * Reserves no margin width; drawLeadingMargin translates the canvas only for the layout's last
 * line, and only when that line has ellipsized characters and nonzero padding.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.ui.list.getEllipsizedLeftPadding
import app.ui.list.getEllipsizedRightPadding

/** A [LeadingMarginSpan] that shifts an ellipsized last line by its ellipsis padding. */
class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Without a layout or paint, no line or padding can be computed.
        if (layout == null || paint == null) {
            return
        }
        val line = layout.getLineForOffset(start)
        // Earlier lines, and a last line with no ellipsized characters, are left unshifted.
        if (line != layout.lineCount - 1 || layout.getEllipsisCount(line) <= 0) {
            return
        }
        // For example, a left padding of 0 and a right padding of 12 give a shift of 12; a sum of
        // zero skips the translate.
        val padding = layout.getEllipsizedLeftPadding(line, paint) + layout.getEllipsizedRightPadding(line, paint)
        if (padding == 0f) {
            return
        }
        canvas!!.translate(padding, 0f)
    }
}
