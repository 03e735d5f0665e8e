/*
 * Emits a day-challenge card as a Compose function object by driving the Composer directly. It
 * opens an outer node, and inside it a row node. The row holds two j7.b calls, a weighted call,
 * and a group emitted only while totalChallenges >= currentChallengeIndex. After the row closes, a
 * second group is emitted in the outer node only when currentChallengeIndex equals totalChallenges
 * + 1. That group remembers a click lambda that calls onClick. Node starts and ends, and each
 * replace group, must stay paired in this order, or the composer's slots fall out of step.
 */
package app.workout2

import app.music.WorkoutGroup
import com.norvitia.valrotec.R
import v0.j7

/**
 * The first invoke argument is never read. The second must be a Composer and the third an Int of
 * changed flags, or the casts throw.
 */
class DayChallengeCard(
    private val totalChallenges: Int,
    private val currentChallengeIndex: Int,
    private val onClick: (Int, WorkoutGroup, Int) -> Unit,
    private val workout: WorkoutGroup,
    private val workoutIndex: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        columnScope: Any?,
        composerArg: Any?,
        flags: Any?
    ) {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = flags as Int
        // The first argument is false only when flags masked with 0x11 equal exactly 16. For
        // example, 16 gives 16 (false), while 17 or 0 give 17 or 0 (true). When shouldExecute
        // returns false, the else branch skips the whole group.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val paddingProvider = l1.m_2.a
            val palEffects = androidx.compose.foundation.layout.d_2.c(paddingProvider, 1.0f)
            val alignment = l1.c_2.S
            val columnMeasure = b0.u_2.a(
                b0.i_2.f,
                alignment,
                composer,
                6
            )
            val currentCompositeKeyHash = androidx.compose.runtime.b0_2.s(composer)
            val currentCompositionLocalScope = composer.currentCompositionLocalMap
            val materializedmods = l1.a_2.c(composer, palEffects)
            val nodeConstructor = k2.i_2.b
            // This opens the column node. It is closed by the final composer.endNode(), so every
            // start here needs a matching end below.
            composer.startReusableNode()
            // composer.inserting chooses between creating the node with nodeConstructor and the q0 path.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = k2.i_2.e
            androidx.compose.runtime.b0_2.H(
                composer,
                columnMeasure,
                setMeasurePolicy
            )
            val setCompositionLocals = k2.i_2.d
            androidx.compose.runtime.b0_2.H(
                composer,
                currentCompositionLocalScope,
                setCompositionLocals
            )
            val setCompositeKeyHash = k2.i_2.f
            // The key hash is written when the node is first inserted or when the remembered value
            // differs from currentCompositeKeyHash. Otherwise this step is left out.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                updateCompositeKeyHash(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            val setModifier = k2.i_2.c
            androidx.compose.runtime.b0_2.H(
                composer,
                materializedmods,
                setModifier
            )

            // The same 16f is reused below as the first and third padding values of
            // buttonModifier.
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.a_2.l(paddingProvider, padding)
            val alignment2 = l1.c_2.Q
            val rowMeasure = b0.z0_2.a(
                b0.i_2.a,
                alignment2,
                composer,
                48
            )
            val currentCompositeKeyHash2 = androidx.compose.runtime.b0_2.s(composer)
            val currentCompositionLocalScope2 = composer.currentCompositionLocalMap
            val materializedmods2 = l1.a_2.c(composer, modifier)
            // The row node opened here is closed by the first composer.endNode() below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b0_2.H(
                composer,
                rowMeasure,
                setMeasurePolicy
            )
            androidx.compose.runtime.b0_2.H(
                composer,
                currentCompositionLocalScope2,
                setCompositionLocals
            )
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                updateCompositeKeyHash(
                    currentCompositeKeyHash2,
                    composer,
                    currentCompositeKeyHash2,
                    setCompositeKeyHash
                )
            }
            androidx.compose.runtime.b0_2.H(
                composer,
                materializedmods2,
                setModifier
            )

            val dayLabel = ie.a_2.L(R.string.activity_challenges_day, composer)
            val rowScope = b0.c1_2.a
            val labelModifier = androidx.compose.foundation.layout.a_2.p(
                rowScope.a(paddingProvider, alignment2),
                10f,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            val fontWeight = z2.k_2.L
            j7.b(
                dayLabel,
                labelModifier,
                ek.g_2.Q(R.color.textPrimaryColor, composer),
                a.a_2.v(20),
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1597440,
                0,
                262056
            )

            // Shows currentChallengeIndex run through numberWithSuffix with a space argument. It
            // differs from the first call by its modifier and its g3.k_2(3) argument.
            j7.b(
                numberWithSuffix(
                    currentChallengeIndex,
                    " ",
                ),
                paddingProvider,
                ek.g_2.Q(R.color.textPrimaryColor, composer),
                a.a_2.v(20),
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
                1597440,
                0,
                261032
            )

            b0.c_2.b(
                composer,
                weightModifier(
                    rowScope,
                    paddingProvider,
                    1.0f
                )
            )

            // Example: totalChallenges 5 with currentChallengeIndex 3 emits this group's call,
            // while index 6 takes the empty group. Each branch uses its own key so the composer
            // can tell the two apart across recompositions.
            if (totalChallenges >= currentChallengeIndex) {
                composer.startReplaceGroup(1617994338)
                v0.h2_2.b(
                    i5.d_2.z(),
                    "",
                    null,
                    ek.g_2.Q(R.color.secondaryColor, composer),
                    composer,
                    48,
                    4
                )
            } else {
                composer.startReplaceGroup(1603075960)
            }

            composer.endReplaceGroup()
            // Closes the row node. Everything after it is emitted in the outer node, below the
            // row.
            composer.endNode()

            // Only the index one past the last challenge emits this group. With totalChallenges 5,
            // index 6 does and index 5 does not. Because that index is greater than
            // totalChallenges, this group and the one inside the row never appear together.
            if (totalChallenges + 1 == currentChallengeIndex) {
                composer.startReplaceGroup(848014475)

                val transparent = s1.t_2.f
                val buttonColors = v0.w_2(
                    ek.g_2.Q(R.color.primaryColor, composer),
                    transparent,
                    transparent,
                    transparent
                )

                val palEffects9 = androidx.compose.foundation.layout.d_2.e(paddingProvider, 1.0f)
                val verticalPadding = 5f
                val buttonModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.a_2.o(
                        palEffects9,
                        padding,
                        verticalPadding,
                        padding,
                        verticalPadding
                    ),
                    55f
                )
                val shape = j0.f.b(24)

                // Uses non-short-circuit or, so all four composer.changed calls run on every
                // composition. Each call records its value in the composer's slots, and skipping
                // some would shift the ones after them. The lambda built below captures exactly
                // these four inputs.
                val invalid =
                    composer.changed(onClick) or composer.changed(totalChallenges) or
                            composer.changed(workout) or
                            composer.changed(workoutIndex)

                var remembered = composer.rememberedValue()

                // The lambda is built on first composition (Composer.Empty) or when any input
                // changed. Otherwise the stored instance is reused, so recompositions hand the
                // same object to the call below.
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    // Passes totalChallenges, not currentChallengeIndex, as the first onClick
                    // argument.
                    remembered = { onClick(totalChallenges, workout, workoutIndex) }
                    composer.updateRememberedValue(remembered)
                }

                v0.r_2.b(
                    remembered as () -> Unit,
                    buttonModifier,
                    false,
                    shape,
                    buttonColors,
                    null,
                    null,
                    null,
                    WorkoutCardSingletons.buttonContent,
                    composer,
                    805306368,
                    484
                )
            } else {
                composer.startReplaceGroup(832846268)
            }

            composer.endReplaceGroup()
            // Closes the outer node opened at the start of the executed branch.
            composer.endNode()

        } else {
            // Nothing is emitted, and the content previously composed for this group is kept.
            composer.skipToGroupEnd()
        }
    }


}
