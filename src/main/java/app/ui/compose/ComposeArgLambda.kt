/*
 * Calls one of three composables with the captured content, enabled flag and flags, choosing it by
 * kind. The Composer arrives as the first argument, and the second argument is ignored.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import fi.y_2
import k0.s0
import kotlin.jvm.internal.Lambda
import o0.k0_2

/** Two-argument composable callbacks; [kind] picks which composable is called again. */
class ComposeArgLambda private constructor(
    val kind: Int,
    val content: Any?,
    val enabled: Boolean,
    val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * This constructor fixes kind 2, which is handled by the else branch.
     */
    constructor(state: k0_2, enabled: Boolean, flags: Int) : this(2, state, enabled, flags)

    constructor(enabled: Boolean, content: ei.e_2, flags: Int, kind: Int) : this(kind, content, enabled, flags)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        when (kind) {
            0 -> {
                content as Function0<Any?>
                // Flags are passed on with the lowest bit set. Kind 2 also runs them through
                // updateChangedFlags.
                y_2.a(enabled, content, composer, flags or 1)
                return Unit
            }
            1 -> {
                content as Function2<Any?, Any?, Any?>
                ek.g_2.G(enabled, content, composer, flags or 1)
                return Unit
            }
            else -> {
                content as k0_2
                s0.h(content, enabled, composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
                return Unit
            }
        }
    }
}
