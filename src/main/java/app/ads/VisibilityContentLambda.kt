/*
 * A three-argument composable body whose branch is fixed by caseIndex. Case 0 reads payload as
 * text and emits it through j7.b with a style that depends on expanded. It skips the group when
 * the composer allows. Any other case reads payload as a callback, passes it into a modifier
 * chain, and renders v0.r_2.c with surfaceColor colours and content from
 * ChartLabelContent(expanded).
 */
package app.ads

import androidx.compose.runtime.Composer
import app.challenge.ui2.ChartLabelContent
import com.norvitia.valrotec.R
import v0.j7
import v2.q0

class VisibilityContentLambda(
    private val caseIndex: Int,
    private val payload: Any,
    private val expanded: Boolean
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                val expandedText = payload as String
                val flowRowScope = p1 as b0.c1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // The bits of changed masked by 17 decide skipping. For example, changed = 16
                // gives 16, so the body may be skipped, while 17 gives 17 and forces it to run.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // expanded only switches the third style argument between M and J, and the
                    // other style fields keep their defaults.
                    j7.b(
                        expandedText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        q0(
                            0L,
                            a.a_2.v(18),
                            if (expanded) z2.k_2.M else z2.k_2.J,
                            0L,
                            0,
                            0L,
                            16777209
                        ),
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Callers must pass a function as payload for any case other than 0, or this cast
                // fails.
                val onToggle = payload as () -> Unit
                val animatedVisibilityScope = p1 as t.s_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val modifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f), null, onToggle, 7
                )
                val colors = v0.r_2.m(ek.g_2.Q(R.color.surfaceColor, composer), composer, 0)
                v0.r_2.c(
                    modifier,
                    j0.f.b(16),
                    colors,
                    v0.r_2.n(62, 2),
                    null,
                    g1.k_2.d(219305065, ChartLabelContent(expanded), composer),
                    composer, 196608, 16
                )
            }
        }
        return Unit
    }
}
