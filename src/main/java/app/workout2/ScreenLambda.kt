/*
 * Runs one of several bodies chosen by an index, each reading up to four captured values and the
 * three invoke arguments through casts to the types that body needs. Most bodies emit Compose UI:
 * a workout summary card, a row of navigation items, bottom sheet content, a screen around a list
 * of items, subscription label and notice text, and a profile header. One body emits nothing; it
 * handles a tapped plan challenge by saving its id to preferences, loading it into the plan view
 * model and navigating to its day screen. The composable bodies follow Compose's node pattern:
 * each node is opened, given its layout policy, locals, key hash and modifier in that order, and
 * closed before the next sibling starts. The callbacks they pass down are kept in the composer's
 * remembered slots and rebuilt only when their inputs change.
 */
package app.workout2

import android.content.Context
import android.os.Build

import androidx.compose.foundation.layout.HorizontalAlignElement

import callbacks.SheetCallbacks
import challenge.Challenge
import com.norvitia.valrotec.R
import components.BottomSheets
import components.StateLambda
import app.navigation.Destination
import plan.PlanSource
import plan.PlanViewModel
import app.profile2.UserProfile
import progress.ProgressLambda
import summary.SummaryViewModel
import summary.WorkoutSummary
import theme.AppColors
import util.UserUtils

import v0.j7

/**
 * The four slots have no fixed type; each branch of invoke casts them to what it needs. A caller
 * must pair caseIndex with values of exactly those types, or the cast throws ClassCastException
 * when invoke runs, not when the object is built.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int,
) : ri.f {
    /**
     * Builds the profile header: text goes into the second slot and the first state into the first
     * slot, and caseIndex is fixed at 7. No numbered branch matches 7, so invoke takes the else
     * branch, which reads second as the user id String; swapping these arguments would break that
     * cast.
     */
    constructor(
        text: String,
        first: androidx.compose.runtime.MutableState,
        third: androidx.compose.runtime.MutableState,
        fourth: androidx.compose.runtime.MutableState,
    ) : this(first, text, third, fourth, 7)

    /**
     * Picks a body by caseIndex. The arguments change meaning by branch. In the composable
     * branches composer is the Composer and changed holds the change flags. In branch 1 receiver
     * is also the row scope. In branch 2 receiver is a day index, composer is a Challenge, and
     * nothing is emitted.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // Read once up front and reused by several branches: the shape for the background calls
        // and the box scope for aligning children. emptyValue is the marker rememberedValue
        // returns for a slot that holds nothing yet, so each remember block below builds its value
        // on first composition.
        val rectangleShape = s1.l0_2.a
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val emptyValue = androidx.compose.runtime.Composer.Empty
        val unit = Unit
        // Every branch returns `unit`. A composable branch either emits its content or calls
        // composerImpl.skipToGroupEnd() when the check at its top fails.
        when (caseIndex) {
            // Summary card: a padded column holding the title, a spacer, and then a row of three
            // inner columns for calories, duration and date. Each inner column shows a label over
            // a value.
            0 -> {
                val workoutSummary = first as WorkoutSummary
                val calories = second as String
                val duration = third as String
                // date is nullable here but is forced with !! where it is shown, so this body
                // throws NullPointerException when fourth is null; callers must always supply a
                // date for index 0.
                val date = fourth as String?
                val composerImpl = composer as androidx.compose.runtime.Composer
                val flags = changed as Int
                // With flags 16, flags and 0x11 gives 16, so shouldExecute receives false and the
                // composer may skip the body. With flags 0 or 1 the masked value is 0 or 1, so it
                // receives true and the body runs.
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val spacing = 16f
                    val modifier = l1.m_2.a
                    // The same spacing value of 16 is used here for the card modifier and again
                    // for the spacer after the title, so changing it alters both.
                    val cardModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.l(modifier, spacing), 1f)
                    val top = b0.i_2.c
                    val centerHorizontally = l1.c_2.S
                    // Column setup: the top arrangement and horizontal centering go into the
                    // measure policy. The hash, locals and materialized modifier gathered next are
                    // the other three values written into the node.
                    val columnPolicy = b0.u_2.a(top, centerHorizontally, composerImpl, 0)
                    val columnHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = l1.a_2.c(composerImpl, cardModifier)
                    val nodeFactory = k2.i_2.b
                    // Standard node emission: on first composition (inserting) a node is created
                    // from the factory, and on later passes the node already at this position is
                    // reused. Every node in this class then gets the same setters in the same
                    // order: policy, locals, hash, modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composerImpl, columnPolicy, setPolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composerImpl, columnLocals, setLocals)
                    val setHash = k2.i_2.f
                    // The key hash is written only for a new node or when the remembered hash
                    // differs from the current one, so an unchanged node does not rewrite it on
                    // every recomposition.
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                        unnamed.e_2.p(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composerImpl, columnModifier, setModifier)
                    // The title is placed through its own horizontal-align element. A null title
                    // falls back to a single space, so the first argument is never null.
                    val element = HorizontalAlignElement(centerHorizontally)
                    j7.b(
                        workoutSummary.title ?: " ",
                        element,
                        ek.g_2.Q(R.color.textPrimaryColor, composerImpl),
                        a.a_2.v(18),
                        z2.k_2.M,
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
                        composerImpl,
                        1597440,
                        0,
                        262056)
                    // Spacer sized from the same 16 as the card spacing; it separates the title
                    // from the stats row below.
                    b0.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
                    // The row reuses the node factory and the four setters obtained for the card
                    // column. Only its policy, hash, locals and modifier are computed fresh.
                    val rowPolicy = b0.z0_2.a(b0.i_2.a, l1.c_2.P, composerImpl, 0)
                    val rowHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = l1.a_2.c(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, rowPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(composerImpl, rowLocals, setLocals)
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                        unnamed.e_2.p(rowHash, composerImpl, rowHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, rowModifier, setModifier)
                    val rowScope = b0.c1_2.a
                    // The calories, duration and date columns each pass this same 1f through the
                    // row scope, so the three are set up alike.
                    val caloriesModifier = unnamed.e_2.u(rowScope, modifier, 1f)
                    val caloriesPolicy = b0.u_2.a(top, centerHorizontally, composerImpl, 0)
                    val caloriesHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val caloriesLocals = composerImpl.currentCompositionLocalMap
                    val caloriesMaterialized = l1.a_2.c(composerImpl, caloriesModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, caloriesPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(composerImpl, caloriesLocals, setLocals)
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), caloriesHash)) {
                        unnamed.e_2.p(caloriesHash, composerImpl, caloriesHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, caloriesMaterialized, setModifier)
                    // The label is read from a string resource through the composer, so it follows
                    // the current configuration.
                    val caloriesLabel = ie.a_2.L(R.string.calories, composerImpl)
                    j7.b(
                        caloriesLabel,
                        modifier,
                        ek.g_2.Q(R.color.textPrimaryColor, composerImpl),
                        a.a_2.v(16),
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
                        composerImpl,
                        24624,
                        0,
                        262120)
                    // The value under the calories label is built from the calories string, a
                    // single space and the kcal string resource. For calories "320", that is
                    // "320", a space, then the resource text.
                    val caloriesText = k5.d_2.l(calories,
                        " ",
                        ie.a_2.L(R.string.activity_workout_list_kcal, composerImpl))
                    j7.b(
                        caloriesText,
                        modifier,
                        ek.g_2.Q(R.color.textPrimaryColor, composerImpl),
                        a.a_2.v(16),
                        z2.k_2.M,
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
                        composerImpl,
                        1597488,
                        0,
                        262056)
                    // Closing the calories column before the duration column opens keeps the two
                    // as siblings in the row rather than nested.
                    composerImpl.endNode()
                    val durationModifier = unnamed.e_2.u(rowScope, modifier, 1f)
                    val durationPolicy = b0.u_2.a(top, centerHorizontally, composerImpl, 0)
                    val durationHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val durationLocals = composerImpl.currentCompositionLocalMap
                    val durationMaterialized = l1.a_2.c(composerImpl, durationModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, durationPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(composerImpl, durationLocals, setLocals)
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), durationHash)) {
                        unnamed.e_2.p(durationHash, composerImpl, durationHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, durationMaterialized, setModifier)
                    // The duration column repeats the calories layout: a resource label, then the
                    // caller's duration string in the same size with the extra argument that the
                    // value calls also pass.
                    val durationLabel = ie.a_2.L(R.string.duration, composerImpl)
                    j7.b(
                        durationLabel,
                        modifier,
                        ek.g_2.Q(R.color.textPrimaryColor, composerImpl),
                        a.a_2.v(16),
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
                        composerImpl,
                        24624,
                        0,
                        262120)
                    j7.b(
                        duration,
                        modifier,
                        ek.g_2.Q(R.color.textPrimaryColor, composerImpl),
                        a.a_2.v(16),
                        z2.k_2.M,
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
                        composerImpl,
                        1597488,
                        0,
                        262056)
                    // Closes the duration column so the date column opens as its sibling.
                    composerImpl.endNode()
                    val dateModifier = unnamed.e_2.u(rowScope, modifier, 1f)
                    val datePolicy = b0.u_2.a(top, centerHorizontally, composerImpl, 0)
                    val dateHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val dateLocals = composerImpl.currentCompositionLocalMap
                    val dateMaterialized = l1.a_2.c(composerImpl, dateModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, datePolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(composerImpl, dateLocals, setLocals)
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), dateHash)) {
                        unnamed.e_2.p(dateHash, composerImpl, dateHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, dateMaterialized, setModifier)
                    // The date label comes from a resource; the value under it is the forced,
                    // non-null date.
                    val dateLabel = ie.a_2.L(R.string.date, composerImpl)
                    j7.b(
                        dateLabel,
                        modifier,
                        ek.g_2.Q(R.color.textPrimaryColor, composerImpl),
                        a.a_2.v(16),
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
                        composerImpl,
                        24624,
                        0,
                        262120)
                    j7.b(
                        date!!,
                        modifier,
                        ek.g_2.Q(R.color.textPrimaryColor, composerImpl),
                        a.a_2.v(16),
                        z2.k_2.M,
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
                        composerImpl,
                        1597488,
                        0,
                        262056)
                    fa.e_2.H(composerImpl, true, true, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Navigation row content: one item per destination. An item is selected when its route
            // matches the current back stack entry's route, and each item gets a remembered click
            // callback plus colors completed from defaults.
            1 -> {
                val navItems = first as List<Destination>
                val backStackEntry = second as q7.v_2?
                val navController = third as androidx.navigation.NavHostController
                val selectedState = fourth as androidx.compose.runtime.MutableState
                val rowScope = receiver as b0.c1_2
                val composerImpl = composer as androidx.compose.runtime.Composer
                var flags = changed as Int
                // If the caller left the receiver bits (flags and 6) at zero, this body checks the
                // row scope itself and adds 4 if it changed or 2 if not. For flags 0 and an
                // unchanged scope, flags becomes 2; flags and 0x13 is then 2, not 18, so
                // shouldExecute receives true.
                if ((flags and 6) == 0) {
                    flags = flags or (if (!composerImpl.changed(rowScope)) 2 else 4)
                }
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    for (navItem in navItems) {
                        // Compares the current entry's route string with the item's route. When
                        // there is no back stack entry the left side is null, so the item counts
                        // as selected only if its route is null too.
                        val selected = kotlin.jvm.internal.Intrinsics.areEqual(
                            if (backStackEntry != null) backStackEntry.H.H as String? else null,
                            navItem.route)
                        // Uses or, not ||, so that every changed check runs on every pass and the
                        // composer records each current value; short-circuiting would skip
                        // recording and leave later comparisons stale. A new controller, a new
                        // item or a changed selected state rebuilds the callback.
                        val invalid = composerImpl.changedInstance(navController) or composerImpl.changedInstance(navItem) or composerImpl.changed(selectedState)
                        // Each loop pass reads the next remembered slot in order. On first
                        // composition the slot holds Empty, which forces the callback to be built
                        // once for each item.
                        var onClick = composerImpl.rememberedValue()
                        if (invalid || onClick == emptyValue) {
                            onClick = androidx.compose.runtime.m_2(navController, navItem, selectedState, 5)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        val onClickAction = onClick as Function0<Any?>
                        // The icon and label lambdas share BuildWorkoutContent and differ only in the
                        // index passed (0 and 1). Each is registered under its own fixed key.
                        val icon = g1.k_2.d(-1117505014, BuildWorkoutContent(navItem, 0), composerImpl)
                        val label = g1.k_2.d(-20120921, BuildWorkoutContent(navItem, 1), composerImpl)
                        // The selected colors are vars only so that an unspecified resource color
                        // can be swapped for the default below. The unselected ones are resolved
                        // into new vals instead.
                        var selectedIconColor = ek.g_2.Q(R.color.bottomNavSelectedColor, composerImpl)
                        var selectedTextColor = ek.g_2.Q(R.color.bottomNavSelectedColor, composerImpl)
                        val unselectedIconColor = ek.g_2.Q(R.color.bottomNavUnSelectedColor, composerImpl)
                        val unselectedTextColor = ek.g_2.Q(R.color.bottomNavUnSelectedColor, composerImpl)
                        val indicatorColor = ek.g_2.Q(R.color.backgroundColor, composerImpl)
                        val transparent = s1.t_2.k
                        // The defaults are derived from a value read from composition locals, so
                        // they follow whatever the surrounding tree provides at this point.
                        val defaults = v0.r_2.r(composerImpl.consume(v0.g1_2.a) as v0.e1_2)
                        // 16L is the unspecified color; such colors take the defaults
                        if (selectedIconColor == 16L) {
                            selectedIconColor = defaults.a
                        }
                        if (selectedTextColor == 16L) {
                            selectedTextColor = defaults.b
                        }
                        // Each remaining color keeps its resource value unless that value is the
                        // unspecified one, in which case the matching defaults field is used.
                        val indicator = if (indicatorColor != 16L) indicatorColor else defaults.c
                        val unselectedIcon = if (unselectedIconColor != 16L) unselectedIconColor else defaults.d
                        val unselectedText = if (unselectedTextColor != 16L) unselectedTextColor else defaults.e
                        // Both disabled colors use the transparent value unless it is the
                        // unspecified one; they then fall back to defaults.f and defaults.g.
                        val disabledIcon = if (transparent != 16L) transparent else defaults.f
                        val disabledText = if (transparent != 16L) transparent else defaults.g
                        // Emits one item into the row scope with its selection, remembered click,
                        // icon and label lambdas, and the seven resolved colors. Only the bits
                        // kept by flags and 0xe are passed on, combined with a fixed constant.
                        v0.t3_2.b(rowScope,
                            selected,
                            onClickAction,
                            icon,
                            null,
                            false,
                            label,
                            false,
                            v0.l3_2(selectedIconColor, selectedTextColor, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText),
                            composerImpl,
                            (flags and 0xe) or 0x180c00)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Click handler, not UI: it is called with a day index and the tapped Challenge, and
            // the Composer is never read. It records the challenge, loads it as the selected plan,
            // picks the day and may navigate.
            2 -> {
                val context = first as Context
                val planViewModel = second as PlanViewModel
                val navController = third as androidx.navigation.NavHostController
                val shownState = fourth as androidx.compose.runtime.MutableState
                val dayIndex = receiver as Int
                val selectedChallenge = composer as Challenge
                val challengeId = selectedChallenge.id
                // Mode 0 is Context.MODE_PRIVATE. apply commits to the in-memory preferences at
                // once and writes to disk in the background, so later reads in the same process
                // already see the new id.
                val editor = context.getSharedPreferences("PrefsFile", 0).edit()
                editor.putInt("last_done_plan_workout", challengeId)
                editor.apply()
                // The selected plan id is set before loadPlan and selectDay run. The user id from
                // UserUtils is passed as a string, with true as the second argument.
                planViewModel.selectedPlanId = challengeId
                planViewModel.loadPlan(UserUtils.userId(context).toString(), true)
                planViewModel.selectDay(dayIndex)
                PlanViewModel.refresh(planViewModel)
                // The title is resolved from the challenge's string resource through the given
                // context. The source is set to EXPLORE_PLAN after the shown state is switched on.
                planViewModel.planTitle = context.getString(selectedChallenge.titleRes)
                ScreenHelpers.setState(shownState, true)
                planViewModel.source = PlanSource.EXPLORE_PLAN
                // Navigates only when the value read from the days holder is a non-empty list. If
                // it is null or empty, the caller stays on the current screen, though the
                // preference write and view model changes above remain in effect. For challenge id
                // 12 the route is pro_plan_workout_day_screen/12.
                val days = planViewModel.days.d() as ArrayList<*>?
                if (days != null && !days.isEmpty()) {
                    navController.navigate("pro_plan_workout_day_screen/$challengeId")
                }
                return unit
            }
            // Bottom sheet content. One remembered callback handles selection and is keyed on the
            // context and summary view model instances. Another handles closing and is keyed on
            // the sheet state and the dismiss callback. Both go to BottomSheets.SheetContent.
            3 -> {
                val context = first as Context
                val summaryViewModel = second as SummaryViewModel
                val sheetState = third as androidx.compose.runtime.MutableState
                val onDismiss = fourth as Function0<Any?>
                val composerImpl = composer as androidx.compose.runtime.Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // changedInstance compares by reference, so a new context or view model object
                    // rebuilds the select callback even if it would compare equal. Using or keeps
                    // both checks recorded on every pass.
                    val invalid = composerImpl.changedInstance(context) or composerImpl.changedInstance(summaryViewModel)
                    var onSelect = composerImpl.rememberedValue()
                    if (invalid || onSelect == emptyValue) {
                        onSelect = androidx.compose.runtime.y1_2(context, 9, summaryViewModel)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onSelectAction = onSelect as Function1<Any?, Any?>
                    // changed compares with equals. Here the close callback is rebuilt when the
                    // sheet state or onDismiss differ from the values recorded on the last pass.
                    val dismissInvalid = composerImpl.changed(sheetState) or composerImpl.changed(onDismiss)
                    var onClose = composerImpl.rememberedValue()
                    if (dismissInvalid || onClose == emptyValue) {
                        onClose = SheetCallbacks(sheetState, onDismiss, 5)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    BottomSheets.SheetContent(0, composerImpl, onClose as Function0<Any?>, onSelectAction)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Screen body: a column with a background and padding holds a box. Inside the box,
            // content built from items and itemContent is driven by gridState. On API level 33 and
            // above, a permission request follows the column.
            4 -> {
                val permissionState = first as androidx.compose.runtime.MutableState
                val gridState = second as d0.d0_2
                val items = third as List<*>
                val itemContent = fourth as ri.f
                val composerImpl = composer as androidx.compose.runtime.Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val background = ek.g_2.Q(R.color.backgroundColor, composerImpl)
                    val modifier = l1.m_2.a
                    // The background color comes from a resource and is drawn with the shared
                    // shape before padding is applied, so the padded area is also colored.
                    val screenModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.b(modifier,
                        background,
                        rectangleShape),
                        0f,
                        120f,
                        0f,
                        10f,
                        5)
                    val columnPolicy = b0.u_2.a(b0.i_2.c, l1.c_2.S, composerImpl, 0)
                    val columnHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = l1.a_2.c(composerImpl, screenModifier)
                    val nodeFactory = k2.i_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composerImpl, columnPolicy, setPolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composerImpl, columnLocals, setLocals)
                    val setHash = k2.i_2.f
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                        unnamed.e_2.p(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composerImpl, columnModifier, setModifier)
                    val boxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1f)
                    val boxPolicy = b0.o_2.d(l1.c_2.N, false)
                    val boxHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = l1.a_2.c(composerImpl, boxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, boxPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(composerImpl, boxLocals, setLocals)
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                        unnamed.e_2.p(boxHash, composerImpl, boxHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, boxMaterialized, setModifier)
                    // The inner modifier is aligned through the box scope. It is built from the
                    // same 1f used for the box and a padding call with all four values at zero.
                    val gridModifier = boxScope.a(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c(modifier,
                        1f),
                        0f,
                        0f,
                        0f,
                        0f,
                        7),
                        l1.c_2.H)
                    val flingBehavior = com.google.android.gms.internal.measurement.g4_2.A(gridState, composerImpl)
                    val gridSpacing = 8f
                    // The same 8 is used for all four content padding values.
                    val contentPadding = b0.v0_2(gridSpacing, gridSpacing, gridSpacing, gridSpacing)
                    val itemsChanged = composerImpl.changedInstance(items)
                    // The content lambda is rebuilt when the modifier, the items list instance or
                    // the item content changes. modifier comes from the same static field on every
                    // pass, so after the first pass items and itemContent decide whether it is
                    // rebuilt.
                    val invalid = composerImpl.changed(modifier) or itemsChanged or composerImpl.changed(itemContent)
                    var content = composerImpl.rememberedValue()
                    if (invalid || content == emptyValue) {
                        content = androidx.compose.runtime.y1_2(items, 10, itemContent)
                        composerImpl.updateRememberedValue(content)
                    }
                    fi.y_2.j(gridModifier,
                        gridState,
                        contentPadding,
                        null,
                        null,
                        flingBehavior,
                        false,
                        null,
                        content as Function1<Any?, Any?>,
                        composerImpl,
                        384,
                        440)
                    // Closes the box first and then the column, so the permission group below is
                    // emitted after the column, not inside it.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // API level 33 is Android 13. Each branch opens a replace group with its own
                    // key and both share one endReplaceGroup, so the group structure stays
                    // balanced whichever branch runs. Below 33 the group is empty.
                    if (Build.VERSION.SDK_INT >= 33) {
                        composerImpl.startReplaceGroup(-1266287622)
                        ScreenHelpers.PermissionRequest(permissionState, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-1273255275)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Label for a subscribe action, chosen from two plan selections and two trial flags.
            // Each branch passes its own group key with its resource.
            5 -> {
                val firstTrialAvailable = first as androidx.compose.runtime.MutableState
                val secondTrialAvailable = second as androidx.compose.runtime.MutableState
                val firstPlanSelected = third as androidx.compose.runtime.MutableState
                val secondPlanSelected = fourth as androidx.compose.runtime.MutableState
                val composerImpl = composer as androidx.compose.runtime.Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val label: String
                    // The first match wins. Example: first plan selected with its trial available
                    // gives the free-trial label. Second plan selected with its trial available,
                    // and the first not both, reaches the third branch and also gives the
                    // free-trial label. Any other combination, such as first selected without a
                    // trial and second unselected, gives the plain subscribe label.
                    if ((firstPlanSelected.getValue() as Boolean) && (firstTrialAvailable.getValue() as Boolean)) {
                        label = fa.e_2.x(composerImpl, -1530281769, R.string.try_free_subscribe, composerImpl, false)
                    } else if (!(secondPlanSelected.getValue() as Boolean) || !(secondTrialAvailable.getValue() as Boolean)) {
                        label = fa.e_2.x(composerImpl, -1530274386, R.string.subscribe, composerImpl, false)
                    } else {
                        label = fa.e_2.x(composerImpl, -1530276713, R.string.try_free_subscribe, composerImpl, false)
                    }
                    // The label is drawn in the fixed color from s1.t_2.f at size 20, not in a
                    // resource color, and no modifier is passed.
                    j7.b(
                        label,
                        null,
                        s1.t_2.f,
                        a.a_2.v(20),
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
                        composerImpl,
                        24960,
                        0,
                        262122)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Subscription notice shown only when the plan is selected and its trial is available.
            // Unlike the other composable branches it never calls shouldExecute and ignores
            // changed, so it composes on every call.
            6 -> {
                val trialAvailable = first as androidx.compose.runtime.MutableState
                val colors = second as AppColors
                val planSelected = third as androidx.compose.runtime.MutableState
                val priceState = fourth as androidx.compose.runtime.MutableState
                val composerImpl = composer as androidx.compose.runtime.Composer
                if ((planSelected.getValue() as Boolean) && (trialAvailable.getValue() as Boolean)) {
                    composerImpl.startReplaceGroup(103144201)
                    // Joined in order: the first subscription string, a space, the price, the
                    // fixed "/month. " and the fourth subscription string. With price 4.99 the
                    // middle reads 4.99/month.
                    val text = ie.a_2.L(R.string.subscription_text_first,
                        composerImpl)+" "+(priceState.getValue() as String?)+"/month. "+ie.a_2.L(R.string.subscription_text_fourth,
                        composerImpl)
                    // The padding values are 16, 5, 16 and 0, passed together with the constant 8.
                    j7.b(
                        text,
                        androidx.compose.foundation.layout.a_2.p(l1.m_2.a, 16f, 5f, 16f, 0f, 8),
                        colors.textColor,
                        a.a_2.v(18),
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
                        composerImpl,
                        24576,
                        0,
                        262120)
                } else {
                    // The empty branch opens a group under a different key from the notice, so
                    // switching between them swaps groups instead of reusing slots.
                    composerImpl.startReplaceGroup(91019202)
                }
                composerImpl.endReplaceGroup()
                return unit
            }
            else -> {
                // Profile header: reached for caseIndex 7 from the secondary constructor and for
                // any index not matched above. second holds the user id, first the profile state,
                // third the avatar state and fourth the nickname state.
                val userId = second as String
                val profileState = first as androidx.compose.runtime.MutableState
                val avatarState = third as androidx.compose.runtime.MutableState
                val nicknameState = fourth as androidx.compose.runtime.MutableState
                val composerImpl = composer as androidx.compose.runtime.Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // When the profile state holds null, a UserProfile built from the user id is
                    // used, so the header can still be composed before a profile is loaded.
                    val userProfile = profileState.getValue() as UserProfile? ?: UserProfile(userId)
                    val modifier = l1.m_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(modifier,
                        1f), 0f, 24f, 1)
                    val centerHorizontally = l1.c_2.T
                    val columnPolicy = b0.u_2.a(b0.i_2.c, centerHorizontally, composerImpl, 48)
                    val columnHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = l1.a_2.c(composerImpl, columnModifier)
                    val nodeFactory = k2.i_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composerImpl, columnPolicy, setPolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composerImpl, columnLocals, setLocals)
                    val setHash = k2.i_2.f
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                        unnamed.e_2.p(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composerImpl, columnMaterialized, setModifier)
                    // The outer box stacks the avatar and the edit badge in the same area. The
                    // badge is aligned within it through the box scope further down.
                    val outerBoxPolicy = b0.o_2.d(l1.c_2.G, false)
                    val outerBoxHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val outerBoxLocals = composerImpl.currentCompositionLocalMap
                    val outerBoxMaterialized = l1.a_2.c(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, outerBoxPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(composerImpl, outerBoxLocals, setLocals)
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), outerBoxHash)) {
                        unnamed.e_2.p(outerBoxHash, composerImpl, outerBoxHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, outerBoxMaterialized, setModifier)
                    // Avatar circle: the size 100 and the circle shape are combined, then the
                    // surface color is applied with the shared shape, and a click callback is
                    // added.
                    val avatarSize = androidx.compose.foundation.layout.d_2.m(modifier, 100f)
                    val circle = j0.f.a
                    val avatarBackground = androidx.compose.foundation.a_2.b(ke.e_2.v(avatarSize, circle),
                        ek.g_2.Q(R.color.surfaceColor, composerImpl),
                        rectangleShape)
                    // Both avatar callbacks are created only on first composition, with no key
                    // check. They keep the avatarState instance captured then, so a different
                    // state object passed later would not reach them. StateLambda gets index 23
                    // here and 24 for the edit badge.
                    var onAvatarClick = composerImpl.rememberedValue()
                    if (onAvatarClick == emptyValue) {
                        onAvatarClick = StateLambda(avatarState, 23)
                        composerImpl.updateRememberedValue(onAvatarClick)
                    }
                    val avatarModifier = androidx.compose.foundation.a_2.e(avatarBackground, null, onAvatarClick as Function0<Any?>, 7)
                    val avatarPolicy = b0.o_2.d(l1.c_2.K, false)
                    val avatarHash = androidx.compose.runtime.b0_2.s(composerImpl)
                    val avatarLocals = composerImpl.currentCompositionLocalMap
                    val avatarMaterialized = l1.a_2.c(composerImpl, avatarModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, avatarPolicy, setPolicy)
                    androidx.compose.runtime.b0_2.H(composerImpl, avatarLocals, setLocals)
                    if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), avatarHash)) {
                        unnamed.e_2.p(avatarHash, composerImpl, avatarHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composerImpl, avatarMaterialized, setModifier)
                    // The avatar text comes from the profile and is shown at size 60 with color
                    // 0L, and no modifier is passed.
                    val avatarText = userProfile.avatarText()
                    j7.b(
                        avatarText,
                        null,
                        0L,
                        a.a_2.v(60),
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
                        composerImpl,
                        24576,
                        0,
                        262126)
                    composerImpl.endNode()
                    // Edit badge: size 28, aligned through the box scope, primary color in the
                    // circle shape, padded by 6, with tint s1.t_2.f and the content description
                    // "Edit avatar". Tapping it runs the second avatar callback.
                    val editIcon = u8.q_2.v()
                    val iconTint = s1.t_2.f
                    val editBackground = androidx.compose.foundation.a_2.b(boxScope.a(androidx.compose.foundation.layout.d_2.m(modifier, 28f),
                        l1.c_2.O),
                        ek.g_2.Q(R.color.primaryColor, composerImpl),
                        circle)
                    // The same 6 also sets the progress bar height below, so changing it affects
                    // both.
                    val smallSpacing = 6f
                    val editModifier = androidx.compose.foundation.layout.a_2.l(editBackground, smallSpacing)
                    var onEditClick = composerImpl.rememberedValue()
                    if (onEditClick == emptyValue) {
                        onEditClick = StateLambda(avatarState, 24)
                        composerImpl.updateRememberedValue(onEditClick)
                    }
                    v0.h2_2.b(
                        editIcon,
                        "Edit avatar",
                        androidx.compose.foundation.a_2.e(editModifier, null, onEditClick as Function0<Any?>, 7),
                        iconTint,
                        composerImpl,
                        3120,
                        0)
                    // Closes the outer box. The spacer, nickname, hint, progress and completion
                    // text that follow are therefore children of the column.
                    composerImpl.endNode()
                    b0.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, 16f))
                    // The nickname text comes from displayName with "Add Nickname" passed in.
                    // Tapping it runs the nickname callback, which, like the avatar ones, is
                    // remembered once with no key check.
                    val nicknameText = userProfile.displayName("Add Nickname")
                    val nicknameColor = ek.g_2.Q(R.color.textPrimaryColor, composerImpl)
                    var onNicknameClick = composerImpl.rememberedValue()
                    if (onNicknameClick == emptyValue) {
                        onNicknameClick = StateLambda(nicknameState, 25)
                        composerImpl.updateRememberedValue(onNicknameClick)
                    }
                    val nicknameModifier = androidx.compose.foundation.a_2.e(modifier, null, onNicknameClick as Function0<Any?>, 7)
                    j7.b(
                        nicknameText,
                        nicknameModifier,
                        nicknameColor,
                        a.a_2.v(24),
                        z2.k_2.M,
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
                        composerImpl,
                        1597440,
                        0,
                        262056)
                    // The tap-to-add hint appears only when the profile's nickname is null. The
                    // else branch opens an empty group under another key so the two layouts stay
                    // distinct groups.
                    if (userProfile.nickname() == null) {
                        composerImpl.startReplaceGroup(2085913705)
                        val hint = ie.a_2.L(R.string.tap_to_add_nickname, composerImpl)
                        j7.b(
                            hint,
                            null,
                            ek.g_2.Q(R.color.textSecondaryColor, composerImpl),
                            a.a_2.v(12),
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
                            composerImpl,
                            24576,
                            0,
                            262122)
                    } else {
                        composerImpl.startReplaceGroup(2078322053)
                    }
                    composerImpl.endReplaceGroup()
                    b0.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
                    // The progress callback is keyed on the profile by reference, so any new
                    // UserProfile object rebuilds it, even one equal to the previous.
                    val profileChanged = composerImpl.changedInstance(userProfile)
                    var progress = composerImpl.rememberedValue()
                    if (profileChanged || progress == emptyValue) {
                        progress = ProgressLambda(20, userProfile)
                        composerImpl.updateRememberedValue(progress)
                    }
                    // The progress bar reuses the 6 from the edit badge and a shape built from 3.
                    // The primary and surface resource colors are passed in that order.
                    v0.q4_2.d(progress as Function0<Any?>,
                        ke.e_2.v(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier,
                            0.5f),
                            smallSpacing),
                            j0.f.b(3)),
                        ek.g_2.Q(R.color.primaryColor, composerImpl),
                        ek.g_2.Q(R.color.surfaceColor, composerImpl),
                        0,
                        0f,
                        null,
                        composerImpl,
                        0,
                        112)
                    // The profile's completion value is passed as the only format argument to the
                    // complete string resource. Its modifier uses 4 as one padding value with the
                    // constant 13.
                    val completeText = ie.a_2.M(R.string.complete, arrayOf<Any?>(userProfile.completion()), composerImpl)
                    val completeModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0f, 4f, 0f, 0f, 13)
                    val completeColor = ek.g_2.Q(R.color.textSecondaryColor, composerImpl)
                    j7.b(
                        completeText,
                        completeModifier,
                        completeColor,
                        a.a_2.v(12),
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
                        composerImpl,
                        24624,
                        0,
                        262120)
                    // Closes the column opened at the top of this branch. The avatar box was
                    // closed after the avatar text and the outer box after the edit icon, so every
                    // node opened here is balanced.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
