/*
 * Draws one of three Compose layouts from a single CardContent object, chosen by the variant that
 * its constructor sets. Each constructor stores its nine inputs in the untyped slots first through
 * ninth, and invoke casts them back using the same slot layout, so a constructor and its branch in
 * invoke must change together. invoke receives the layout argument, the Composer and the change
 * flags. Each branch either skips its group or emits nested layout nodes by hand, opening each
 * with startReusableNode and closing it with endNode in reverse order. Variant 0 shows a scrolling
 * chart summary, variant 1 a workout list under a loading overlay, and any other value a
 * random-challenge form.
 */
package app.workout2

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.ZIndexElement
import app.actions.ButtonTabLambda
import app.actions.ComposeLambda
import app.actions.DispatchAction
import app.cache2.ChallengeDialogs
import app.cache2.ChallengeNicknameLambda
import app.cache2.NotificationPermissionHandler
import app.ads.Dialogs
import app.checks.ArgumentChecks
import app.colors.Palette
import app.colors.RectangleShapes
import app.composable.ComposableLambdas
import app.compose.StringResourceHelper
import app.coroutine.ValueProducer
import app.dispatch.RemotePermissionSource
import app.functions.CardContent
import app.graphics.GraphicsUtils
import app.lang.IntPair
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.ColumnContentScope
import app.layout.ColumnLayout
import app.layout.InnerPadding
import app.layout.LayoutHelpers
import app.layout.RowLayout
import app.layout.RowScopeImpl
import app.material.Button2
import app.material.ButtonStyles
import app.material.ProgressIndicators
import app.material.TextFieldLabel
import app.modifiers.ClipModifiers
import app.node.UiNodeOps
import app.resources.StringResources
import app.scrolling.ScrollPosition
import app.shape.CornerShapes
import app.stats.ChartStats
import app.style.TextSizes
import app.text.ColorTokens
import tls.platform.ChallengeThemeColors
import app.typography.TextAlignment
import app.ui.Alignments
import app.ui.ComposedModifiers
import app.ui.Modifier2
import app.workout.WorkoutStats
import app.workout.WorkoutViewModel
import app.workout.ui.ChallengeContentLambda
import app.workout3.ChartSeries
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import java.util.Calendar
import unnamed.ComposeUtils

/** Composable content shared by several screens; [variant] selects which one is drawn. */
class ChallengeScreenLambda : CardContent {

    /**
     * Picks the branch in invoke: 0 gives the chart summary, 1 gives the workout list, and every
     * other value gives the challenge form. Each constructor sets it once, so the casts in a
     * branch meet the types that its own constructor stored, as long as both use the same slots.
     */
    @JvmField
    val variant: Int
    /**
     * The nine slots are untyped and shared by every variant, and one slot holds different kinds
     * of value per variant. For example, third is a Context in variants 0 and 1 but a MutableState
     * in the form variant. They are vals set only in the constructors, so an instance always draws
     * from the inputs it was built with.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val sixth: Any?
    @JvmField
    val seventh: Any?
    @JvmField
    val eighth: Any?
    @JvmField
    val ninth: Any?

    constructor(
        isLoading: androidx.compose.runtime.MutableState?,
        vm: WorkoutViewModel?,
        context: Context?,
        items: SnapshotStateList<*>?,
        onRemoveItem: Function1<Any?, Any?>?,
        onSaveLists: Function0<Any?>?,
        editMode: ValueProducer?,
        reorderableLazyListStateState: androidx.compose.runtime.MutableState?,
        coroutineScopeState: androidx.compose.runtime.MutableState?
    ) {
        // Variant 1 stores its parameters in slot order, from isLoading in first to
        // coroutineScopeState in ninth. Branch 1 of invoke casts each slot to a non-null type, so
        // a null passed here fails when invoke first runs, not at construction.
        this.variant = 1
        this.first = isLoading
        this.second = vm
        this.third = context
        this.fourth = items
        this.fifth = onRemoveItem
        this.sixth = onSaveLists
        this.seventh = editMode
        this.eighth = reorderableLazyListStateState
        this.ninth = coroutineScopeState
    }

    /**
     * Builds the challenge-form instance. No case in invoke matches 2 by value; the form is drawn
     * by the else branch, which also takes any value other than 0 or 1.
     */
    constructor(
        isFetching: androidx.compose.runtime.MutableState?,
        textfieldValue1: androidx.compose.runtime.MutableState?,
        textfieldValue2: androidx.compose.runtime.MutableState?,
        selectedNotificationTime: String?,
        checkPermission: Function0<Any?>?,
        checkNotificationsEnabled: RemotePermissionSource?,
        launchPermissionRequest: Function2<Any?, Any?, Any?>?,
        shouldShowRationale: androidx.compose.runtime.MutableState?,
        hasRequestedRemotePermission: androidx.compose.runtime.MutableState?
    ) {
        this.variant = 2
        this.first = isFetching
        this.second = textfieldValue1
        // Several inputs go to slots out of parameter order: textfieldValue2 to fourth,
        // selectedNotificationTime to eighth, checkPermission to fifth and
        // hasRequestedRemotePermission to third. The else branch of invoke reads each one from
        // exactly that slot, so moving one here means moving its cast there too.
        this.fourth = textfieldValue2
        // Apart from the function and state inputs, selectedNotificationTime is the only plain
        // value in this variant. It is captured when the instance is built and later passed
        // unchanged to the nickname card's content lambda.
        this.eighth = selectedNotificationTime
        this.fifth = checkPermission
        this.sixth = checkNotificationsEnabled
        this.seventh = launchPermissionRequest
        this.ninth = shouldShowRationale
        this.third = hasRequestedRemotePermission
    }

    /**
     * Builds the chart-summary instance for branch 0. In that branch, unit chooses between calorie
     * and minute text, and context is read only to fetch the calorie target when unit is
     * "calories".
     */
    constructor(
        chartDataState: ScrollPosition?,
        averageBarChartYMax: androidx.compose.runtime.s2_2?,
        averageSeriesState: List<*>?,
        calorieBurnTargetValueState: androidx.compose.runtime.s2_2?,
        summaryState: kotlin.jvm.internal.e0_2?,
        unit: String?,
        chartDataState2: kotlin.jvm.internal.e0_2?,
        context: Context?,
        avgMinutesRounded: String?
    ) {
        // This value must stay apart from the ones the other constructors set. invoke matches 0
        // first and treats anything outside 0 and 1 as the form.
        this.variant = 0
        this.first = chartDataState
        this.second = averageBarChartYMax
        // averageSeriesState goes to fifth and calorieBurnTargetValueState to fourth, the reverse
        // of their parameter order. Branch 0 reads fifth as a List and fourth as the same state
        // type as averageBarChartYMax, so swapping these slots also means swapping those casts.
        this.fifth = averageSeriesState
        this.fourth = calorieBurnTargetValueState
        this.sixth = summaryState
        this.eighth = unit
        this.seventh = chartDataState2
        // context shares slot third with variant 1, so both branches cast third to Context.
        // summaryState and chartDataState2 have the same type and are told apart only by their
        // slots, sixth and seventh.
        this.third = context
        this.ninth = avgMinutesRounded
    }

    /**
     * p1 is InnerPadding for variants 0 and 1 and ColumnContentScope for the else branch, p2 is
     * the composer and p3 the Int change flags. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch returns this Unit, whether its group ran or was skipped, so callers of the
        // three-argument function always get Unit back.
        val result = Unit
        // Dispatch uses the variant set by the constructor, not the runtime type of p1. A form
        // instance handed an InnerPadding would still take the else branch and fail its
        // ColumnContentScope cast.
        when (variant) {
            0 -> {
                // All nine slots are cast before the skip test, so a slot holding the wrong type
                // fails even on a pass that would otherwise be skipped.
                val chartDataState = first as ScrollPosition
                val averageBarChartYMax = second as androidx.compose.runtime.s2_2
                val averageSeriesState = fifth as List<*>
                val calorieBurnTargetValueState = fourth as androidx.compose.runtime.s2_2
                val summaryState = sixth as kotlin.jvm.internal.e0_2
                val unit = eighth as String
                val chartDataState2 = seventh as kotlin.jvm.internal.e0_2
                val context = third as Context
                val avgMinutesRounded = ninth as String
                val padding = p1 as InnerPadding
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // The branch runs unless the 16 bit of changed is set and the 1 bit is clear; the
                // 1 bit is also passed to shouldExecute. Example: changed = 16 gives 16 and 0x11 =
                // 16, so the first argument is false and the composer may skip. changed = 17 gives
                // 17, which is not 16, so the branch runs. Unlike branch 1, this branch makes no
                // composer.changed test of its own on p1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Every modifier chain in this branch starts from this same Modifier2.INSTANCE
                    // value, so steps added for one node never end up in another node's chain.
                    val modifier = Modifier2.INSTANCE
                    // The outer column scrolls with chartDataState as its position object. That
                    // object comes from the caller, so the scroll offset is held outside this
                    // lambda, which only passes it on.
                    val scrolled = ChallengeThemeColors.scrollVertically(
                        androidx.compose.foundation.layout.a_2.p(
                            LayoutHelpers.insetsPadding(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)),
                            0.0f,
                            150f,
                            0.0f,
                            0.0f,
                            13
                        ),
                        chartDataState,
                        true
                    )
                    // The value 16 is reused wherever spacing appears below: the content chain,
                    // the card chain and the final paddingToggle call. Changing it here changes
                    // all of them at once.
                    val spacing = 16f
                    val contentModifier = androidx.compose.foundation.layout.a_2.p(scrolled, spacing, 0.0f, spacing, spacing, 2)
                    val top = Arrangements.top
                    val start = Alignments.start
                    // The outer column stacks its children from the top and aligns them to the
                    // start edge: the tab row, the 50 spacer and the card box, in that order.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                    // Emits a layout node: create or reuse it, then apply policy, locals, key hash and modifier.
                    val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    // The locals map is read once for this node and set on it below. The node
                    // therefore sees the composition locals in effect at this point of the
                    // composition.
                    val columnLocals = composer.currentCompositionLocalMap
                    // materialize resolves contentModifier against this composer before it is set
                    // on the node. Modifiers built from composed factories need this step before a
                    // node can hold them.
                    val columnModifier = ComposedModifiers.materialize(composer, contentModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    // From here until this column is closed, every node emitted becomes its
                    // descendant, including the card box and everything nested inside it.
                    composer.startReusableNode()
                    // On the first composition inserting is true, and nodeFactory builds a fresh
                    // node. On later passes useNode takes the node already at this position, so
                    // reuse depends on emitting the same sequence of nodes every time.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    // The measure policy is passed together with its UiNodeOps setter. The locals
                    // map and the modifier use the same pairing, while the key hash goes through
                    // its own guarded call.
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocalMap)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key-hash call is made only when the node is new or the value read from
                    // the slot differs from columnKeyHash. A node whose hash has not changed is
                    // not handed to composeKeyed again.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeUtils.composeKeyed(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    androidx.compose.runtime.b0_2.H(composer, columnModifier, setModifier)
                    // selectedTab is read from averageBarChartYMax, and that same object is passed
                    // into both ButtonTabLambda and ComposeLambda below. The tab row's selection
                    // and both lambdas therefore work from one shared value.
                    val selectedTab = averageBarChartYMax.g()
                    // Text and surface colors come from color resources each time the branch runs.
                    // surfaceColor is looked up again for the card and the stats box rather than
                    // reused from here.
                    val textColor = ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer)
                    val surfaceColor = ChallengeThemeColors.colorOf(R.color.surfaceColor, composer)
                    // The value 12 is both the tab row's clip corner and the card's corner, so the
                    // two rounded shapes match.
                    val cornerRadius = 12f
                    // The tab row receives the clipped modifier, the surface and text colors, and
                    // three content arguments: two wrapped lambdas, each with its own fixed
                    // integer key, and the shared ComposableContents.tabDivider.
                    Button2.tabRow(
                        selectedTab,
                        ClipModifiers.clip(modifier, CornerShapes.rounded(cornerRadius)),
                        surfaceColor,
                        textColor,
                        ComposableLambdas.remember(-1214295408, ButtonTabLambda(averageBarChartYMax, 3), composer),
                        ComposableContents.tabDivider,
                        ComposableLambdas.remember(
                            -1752375152,
                            ComposeLambda(averageSeriesState, averageBarChartYMax, calorieBurnTargetValueState, 4),
                            composer
                        ),
                        composer,
                        1794048,
                        0
                    )
                    // The 50 spacer separates the tab row from the card and is a direct child of
                    // the outer column.
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 50f))
                    // The card chain starts from applyPaddingModifier with 20, then adds the
                    // surface color with the 12 corner shape, then adds the 16 spacing. The order
                    // of the chain decides which step wraps which.
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            GraphicsUtils.applyPaddingModifier(modifier, 20f, composer, modifier, 1.0f),
                            ChallengeThemeColors.colorOf(R.color.surfaceColor, composer),
                            CornerShapes.rounded(cornerRadius)
                        ),
                        spacing
                    )
                    // The card is a box aligned top-start. Its only child is the centered column
                    // opened next, and everything down to the bar list is nested inside it.
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposedModifiers.materialize(composer, cardModifier)
                    // This box node opens as a child of the outer column. It stays open while the
                    // centered column and the stats box are emitted inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeUtils.composeKeyed(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, boxModifier, setModifier)
                    // Inside the card, the column centers its children horizontally, unlike the
                    // start-aligned outer column.
                    val centeredPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.centerHorizontally, composer, 48)
                    val centeredKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val centeredLocals = composer.currentCompositionLocalMap
                    val centeredModifier = ComposedModifiers.materialize(composer, modifier)
                    // The centered column is the card box's only child, and the header row and
                    // stats box become its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, centeredPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, centeredLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != centeredKeyHash) {
                        ComposeUtils.composeKeyed(centeredKeyHash, composer, centeredKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, centeredModifier, setModifier)
                    // The header row uses spaceBetween and top alignment and is built from its own
                    // chain on the base modifier.
                    val headerRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val spaceBetween = Arrangements.spaceBetween
                    val topAlignment = Alignments.top
                    val headerRowPolicy = RowLayout.rowMeasurePolicy(spaceBetween, topAlignment, composer, 6)
                    val headerRowKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val headerRowLocals = composer.currentCompositionLocalMap
                    val headerRowMaterialized = ComposedModifiers.materialize(composer, headerRowModifier)
                    // The header row is opened here and, with nothing emitted in between, closed
                    // again two steps later.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, headerRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, headerRowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerRowKeyHash) {
                        ComposeUtils.composeKeyed(headerRowKeyHash, composer, headerRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, headerRowMaterialized, setModifier)
                    // This endNode closes the header row straight away, so the row is emitted with
                    // no children and only its policy and modifier take part in layout.
                    composer.endNode()
                    // The value 8 is used as the gap between each label and its value, as the
                    // stats box's padding and corner, and as the gap before the bar list.
                    val smallSpacing = 8f
                    // The stats box gets the surface color with an 8-corner shape. It is built
                    // from its own chain, separate from the card chain above.
                    val statsModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(
                            GraphicsUtils.applyPaddingModifier(modifier, smallSpacing, composer, modifier, 1.0f),
                            350f
                        ),
                        ChallengeThemeColors.colorOf(R.color.surfaceColor, composer),
                        CornerShapes.rounded(smallSpacing)
                    )
                    // The stats column holds the average/target row, an 8 spacer and the bar list,
                    // in that order.
                    val statsPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                    val statsKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val statsLocals = composer.currentCompositionLocalMap
                    val statsMaterialized = ComposedModifiers.materialize(composer, statsModifier)
                    // The stats column opens as the second child of the centered column, after the
                    // empty header row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, statsPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, statsLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != statsKeyHash) {
                        ComposeUtils.composeKeyed(statsKeyHash, composer, statsKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, statsMaterialized, setModifier)
                    // The row places its children from the start edge. The weighted spacer added
                    // between the two columns is what moves the target column away from the
                    // average column.
                    val statsRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, topAlignment, composer, 0)
                    val statsRowKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val statsRowLocals = composer.currentCompositionLocalMap
                    val statsRowMaterialized = ComposedModifiers.materialize(composer, modifier)
                    // The stats row opens inside the stats column and holds the average column,
                    // the weighted spacer and the target column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, statsRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, statsRowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != statsRowKeyHash) {
                        ComposeUtils.composeKeyed(statsRowKeyHash, composer, statsRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, statsRowMaterialized, setModifier)
                    // The average column shows a bold label above its value, with an 8 spacer
                    // between them.
                    val averagePolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                    val averageKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val averageLocals = composer.currentCompositionLocalMap
                    val averageMaterialized = ComposedModifiers.materialize(composer, modifier)
                    // The average column is the first child of the stats row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, averagePolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, averageLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != averageKeyHash) {
                        ComposeUtils.composeKeyed(averageKeyHash, composer, averageKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, averageMaterialized, setModifier)
                    // unit is inserted as given, with no case change. With unit = "calories" the
                    // label reads "Average calories".
                    val averageLabel = "Average $unit"
                    val averageLabelSize = TextSizes.sp(18)
                    val bold = ColorTokens.bold
                    TextFieldLabel.text(
                        averageLabel,
                        null,
                        ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer),
                        averageLabelSize,
                        bold,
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
                        262058
                    )
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, smallSpacing))
                    // Only the exact string "calories" takes the kcal path. Example: with an
                    // IntPair of (1850, 42), unit "calories" shows "1850 kcal", while "minutes" or
                    // "Calories" shows "42 min". If chartDataState2's G value is not an IntPair,
                    // the cast fails.
                    val averageValue = if (unit == "calories") "${(chartDataState2.G as IntPair).first} kcal" else "${(chartDataState2.G as IntPair).second} min"
                    val averageValueSize = TextSizes.sp(14)
                    TextFieldLabel.text(
                        averageValue,
                        null,
                        ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer),
                        averageValueSize,
                        bold,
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
                        262058
                    )
                    // Closing the average column here makes the weighted spacer that follows its
                    // sibling inside the stats row, not its child.
                    composer.endNode()
                    // The weight passed to LayoutWeightElement must be greater than zero. The
                    // value checked here is the same literal 1f used on the next line.
                    if (!(1f > 0.0f)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // With fill set to true, the spacer takes all the width the two columns leave
                    // free in the row. This pushes the target column to the row's end edge.
                    LayoutHelpers.spacer(composer, LayoutWeightElement(1f, true))
                    // The target column mirrors the average column: a bold label above its value,
                    // 8 apart.
                    val targetPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                    val targetKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val targetLocals = composer.currentCompositionLocalMap
                    val targetMaterialized = ComposedModifiers.materialize(composer, modifier)
                    // The target column is the third and last child of the stats row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, targetPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, targetLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != targetKeyHash) {
                        ComposeUtils.composeKeyed(targetKeyHash, composer, targetKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, targetMaterialized, setModifier)
                    // With unit "minutes" this label reads "Target minutes".
                    val targetLabel = "Target $unit"
                    val targetLabelSize = TextSizes.sp(18)
                    TextFieldLabel.text(
                        targetLabel,
                        null,
                        ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer),
                        targetLabelSize,
                        bold,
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
                        262058
                    )
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, smallSpacing))
                    // For "calories", the target is read through ChartStats with context on every
                    // pass. Any other unit shows avgMinutesRounded unchanged, so "30" becomes "30
                    // min". The unit test is the same exact match used for the average value.
                    val targetValue = if (unit == "calories") "${ChartStats.calorieTarget(context)} kcal" else "$avgMinutesRounded min"
                    val targetValueSize = TextSizes.sp(14)
                    TextFieldLabel.text(
                        targetValue,
                        null,
                        ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer),
                        targetValueSize,
                        bold,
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
                        262058
                    )
                    // The first endNode closes the target column and the second closes the stats
                    // row, so the spacer and bar list below land in the stats column.
                    composer.endNode()
                    composer.endNode()
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, smallSpacing))
                    // summaryState's G value is cast to ChartSeries and supplies the two lists for
                    // the bar list. A value of any other type fails the cast.
                    val series = summaryState.G as ChartSeries
                    val primaryValues = series.primaryValues
                    val secondaryValues = series.secondaryValues
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. It is read from the
                    // current time in the default time zone each time this branch runs.
                    val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                    // Day index starting at Monday (0) and ending at Sunday (6)
                    val dayIndex = when (dayOfWeek) {
                        // Sunday (1) maps to 6 and Tuesday (3) to 1. Monday (2) has no case of its
                        // own and falls to else, giving 0. Example: on a Thursday DAY_OF_WEEK is
                        // 5, so dayIndex is 3.
                        1 -> 6
                        3 -> 1
                        4 -> 2
                        5 -> 3
                        6 -> 4
                        7 -> 5
                        else -> 0
                    }
                    // LevelBarList gets both value lists and dayIndex. dayIndex is not remembered,
                    // so it is worked out again from the clock whenever this branch runs.
                    Dialogs.LevelBarList(primaryValues, secondaryValues, dayIndex, composer, 0)
                    // Four nodes opened above are still open at this point: the outer column, the
                    // card box, the centered column and the stats column. No further endNode call
                    // appears in this branch, so these two helper calls run with all four open.
                    StringResourceHelper.closeNodes(composer, true, true, true)
                    ComposeUtils.paddingToggle(modifier, spacing, composer, true)
                } else {
                    // When shouldExecute returns false, the composer skips to the end of the
                    // group, and the nodes emitted on the previous pass stay as they were.
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Workout-list branch: a loading overlay box and a content column are emitted as
            // siblings and ordered by z-index. Only the content column uses the padding passed in
            // p1.
            1 -> {
                val isLoading = first as androidx.compose.runtime.MutableState
                val vm = second as WorkoutViewModel
                val context = third as Context
                val items = fourth as SnapshotStateList<*>
                val onRemoveItem = fifth as Function1<Any?, Any?>
                val onSaveLists = sixth as Function0<Any?>
                val editMode = seventh as ValueProducer
                val reorderableLazyListStateState = eighth as androidx.compose.runtime.MutableState
                val coroutineScopeState = ninth as androidx.compose.runtime.MutableState
                val padding = p1 as InnerPadding
                val composer = p2 as androidx.compose.runtime.Composer
                // changed is a var because the padding bits may be filled in below, before the
                // skip test reads them.
                var changed = p3 as Int
                // When the 2 and 4 bits are both clear, the caller has not said whether padding
                // changed. The lambda then asks composer.changed itself and records 4 if it
                // changed or 2 if it did not. Example: changed = 0 becomes 4 for a new padding and
                // 2 for the same one.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // Skipping is possible only when (changed and 0x13) equals 18, meaning the 16 bit
                // is set, padding is known to be unchanged (2) and the 1 bit is clear. Example:
                // changed = 18 allows a skip, while changed = 20, after a padding change, gives 16
                // and the branch runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier2.INSTANCE
                    // fullSize is used only by the overlay; the content column builds its own
                    // chain from the base modifier.
                    val fullSize = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val overlayColor = Palette.overlayColor
                    val rectangle = RectangleShapes.rectangle
                    // The overlay has zIndex 1 and the content column zIndex 0, so the overlay is
                    // drawn above the content in their shared parent. The box and its overlay
                    // color are emitted on every pass; only the progress indicator inside depends
                    // on isLoading.
                    val overlayModifier = androidx.compose.foundation.a_2.b(fullSize, overlayColor, rectangle).then(ZIndexElement(1.0f))
                    val center = Alignments.center
                    // The overlay box centers its child, so the progress indicator sits in the
                    // middle of the full-size overlay.
                    val overlayPolicy = BoxLayout.boxMeasurePolicy(center, false)
                    // Emits a layout node: create or reuse it, then apply policy, locals, key hash and modifier.
                    val overlayKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val overlayLocals = composer.currentCompositionLocalMap
                    val overlayMaterialized = ComposedModifiers.materialize(composer, overlayModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    // The overlay box opens and closes before the content column, so it is the
                    // first of the two sibling nodes this branch emits at its top level.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    androidx.compose.runtime.b0_2.H(composer, overlayPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    androidx.compose.runtime.b0_2.H(composer, overlayLocals, setLocalMap)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                        ComposeUtils.composeKeyed(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    androidx.compose.runtime.b0_2.H(composer, overlayMaterialized, setModifier)
                    // isLoading must hold a Boolean; the cast fails on any other value.
                    if (isLoading.getValue() as Boolean) {
                        // Each side of the if opens its own replace group with a distinct key.
                        // Switching between loading and idle therefore replaces the indicator
                        // instead of matching slots across the two cases.
                        composer.startReplaceGroup(-8522539)
                        ProgressIndicators.circular(null, 0L, 0.0f, Palette.indicatorColor, 0, 0.0f, composer, 3072, 55)
                    } else {
                        // The idle case opens an empty group so that the single endReplaceGroup
                        // after the if always has a group to close.
                        composer.startReplaceGroup(-15767673)
                    }
                    composer.endReplaceGroup()
                    // This closes the overlay box. The content column that follows is its sibling,
                    // not its child.
                    composer.endNode()
                    // The content column takes p1's padding and zIndex 0, which places it beneath
                    // the overlay.
                    val contentModifier = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.k(modifier, padding),
                        1.0f
                    ).then(ZIndexElement(0.0f))
                    val top = Arrangements.top
                    val contentPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    val contentKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentMaterialized = ComposedModifiers.materialize(composer, contentModifier)
                    // The content column holds the stats group, a 16 spacer, the reorderable list,
                    // the save button and, in some cases, the permission button.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, contentPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, contentLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        ComposeUtils.composeKeyed(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, contentMaterialized, setModifier)
                    // The value read from vm.workoutStats is cast to a nullable WorkoutStats. When
                    // it is null, an empty replace group is emitted and no tiles are drawn.
                    val stats = vm.workoutStats.d() as WorkoutStats?
                    if (stats == null) {
                        // The keys for the empty and filled cases differ, so they are separate
                        // groups. Going from null to real stats inserts the tile row fresh.
                        composer.startReplaceGroup(976232060)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(976232061)
                        val statsRowModifier = androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.a_2.n(modifier, 16f, 0.0f, 2),
                            1.0f
                        )
                        // The tile row spreads its three tiles with spaceBetween and centers them
                        // vertically.
                        val statsRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                        val statsRowKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val statsRowLocals = composer.currentCompositionLocalMap
                        val statsRowMaterialized = ComposedModifiers.materialize(composer, statsRowModifier)
                        // The tile row opens inside the content column and stays open until all
                        // three tiles are closed.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, statsRowPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b0_2.H(composer, statsRowLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != statsRowKeyHash) {
                            ComposeUtils.composeKeyed(statsRowKeyHash, composer, statsRowKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, statsRowMaterialized, setModifier)
                        // RowScopeImpl provides the weight modifier for this row's children.
                        // Weights take effect only because the tiles are emitted while the row's
                        // node is open.
                        val rowScope = RowScopeImpl.INSTANCE
                        // Each of the three tiles gets weight 1, so the row's width is split into
                        // three equal shares.
                        val firstTileWeighted = ComposeUtils.addWeightModifier(rowScope, modifier, 1.0f)
                        // The 6 gap is passed for the first and third tiles, while the middle tile
                        // is passed 3 instead.
                        val tileGap = 6f
                        val firstTilePadded = androidx.compose.foundation.layout.a_2.p(firstTileWeighted, 0.0f, 0.0f, tileGap, 0.0f, 11)
                        // The value 12 is the clip corner of every tile, and it is also passed to
                        // the outer call that wraps each tile's background.
                        val tileCorner = 12f
                        // The clip is applied before the background. The surface color is
                        // therefore drawn inside the rounded shape, even though the background
                        // itself uses the plain rectangle.
                        val firstTileModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                ClipModifiers.clip(firstTilePadded, CornerShapes.rounded(tileCorner)),
                                ChallengeThemeColors.colorOf(R.color.surfaceColor, composer),
                                rectangle
                            ),
                            0.0f,
                            tileCorner,
                            1
                        )
                        // Each tile is a centered box holding one centered column, which stacks a
                        // number above its label.
                        val firstTilePolicy = BoxLayout.boxMeasurePolicy(center, false)
                        val firstTileKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val firstTileLocals = composer.currentCompositionLocalMap
                        val firstTileMaterialized = ComposedModifiers.materialize(composer, firstTileModifier)
                        // The first tile's box opens as the first child of the tile row.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, firstTilePolicy, setMeasurePolicy)
                        androidx.compose.runtime.b0_2.H(composer, firstTileLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != firstTileKeyHash) {
                            ComposeUtils.composeKeyed(firstTileKeyHash, composer, firstTileKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, firstTileMaterialized, setModifier)
                        val centerHorizontally = Alignments.centerHorizontally
                        // All three tile columns use the same policy arguments, so their number
                        // and label line up in the same way.
                        val firstColumnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                        val firstColumnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val firstColumnLocals = composer.currentCompositionLocalMap
                        val firstColumnMaterialized = ComposedModifiers.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, firstColumnPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b0_2.H(composer, firstColumnLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != firstColumnKeyHash) {
                            ComposeUtils.composeKeyed(firstColumnKeyHash, composer, firstColumnKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, firstColumnMaterialized, setModifier)
                        // workoutCount is shown exactly as stats gives it, in 24 sp bold.
                        // TextAlignment(3) is shared by every text in the three tiles.
                        val workoutCount = stats.workoutCount
                        val workoutCountSize = TextSizes.sp(24)
                        val bold = ColorTokens.bold
                        TextFieldLabel.text(
                            workoutCount,
                            null,
                            ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer),
                            workoutCountSize,
                            bold,
                            null,
                            0L,
                            null,
                            TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597440,
                            0,
                            261034
                        )
                        val labelGap = 4f
                        // paddedItem receives the base modifier, the 4 gap and the string
                        // resource, and its return value is used as the label text. The label is
                        // drawn in the disabled text color at 17 sp.
                        val workoutsLabel = ComposeUtils.paddedItem(
                            modifier,
                            labelGap,
                            composer,
                            R.string.activity_workout_list_workouts,
                            composer
                        )
                        val workoutsLabelSize = TextSizes.sp(17)
                        TextFieldLabel.text(
                            workoutsLabel,
                            null,
                            ChallengeThemeColors.colorOf(R.color.textDisabledColor, composer),
                            workoutsLabelSize,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            24576,
                            0,
                            261098
                        )
                        // These close the first tile's column and then its box, in that order. The
                        // second tile then opens as the next child of the row.
                        composer.endNode()
                        composer.endNode()
                        // The middle tile uses the same chain as the first one, with weight 1,
                        // clip and surface color, but is passed 3 in place of the 6 gap.
                        val secondTileModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                ClipModifiers.clip(
                                    androidx.compose.foundation.layout.a_2.n(
                                        ComposeUtils.addWeightModifier(rowScope, modifier, 1.0f),
                                        3f,
                                        0.0f,
                                        2
                                    ),
                                    CornerShapes.rounded(tileCorner)
                                ),
                                ChallengeThemeColors.colorOf(R.color.surfaceColor, composer),
                                rectangle
                            ),
                            0.0f,
                            tileCorner,
                            1
                        )
                        val secondTilePolicy = BoxLayout.boxMeasurePolicy(center, false)
                        val secondTileKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val secondTileLocals = composer.currentCompositionLocalMap
                        val secondTileMaterialized = ComposedModifiers.materialize(composer, secondTileModifier)
                        // The second tile's box is the middle child of the tile row.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, secondTilePolicy, setMeasurePolicy)
                        androidx.compose.runtime.b0_2.H(composer, secondTileLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != secondTileKeyHash) {
                            ComposeUtils.composeKeyed(secondTileKeyHash, composer, secondTileKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, secondTileMaterialized, setModifier)
                        val secondColumnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                        val secondColumnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val secondColumnLocals = composer.currentCompositionLocalMap
                        val secondColumnMaterialized = ComposedModifiers.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, secondColumnPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b0_2.H(composer, secondColumnLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != secondColumnKeyHash) {
                            ComposeUtils.composeKeyed(secondColumnKeyHash, composer, secondColumnKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, secondColumnMaterialized, setModifier)
                        // The calories tile shows stats.calories above the kcal label, in the same
                        // 24 sp bold style as the workout count.
                        val calories = stats.calories
                        val caloriesSize = TextSizes.sp(24)
                        TextFieldLabel.text(
                            calories,
                            null,
                            ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer),
                            caloriesSize,
                            bold,
                            null,
                            0L,
                            null,
                            TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597440,
                            0,
                            261034
                        )
                        // Same label helper, gap and style as the workouts label, with the kcal
                        // string.
                        val kcalLabel = ComposeUtils.paddedItem(modifier, labelGap, composer, R.string.activity_workout_list_kcal, composer)
                        val kcalLabelSize = TextSizes.sp(17)
                        TextFieldLabel.text(
                            kcalLabel,
                            null,
                            ChallengeThemeColors.colorOf(R.color.textDisabledColor, composer),
                            kcalLabelSize,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            24576,
                            0,
                            261098
                        )
                        // These close the middle tile's column and box before the third tile
                        // opens.
                        composer.endNode()
                        composer.endNode()
                        // In the third tile, the 6 gap is passed as the first padding value, while
                        // the first tile passes it as the third.
                        val thirdTileModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                ClipModifiers.clip(
                                    androidx.compose.foundation.layout.a_2.p(
                                        ComposeUtils.addWeightModifier(rowScope, modifier, 1.0f),
                                        tileGap,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        14
                                    ),
                                    CornerShapes.rounded(tileCorner)
                                ),
                                ChallengeThemeColors.colorOf(R.color.surfaceColor, composer),
                                rectangle
                            ),
                            0.0f,
                            tileCorner,
                            1
                        )
                        val thirdTilePolicy = BoxLayout.boxMeasurePolicy(center, false)
                        val thirdTileKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val thirdTileLocals = composer.currentCompositionLocalMap
                        val thirdTileMaterialized = ComposedModifiers.materialize(composer, thirdTileModifier)
                        // The third tile's box is the last child of the tile row.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, thirdTilePolicy, setMeasurePolicy)
                        androidx.compose.runtime.b0_2.H(composer, thirdTileLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != thirdTileKeyHash) {
                            ComposeUtils.composeKeyed(thirdTileKeyHash, composer, thirdTileKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, thirdTileMaterialized, setModifier)
                        val thirdColumnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                        val thirdColumnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val thirdColumnLocals = composer.currentCompositionLocalMap
                        val thirdColumnMaterialized = ComposedModifiers.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, thirdColumnPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b0_2.H(composer, thirdColumnLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != thirdColumnKeyHash) {
                            ComposeUtils.composeKeyed(thirdColumnKeyHash, composer, thirdColumnKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, thirdColumnMaterialized, setModifier)
                        // The duration tile shows stats.duration above the time label, using the
                        // same text arguments as the other two numbers.
                        val duration = stats.duration
                        val durationSize = TextSizes.sp(24)
                        TextFieldLabel.text(
                            duration,
                            null,
                            ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer),
                            durationSize,
                            bold,
                            null,
                            0L,
                            null,
                            TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597440,
                            0,
                            261034
                        )
                        // Same label helper and style as the other two tiles, with the time
                        // string.
                        val timeLabel = ComposeUtils.paddedItem(modifier, labelGap, composer, R.string.activity_workout_list_time, composer)
                        val timeLabelSize = TextSizes.sp(17)
                        TextFieldLabel.text(
                            timeLabel,
                            null,
                            ChallengeThemeColors.colorOf(R.color.textDisabledColor, composer),
                            timeLabelSize,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            24576,
                            0,
                            261098
                        )
                        // These four calls close, in order, the third tile's column, the third
                        // tile, the tile row and the replace group. The nodes must be closed
                        // before the group because they were opened inside it.
                        composer.endNode()
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // The 16 spacer is emitted whether or not stats exist, so the list keeps the
                    // same position among the column's children.
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 16f))
                    // Both challenge checks are made with context on every pass and are not
                    // remembered, so a change in challenge state shows the next time this branch
                    // runs.
                    val challengeManager = ChallengeManager
                    val inActiveChallenge = challengeManager.isInActiveChallenge(context)
                    val waitingForFriend = challengeManager.isWaitingForFriend(context)
                    // Example: with no active challenge and not waiting for a friend, the fraction
                    // is 0.75; if either is true, it is 0.85. The 0.85 case is also the one in
                    // which the permission button below is left out.
                    val listHeightFraction = if (!inActiveChallenge && !waitingForFriend) 0.75f else 0.85f
                    // Kotlin's or on Booleans evaluates both sides, so both changed calls always
                    // run. Each call uses its own slot, and short-circuiting would change which
                    // slots are read from one pass to the next.
                    val listChanged = composer.changed(items) or composer.changedInstance(vm)
                    var reorderAction = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The callback is rebuilt when items or vm changes, or on the first pass, when
                    // the slot still holds Composer.Empty. Otherwise the stored instance is
                    // reused, so ReorderableList gets the same callback object.
                    if (listChanged || reorderAction === empty) {
                        // The stored callback is built from items, 11 and vm, and nothing else
                        // from this branch goes into it.
                        reorderAction = androidx.compose.runtime.u_2(items, 11, vm)
                        composer.updateRememberedValue(reorderAction)
                    }
                    // The list receives the height fraction worked out above, onRemoveItem exactly
                    // as passed in, and the remembered callback.
                    WorkoutScreens.ReorderableList(items, listHeightFraction, onRemoveItem, reorderAction as Function2<Any?, Any?, Any?>, composer, 0)
                    // The value 8 is the side spacing for both the save and the permission button
                    // chains.
                    val buttonSpacing = 8f
                    val saveModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.a_2.p(modifier, buttonSpacing, 0.0f, buttonSpacing, 10f, 2),
                            1.0f
                        ),
                        60f
                    )
                    val contentPadding = ButtonStyles.contentPadding
                    // The save button's filled colors start from the primary color resource; the
                    // other color arguments are passed as 0L.
                    val saveColors = ButtonStyles.filledColors(
                        ChallengeThemeColors.colorOf(R.color.primaryColor, composer),
                        0L,
                        0L,
                        0L,
                        composer,
                        14
                    )
                    // The value 24 is the corner for both the save button and the permission
                    // button, so their shapes match.
                    val buttonCorner = 24f
                    val saveShape = CornerShapes.rounded(buttonCorner)
                    // The keys are items, context, onSaveLists and editMode. isLoading is captured
                    // by DispatchAction but is not a key, so the action built first keeps its
                    // isLoading object until one of the keys changes.
                    val saveChanged = composer.changed(items) or composer.changedInstance(context) or composer.changed(onSaveLists) or composer.changedInstance(editMode)
                    var saveAction = composer.rememberedValue()
                    if (saveChanged || saveAction === empty) {
                        // DispatchAction receives the list, context, save callback, isLoading and
                        // editMode, and what happens on click is decided there.
                        val action = DispatchAction(items, context, onSaveLists, isLoading, editMode)
                        composer.updateRememberedValue(action)
                        saveAction = action
                    }
                    // The save button uses the remembered action as its click handler and
                    // ComposableContents.filledButtonLabel as its content.
                    Button2.button(
                        saveAction as Function0<Any?>,
                        saveModifier,
                        false,
                        saveShape,
                        saveColors,
                        null,
                        null,
                        null,
                        ComposableContents.filledButtonLabel,
                        composer,
                        805306416,
                        484
                    )
                    // This is the same condition that gives the 0.75 list height: the permission
                    // button appears only when the user is neither in an active challenge nor
                    // waiting for a friend.
                    if (!inActiveChallenge && !waitingForFriend) {
                        composer.startReplaceGroup(986635103)
                        // Only context is a key. reorderableLazyListStateState and
                        // coroutineScopeState are captured when the action is first built and kept
                        // after that.
                        val contextChanged = composer.changedInstance(context)
                        var permissionAction = composer.rememberedValue()
                        if (contextChanged || permissionAction === empty) {
                            permissionAction = PermissionClickAction(context, reorderableLazyListStateState, coroutineScopeState, 1)
                            composer.updateRememberedValue(permissionAction)
                        }
                        // The outlined button's colors take the primary color resource, and
                        // ComposableContents.outlinedButtonLabel is its content.
                        Button2.outlinedButton(
                            permissionAction as Function0<Any?>,
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.e(
                                    androidx.compose.foundation.layout.a_2.p(modifier, buttonSpacing, 0.0f, buttonSpacing, 20f, 2),
                                    1.0f
                                ),
                                50f
                            ),
                            false,
                            CornerShapes.rounded(buttonCorner),
                            ButtonStyles.outlinedColors(0L, ChallengeThemeColors.colorOf(R.color.primaryColor, composer), composer, 13),
                            null,
                            null,
                            ComposableContents.outlinedButtonLabel,
                            composer,
                            805306416,
                            484
                        )
                    } else {
                        // An empty group with its own key keeps the endReplaceGroup below balanced
                        // and keeps the two cases apart.
                        composer.startReplaceGroup(968503575)
                    }
                    composer.endReplaceGroup()
                    // This closes the content column. The overlay box was closed earlier, so no
                    // node opened in this branch is left open.
                    composer.endNode()
                } else {
                    // When skipped, the overlay, tiles, list and buttons from the previous pass
                    // stay in place unchanged.
                    composer.skipToGroupEnd()
                }
                return result
            }
            else -> {
                // Form branch. p1 is a ColumnContentScope here, and the slot casts follow the
                // layout set by the second constructor.
                val isFetching = first as androidx.compose.runtime.MutableState
                val textfieldValue1 = second as androidx.compose.runtime.MutableState
                val textfieldValue2 = fourth as androidx.compose.runtime.MutableState
                val selectedNotificationTime = eighth as String
                val checkPermission = fifth as Function0<Any?>
                val checkNotificationsEnabled = sixth as RemotePermissionSource
                val launchPermissionRequest = seventh as Function2<Any?, Any?, Any?>
                val shouldShowRationale = ninth as androidx.compose.runtime.MutableState
                val hasRequestedRemotePermission = third as androidx.compose.runtime.MutableState
                val cardScope = p1 as ColumnContentScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Same test as branch 0: with changed = 16 the composer may skip, and with 0 or 17
                // the form is emitted.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The value 24 is the column's outer padding and also the gap passed to
                    // paddedItem for the nickname label.
                    val outerPadding = 24f
                    val modifier = Modifier2.INSTANCE
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, outerPadding)
                    val centerHorizontally = Alignments.centerHorizontally
                    // The column centers its children horizontally; the two section labels
                    // override this with start alignment.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                    // Emits a layout node: create or reuse it, then apply policy, locals, key hash and modifier.
                    val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifiers.materialize(composer, paddedModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    // The form column opens here and holds the texts, both cards and the button
                    // row, and it is the last node closed in this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocalMap)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeUtils.composeKeyed(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)
                    // Every visible string in the form is read from string resources through the
                    // composer, so it follows the app's current resources.
                    val title = StringResources.stringOf(R.string.random_challenge_title, composer)
                    val titleSize = TextSizes.sp(24)
                    val bold = ColorTokens.bold
                    val titleColor = ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer)
                    val smallSpacing = 8f
                    // The title is drawn in 24 sp bold primary text, with smallSpacing passed into
                    // its modifier.
                    TextFieldLabel.text(
                        title,
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, smallSpacing, 7),
                        titleColor,
                        titleSize,
                        bold,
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
                        1597488,
                        0,
                        262056
                    )
                    val subtitle = StringResources.stringOf(R.string.random_challenge_subtitle, composer)
                    val subtitleSize = TextSizes.sp(14)
                    val subtitleColor = ChallengeThemeColors.colorOf(R.color.textSecondaryColor, composer)
                    // The value 32 is used under the subtitle and again as the value given to
                    // applyPaddingModifier for the button row.
                    val largeSpacing = 32f
                    TextFieldLabel.text(
                        subtitle,
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, largeSpacing, 7),
                        subtitleColor,
                        subtitleSize,
                        null,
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
                        24624,
                        0,
                        262120
                    )
                    val avatarLabel = StringResources.stringOf(R.string.random_challenge_avatar, composer)
                    val avatarLabelSize = TextSizes.sp(16)
                    val semiBold = ColorTokens.semiBold
                    val avatarLabelColor = ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer)
                    val start = Alignments.start
                    // HorizontalAlignElement(start) sets this child's own horizontal alignment, so
                    // the label sits at the start edge inside the centered column.
                    TextFieldLabel.text(
                        avatarLabel,
                        HorizontalAlignElement(start),
                        avatarLabelColor,
                        avatarLabelSize,
                        semiBold,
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
                    val avatarCardBase = GraphicsUtils.applyPaddingModifier(modifier, smallSpacing, composer, modifier, 1.0f)
                    // The avatar click is remembered with no keys. It is built once on the first
                    // pass and keeps the isFetching object it captured, even if a later instance
                    // carries a different one.
                    var avatarClick = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (avatarClick === empty) {
                        // DialogStateUpdater receives isFetching and 16 here, while the nickname
                        // card's updater receives textfieldValue2 and 17.
                        avatarClick = DialogStateUpdater(isFetching, 16)
                        composer.updateRememberedValue(avatarClick)
                    }
                    // The click handler is attached through the card's modifier chain rather than
                    // passed as a parameter of the card.
                    val avatarCardModifier = androidx.compose.foundation.a_2.e(avatarCardBase, null, avatarClick as Function0<Any?>, 7)
                    val avatarCardColors = Button2.cardColors(ChallengeThemeColors.colorOf(R.color.backgroundColor, composer), composer, 0)
                    val cardCorner = 12f
                    // The card's content is a wrapped lambda built from textfieldValue1, using its
                    // own fixed key.
                    Button2.card(
                        avatarCardModifier,
                        CornerShapes.rounded(cardCorner),
                        avatarCardColors,
                        null,
                        null,
                        ComposableLambdas.remember(-1686865593, ChallengeContentLambda(textfieldValue1, 7), composer),
                        composer,
                        196608,
                        24
                    )
                    // The nickname label uses the 24 outer padding as its gap and the same
                    // semi-bold start-aligned style as the avatar label.
                    val nicknameLabel = ComposeUtils.paddedItem(modifier, outerPadding, composer, R.string.random_challenge_nickname, composer)
                    val nicknameLabelSize = TextSizes.sp(16)
                    val nicknameLabelColor = ChallengeThemeColors.colorOf(R.color.textPrimaryColor, composer)
                    TextFieldLabel.text(
                        nicknameLabel,
                        HorizontalAlignElement(start),
                        nicknameLabelColor,
                        nicknameLabelSize,
                        semiBold,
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
                    val nicknameCardBase = GraphicsUtils.applyPaddingModifier(modifier, smallSpacing, composer, modifier, 1.0f)
                    // This uses the same keyless pattern as the avatar click. Its slot comes right
                    // after the avatar click's slot, so the two remember blocks must stay in this
                    // order.
                    var nicknameClick = composer.rememberedValue()
                    if (nicknameClick === empty) {
                        nicknameClick = DialogStateUpdater(textfieldValue2, 17)
                        composer.updateRememberedValue(nicknameClick)
                    }
                    val nicknameCardModifier = androidx.compose.foundation.a_2.e(nicknameCardBase, null, nicknameClick as Function0<Any?>, 7)
                    val nicknameCardColors = Button2.cardColors(ChallengeThemeColors.colorOf(R.color.backgroundColor, composer), composer, 0)
                    // The nickname card's content receives selectedNotificationTime as it was
                    // captured at construction.
                    Button2.card(
                        nicknameCardModifier,
                        CornerShapes.rounded(cardCorner),
                        nicknameCardColors,
                        null,
                        null,
                        ComposableLambdas.remember(-190242448, ChallengeNicknameLambda(selectedNotificationTime, 0), composer),
                        composer,
                        196608,
                        24
                    )
                    val buttonRowModifier = GraphicsUtils.applyPaddingModifier(modifier, largeSpacing, composer, modifier, 1.0f)
                    // The buttons are spaced 12 apart, reusing cardCorner's value.
                    val buttonRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(cardCorner), Alignments.top, composer, 6)
                    val buttonRowKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val buttonRowLocals = composer.currentCompositionLocalMap
                    val buttonRowMaterialized = ComposedModifiers.materialize(composer, buttonRowModifier)
                    // The button row opens inside the form column and holds the two weighted
                    // buttons.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, buttonRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, buttonRowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                        ComposeUtils.composeKeyed(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, buttonRowMaterialized, setModifier)
                    val rowScope = RowScopeImpl.INSTANCE
                    // checkPermission goes straight to the outlined button with no remember step,
                    // so each instance's own function is used as it is.
                    Button2.outlinedButton(
                        checkPermission,
                        ComposeUtils.addWeightModifier(rowScope, modifier, 1.0f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        ChallengeDialogs.outlinedButtonContent,
                        composer,
                        805306368,
                        508
                    )
                    // The confirm action is rebuilt only when checkNotificationsEnabled or
                    // launchPermissionRequest changes. shouldShowRationale, textfieldValue1 and
                    // hasRequestedRemotePermission are captured when it is built, and both changed
                    // calls run because or does not short-circuit.
                    val confirmChanged = composer.changed(checkNotificationsEnabled) or composer.changed(launchPermissionRequest)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = NotificationPermissionHandler(
                            checkNotificationsEnabled,
                            launchPermissionRequest,
                            shouldShowRationale,
                            textfieldValue1,
                            hasRequestedRemotePermission,
                            0
                        )
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<Any?>
                    // Both buttons get weight 1, so they split the row's width evenly after the 12
                    // gap.
                    val confirmModifier = ComposeUtils.addWeightModifier(rowScope, modifier, 1.0f)
                    val contentPadding = ButtonStyles.contentPadding
                    // The confirm button is filled with the primary color and shows
                    // ChallengeDialogs.filledButtonContent.
                    Button2.button(
                        onConfirm,
                        confirmModifier,
                        false,
                        null,
                        ButtonStyles.filledColors(ChallengeThemeColors.colorOf(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14),
                        null,
                        null,
                        null,
                        ChallengeDialogs.filledButtonContent,
                        composer,
                        805306368,
                        492
                    )
                    // These close the button row first and then the form column, leaving no node
                    // opened in this branch still open.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }
}
