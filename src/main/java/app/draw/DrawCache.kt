/*
 * Gives drawing code the density of the node held in node. DrawCacheNode assigns itself to node
 * when it is constructed. Whenever that node's cache is invalid, it clears drawResult and throws
 * unless a recordDraw call sets the result again before the block is drawn.
 */
package app.draw

import app.media3.HolderWrapper
import k2.j0_2

/**
 * Holds the draw result recorded for a node; density and font scale are taken from that node.
 */
class DrawCache : h3.c_2 {

    override fun a(): Float = node.density.a()

    override fun K(): Float = node.density.K()

    var drawResult: HolderWrapper? = null
    var node: DrawModifier = EmptyDrawModifier

    /**
     * F and G divide by a(), and N multiplies by it; with a() of 2.5, F(10) and G(10f) give 4, and
     * N(4f) gives 10.
     */
    override fun F(px: Int): Float = px / a()

    override fun G(px: Float): Float = px / a()

    override fun N(dp: Float): Float = a() * dp

    override fun X(dp: Float): Int = fa.e_2.o(this, dp)

    override fun b0(size: Long): Long {
        return fa.e_2.s(size, this)
    }

    override fun d0(dp: Long): Float {
        return fa.e_2.r(dp, this)
    }

    override fun Q(px: Long): Int {
        return Math.round(d0(px))
    }

    override fun p(size: Long): Long {
        return fa.e_2.q(size, this)
    }

    override fun s(px: Long): Float {
        return fa.e_2.p(px, this)
    }

    override fun B(px: Float): Long {
        return fa.e_2.t(this, G(px))
    }

    fun recordDraw(block: (j0_2) -> Unit): HolderWrapper {
        val drawResult = HolderWrapper(12, false)
        drawResult.target = block
        this.drawResult = drawResult
        return drawResult
    }
}
