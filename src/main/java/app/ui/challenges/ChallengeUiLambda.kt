/*
 * Supplies the bodies of several lambdas behind one CardContent implementation: kind picks the
 * body, captured and extra carry what that body needs, and p1 to p3 are its call-time inputs. Kind
 * 0 resolves a typeface from a span style and sets it on a range of a Spannable. Kind 7 builds a
 * ConnectionFinder and ConnectionCodec and returns the result of rs. Every other kind emits a
 * composable card, reading a Composer from p2 and change flags from p3. Each card opens its layout
 * nodes with startReusableNode, sets measure policy, composition locals, key hash and modifier in
 * that order, and closes them with endNode in reverse. A list builder and a click callback are
 * kept in the composer's slot table and rebuilt only when their inputs change.
 */
package app.ui.challenges

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.d3_2
import androidx.compose.runtime.Composer
import androidx.lifecycle.f0_2

import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InsetValues
import layout.PaddingSpec
import layout.RowPolicies
import layout.Spacers

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.BroCode
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.google.android.gms.internal.ads.rs

import actions.ChallengeCallback
import borders.Borders
import buttoncontent.StateLabelContent
import challengecontent.ChallengeComposables
import client.ClientConfig
import composables.ComposableLambdas
import unnamed.ComposeUtils
import connection.ConnectionCodec
import connection.ConnectionFinder
import connection.ConnectionPool
import connection.ConnectionUser
import groups.GroupHelpers
import app.holder2.MultiHolder
import jobs.JobServiceHolder
import app.workout2.LazyListBuilder
import lists.LazyLists
import resources.StringResources
import routing.Address
import shapes.RoundedShapes
import spacing.LayoutHelpers
import stats.WorkoutSummary
import textalign.TextAlignment
import textstyle.TypefaceCache
import textstyle.TypefaceSpanSource
import tls.platform.ChallengeThemeColors
import util.FontUtils
import app.workout.WorkoutViewModel

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import node.NodeOps

import ui.Alignments
import ui.ComposedModifiers
import ui.FillMaxSize

import functions.CardContent
import graphics.ChartColors
import graphics.ColorTransforms

import material.Button2
import material.ButtonDefaults
import material.TextFieldLabel

import style.TextSpanStyle

import spans.CustomTypefaceSpan

import font.ColorTokens
import font.FontFamilyRef
import font.PlanType
import font.ResolvedFont

/**
 * Lambda bodies used by the challenge screens: span styling, composable card
 * contents and a connection factory. [kind] selects which body runs.
 */
class ChallengeUiLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : CardContent<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on kind, and the casts below throw if captured, extra or the arguments do not
     * have the types that branch expects. Only case 0, case 2 and case 7 read p1; the other
     * composable branches ignore it. Every branch returns Unit except case 7, which returns the
     * result of rs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // emptyValue is compared against composer.rememberedValue() in cases 2 and 6 to tell whether a value has
        // been stored in that slot yet.
        val emptyValue = Composer.Empty
        // Shared base for every modifier chain below. The inner stat columns of case 1 also use it
        // unchanged.
        val modifier = FillMaxSize.instance
        // Returned by every branch except case 7, so callers that only draw or style get Unit
        // back.
        val unit = Unit
        when (kind) {
            0 -> {
                // Applies the resolved typeface of a span style to a text range.
                val spannable = captured as Spannable
                // captured is the text being styled and extra supplies the typeface cache. p1 is
                // the style, and p2 and p3 are the start and end offsets of the range.
                val spanSource = extra as TypefaceSpanSource
                val spanStyle = p1 as TextSpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.fontFamily
                // Style fields that are null fall back to fixed values, so the resolver always
                // gets four non-null arguments. Weight falls back to ColorTokens.normal, style to
                // 0 and synthesis to 65535.
                val fontWeight = spanStyle.fontWeight ?: ColorTokens.normal
                val fontStyle = spanStyle.fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis?.value ?: 65535
                val cache = spanSource.cache as TypefaceCache
                // The fontResolver on the span source's cache is cast to PlanType and asked for a
                // result for the family, weight, style and synthesis together.
                val resolved = (cache.fontResolver as PlanType).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A ResolvedFont already carries the Typeface. Any other result is wrapped in a
                // MultiHolder together with the cache's current lastResolved. That holder becomes
                // the new lastResolved, and the typeface is taken from it. Because lastResolved is
                // shared state on the cache, each call through this path chains onto the one
                // before it, so the order of calls decides what each holder wraps.
                if (resolved !is ResolvedFont) {
                    val previous = cache.lastResolved
                    val holder = MultiHolder(resolved, previous)
                    cache.lastResolved = holder
                    typeface = holder.value as Typeface
                } else {
                    typeface = resolved.value as Typeface
                }
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted exactly at start or end is
                // not covered by the span. Android's setSpan throws if start and end fall outside
                // the text or start is past end.
                spannable.setSpan(CustomTypefaceSpan(1, typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return unit
            }
            1 -> {
                // Workout summary card: title plus exercise, calorie and duration stats.
                val summaryData = captured as f0_2
                // The summary comes from captured through d(), and extra is the view model. It
                // supplies the program flag, the day index and the exercise list.
                val viewModel = extra as WorkoutViewModel
                val composer = p2 as Composer
                val flags = p3 as Int
                // Skips the whole card when the flags report nothing changed and no forced
                // recomposition. Example: flags 16 gives 16 and 0x11 = 16, so the first argument
                // is false and the composer may skip. Flags 17 gives 17, so the body runs. When
                // skipped, skipToGroupEnd at the bottom keeps the slot table aligned.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The outer card column starts from the shared base, which is passed with 1.0f
                    // to one helper and then with 20f to another before becoming this column's
                    // modifier.
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 20f
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    val top = Arrangements.top
                    val columnPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48)
                    val keyHash = b0_2.s(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, cardModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    // Opens the outer card column. While inserting, a fresh node is built from
                    // nodeFactory. On recomposition the existing node is reused, and the setters
                    // below then update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setCompositionLocals
                    b0_2.H(composer, locals, setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The composite key hash is written only on first insertion or when it differs
                    // from the value stored in the slot. This avoids rewriting it on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    b0_2.H(composer, materialized, setModifier)
                    val summary = summaryData.d() as WorkoutSummary?
                    if (summary == null) {
                        composer.startReplaceGroup(-1648200402)
                        composer.endReplaceGroup()
                    } else {
                        var title = summary.name
                        composer.startReplaceGroup(-1648200401)
                        // For a program the title is prefixed with the day string and a 1-based
                        // day number. Example: dayIndex 2 and summary name "Legs" give the day
                        // string followed by " 3 • Legs". Otherwise the summary name is used as
                        // is, inside its own empty group.
                        if (viewModel.isProgram) {
                            composer.startReplaceGroup(-1522644029)
                            val dayIndex = viewModel.dayIndex
                            title = StringResources.string(R.string.activity_challenges_day, composer) + " " + (dayIndex + 1) + " \u2022 " + title
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1522206650)
                            composer.endReplaceGroup()
                        }
                        val titleSize = FontUtils.sp(23)
                        val titleWeight = ColorTokens.medium
                        TextFieldLabel.text(
                            title, null, ChallengeThemeColors.colorRes(R.color.textPrimaryColor, composer), titleSize,
                            titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                        )
                        composer.endReplaceGroup()
                    }
                    // Full-width stats row placed under the title. The 24f is passed as the
                    // spacing argument to spacedFillWidth, and the row spreads its three children
                    // with spaceEvenly.
                    val statsRowModifier = LayoutHelpers.spacedFillWidth(modifier, 24f, composer, modifier, 1.0f)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceEvenly, Alignments.top, composer, 6)
                    val rowKeyHash = b0_2.s(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifiers.materialize(composer, statsRowModifier)
                    // The row node opened here stays open through the three stat columns. It is
                    // still open when the branch reaches GroupHelpers.endNodes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, rowPolicy, setMeasurePolicy)
                    b0_2.H(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, rowMaterialized, setModifier)

                    // Exercise count
                    val exercisesPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48)
                    val exercisesKeyHash = b0_2.s(composer)
                    val exercisesLocals = composer.currentCompositionLocalMap
                    val exercisesMaterialized = ComposedModifiers.materialize(composer, modifier)
                    // Each stat column is opened here and closed by its own endNode after its
                    // label. That keeps the three columns as siblings inside the row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, exercisesPolicy, setMeasurePolicy)
                    b0_2.H(composer, exercisesLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != exercisesKeyHash) {
                        ComposeUtils.updateKeyHash(exercisesKeyHash, composer, exercisesKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, exercisesMaterialized, setModifier)
                    val exercises = viewModel.exercises.d() as ArrayList<*>?
                    val exerciseCount = (exercises?.size).toString()
                    val countSize = FontUtils.sp(28)
                    val boldWeight = ColorTokens.bold
                    TextFieldLabel.text(
                        exerciseCount, null, ChallengeThemeColors.colorRes(R.color.textPrimaryColor, composer), countSize,
                        boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    val labelSpacing = 4f
                    // All three stat labels use labelSpacing 4, the secondary text colour and 16
                    // sp. The figures above them use 28 sp bold in the primary colour.
                    val exercisesLabel = ComposeUtils.spacedString(modifier, labelSpacing, composer, R.string.exercises, composer)
                    val exercisesLabelSize = FontUtils.sp(16)
                    TextFieldLabel.text(
                        exercisesLabel, null, ChallengeThemeColors.colorRes(R.color.textSecondaryColor, composer),
                        exercisesLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    composer.endNode()

                    // Calories
                    val caloriesPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48)
                    val caloriesKeyHash = b0_2.s(composer)
                    val caloriesLocals = composer.currentCompositionLocalMap
                    val caloriesMaterialized = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, caloriesPolicy, setMeasurePolicy)
                    b0_2.H(composer, caloriesLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != caloriesKeyHash) {
                        ComposeUtils.updateKeyHash(caloriesKeyHash, composer, caloriesKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, caloriesMaterialized, setModifier)
                    // Each stat column reads d() on its own instead of reusing the title's
                    // summary, so every column shows the value current at the moment it is
                    // composed.
                    val caloriesSummary = summaryData.d() as WorkoutSummary?
                    val calories = (caloriesSummary?.calories).toString()
                    val caloriesSize = FontUtils.sp(28)
                    TextFieldLabel.text(
                        calories, null, ChallengeThemeColors.colorRes(R.color.textPrimaryColor, composer), caloriesSize,
                        boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    val caloriesLabel = ComposeUtils.spacedString(modifier, labelSpacing, composer, R.string.calories, composer)
                    val caloriesLabelSize = FontUtils.sp(16)
                    TextFieldLabel.text(
                        caloriesLabel, null, ChallengeThemeColors.colorRes(R.color.textSecondaryColor, composer),
                        caloriesLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    composer.endNode()

                    // Duration as mm:ss
                    val durationPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48)
                    val durationKeyHash = b0_2.s(composer)
                    val durationLocals = composer.currentCompositionLocalMap
                    val durationMaterialized = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, durationPolicy, setMeasurePolicy)
                    b0_2.H(composer, durationLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != durationKeyHash) {
                        ComposeUtils.updateKeyHash(durationKeyHash, composer, durationKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, durationMaterialized, setModifier)
                    val durationSummary = summaryData.d() as WorkoutSummary?
                    val duration: Number? = durationSummary?.duration
                    // Both branches start a replace group with a different key, and the single
                    // endReplaceGroup after the if closes whichever one was started. With no
                    // duration the group stays empty and only the label below is drawn.
                    if (duration == null) {
                        composer.startReplaceGroup(-1532630213)
                    } else {
                        composer.startReplaceGroup(-1532630212)
                        val durationMillis = duration.toLong()
                        val timeUnit = TimeUnit.MILLISECONDS
                        // Minutes are not wrapped at an hour, while seconds take the remainder
                        // after whole minutes. Example: 125000 ms gives 2 minutes and 125 % 60 =
                        // 5, so "02:05". 3725000 ms gives "62:05". A fractional Number is
                        // truncated by toLong first.
                        val durationText = String.format(
                            "%02d:%02d",
                            timeUnit.toMinutes(durationMillis),
                            timeUnit.toSeconds(durationMillis) % 60,
                        )
                        val durationSize = FontUtils.sp(28)
                        TextFieldLabel.text(
                            durationText, null, ChallengeThemeColors.colorRes(R.color.textPrimaryColor, composer),
                            durationSize, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597440, 0, 262058
                        )
                    }
                    composer.endReplaceGroup()
                    val durationLabel = ComposeUtils.spacedString(modifier, labelSpacing, composer, R.string.duration, composer)
                    val durationLabelSize = FontUtils.sp(16)
                    TextFieldLabel.text(
                        durationLabel, null, ChallengeThemeColors.colorRes(R.color.textSecondaryColor, composer),
                        durationLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    // Three nodes are still open at this point: the duration column, the stats row
                    // and the outer card column. The duration column's label is the last child
                    // emitted into it.
                    GroupHelpers.endNodes(composer, true, true, true)
                } else {
                    // Taken when the flags allow skipping. The composer jumps past everything this
                    // card stored, so none of the node calls above run.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                // Scaffold body with the leaderboard list anchored to the bottom.
                val rankings = captured as ArrayList<*>
                // captured holds the rankings, extra is the item callback handed to the list
                // builder, and p1 is the padding from the surrounding scaffold.
                val onItem = extra as Function1<*, *>
                val padding = p1 as PaddingSpec
                val composer = p2 as Composer
                var flags = p3 as Int
                // When the caller has not already recorded whether padding changed, the body
                // checks it now. It sets 4 if padding changed and 2 if it is the same. Example:
                // incoming flags 0 with unchanged padding become 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(padding)) 4 else 2)
                }
                // Unlike the cards, this check also masks the padding bits. Flags 18 (16 plus
                // unchanged padding 2) skip, while flags 20 (padding changed) or any flags with
                // bit 0 set run the body.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The scaffold padding is applied to the outer column, so the list sits inside
                    // the scaffold's bars.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = b0_2.s(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, paddedModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setCompositionLocals
                    b0_2.H(composer, locals, setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    b0_2.H(composer, materialized, setModifier)
                    // A box nested in the column holds the list. It is passed to d_2.c with 1.0f,
                    // and its policy aligns to the top start.
                    val boxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = b0_2.s(composer)
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, boxPolicy, setMeasurePolicy)
                    b0_2.H(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, boxMaterialized, setModifier)
                    val listModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 0f, 7
                    )
                    val bottomCenter = Alignments.bottomCenter
                    val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(listModifier, bottomCenter)
                    // Items are spaced 20 apart, and the list content has 16 of padding on all
                    // four sides.
                    val itemSpacing = Arrangements.spacedBy(20f)
                    val contentPaddingSize = 16f
                    val contentPadding = InsetValues(contentPaddingSize, contentPaddingSize, contentPaddingSize, contentPaddingSize)
                    // Uses the non-short-circuit or so both changed checks always run. Each check
                    // reads its own slot, and skipping one would shift every later slot. The
                    // builder is recreated when the rankings list is a different instance or the
                    // callback changed.
                    val changed = composer.changedInstance(rankings) or composer.changed(onItem)
                    var listContent = composer.rememberedValue()
                    if (changed || listContent === emptyValue) {
                        // The builder is created with the rankings, the item callback and 0, and
                        // stored in the slot. Later recompositions with the same inputs reuse the
                        // stored instance as the list content.
                        listContent = LazyListBuilder(rankings, onItem, 0)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyLists.column(
                        alignedModifier, null, contentPadding, itemSpacing, null, null, false, null,
                        listContent as Function1<*, *>, composer, 24960, 490
                    )
                    // Closes the box first and then the outer column, in reverse of the order they
                    // were opened.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                // Completed challenge card.
                val challenge = captured as NorteVik
                // extra is the user id. It is passed to getCompletionMessage, so the message
                // depends on which user is viewing.
                val userId = extra as String
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val keyHash = b0_2.s(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, contentModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    b0_2.H(composer, locals, NodeOps.setCompositionLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    b0_2.H(composer, materialized, NodeOps.setModifier)
                    // The message uses 18 sp bold with a 24 sp line height and TextAlignment(3).
                    // The hint below uses 14 sp with the same alignment.
                    val completionMessage = challenge.getCompletionMessage(userId)
                    val messageSize = FontUtils.sp(18)
                    val boldWeight = ColorTokens.bold
                    val messageColor = ChallengeThemeColors.colorRes(R.color.textPrimaryColor, composer)
                    val messageLineHeight = FontUtils.sp(24)
                    TextFieldLabel.text(
                        completionMessage, null, messageColor, messageSize, boldWeight, null, 0L, null, TextAlignment(3),
                        messageLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 258986
                    )
                    // The hint string is fetched through spacedString with 16f, the same helper
                    // the stat labels in case 1 use with 4f.
                    val hint = ComposeUtils.spacedString(
                        modifier, 16f, composer,
                        R.string.challenge_completed_you_can_view_your_stats_above_or_start_a_new_challenge, composer
                    )
                    val hintSize = FontUtils.sp(14)
                    TextFieldLabel.text(
                        hint, null, ChallengeThemeColors.colorRes(R.color.textSecondaryColor, composer), hintSize, null,
                        null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098
                    )
                    // Closes the single column this card opened.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                // Connection error card with a retry button.
                val errorMessage = captured as String
                // captured is the error text to show, and extra is the retry action that the
                // button calls directly.
                val onRetry = extra as Function0<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val keyHash = b0_2.s(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, contentModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    b0_2.H(composer, locals, NodeOps.setCompositionLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    b0_2.H(composer, materialized, NodeOps.setModifier)
                    // The title is the localized connection-error string, while the body under it
                    // is the captured message as given.
                    val errorTitle = StringResources.string(R.string.empty_state_connection_error, composer)
                    val titleSize = FontUtils.sp(16)
                    val semiBoldWeight = ColorTokens.semiBold
                    // Title, message and the retry button colour all use
                    // ChartColors.color(4292030255L), so the card keeps one accent colour
                    // throughout.
                    TextFieldLabel.text(
                        errorTitle, null, ChartColors.color(4292030255L), titleSize, semiBoldWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058
                    )
                    // Eight of spacing separates the title from the message, and twelve separates
                    // the message from the button.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
                    val messageSize = FontUtils.sp(14)
                    TextFieldLabel.text(
                        errorMessage, null, ChartColors.color(4292030255L), messageSize, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                    val contentPadding = ButtonDefaults.contentPadding
                    // The button receives onRetry unchanged. The composer does not remember or
                    // wrap it, and its label comes from ChallengeComposables.retryButtonLabel.
                    Button2.button(
                        onRetry, null, false, null,
                        ButtonDefaults.colors(ChartColors.color(4292030255L), 0L, 0L, 0L, composer, 14),
                        null, null, null, ChallengeComposables.retryButtonLabel, composer, 805306368, 494
                    )
                    // Closes the column opened for this card.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                // Full-width rounded button shown inside AnimatedVisibility.
                val onClick = captured as Function0<*>
                // Unlike the other composable branches, this one has no skip check and opens no
                // node of its own. p3 is never read, so the button is emitted on every call.
                val state = extra as d3_2
                val composer = p2 as Composer
                // The base is passed with 1.0f to d_2.e and then with 56f to d_2.g. The button
                // shape is RoundedShapes.roundedPercent(28).
                val buttonModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 56f
                )
                val contentPadding = ButtonDefaults.contentPadding
                val buttonColors = ButtonDefaults.colors(ChartColors.color(4288423856L), 0L, 0L, 0L, composer, 14)
                // The label is a composable lambda registered under key 2074686953 and built from
                // StateLabelContent with the captured d3_2 state. The label's content therefore
                // comes from that state, not from this branch.
                Button2.button(
                    onClick, buttonModifier, false, RoundedShapes.roundedPercent(28), buttonColors, null, null, null,
                    ComposableLambdas.create(2074686953, StateLabelContent(4, state), composer), composer, 805306416, 484
                )
                return unit
            }
            6 -> {
                // Waiting room card showing the challenge's bro code.
                val challenge = captured as NorteVik
                // extra is the action callback. It is wrapped together with the challenge into the
                // remembered click handler below.
                val onAction = extra as Function1<*, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.l(modifier, 24f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val keyHash = b0_2.s(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, contentModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setCompositionLocals
                    b0_2.H(composer, locals, setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    b0_2.H(composer, materialized, setModifier)
                    // The localized heading sits above the code box, in the secondary colour at 16
                    // sp medium.
                    val codeTitle = StringResources.string(R.string.waiting_room_your_bro_code, composer)
                    val titleSize = FontUtils.sp(16)
                    val mediumWeight = ColorTokens.medium
                    TextFieldLabel.text(
                        codeTitle, null, ChallengeThemeColors.colorRes(R.color.textSecondaryColor, composer), titleSize,
                        mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    // cornerSize serves both as the spacing passed to spacedFillWidth and as the
                    // radius of both rounded shapes. Changing it moves the box and reshapes its
                    // corners together.
                    val cornerSize = 12f
                    // Borders.border draws a 2-wide outline in the primary colour with the 12
                    // radius. The primary colour at 0.1 alpha, with the same shape, goes to the
                    // wrapping call, and 16f goes to the outermost call.
                    val codeBoxModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            Borders.border(
                                LayoutHelpers.spacedFillWidth(modifier, cornerSize, composer, modifier, 1.0f), 2f,
                                ChallengeThemeColors.colorRes(R.color.primaryColor, composer),
                                RoundedShapes.rounded(cornerSize)
                            ),
                            ColorTransforms.withAlpha(0.1f, ChallengeThemeColors.colorRes(R.color.primaryColor, composer)),
                            RoundedShapes.rounded(cornerSize)
                        ),
                        16f
                    )
                    // The box centres its single child, the formatted code.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                    val boxKeyHash = b0_2.s(composer)
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifiers.materialize(composer, codeBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, boxPolicy, setMeasurePolicy)
                    b0_2.H(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, boxMaterialized, setModifier)
                    // The raw broCode is passed through BroCode.formatForDisplay before it is
                    // shown. The text is drawn 32 sp bold in monospace with 2 sp letter spacing,
                    // in the primary colour.
                    val code = BroCode.formatForDisplay(challenge.broCode)
                    val codeSize = FontUtils.sp(32)
                    val boldWeight = ColorTokens.bold
                    val codeColor = ChallengeThemeColors.colorRes(R.color.primaryColor, composer)
                    val letterSpacing = FontUtils.sp(2)
                    TextFieldLabel.text(
                        code, null, codeColor, codeSize, boldWeight, FontFamilyRef.monospace, letterSpacing, null, null,
                        0L, 0, false, 0, 0, null, composer, 102260736, 0, 261674
                    )
                    // Closes the code box before the spacer and button, so both are emitted into
                    // the outer column below the box, not inside it.
                    composer.endNode()
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 20f))
                    val contentPadding = ButtonDefaults.contentPadding
                    val buttonColors = ButtonDefaults.colors(
                        ChallengeThemeColors.colorRes(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14
                    )
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // The click handler is rebuilt only when the challenge is a different instance
                    // or the callback changed. Otherwise the stored ChallengeCallback is reused.
                    // The non-short-circuit or keeps both slot reads happening on every pass.
                    val changed = composer.changedInstance(challenge) or composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptyValue) {
                        onClick = ChallengeCallback(challenge, 15, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    Button2.button(
                        onClick as Function0<*>, buttonModifier, false, null, buttonColors, null, null, null,
                        ChallengeComposables.waitingRoomButtonLabel, composer, 805306416, 492
                    )
                    // Closes the outer column. It was the first node opened in this branch and is
                    // the last one closed.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                // Builds a pooled connection for the given pool, address and user.
                val config = captured as ClientConfig
                val jobs = extra as JobServiceHolder
                // This branch does not compose. p1 to p3 are the pool, address and user, and
                // captured and extra supply the client config and the job holder for the finder.
                val pool = p1 as ConnectionPool
                val address = p2 as Address
                val user = p3 as ConnectionUser
                // The finder receives the config, pool, address, job holder and user, plus four
                // values of 10000 and two true flags as fixed arguments.
                val finder = ConnectionFinder(config, pool, 10000, 10000, 10000, 10000, true, true, address, jobs, user)
                val codec = ConnectionCodec(finder)
                // The codec wraps the finder, and the result of rs over the codec and config is
                // the only non-Unit value returned by invoke.
                return rs(codec, config)
            }
            else -> {
                // Card with a small label above a value.
                val label = captured as String
                // Every kind outside 0 to 7, negatives included, lands here. Both captured and
                // extra must be strings: the label and its value.
                val value = extra as String
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 16f
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = b0_2.s(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, contentModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    b0_2.H(composer, locals, NodeOps.setCompositionLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    b0_2.H(composer, materialized, NodeOps.setModifier)
                    // The label is 12 sp medium in the secondary colour. After a spacer of 4, the
                    // value is 16 sp semi-bold in the primary colour.
                    val labelSize = FontUtils.sp(12)
                    TextFieldLabel.text(
                        label, null, ChallengeThemeColors.colorRes(R.color.textSecondaryColor, composer), labelSize,
                        ColorTokens.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
                    val valueSize = FontUtils.sp(16)
                    TextFieldLabel.text(
                        value, null, ChallengeThemeColors.colorRes(R.color.textPrimaryColor, composer), valueSize,
                        ColorTokens.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    // Closes the column. On a skipped pass, skipToGroupEnd below stands in for the
                    // whole node sequence.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
