/*
 * Compose content lambda that lays out one workout card as a row node. The row holds an icon
 * button, the workout header, the workout's localized title, a spacer and a trailing arrow icon,
 * and the whole row is skipped when the changed flags allow it. The icon's click action lives in a
 * composition slot, so it is created once and reused on recomposition. The arrow vector is built
 * on first use and cached in a static field shared by every card. The startReusableNode call is
 * paired with the endNode at the end of the same branch.
 */
package app.workout2

import ComposeOutlines
import android.content.Context
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import v0.j7

class WorkoutCardContent2(
    val itemScope: nk.m_2,
    val workout: WorkoutsData,
    val context: Context
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as androidx.compose.runtime.Composer
        val changed = (arg3 as Number).toInt()
        // Runs the body unless (changed and 17) equals 16; for example, 16 may skip and 17 always
        // composes.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            // Full-width row: icon button, header, title, spacer and trailing arrow
            val modifier = l1.m_2.a
            val fullWidth = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
            val centerVertically = l1.c_2.Q
            val measurePolicy = b0.z0_2.a(b0.i_2.a, centerVertically, composer, 48)
            val keyHash = androidx.compose.runtime.b0_2.s(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = l1.a_2.c(composer, fullWidth)
            val constructor = k2.i_2.b
            composer.startReusableNode()
            // A new node is created only while inserting into the composition; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b0_2.H(composer, measurePolicy, k2.i_2.e)
            androidx.compose.runtime.b0_2.H(composer, localMap, k2.i_2.d)
            val setKeyHash = k2.i_2.f
            // The key hash is applied on first insertion, or when the remembered value no longer
            // matches it, so an unchanged key does no work.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b0_2.H(composer, materialized, k2.i_2.c)
            // Click action for the leading icon button, remembered across recompositions
            var onClick = composer.rememberedValue()
            // Empty marks an unused slot, so only the first composition stores
            // IconClickAction.INSTANCE; later passes read the same object back.
            if (onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = IconClickAction.INSTANCE
                composer.updateRememberedValue(onClick)
            }
            // The same 4 is passed again to the arrow's modifier further down.
            val startPadding = 4f
            val iconModifier = androidx.compose.foundation.layout.d_2.m(
                androidx.compose.foundation.layout.a_2.p(modifier, startPadding, 0.0f, 0f, 0.0f, 10),
                32f
            )
            v0.r_2.f(
                onClick as () -> Any?,
                l1.a_2.a(iconModifier, nk.l_2(itemScope, nk.j.I, nk.k_2.I)),
                false,
                null,
                null,
                ComposableLambdas.cardIconContent,
                composer,
                1572870,
                60
            )
            // The header is composed between the icon button and the title, which fixes its place
            // among the row's children.
            WorkoutHeader(workout, composer, 0)
            val title = context.getString(workout.titleRes)
            val fontSize = a.a_2.v(18)
            val fontWeight = z2.k_2.L
            val titleModifier = androidx.compose.foundation.layout.a_2.p(modifier, 24f, 0.0f, 8f, 0.0f, 10)
            val rowScope = b0.c1_2.a
            j7.b(
                title, rowScope.a(titleModifier, centerVertically), ek.g_2.Q(R.color.textPrimaryColor, composer),
                fontSize, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241576
            )
            // Spacer between the title and the arrow; it is the only child here given a 1.0 weight
            // argument.
            b0.c_2.b(composer, ComposeOutlines.weightModifier(rowScope, modifier, 1.0f))
            // Trailing arrow icon, built on first use and cached
            var arrowIcon = fi.y_2.e_3
            // Null only until the first card is drawn in this process; after that, every card and
            // every recomposition reuses the stored vector.
            if (arrowIcon == null) {
                val builder = y1.e_2(
                    "AutoMirrored.Rounded.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                    true, 96
                )
                val fill = s1.r0(s1.t_2.b)
                val path = androidx.fragment.app.n_2(4)
                path.u(9.29f, 15.88f)
                path.s(13.17f, 12.0f)
                path.s(9.29f, 8.12f)
                path.n(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                path.n(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.t(4.59f, 4.59f)
                path.n(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                path.s(10.7f, 17.3f)
                path.n(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                path.n(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f)
                path.l()
                y1.e_2.a(builder, path.G, fill)
                arrowIcon = builder.b()
                fi.y_2.e_3 = arrowIcon
            }
            v0.h2_2.b(
                arrowIcon, " ",
                rowScope.a(androidx.compose.foundation.layout.a_2.n(modifier, startPadding, 0.0f, 2), centerVertically),
                ek.g_2.Q(R.color.textDisabledColor, composer), composer, 48, 0
            )
            // Closes the node opened by startReusableNode; the skipping branch opens no node and
            // so ends none.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
