/*
 * Builds the body of a scaffold for one of two screens, chosen by switchIndex. Index 0 lays out a
 * weight tracker: tabs, a card with current and goal values and a chart, then an add button. Any
 * other index lays out a water tracker: progress and cup-size cards, a level indicator, an
 * add-water button, goal info and two dialogs. Each secondary constructor fixes the index and
 * spreads its states over shared, dual-purpose fields, which invoke casts back to that screen's
 * types. invoke emits nested layout nodes in a fixed open, set, close order, and keeps click
 * handlers in the composer by checking against Composer.Empty.
 */
package app.workout2

import android.content.Context
import app.actions.ButtonTabLambda
import app.actions.ButtonTabLambda as DispatchButtonTabLambda
import app.graphics.GraphicsUtils
import app.workout4.DailyWeight
import app.workout4.WorkoutDatabaseHelper
import app.ads.DialogComposablesKt
import app.water.WaterScreensKt
import app.text.TextSizes
import app.cards.KeyEventUtils
import app.helpers.UiHelpers
import app.dialogs.WaterDialogs
import tls.platform.ChallengeThemeColors
import ui.style.StringResourceHelper
import com.norvitia.valrotec.R
import java.util.Locale
import v0.j7

/**
 * Scaffold content shared by two screens: the weight tracker (switch index 0)
 * and the water tracker (switch index 1). Each field holds a different state
 * depending on which screen the instance was built for.
 */
class WeightScreenContent private constructor(
    val switchIndex: Int,
    val historyOrGoalDialog: androidx.compose.runtime.MutableState,
    val context: Context,
    val useMetricOrCupDialog: androidx.compose.runtime.MutableState,
    val addDialogOrIndicatorState: androidx.compose.runtime.MutableState,
    val selectedTabOrGoal: androidx.compose.runtime.s2_2,
    val scrollOrIndicatorInput: Any,
    val tabTitlesOrUseMetric: Any,
    val dbHelperOrCupSize: Any,
    val currentWeightOrIntake: j1.y_2,
    val goalWeightOrCupAmount: j1.y_2,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Builds the water-tracker variant with switch index 1. Arguments are not stored in parameter
     * order: indicatorInput lands in scrollOrIndicatorInput, goal in selectedTabOrGoal, useMetric
     * in tabTitlesOrUseMetric, and cupSize in dbHelperOrCupSize. goalDialog and cupDialog go to
     * historyOrGoalDialog and useMetricOrCupDialog. Any change to this mapping must be matched by
     * the casts in the else branch of invoke.
     */
    constructor(
        goalDialog: androidx.compose.runtime.MutableState,
        context: Context,
        cupDialog: androidx.compose.runtime.MutableState,
        indicatorState: androidx.compose.runtime.MutableState,
        indicatorInput: androidx.compose.runtime.MutableState,
        goal: androidx.compose.runtime.s2_2,
        useMetric: androidx.compose.runtime.MutableState,
        cupSize: androidx.compose.runtime.s2_2,
        intake: androidx.compose.runtime.q2_2,
        cupAmount: androidx.compose.runtime.q2_2,
    ) : this(1, goalDialog, context, cupDialog, indicatorState, goal, indicatorInput, useMetric, cupSize, intake, cupAmount)

    /**
     * Builds the weight-tracker variant with switch index 0. scrollState, tabTitles and dbHelper
     * go into the three fields typed Any, so a wrong type is not caught here. It is caught by the
     * cast in branch 0 of invoke, which throws ClassCastException.
     */
    constructor(
        scrollState: v.k1_2,
        selectedTab: androidx.compose.runtime.s2_2,
        tabTitles: List<*>,
        dbHelper: WorkoutDatabaseHelper,
        context: Context,
        history: androidx.compose.runtime.MutableState,
        useMetric: androidx.compose.runtime.MutableState,
        currentWeight: androidx.compose.runtime.o2_2,
        goalWeight: androidx.compose.runtime.o2_2,
        addDialog: androidx.compose.runtime.MutableState,
    ) : this(0, history, context, useMetric, addDialog, selectedTab, scrollState, tabTitles, dbHelper, currentWeight, goalWeight)

    /**
     * All three arguments arrive as Any? and are cast on entry, so a null or wrong-typed composer
     * or flag value throws before anything is emitted. The method returns Unit on both paths.
     */
    override fun invoke(padding: Any?, composer: Any?, index: Any?): Any {
        // Sentinel that values read back from the composer are compared against, to tell whether a
        // click handler has been stored yet.
        val empty = androidx.compose.runtime.Composer.Empty
        // Starting point of every modifier chain below; it is also passed alone to nodes that need
        // no sizing.
        val modifier = l1.m_2.a
        when (switchIndex) {
            0 -> {
                // These casts mirror the weight constructor's mapping; the padding argument is
                // cast but not read in this branch.
                val scrollState = scrollOrIndicatorInput as v.k1_2
                val tabTitles = tabTitlesOrUseMetric as List<*>
                val dbHelper = dbHelperOrCupSize as WorkoutDatabaseHelper
                val currentWeight = currentWeightOrIntake as androidx.compose.runtime.o2_2
                val goalWeight = goalWeightOrCupAmount as androidx.compose.runtime.o2_2
                val paddingValues = padding as b0.u0_2
                val comp = composer as androidx.compose.runtime.Composer
                val changed = index as Int
                // Worked flags: with changed = 17, 17 and 0x11 is 17, not 16, so true is passed as
                // the second argument; with changed = 16 it is false. The nodes below are emitted
                // only when the call returns true.
                if (comp.T(changed and 1, (changed and 0x11) != 16)) {
                    // The caller's scrollState is applied here, so the scroll position lives
                    // outside this object; the water branch instead creates its own with
                    // rememberScrollState.
                    val scrolled = ChallengeThemeColors.verticalScroll(androidx.compose.foundation.layout.a_2.p(b0.c_2.g(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)), 0.0f, 150f, 0.0f, 0.0f, 13), scrollState, true)
                    val spacing = 16f
                    // The same 16f is reused for the summary card padding and for the spacer above
                    // the add button.
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(scrolled, spacing, 0.0f, spacing, spacing, 2)
                    val top = b0.i_2.c
                    val start = l1.c_2.S
                    // Outer column node
                    val columnPolicy = b0.u_2.a(top, start, comp, 0)
                    val columnHash = androidx.compose.runtime.b0_2.s(comp)
                    val columnLocals = comp.m()
                    val columnMaterialized = l1.a_2.c(comp, columnModifier)
                    val nodeFactory = k2.i_2.b
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    val setPolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(comp, columnPolicy, setPolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(comp, columnLocals, setLocals)
                    val setHash = k2.i_2.f
                    // The hash setter runs only when comp.S is true or the value read back differs
                    // from columnHash.
                    if (comp.S || comp.Q() != columnHash) {
                        ComposeUtils.composeKeyed(columnHash, comp, columnHash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(comp, columnMaterialized, setModifier)
                    val selectedTab = selectedTabOrGoal
                    // Read once per pass and given to the tab row as its first argument.
                    val selectedIndex = selectedTab.g()
                    val textColor = ChallengeThemeColors.colorResource(R.color.textPrimaryColor, comp)
                    val surfaceColor = ChallengeThemeColors.colorResource(R.color.surfaceColor, comp)
                    // One radius shared by the tab row clip, the summary card shape and the add
                    // button shape.
                    val cornerRadius = 12f
                    val history = historyOrGoalDialog
                    // The same selectedTab state reaches both ButtonTabLambda and
                    // WorkoutScreenContent2. WorkoutScreenContent2 also gets the history state
                    // that the chart further down reads.
                    v0.r_2.j(selectedIndex, UiHelpers.clip(modifier, j0.f.b(cornerRadius)), surfaceColor, textColor, g1.k_2.d(-1496760284, ButtonTabLambda(selectedTab, 5), comp),
                            ComposeScreens.cachedContent51, g1.k_2.d(725217828, WorkoutScreenContent2(tabTitles, dbHelper, context, selectedTab, history), comp), comp, 1794048, 0)
                    // The helper receives the metric state and its result is cast to Boolean; any
                    // other return type throws here.
                    val useMetric = StringResourceHelper.spacerThenValue(modifier, 50, comp, useMetricOrCupDialog) as Boolean
                    var unitRes = R.string.kg
                    val unitKey: Int
                    // Example: true keeps R.string.kg with key -686749209; false switches to
                    // R.string.lbs with key -686748152. Each unit has its own key in the string
                    // lookup.
                    if (useMetric) {
                        unitKey = -686749209
                    } else {
                        unitKey = -686748152
                        unitRes = R.string.lbs
                    }
                    // The title is the unit string wrapped as "Weight (" + unit + ")".
                    val title = ComposeUtils.concat3("Weight (", StringResourceHelper.stringInGroup(comp, unitKey, unitRes, comp, false), ")")
                    val titleSize = TextSizes.sp(20)
                    val titleWeight = z2.k_2.M
                    j7.b(title, null, ChallengeThemeColors.colorResource(R.color.textPrimaryColor, comp), titleSize, titleWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, comp, 1597440, 0, 262058)
                    val summaryModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(GraphicsUtils.spacedFullWidth(modifier,
                            20f, comp, modifier, 1.0f), ChallengeThemeColors.colorResource(R.color.surfaceColor, comp), j0.f.b(cornerRadius)), spacing)
                    val center = l1.c_2.G
                    // Summary box node
                    val summaryBoxPolicy = b0.o_2.d(center, false)
                    val summaryBoxHash = androidx.compose.runtime.b0_2.s(comp)
                    // The same object as useMetricOrCupDialog. Its value is read again for each
                    // unit label and for the chart conversion, so all of them follow the state's
                    // current value.
                    val metricState: androidx.compose.runtime.d3_2 = useMetricOrCupDialog
                    val summaryBoxLocals = comp.m()
                    val summaryBoxMaterialized = l1.a_2.c(comp, summaryModifier)
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    androidx.compose.runtime.b0_2.H(comp, summaryBoxPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(comp, summaryBoxLocals, setLocals)
                    if (comp.S || comp.Q() != summaryBoxHash) {
                        ComposeUtils.composeKeyed(summaryBoxHash, comp, summaryBoxHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(comp, summaryBoxMaterialized, setModifier)
                    // Uses the alignment value that the water branch names centerHorizontally.
                    val summaryColumnPolicy = b0.u_2.a(top, l1.c_2.T, comp, 48)
                    val summaryColumnHash = androidx.compose.runtime.b0_2.s(comp)
                    val summaryColumnLocals = comp.m()
                    val summaryColumnMaterialized = l1.a_2.c(comp, modifier)
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    androidx.compose.runtime.b0_2.H(comp, summaryColumnPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(comp, summaryColumnLocals, setLocals)
                    if (comp.S || comp.Q() != summaryColumnHash) {
                        ComposeUtils.composeKeyed(summaryColumnHash, comp, summaryColumnHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(comp, summaryColumnMaterialized, setModifier)
                    val summaryRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // The row fills the width through d_2.e with 1.0f. Its policy comes from
                    // b0.i_2.g and l1.c_2.P, different from the column blocks.
                    val summaryRowPolicy = b0.z0_2.a(b0.i_2.g, l1.c_2.P, comp, 6)
                    val summaryRowHash = androidx.compose.runtime.b0_2.s(comp)
                    val summaryRowLocals = comp.m()
                    val summaryRowMaterialized = l1.a_2.c(comp, summaryRowModifier)
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    androidx.compose.runtime.b0_2.H(comp, summaryRowPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(comp, summaryRowLocals, setLocals)
                    if (comp.S || comp.Q() != summaryRowHash) {
                        ComposeUtils.composeKeyed(summaryRowHash, comp, summaryRowHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(comp, summaryRowMaterialized, setModifier)
                    // Current weight column
                    val currentColumnPolicy = b0.u_2.a(top, start, comp, 48)
                    val currentColumnHash = androidx.compose.runtime.b0_2.s(comp)
                    val currentColumnLocals = comp.m()
                    val currentColumnMaterialized = l1.a_2.c(comp, modifier)
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    androidx.compose.runtime.b0_2.H(comp, currentColumnPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(comp, currentColumnLocals, setLocals)
                    if (comp.S || comp.Q() != currentColumnHash) {
                        ComposeUtils.composeKeyed(currentColumnHash, comp, currentColumnHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(comp, currentColumnMaterialized, setModifier)
                    // Locale.US fixes the decimal point, so a read value of 72.46 prints as "72.5"
                    // on every device locale; %.1f keeps one decimal.
                    val locale = Locale.US
                    // The unit suffix follows metricState, with key 751064157 for kg and 751065214
                    // for lbs.
                    val currentText = GraphicsUtils.concat(String.format(locale, "%.1f", currentWeight.g()), " ",
                            if (metricState.value as Boolean)
                                StringResourceHelper.stringInGroup(comp, 751064157, R.string.kg, comp, false)
                            else
                                StringResourceHelper.stringInGroup(comp, 751065214, R.string.lbs, comp, false))
                    val currentSize = TextSizes.sp(22)
                    val valueWeight = z2.k_2.K
                    j7.b(currentText, null, ChallengeThemeColors.colorResource(R.color.textPrimaryColor, comp), currentSize, valueWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, comp, 1597440, 0, 262058)
                    val currentLabelSize = TextSizes.sp(14)
                    // The label uses textSecondaryColor and passes no font weight, unlike the
                    // value above it.
                    j7.b("Current", null, ChallengeThemeColors.colorResource(R.color.textSecondaryColor, comp), currentLabelSize, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, comp, 24582, 0, 262122)
                    // Ends the current-weight column so the goal column opened next becomes its
                    // sibling in the row.
                    comp.q(true)
                    // Goal weight column
                    val goalColumnPolicy = b0.u_2.a(top, l1.c_2.U, comp, 48)
                    val goalColumnHash = androidx.compose.runtime.b0_2.s(comp)
                    val goalColumnLocals = comp.m()
                    val goalColumnMaterialized = l1.a_2.c(comp, modifier)
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    androidx.compose.runtime.b0_2.H(comp, goalColumnPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(comp, goalColumnLocals, setLocals)
                    if (comp.S || comp.Q() != goalColumnHash) {
                        ComposeUtils.composeKeyed(goalColumnHash, comp, goalColumnHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(comp, goalColumnMaterialized, setModifier)
                    val goalText = GraphicsUtils.concat(String.format(locale, "%.1f", goalWeight.g()), " ",
                            if (metricState.value as Boolean)
                                StringResourceHelper.stringInGroup(comp, -477079436, R.string.kg, comp, false)
                            else
                                StringResourceHelper.stringInGroup(comp, -477078379, R.string.lbs, comp, false))
                    val goalSize = TextSizes.sp(22)
                    j7.b(goalText, null, ChallengeThemeColors.colorResource(R.color.textPrimaryColor, comp), goalSize, valueWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, comp, 1597440, 0, 262058)
                    val goalLabelSize = TextSizes.sp(14)
                    j7.b("Goal", null, ChallengeThemeColors.colorResource(R.color.textSecondaryColor, comp), goalLabelSize, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, comp, 24582, 0, 262122)
                    // The first call ends the goal column and the second ends the summary row. The
                    // summary column and box stay open for the chart.
                    comp.q(true)
                    comp.q(true)
                    val chartPadding = 8f
                    val chartModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.g(GraphicsUtils.spacedFullWidth(modifier,
                            chartPadding, comp, modifier, 1.0f), 180f), ChallengeThemeColors.colorResource(R.color.surfaceColor, comp), j0.f.b(chartPadding))
                    // Chart box node
                    val chartBoxPolicy = b0.o_2.d(center, false)
                    val chartBoxHash = androidx.compose.runtime.b0_2.s(comp)
                    val chartBoxLocals = comp.m()
                    val chartBoxMaterialized = l1.a_2.c(comp, chartModifier)
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    androidx.compose.runtime.b0_2.H(comp, chartBoxPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(comp, chartBoxLocals, setLocals)
                    if (comp.S || comp.Q() != chartBoxHash) {
                        ComposeUtils.composeKeyed(chartBoxHash, comp, chartBoxHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(comp, chartBoxMaterialized, setModifier)
                    // History entries count as kg: shown as-is when metric, otherwise passed
                    // through UiHelpers.kgToLbs, then converted to Float. history.value must hold
                    // only DailyWeight items, or the cast throws.
                    val weights = (history.value as Iterable<*>).map {
                        val entry = it as DailyWeight
                        if (metricState.value as Boolean) entry.weight else UiHelpers.kgToLbs(entry.weight).toFloat()
                    }
                    // Mapped from the same iterable in the same order as weights, so index i in
                    // both lists refers to the same DailyWeight.
                    val dates = (history.value as Iterable<*>).map { (it as DailyWeight).day }
                    DialogComposablesKt.ProgressChart(weights, dates, comp, 0)
                    // The three true flags line up with the three nodes still open inside the
                    // outer column: chart box, summary column and summary box.
                    StringResourceHelper.endNodes(comp, true, true, true)
                    // A 16f spacer separates the summary card from the add button.
                    b0.c_2.b(comp, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
                    // The handler is built only when the composer returns Composer.Empty, then
                    // stored with comp.n0; otherwise the value read back is used. On this screen
                    // it wraps the addDialog state.
                    var rememberedAdd = comp.Q()
                    if (rememberedAdd === empty) {
                        rememberedAdd = DialogStateUpdater(addDialogOrIndicatorState, 7)
                        comp.n0(rememberedAdd)
                    }
                    val onAddClick = rememberedAdd as Function0<*>
                    val buttonModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0f), 65f)
                    val buttonShape = j0.f.b(cornerRadius)
                    // The button takes the stored handler, full width with 65f, the 12f shape, and
                    // primaryColor for its colors.
                    v0.r_2.b(onAddClick, buttonModifier, false, buttonShape,
                            v0.x_2.a(ChallengeThemeColors.colorResource(R.color.primaryColor, comp), s1.t_2.f, 0L, 0L, comp, 12), null, null,
                            null, ComposeScreens.cachedContent52, comp, 805306422, 484)
                    // Ends the outer column opened at the top of this branch.
                    comp.q(true)
                } else {
                    // Reached when the flag test fails; no nodes are emitted in this pass.
                    comp.W()
                }
                return Unit
            }
            else -> {
                // On this screen useMetric comes from tabTitlesOrUseMetric, while
                // useMetricOrCupDialog holds the cup dialog state.
                val indicatorInput = scrollOrIndicatorInput as androidx.compose.runtime.MutableState
                val useMetric = tabTitlesOrUseMetric as androidx.compose.runtime.MutableState
                val cupSize = dbHelperOrCupSize as androidx.compose.runtime.s2_2
                val intake = currentWeightOrIntake as androidx.compose.runtime.q2_2
                val cupAmount = goalWeightOrCupAmount as androidx.compose.runtime.q2_2
                val paddingValues = padding as b0.u0_2
                val comp = composer as androidx.compose.runtime.Composer
                var changed = index as Int
                // If the bits under 6 are clear, padding status is added: 4 when
                // comp.g(paddingValues) is true, else 2. Example: changed = 0 with g true gives 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (comp.g(paddingValues)) 4 else 2
                }
                // Continuing the example, 4 and 0x13 is 0, not 18, so true is passed. Only values
                // whose bits under 0x13 equal 18, such as 18 itself, give false.
                if (comp.T(changed and 1, (changed and 0x13) != 18)) {
                    // Scrolls with a state it keeps itself, applies the scaffold's paddingValues,
                    // and paints backgroundColor behind the content.
                    val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(ChallengeThemeColors.verticalScroll(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0f), ChallengeThemeColors.rememberScrollState(comp), true), paddingValues), ChallengeThemeColors.colorResource(R.color.backgroundColor, comp), s1.l0_2.a)
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.l(background,
                            spacing), 0.0f, 0.0f, 0.0f, 32f, 7)
                    // Outer column node
                    val columnPolicy = b0.u_2.a(b0.i_2.i(spacing), l1.c_2.S, comp, 6)
                    val columnHash = androidx.compose.runtime.b0_2.s(comp)
                    val columnLocals = comp.m()
                    val columnMaterialized = l1.a_2.c(comp, columnModifier)
                    val nodeFactory = k2.i_2.b
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    val setPolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(comp, columnPolicy, setPolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(comp, columnLocals, setLocals)
                    val setHash = k2.i_2.f
                    if (comp.S || comp.Q() != columnHash) {
                        ComposeUtils.composeKeyed(columnHash, comp, columnHash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(comp, columnMaterialized, setModifier)
                    // Row with the progress and cup size cards
                    val cardRowModifier = GraphicsUtils.spacedFullWidth(modifier, 8f, comp, modifier, 1.0f)
                    // The card row uses the spacing-based arrangement and alignment l1.c_2.Q; it
                    // holds the two InfoCards.
                    val cardRowPolicy = b0.z0_2.a(b0.i_2.i(spacing), l1.c_2.Q, comp, 54)
                    val cardRowHash = androidx.compose.runtime.b0_2.s(comp)
                    val cardRowLocals = comp.m()
                    val cardRowMaterialized = l1.a_2.c(comp, cardRowModifier)
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    androidx.compose.runtime.b0_2.H(comp, cardRowPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(comp, cardRowLocals, setLocals)
                    if (comp.S || comp.Q() != cardRowHash) {
                        ComposeUtils.composeKeyed(cardRowHash, comp, cardRowHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(comp, cardRowMaterialized, setModifier)
                    // toInt truncates, so 750.9 becomes 750. Example: 750 with goal 2000 gives
                    // "750 of 2000 ml" in metric and "750 of 2000 oz" otherwise.
                    val consumed = intake.g().toInt()
                    val goal = selectedTabOrGoal
                    val goalValue = goal.g()
                    val metric = useMetric.value as Boolean
                    // This constant feeds only the cup text; the progress text spells "oz" inline,
                    // so a unit change must touch both.
                    val ounces = "oz"
                    val progressText = consumed.toString() + " of " + goalValue + " " + (if (metric) "ml" else "oz")
                    var rememberedProgressClick = comp.Q()
                    val goalDialog = historyOrGoalDialog
                    // Stored once when the composer yields Empty. It wraps goalDialog, the same
                    // state later handed to WaterDialogs.GoalDialog.
                    if (rememberedProgressClick === empty) {
                        rememberedProgressClick = DispatchButtonTabLambda(goalDialog, 24)
                        comp.n0(rememberedProgressClick)
                    }
                    val onProgressClick = rememberedProgressClick as Function0<*>
                    val rowScope = b0.c1_2.a
                    // Both cards get the same 1.0f weight through addWeightModifier and the same
                    // 80f passed to d_2.g.
                    val progressModifier = ComposeUtils.addWeightModifier(rowScope, modifier, 1.0f)
                    val cardHeight = 80f
                    KeyEventUtils.InfoCard("Progress", progressText, onProgressClick, androidx.compose.foundation.layout.d_2.g(progressModifier, cardHeight), comp, 390)
                    // Example: a cup size of 250 reads "250 ml" in metric and "250 oz" otherwise.
                    val cupText = cupSize.g().toString() + " " + (if (useMetric.value as Boolean) "ml" else ounces)
                    var rememberedCupClick = comp.Q()
                    if (rememberedCupClick === empty) {
                        // Wraps useMetricOrCupDialog, the cup dialog state here, which
                        // CupSizeDialog also receives at the end.
                        rememberedCupClick = DispatchButtonTabLambda(useMetricOrCupDialog, 25)
                        comp.n0(rememberedCupClick)
                    }
                    KeyEventUtils.InfoCard("Cup Size", cupText, rememberedCupClick as Function0<*>,
                            androidx.compose.foundation.layout.d_2.g(ComposeUtils.addWeightModifier(rowScope, modifier, 1.0f), cardHeight), comp, 390)
                    comp.q(true)
                    val sectionGap = 40f
                    // The indicator gets 0.7f, the current intake, the indicator state and input
                    // from the constructor, and the goal state.
                    WaterScreensKt.WaterLevelIndicator(androidx.compose.foundation.layout.d_2.b(GraphicsUtils.spacedFullWidth(modifier, sectionGap, comp, modifier, 1.0f), 0.7f),
                            intake.g(), addDialogOrIndicatorState, indicatorInput, goal, comp, 28038)
                    val actionsModifier = GraphicsUtils.spacedFullWidth(modifier, sectionGap, comp, modifier, 1.0f)
                    val centerHorizontally = l1.c_2.T
                    // Column with the add button and goal info
                    val actionsPolicy = b0.u_2.a(b0.i_2.c, centerHorizontally, comp, 48)
                    val actionsHash = androidx.compose.runtime.b0_2.s(comp)
                    val actionsLocals = comp.m()
                    val actionsMaterialized = l1.a_2.c(comp, actionsModifier)
                    comp.g0()
                    if (comp.S) {
                        comp.l(nodeFactory)
                    } else {
                        comp.q0()
                    }
                    androidx.compose.runtime.b0_2.H(comp, actionsPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(comp, actionsLocals, setLocals)
                    if (comp.S || comp.Q() != actionsHash) {
                        ComposeUtils.composeKeyed(actionsHash, comp, actionsHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(comp, actionsMaterialized, setModifier)
                    val ctx = context
                    // The add-water handler is rebuilt when comp.i(ctx) returns true or nothing is
                    // stored yet. It captures ctx, the cup size state and intake. cupSizeState is
                    // assigned on both paths because the cup-save block below reads it.
                    val contextChanged = comp.i(ctx)
                    var rememberedAddWater = comp.Q()
                    val cupSizeState: androidx.compose.runtime.s2_2
                    if (!contextChanged && rememberedAddWater !== empty) {
                        cupSizeState = cupSize
                    } else {
                        cupSizeState = cupSize
                        rememberedAddWater = androidx.compose.runtime.m_2(ctx, cupSizeState, intake, 11)
                        comp.n0(rememberedAddWater)
                    }
                    val onAddWater = rememberedAddWater as Function0<*>
                    val addButtonModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0f), spacing, 0.0f, 2), 65f)
                    val addButtonShape = j0.f.b(25)
                    v0.r_2.b(onAddWater, addButtonModifier, false, addButtonShape,
                            v0.x_2.a(ChallengeThemeColors.colorResource(R.color.primaryColor, comp), s1.t_2.f, 0L, 0L, comp, 12), null, null,
                            null, WaterScreensKt.addWaterButtonContent, comp, 805306416, 484)
                    // Called with the same 16f spacing right after the add button; WaterGoalInfo
                    // follows it, before the outer column's final close.
                    StringResourceHelper.endNodeThenSpacer(comp, true, modifier, spacing, comp)
                    WaterScreensKt.WaterGoalInfo(ctx, goal, comp, 48)
                    // Ends the outer column; the two dialogs below are emitted after it.
                    comp.q(true)
                    // The goal-save handler follows the same rebuild rule and captures
                    // metricState, ctx and goal. metricState is assigned on both paths because the
                    // cup-save block reads it, so this block must stay before that one.
                    val contextChangedForGoal = comp.i(ctx)
                    var rememberedGoalSave = comp.Q()
                    val metricState: androidx.compose.runtime.MutableState
                    if (!contextChangedForGoal && rememberedGoalSave !== empty) {
                        metricState = useMetric
                    } else {
                        metricState = useMetric
                        rememberedGoalSave = androidx.compose.runtime.m_2(metricState, ctx, goal, 12)
                        comp.n0(rememberedGoalSave)
                    }
                    // The dialog gets goalDialog, the state the progress card's handler was built
                    // from.
                    WaterDialogs.GoalDialog(goalDialog, rememberedGoalSave as Function0<*>, comp, 6)
                    val contextChangedForCup = comp.i(ctx)
                    var rememberedCupSave = comp.Q()
                    // The inverse of the earlier test, with the same rule: rebuild on a context
                    // change or when nothing is stored. It captures metricState, ctx, cupAmount
                    // and cupSizeState.
                    if (contextChangedForCup || rememberedCupSave === empty) {
                        rememberedCupSave = DeferredAction(metricState, ctx, cupAmount, cupSizeState, 9)
                        comp.n0(rememberedCupSave)
                    }
                    // Receives the cup dialog state and the cup-save handler built just above.
                    WaterDialogs.CupSizeDialog(useMetricOrCupDialog, rememberedCupSave as Function0<*>, comp, 6)
                } else {
                    comp.W()
                }
                return Unit
            }
        }
    }
}
