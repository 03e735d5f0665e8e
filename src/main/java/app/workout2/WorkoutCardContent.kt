/*
 * Supplies workout card content as a three-argument Compose lambda whose last two arguments are a
 * Composer and its change flags. Mode 0 emits a row holding the workout header, the workout name
 * and a trailing arrow icon. Any other mode takes padding values from the first argument and emits
 * a column holding the workout preview, the name and a description. Both modes start a reusable
 * node, apply its measure policy, locals and modifier, emit the children and close it with
 * endNode, or skip the group when shouldExecute allows. The arrow icon is kept in a static field
 * on ListComposables, so all instances share it.
 */
package app.workout2

import android.content.Context
import app.shared.ListComposables
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * workoutData may be null only in the non-zero mode, which checks it. Mode 0 dereferences it with
 * !! and throws on null.
 */
class WorkoutCardContent(val workoutData: WorkoutsData?, val context : Context, val mode: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 never reads p1; the composer and flags come from p2 and p3.
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int

                // With flags 16, 16 and 0x11 = 16, so the changed argument is false and
                // shouldExecute may let the body be skipped. Flags 0 or 17 pass true, and the body
                // runs.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = androidx.compose.foundation.layout.d_2.c(l1.m_2.a, 1.0f)
                    val alignment = l1.c_2.Q
                    val measurePolicy = b0.z0_2.a(b0.i_2.a, alignment, composer, 48)
                    val keyHash = androidx.compose.runtime.b0_2.s(composer)
                    val locals = composer.currentCompositionLocalMap
                    val composed = l1.a_2.c(composer, modifier)
                    val factory = k2.i_2.b

                    // Emit the row node, then apply its measure policy, locals and modifier
                    composer.startReusableNode()
                    // createNode runs on first insertion. When the composer reuses existing slots
                    // it calls useNode instead, which keeps the existing node.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, measurePolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, locals, k2.i_2.d)
                    val setKeyHash = k2.i_2.f
                    // The unnamed.e_2.p call runs only while inserting or when the remembered
                    // value differs from keyHash, so an unchanged value is not passed again on
                    // every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        unnamed.e_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, composed, k2.i_2.c)

                    // The !! throws NullPointerException for a null workoutData. It also lets the
                    // next line read nameRes without another check.
                    ComposeScreensKt.WorkoutHeader(workoutData!!, composer, 0)

                    val title = context.getString(workoutData.nameRes)
                    val fontSize = a.a_2.v(20)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(l1.m_2.a, 16f)
                    val rowScope = b0.c1_2.a

                    v0.j7.b(
                        title,
                        rowScope.a(paddedModifier, alignment),
                        ek.g_2.Q(R.color.textPrimaryColor, composer),
                        fontSize,
                        z2.k_2.L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null, composer, 1597440, 0,
                        262056
                    )

                    b0.c_2.b(
                        composer,
                        unnamed.e_2.u(rowScope, l1.m_2.a, 1.0f)
                    )

                    // Build the arrow icon once and cache it
                    var arrowIcon = ListComposables.keyboardArrowRight
                    // The cache is a shared static field, so only the first invocation that
                    // reaches this point builds the icon. Every later invocation, in any instance,
                    // reuses the stored value.
                    if (arrowIcon == null) {
                        val builder = y1.e_2("Filled.KeyboardArrowRight", 24.0f, 24.0f,
                            24.0f, 24.0f, 0L, 0, false, 96)

                        val fillType = y1.g0_2.a
                        val fill = s1.r0(s1.t_2.b)

                        val pathNodes = ArrayList<Any>(32)
                        pathNodes.add(y1.n_2(8.59f, 16.59f))
                        pathNodes.add(y1.m_2(13.17f, 12.0f))
                        pathNodes.add(y1.m_2(8.59f, 7.41f))
                        pathNodes.add(y1.m_2(10.0f, 6.0f))
                        pathNodes.add(y1.u_2(6.0f, 6.0f))
                        pathNodes.add(y1.u_2(-6.0f, 6.0f))
                        pathNodes.add(y1.u_2(-1.41f, -1.41f))
                        pathNodes.add(y1.j.c)

                        y1.e_2.a(builder, pathNodes, fill)

                        // The result is stored in the shared field before it is used, so the next
                        // invocation finds a non-null value and skips this whole block.
                        arrowIcon = builder.b()
                        ListComposables.keyboardArrowRight = arrowIcon
                    }

                    v0.h2_2.b(
                        arrowIcon,
                        "",
                        rowScope.a(l1.m_2.a, alignment),
                        ek.g_2.Q(
                            R.color.textDisabledColor,
                            composer
                        ),
                        composer,
                        48,
                        0
                    )

                    // endNode closes the node opened by startReusableNode above. The two calls
                    // must stay paired, or the composer's node nesting breaks.
                    composer.endNode()
                } else {
                    // This runs only when shouldExecute returned false; the group's previously
                    // composed content is kept.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // In this mode p1 must be the padding values object; the cast throws for anything
                // else, including null.
                val paddingValues = p1 as b0.u0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int

                // When bits 1 and 2 of flags are both clear, the flags are filled in from
                // composer.changed(paddingValues): 4 if it reports a change, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }

                // Flags 16 with unchanged padding become 18, and 18 and 0x13 = 0x12, so the
                // changed argument is false and the body may be skipped. With changed padding they
                // become 20, and 20 and 0x13 = 16, so the body runs.
                if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 1)) {
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f),
                        paddingValues
                    )
                    val alignment = l1.c_2.T
                    val measurePolicy = b0.u_2.a(b0.i_2.c, alignment, composer, 48)
                    val keyHash = androidx.compose.runtime.b0_2.s(composer)
                    val locals = composer.currentCompositionLocalMap
                    val composed = l1.a_2.c(composer, modifier)
                    val factory = k2.i_2.b

                    // Emit the column node, then apply its measure policy, locals and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, measurePolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, locals, k2.i_2.d)
                    val setKeyHash = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        unnamed.e_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, composed, k2.i_2.c)

                    // The two branches open replace groups with different keys, so switching
                    // between null and non-null data replaces the group's contents.
                    // endReplaceGroup below closes whichever group was opened.
                    if (workoutData != null) {
                        composer.startReplaceGroup(-1277383609)
                        val imageSpacing = 60f
                        b0.c_2.b(
                            composer,
                            androidx.compose.foundation.layout.d_2.g(l1.m_2.a, imageSpacing)
                        )
                        PageComposables.WorkoutPreview(
                            workoutData,
                            composer,
                            0
                        )
                        b0.c_2.b(
                            composer,
                            androidx.compose.foundation.layout.d_2.g(l1.m_2.a, imageSpacing)
                        )

                        // Unlike mode 0 and the description below, the name here is fetched
                        // through ie.a_2.L with the composer rather than with context.getString.
                        val workout_name = ie.a_2.L(
                            workoutData.nameRes,
                            composer
                        )
                        val fontSize = a.a_2.v(22)
                        val fontWeight = z2.k_2.M
                        val fullWidth = androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f)
                        val horizontalPadding = 16f

                        v0.j7.b(
                            workout_name,
                            androidx.compose.foundation.layout.a_2.l(fullWidth, horizontalPadding),
                            ek.g_2.Q(
                                R.color.textPrimaryColor,
                                composer
                            ),
                            fontSize,
                            fontWeight,
                            null,
                            0L,
                            null,
                            g3.k_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597488,
                            0,
                            261032
                        )

                        b0.c_2.b(
                            composer,
                            androidx.compose.foundation.layout.d_2.g(l1.m_2.a, 20f)
                        )

                        // The description comes from context.getString, and the pattern below
                        // turns "Squat\n\n  slowly" into "Squat slowly". Leading or trailing
                        // whitespace becomes one space rather than being removed, and the pattern
                        // is compiled again on every pass through this branch.
                        val string = context.getString(workoutData.descriptionRes)
                        // Collapse runs of whitespace into single spaces
                        val description = Pattern.compile("\\s+").matcher(string).replaceAll(" ")

                        val descriptionSize = a.a_2.v(18)

                        v0.j7.b(
                            description,
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f),
                                horizontalPadding, 0.0f, 2
                            ),
                            ek.g_2.Q(R.color.textPrimaryColor, composer),
                            descriptionSize,
                            null, null, 0L, null, g3.k_2(5),
                            0L, 0, false, 0, 0, null, composer, 24624, 0, 261096)
                    } else {
                        // With no workout data, this empty replace group keeps the start and end
                        // calls balanced, so the column node is emitted with no children.
                        composer.startReplaceGroup(-1280307715)
                    }

                    composer.endReplaceGroup()
                    // endNode pairs with the startReusableNode call above and comes after
                    // endReplaceGroup has closed the inner group.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        return Unit
    }
}
