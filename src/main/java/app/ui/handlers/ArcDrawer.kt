/*
 * Either stores a long or draws a filled triangle, chosen by captured. Branch 0 writes captured0
 * under SessionTracker.longValueKey. Branch 1 and the else branch draw the same triangle in colour
 * captured0. Drawing unpacks width and height from the packed size, rotates the canvas about its
 * centre, draws, and restores the canvas in a finally block.
 */
package app.ui.handlers

import app.drawutil.ArcDrawing
import app.graphics.DrawStyles
import app.graphics.DrawingScope
import app.graphics.DrawingTransform
import app.paths.PathFactory
import app.prefs.MutablePreferenceStore

/**
 * captured0 is the value to store in branch 0 and the colour in the other branches.
 */
class ArcDrawer(val captured: Int, val captured0: Long) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (captured) {
            0 -> {
                (p1 as MutablePreferenceStore).putLong(SessionTracker.longValueKey, captured0)
                null
            }
            1 -> {
                val color = captured0
                val outline = p1 as DrawingScope
                // Triangle with its apex at the bottom centre, drawn rotated 180 degrees about the centre
                val arc = PathFactory.create()
                // The high 32 bits of size hold the width as float bits and the low 32 bits hold
                // the height.
                arc.moveTo(
                    Float.fromBits((outline.size() shr 32).toInt()) / 2.0f,
                    Float.fromBits((outline.size() and 0xFFFFFFFFL).toInt())
                )
                // For a 40×20 area the points are (20,20), (0,0) and (40,0); after rotation the
                // apex sits at (20,0) with the base along y=20.
                arc.lineTo(0f, 0f)
                arc.lineTo(Float.fromBits((outline.size() shr 32).toInt()), 0f)
                arc.close()

                val center = outline.center()
                val drawContext = outline.drawContext()
                // The count is read before save(), so restoring to it undoes the rotation below.
                val saveCount = drawContext.size()
                drawContext.canvas().save()
                try {
                    (drawContext.transform as DrawingTransform).rotate(180f, center)
                    // Fills the rotated path in the captured colour.
                    ArcDrawing.drawPath(outline, arc, color, 0f, DrawStyles.fill, 52)
                } finally {
                    // Runs even if drawing throws, so later draws do not inherit the rotation.
                    ArcDrawing.restoreSize(drawContext, saveCount)
                }
                Unit
            }
            else -> {
                val color = captured0
                val outline = p1 as DrawingScope
                // Builds the same triangle as branch 1, with the same size unpacking and points.
                val arc = PathFactory.create()
                arc.moveTo(
                    Float.fromBits((outline.size() shr 32).toInt()) / 2.0f,
                    Float.fromBits((outline.size() and 0xFFFFFFFFL).toInt())
                )
                arc.lineTo(0f, 0f)
                arc.lineTo(Float.fromBits((outline.size() shr 32).toInt()), 0f)
                arc.close()

                val center = outline.center()
                val drawContext = outline.drawContext()
                val saveCount = drawContext.size()
                drawContext.canvas().save()
                try {
                    (drawContext.transform as DrawingTransform).rotate(180f, center)
                    ArcDrawing.drawPath(outline, arc, color, 0f, DrawStyles.fill, 52)
                } finally {
                    ArcDrawing.restoreSize(drawContext, saveCount)
                }
                Unit
            }
        }
    }
}
