package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import ui.ModifierChain

/**
 * Recomposition lambda that calls [m_2.a] again with the captured arguments.
 */
class q0(
    @JvmField val H: () -> Any?,
    @JvmField val I: ModifierChain,
    @JvmField val J: a1_2,
    @JvmField val K: (Any?, Any?) -> Any?,
    i: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The composer comes from p1, but the incoming changed value in p2 is dropped and androidx.compose.runtime.updateChangedFlags(1) is
     * passed instead, so every re-invocation uses the same flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Composer
        (p2 as Number).toInt()

        val changed = androidx.compose.runtime.updateChangedFlags(1)
        m_2.a(this.H, this.I, this.J, this.K, p1, changed)
        return Unit
    }
}
