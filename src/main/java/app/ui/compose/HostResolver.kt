/*
 * Finds an m0_2 for the current composition in three steps. It first takes the value provided
 * through HOST_LOCAL. It then takes the first m0_2 reached by walking from LocalView, and finally
 * the first m0_2 in the LocalContext wrapper chain. It returns null when all three steps fail.
 */
package app.ui.compose

import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import d.m0_2
import d.n0_2
import v2.a0_2

/**
 * Resolves the host owner from [HOST_LOCAL], falling back to the view tree
 * and then to the context chain.
 */
object HostResolver {

    @JvmField
    val HOST_LOCAL: h0_2 = h0_2(UuidSupplier.NULL_SUPPLIER_TWO)

    @JvmStatic
    fun resolveHost(s: Composer): m0_2? {
        s.d0(-2068013981)
        var result = s.k(HOST_LOCAL) as m0_2?
        s.d0(1680121597)
        if (result == null) { // look the owner up in the view tree
            val v = s.k(LocalView) as View
            val owners = pi.e_2(
                pi.g_2(
                    xi.h_2(xi.g_2.c0(v, n0_2.J), n0_2.K, 1),
                    a0_2(13),
                ),
                0.toByte(),
            )
            // Only the first owner yielded by the walk is used; an empty walk leaves result null.
            result = (if (!owners.hasNext()) null else owners.next()) as m0_2?
        }
        s.q(false)
        if (result == null) {
            var v = s.k(LocalContext) as Context
            // Follows baseContext through ContextWrapper instances and stops with null at the
            // first context that is not a wrapper. A non-wrapper context is therefore never
            // returned, even if it is an m0_2.
            while (true) {
                if (v !is ContextWrapper) {
                    result = null
                    break
                }
                val context = v
                if (context is m0_2) {
                    result = context
                    break
                }
                v = v.baseContext
            }
        }
        s.q(false)
        return result
    }
}
