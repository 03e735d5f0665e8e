/*
 * Builds the card body as one column node holding a circular trainer image, a title, a message,
 * and then either a linear progress bar with a percent label or a button that runs onClick. Two
 * states drive it: adjustedState sets the title size and is passed to the spacedValue calls that
 * choose the texts and the bottom section, while progressState feeds the bar's provider and the
 * percent label. variant picks the provider type, the button content, the replace-group keys and
 * whether the title colour follows adjustedState. The composer calls must keep their order: start
 * the node, set its properties, emit the children, then close the group.
 */
package app.ads


import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer
import app.workout2.DialogStateUpdater
import callbacks.CardContent
import com.norvitia.valrotec.R
import composables.ListComposables
import composition.KeyHashUpdater
import graphics.Colors
import helpers.StringResourceHelper
import layout.Arrangements
import layout.ColumnPolicies
import material.Button2
import material.ButtonDefaults
import material.ProgressIndicators
import material.TextFieldLabel
import modifiers.ModifierClips
import nodes.NodeSetters
import resources.PainterResources
import shapes.ShapeFactory
import text.TextAppearance
import typography.ColorTokens
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import units.TextSizes

// Card body; variant 0 keeps the title colour fixed, other variants switch it once the plan is adjusted
class TrainerAdjustingContent(
    val onClick: Function0<Any?>,
    val adjustedState: MutableState,
    val progressState: MutableState,
    val variant: Int
) : CardContent {
    override fun invoke(scope: Any?, composerValue: Any?, flags: Any?): Any? {
        val composer = composerValue as Composer
        val s = flags as Int
        // a1 is the base modifier that every child modifier starts from, and it is also passed to
        // each spacedValue call.
        val a1 = EmptyModifier.instance
        // The body runs unless the bits selected by 17 equal exactly 16; in that case only
        // composer.skipToGroupEnd() is called and none of the content below is built.
        if (composer.shouldExecute(s and 17 != 16, s and 1)) {
            val mod = androidx.compose.foundation.layout.a_2.l(a1, 32.0f)
            val alignment = Alignments.horizontalCenter
            val arrangement = Arrangements.top
            // This measure policy comes from the top arrangement and the horizontal-centre
            // alignment; it takes effect only once it is written to the node.
            val intrinsicSize = ColumnPolicies.create(arrangement, alignment, composer, 48)
            val compositeKeyHash = b0_2.s( composer )
            val localMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifiers.materialize(composer, mod)
            val factory = NodeSetters.nodeFactory
            // The node is created on insertion and reused otherwise; this must come before the
            // setters below, which write to the current node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Each b0_2.H call pairs a value with its NodeSetters setter, in this order: measure
            // policy, local map, key hash, modifier.
            b0_2.H(composer, intrinsicSize, NodeSetters.setMeasurePolicy)
            b0_2.H(composer, localMap, NodeSetters.setLocalMap)
            val keyHashSetter = NodeSetters.setCompositeKeyHash
            // The key-hash setter runs only when composer.inserting is set or the stored value differs
            // from the current hash, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
            }
            b0_2.H(composer, modifier, NodeSetters.setModifier)
            val trainer = "Trainer adjusting plan"
            ListComposables.image(
                PainterResources.load(R.drawable.trainer_image, 6, composer ),
                trainer, ModifierClips.clip(d_2.m(a1, 120f), ShapeFactory.circle)
            , null, null, 0.0f, null, composer, 48, 120 )
            // The Boolean returned for adjustedState picks the title, so false gives "Adjusting
            // Your Plan" and true gives "Plan Adjusted!".
            val titl = if( !(StringResourceHelper.spacedValue( a1, 24f, composer, adjustedState ) as Boolean ) ) {
                "Adjusting Your Plan"
            } else {
                "Plan Adjusted!"
            }

            // The size reads adjustedState.value directly: false gives 24 sp and true gives 28 sp.
            val fontSize = if( !(adjustedState.value as Boolean) ) {
                TextSizes.sp(24)
            } else {
                TextSizes.sp(28)
            }
            val TitleModifier = ColorTokens.titleWeight
            // For variant 0 the cast result is discarded and 4279858898L is always used; for any
            // other variant a true adjustedState switches to 4283215696L.
            val ThemeModifier = if (variant == 0) {
                adjustedState.value as Boolean
                Colors.fromArgb(4279858898L)
            } else if (!(adjustedState.value as Boolean)) {
                Colors.fromArgb(4279858898L)
            } else {
                Colors.fromArgb(4283215696L)
            }
            // The same TextAppearance carries the chosen colour, size and title weight into the
            // title text.
            val challengeModifier = TextAppearance(ThemeModifier, fontSize, TitleModifier, 0L, 0, 0L, 16777208)
            TextFieldLabel.text( titl,
                null, 0L, 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0, challengeModifier, composer, 0, 0, 131070)
            val messageText = if( !(StringResourceHelper.spacedValue( a1, 16f, composer, adjustedState ) as Boolean ) ) {
                "Your trainer is customizing the workout difficulty just for you..."
            } else {
                "Your workout difficulty has been adjusted to match your fitness level. You're ready to continue!"
            }
            val ChallengeTypographies = TextSizes.sp(16)
            val ChallengeColorPairs = Colors.fromArgb(4282532418L)
            val challengeModifier1 = TextAppearance(ChallengeColorPairs, ChallengeTypographies, null, 0L, 3, 0L, 16744444)
            TextFieldLabel.text(messageText, null, 0L, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, challengeModifier1, composer, 0, 0, 131070)
            // The bottom section depends on this Boolean: false shows the progress bar and percent
            // label, true shows the button.
            if (!( StringResourceHelper.spacedValue( a1, 32f, composer, adjustedState ) as Boolean ) ) {
                // The group key differs by variant and by branch, so each branch is its own group,
                // which is ended with q(false) before the branch is left.
                composer.startReplaceGroup(if (variant == 0) -1862364701 else -678147015)
                // A new provider is built and passed to composer.n0 only when the value read back
                // equals Composer.Empty; any other value is used directly as the bar's callback.
                var value = composer.rememberedValue()
                if (value == Composer.Empty) {
                    // Variant 0 stores DialogStateUpdater(progressState, 27) and other variants
                    // store ProgressProvider(progressState, 1); both read progressState. Because
                    // the provider is remembered, later recompositions reuse the same object.
                    val progressProvider = if (variant == 0) {
                        DialogStateUpdater( progressState, 27 )
                    } else {
                        ProgressProvider( progressState, 1 )
                    }
                    composer.updateRememberedValue(progressProvider)
                    value = progressProvider
                }
                // The bar is drawn with the remembered provider as its progress source, on a
                // full-width modifier clipped to a rounded shape.
                ProgressIndicators.linear( value as Function0<Any?>,
                    ModifierClips.clip(
                        d_2.g(d_2.e(a1, 1.0f), 8f),
                        ShapeFactory.rounded(4)
                    ), Colors.fromArgb(4279858898L), Colors.fromArgb(4293128957L), 0, 0.0f, null, composer, 3462, 112)
                // The value is multiplied by 100 and truncated by toInt, so 0.42 gives "42%" and
                // 0.999 gives "99%".
                val percentText = "${((StringResourceHelper.spacedValue( a1, 16f, composer, progressState
                        ) as Number).toFloat() * 100).toInt()}%"
                val challengeTypography = TextSizes.sp(18)
                val LanguageTypographies = ColorTokens.labelWeight
                val ChallengeColorPairs1 = Colors.fromArgb(4279858898L)
                val ChallengeModifier1ChallengeTypographies = TextAppearance(ChallengeColorPairs1, challengeTypography, LanguageTypographies, 0L, 0, 0L, 16777208)
                TextFieldLabel.text( percentText,
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ChallengeModifier1ChallengeTypographies, composer, 0, 0, 131070)
                composer.q( false )
            } else {
                composer.startReplaceGroup(if (variant == 0) -1861310670 else -677092984)
                val challengeModifier2 =
                    d_2.g(d_2.e(a1, 1.0f), 56f)
                val buttonSpacing = Colors.fromArgb(4279858898L)
                val translationProgressColor = ButtonDefaults.buttonColors(
                    buttonSpacing, 0L, 0L, 0L, composer, 14
                )
                val challengeColors = ShapeFactory.rounded(28)
                // Variant 0 uses buttonContent and other variants use altButtonContent, while
                // onClick is passed unchanged as the button's action.
                val letsGoColor = if (variant == 0) ChallengeIcons.buttonContent else ChallengeIcons.altButtonContent
                Button2.button(onClick, challengeModifier2, false, challengeColors, translationProgressColor, null, null, null, letsGoColor, composer, 805306416, 484)
                composer.q( false )
            }
            // This runs after either branch has closed its own group, and it is the last composer
            // call on the executed path.
            composer.q( true )
        } else {
            // On this path nothing is emitted and neither state is read before Unit is returned.
            composer.skipToGroupEnd()
        }
        return Unit
    }

}
