// Bridge to Arrangement (Start, Top, Center, SpaceEvenly, SpaceBetween and spacedBy(Dp), whose JVM name is mangled).
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object i_2 {

    /**
     * Each field holds the library's own shared Arrangement object, read once when i_2 is first
     * loaded.
     */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun i(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** Arrangement.spacedBy(space.dp), for Kotlin callers that pass the dp as an Int literal. */
    @JvmStatic
    fun i(space: Int): Arrangement.HorizontalOrVertical = i(space.toFloat())
}
