package app.draw

import androidx.compose.foundation.lazy.layout.s1_2
import app.media3.HolderWrapper
import h3.m_2
import k2.h1_2
import k2.j0_2
import l1.o_2

class DrawCacheNode(
    val drawCache: DrawCache,
    var drawBlock: (DrawCache) -> HolderWrapper
) : o_2(), h1_2, DrawModifier, k2.o_2 {

    // Whether drawCache.drawResult is still current; cleared by invalidateCache().
    var cacheValid: Boolean = false

    /**
     * Density reads in DrawCache go through node, so the cache is bound to this node before any
     * draw.
     */
    init {
        drawCache.node = this
    }

    /**
     * Records a new draw result while observing reads if the cache is not valid,
     * then runs the recorded draw block on the scope.
     */
    override fun v(scope: j0_2) {
        if (!cacheValid) {
            // Cleared first so a result from an earlier pass cannot satisfy the check below; the
            // block must call recordDraw.
            drawCache.drawResult = null
            k2.f.r(this, s1_2(this, 16, drawCache))
            if (drawCache.drawResult == null) {
                throw k5.d_2.i("DrawResult not defined, did you forget to call onDraw?")
            }
            // Set only after a result was recorded; if the block throws, the next draw records
            // again.
            cacheValid = true
        }
        val drawResultNonNull = drawCache.drawResult!!
        @Suppress("UNCHECKED_CAST")
        val drawResultLambda = drawResultNonNull.target as (j0_2) -> Unit
        drawResultLambda.invoke(scope)
    }

    override fun T() {
        invalidateCache()
    }

    /**
     * Invalidates the current cache content and requests a new draw pass.
     */
    fun invalidateCache() {
        // Clearing both the flag and the result makes the next v() record a new one.
        cacheValid = false
        drawCache.drawResult = null
        k2.f.l(this)
    }

    override fun D() {
        invalidateCache()
    }

    /**
     * Unlike the other callbacks, q0 leaves the cache as it is.
     */
    override fun q0() {
    }

    override fun p0() {
        invalidateCache()
    }

    override val density: h3.c_2
        get() = k2.f.v(this).d0

    override val layoutDirection: m_2
        get() = k2.f.v(this).e0

    override val size: Long
        get() = wg.t1_2.N(k2.f.t(this, 128).I)

    override fun r0() {
        invalidateCache()
    }

    override fun s0() {
        invalidateCache()
    }
}
