package androidx.compose.runtime


import androidx.compose.runtime.MutableState
import app.workout.ui.ComposableLambda
import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.snapshots.SnapshotStateList
import browser.BrowserScreen
import app.cards.CardContent
import cards.CardItem
import app.challenge.flow.ComposableLambdas
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import com.google.android.gms.internal.ads.p8_2
import com.google.android.gms.internal.measurement.w3_2
import unnamed.ComposeUtils
import drawing.ChartDrawing
import helpers.StringResourceHelper
import app.media2.AudioMediaPlayer
import androidx.navigation.NavHostController
import app.workout2.ComposeScreens
import app.workout2.IndexedClickAction
import app.workout2.LabelContent
import screens.PlanScreen
import app.workout2.StyledTextRenderer
import screens.WorkoutCard
import app.valrotec.tasks.DispatchAction
import toggles.ToggleAction
import v0.j7
import v0.r5_2
import v0.u3_2
import v0.v6_2
import v0.w7_2
import web.BrowserState
import widgets.AgeProgressChart
import widgets.NativeAdView
import widgets.PlaylistSheet
import widgets.PremiumFeatureRow
import widgets.RestTimeSelection
import app.workout.WorkoutViewModel
import app.music.WorkoutGroup

// Several composable lambdas share this class; G selects which body runs.
class u_2(
    primary: Any?,
    switchId: Int,
    secondary: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Set once at construction, so each instance runs the same branch on every call; any value
     * outside 0 to 22, negatives included, falls to the else branch.
     */
    @JvmField
    val G: Int = switchId

    /**
     * Each branch casts this value to its own type, so the selector and this value must be paired
     * correctly or the cast throws ClassCastException.
     */
    @JvmField
    val H: Any? = primary

    /**
     * Cast per branch like H; branch 8 reads it as Int? and so accepts null, while the other
     * branches cast to non-null types.
     */
    @JvmField
    val I: Any? = secondary

    /**
     * Drops flags and reorders the rest, so u_2(0, 5, a, b) yields G = 5, H = a, I = b.
     */
    constructor(flags: Int, switchId: Int, primary: Any?, secondary: Any?) : this(primary, switchId, secondary)

    /**
     * Branches 0, 5 and 11 use first and second as plain data arguments. Every other branch
     * expects a Composer in first, and those that read second use it as the changed Int.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (G) {
            0 -> {
                val dispatcher = H as p8_2
                val slots = I as m2
                val index = first as Int
                // Dispatches on the runtime type of second: a j goes to dispatcher.f, an f2_2
                // whose a is not an o_2 goes through v_2.f and then dispatcher.d, and an x1_2 goes
                // through v_2.f and then has its own d called; any other value is ignored.
                if (second is j) {
                    (dispatcher.f as a1.e_2).b(second)
                } else if (second is f2_2) {
                    if (second.a !is o_2) {
                        v_2.f(slots, index, second)
                        dispatcher.d(second)
                    }
                } else if (second is x1_2) {
                    v_2.f(slots, index, second)
                    second.d()
                }
                return Unit
            }
            1 -> {
                BrowserScreen(
                    H as BrowserState,
                    I as androidx.lifecycle.p_2,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return Unit
            }
            2 -> {
                CardItem(
                    H as CardContent,
                    I as Function1<*, *>,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                ComposeScreens.unitSelector(
                    H as l1.p_2,
                    I as Function1<*, *>,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(7)
                )
                return Unit
            }
            4 -> {
                val state = H as d3_2
                val onBack = I as Function0<*>
                val composer = first as Composer
                val changed = second as Int
                // For changed = 2 the first argument is false and changed and 1 is 0, so the
                // composer may skip and the else branch runs; changed = 3 sets the low bit and the
                // body is executed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both slot contents are built on each executing pass through g1.k_2.d with
                    // fixed integers: state feeds LabelContent and onBack feeds ComposableLambda,
                    // then both reach v0.q_2.a with a color from R.color.backgroundColor.
                    val titleContent = g1.k_2.d(528363858, LabelContent(state, 0), composer)
                    val iconContent = g1.k_2.d(-339563504, ComposableLambda(10, onBack), composer)
                    v0.q_2.a(
                        titleContent,
                        null,
                        iconContent,
                        null,
                        0.0f,
                        null,
                        w7_2.a(ek.g_2.Q(R.color.backgroundColor, composer), composer),
                        composer,
                        390,
                        186
                    )
                } else {
                    // When the body is skipped, skipToGroupEnd moves the composer past this
                    // group's slots so its position matches what the next group expects.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val onWorkoutClick = H as Function2<Any?, Any?, Any?>
                val lastOpened = I as u2_2
                val workout = first as WorkoutGroup
                val index = second as Int
                // setTimestamp runs before onWorkoutClick, so anything the handler reads from
                // lastOpened comes after the write; the value is wall-clock milliseconds.
                ComposeScreens.setTimestamp(lastOpened, System.currentTimeMillis())
                onWorkoutClick.invoke(workout, index)
                return Unit
            }
            6 -> {
                PlanScreen(
                    H as NavHostController,
                    I as MutableState<*>,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(49)
                )
                return Unit
            }
            7 -> {
                val items = H as List<*>
                val selection = I as s2_2
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One entry is emitted per element, and a non-String element fails the cast.
                    // An entry is selected when selection.g() equals its position, so at most one
                    // entry matches for a given g().
                    items.forEachIndexed { index, item ->
                        val label = item as String
                        val selected = selection.g() == index
                        // changed(index) is called for every element on every executing pass, so
                        // each item reads its slots in the same order each time.
                        val indexChanged = composer.changed(index)
                        var onClick = composer.rememberedValue()
                        // The click action is rebuilt when the index changed or Q returns Composer.Empty.
                        // Otherwise the stored IndexedClickAction is reused.
                        if (indexChanged || onClick === Composer.Empty) {
                            onClick = IndexedClickAction(index, 1, selection)
                            composer.updateRememberedValue(onClick)
                        }
                        v6_2.b(
                            selected,
                            onClick as Function0<*>,
                            null,
                            false,
                            g1.k_2.d(-378422911, StyledTextRenderer(label, 2), composer),
                            0L,
                            0L,
                            composer,
                            24576
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val onSelect = H as Function1<*, *>
                val value = I as Int?
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Using or instead of || makes both changed calls run on every pass, since
                    // each reads its own slot and skipping the second would shift later slot
                    // reads. The action is rebuilt when either onSelect or value differs.
                    val inputsChanged = composer.changed(onSelect) or composer.changed(value)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === Composer.Empty) {
                        onClick = DispatchAction(onSelect, 10, value)
                        composer.updateRememberedValue(onClick)
                    }
                    v0.r_2.f(
                        onClick as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        ComposeScreens.cachedContent33,
                        composer,
                        1572864,
                        62
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                WorkoutCard(
                    H as WorkoutsData,
                    I as Function1<*, *>,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return Unit
            }
            10 -> {
                val workoutViewModel = H as WorkoutViewModel
                val onBack = I as Function0<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same structure as branch 4, except the title slot is a t_2 built from
                    // workoutViewModel and onBack is wrapped in a different ComposableLambda
                    // variant.
                    val titleContent = g1.k_2.d(-494908485, t_2(10, workoutViewModel), composer)
                    val iconContent = g1.k_2.d(1358601021, ComposableLambda(24, onBack), composer)
                    v0.q_2.a(
                        titleContent,
                        null,
                        iconContent,
                        null,
                        0.0f,
                        null,
                        w7_2.a(ek.g_2.Q(R.color.backgroundColor, composer), composer),
                        composer,
                        390,
                        186
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val workouts = H as SnapshotStateList<WorkoutsData>
                val workoutViewModel = I as WorkoutViewModel
                val from = first as Int
                val to = second as Int
                // Equal indices leave the list and the view model untouched. Otherwise, from = 0
                // and to = 2 on [A, B, C, D] gives [B, C, D] after removeAt and [B, C, A, D] after
                // add. An out-of-range index makes removeAt or add throw
                // IndexOutOfBoundsException.
                if (from != to) {
                    workouts.add(to, workouts.removeAt(from))
                    // ArrayList's constructor copies the elements, so later edits to the snapshot
                    // list do not change the list passed to workoutOrder.update.
                    val reordered = ArrayList(workouts)
                    workoutViewModel.workoutOrder.update(reordered)
                }
                return Unit
            }
            12 -> {
                NativeAdView(
                    H as String,
                    I as l1.p_2,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(49)
                )
                return Unit
            }
            13 -> {
                PlaylistSheet(
                    H as MutableState<*>,
                    I as AudioMediaPlayer,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(7)
                )
                return Unit
            }
            14 -> {
                val context = H as Context
                val restTime = I as s2_2
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each node below follows one sequence: read its measure policy, a hash from
                    // b0_2.s and the current locals, open a reusable node, then apply the policy,
                    // locals, hash and modifier through the k2.i_2 setters. The column holds five
                    // rows, for 5, 15, 25, 35 and 60.
                    val columnPolicy = b0.u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                    val columnHash = b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val emptyModifier = l1.m_2.a
                    val columnModifier = l1.a_2.c(composer, emptyModifier)
                    val nodeFactory = k2.i_2.b
                    // startReusableNode pairs with createNode while the composer is inserting new
                    // content, and with useNode when it revisits an existing node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = k2.i_2.e
                    b0_2.H(composer, columnPolicy, setPolicy)
                    val setLocals = k2.i_2.d
                    b0_2.H(composer, columnLocals, setLocals)
                    val setKeyHash = k2.i_2.f
                    // The hash is written on insertion or when the remembered value no longer
                    // equals columnHash; otherwise the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = k2.i_2.c
                    b0_2.H(composer, columnModifier, setModifier)

                    // 5 seconds
                    val rowArrangement = b0.i_2.a
                    val rowAlignment = l1.c_2.P
                    val firstRowPolicy = b0.z0_2.a(rowArrangement, rowAlignment, composer, 0)
                    val firstRowHash = b0_2.s(composer)
                    val firstRowLocals = composer.currentCompositionLocalMap
                    val firstRowModifier = l1.a_2.c(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, firstRowPolicy, setPolicy)
                    b0_2.H(composer, firstRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != firstRowHash) {
                        ComposeUtils.applyKeyHash(firstRowHash, composer, firstRowHash, setKeyHash)
                    }
                    b0_2.H(composer, firstRowModifier, setModifier)
                    // A row counts as selected only when restTime.g() equals its value exactly, so
                    // a value such as 10 leaves all five rows unselected.
                    val fiveSelected = restTime.g() == 5
                    // Only context is passed to i. The callback is rebuilt when that reports a
                    // change or when Q returns Composer.Empty.
                    val fiveChanged = composer.changedInstance(context)
                    var onFiveChecked = composer.rememberedValue()
                    if (fiveChanged || onFiveChecked === Composer.Empty) {
                        // The last argument, 0 here and 1 to 4 in the later rows, is what tells
                        // the five RestTimeSelection actions apart. All five capture the same
                        // context and restTime.
                        onFiveChecked = RestTimeSelection(context, restTime, 0)
                        composer.updateRememberedValue(onFiveChecked)
                    }
                    val onFiveChange = onFiveChecked as Function1<*, *>
                    // The later rows build the same checked color inline from the same value, but
                    // reuse uncheckedColor and checkmarkColor from here.
                    val checkedColor = s1.l0_2.d(2852158207L)
                    val uncheckedColor = s1.t_2.d
                    val checkmarkColor = s1.t_2.f
                    v0.m0_2.a(
                        fiveSelected,
                        onFiveChange,
                        null,
                        false,
                        v0.j0_2.a(checkedColor, uncheckedColor, checkmarkColor, 0L, 0L, composer, 56),
                        composer,
                        0
                    )
                    // The label is the number text followed by the seconds string from resources,
                    // combined by ChartDrawing.join.
                    val fiveLabel = ChartDrawing.join("5 ", ie.a_2.L(R.string.seconds, composer))
                    val labelStart = 8f
                    // Pads only the start, by labelStart = 8, and the next line adds vertical
                    // alignment with labelAlignment.
                    val labelModifier = androidx.compose.foundation.layout.a_2.p(emptyModifier, labelStart, 0.0f, 0.0f, 0.0f, 14)
                    val labelAlignment = l1.c_2.Q
                    j7.b(
                        fiveLabel, labelModifier.then(VerticalAlignElement(labelAlignment)), 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140
                    )
                    // Ends the first row before the spacer built from rowGap = 10 is added.
                    composer.endNode()
                    val rowGap = 10f
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(emptyModifier, rowGap))

                    // 15 seconds
                    val secondRowPolicy = b0.z0_2.a(rowArrangement, rowAlignment, composer, 0)
                    val secondRowHash = b0_2.s(composer)
                    val secondRowLocals = composer.currentCompositionLocalMap
                    val secondRowModifier = l1.a_2.c(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, secondRowPolicy, setPolicy)
                    b0_2.H(composer, secondRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != secondRowHash) {
                        ComposeUtils.applyKeyHash(secondRowHash, composer, secondRowHash, setKeyHash)
                    }
                    b0_2.H(composer, secondRowModifier, setModifier)
                    val fifteenSelected = restTime.g() == 15
                    // Each row calls changedInstance itself because every call reads its own slot
                    // in order; the value it reports only decides whether this row's action is
                    // rebuilt.
                    val fifteenChanged = composer.changedInstance(context)
                    var onFifteenChecked = composer.rememberedValue()
                    if (fifteenChanged || onFifteenChecked === Composer.Empty) {
                        onFifteenChecked = RestTimeSelection(context, restTime, 1)
                        composer.updateRememberedValue(onFifteenChecked)
                    }
                    v0.m0_2.a(
                        fifteenSelected,
                        onFifteenChecked as Function1<*, *>,
                        null,
                        false,
                        v0.j0_2.a(s1.l0_2.d(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56),
                        composer,
                        0
                    )
                    j7.b(
                        ChartDrawing.join("15 ", ie.a_2.L(R.string.seconds, composer)),
                        androidx.compose.foundation.layout.a_2.p(emptyModifier, labelStart, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140
                    )
                    // Rows two to four end through StringResourceHelper.endRowWithSpacer with the
                    // same rowGap, while the first row used endNode and a direct spacer call.
                    StringResourceHelper.endRowWithSpacer(composer, true, emptyModifier, rowGap, composer)

                    // 25 seconds
                    val thirdRowPolicy = b0.z0_2.a(rowArrangement, rowAlignment, composer, 0)
                    val thirdRowHash = b0_2.s(composer)
                    val thirdRowLocals = composer.currentCompositionLocalMap
                    val thirdRowModifier = l1.a_2.c(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, thirdRowPolicy, setPolicy)
                    b0_2.H(composer, thirdRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != thirdRowHash) {
                        ComposeUtils.applyKeyHash(thirdRowHash, composer, thirdRowHash, setKeyHash)
                    }
                    b0_2.H(composer, thirdRowModifier, setModifier)
                    val twentyFiveSelected = restTime.g() == 25
                    val twentyFiveChanged = composer.changedInstance(context)
                    var onTwentyFiveChecked = composer.rememberedValue()
                    if (twentyFiveChanged || onTwentyFiveChecked === Composer.Empty) {
                        onTwentyFiveChecked = RestTimeSelection(context, restTime, 2)
                        composer.updateRememberedValue(onTwentyFiveChecked)
                    }
                    v0.m0_2.a(
                        twentyFiveSelected,
                        onTwentyFiveChecked as Function1<*, *>,
                        null,
                        false,
                        v0.j0_2.a(s1.l0_2.d(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56),
                        composer,
                        0
                    )
                    j7.b(
                        ChartDrawing.join("25 ", ie.a_2.L(R.string.seconds, composer)),
                        androidx.compose.foundation.layout.a_2.p(emptyModifier, labelStart, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140
                    )
                    StringResourceHelper.endRowWithSpacer(composer, true, emptyModifier, rowGap, composer)

                    // 35 seconds
                    val fourthRowPolicy = b0.z0_2.a(rowArrangement, rowAlignment, composer, 0)
                    val fourthRowHash = b0_2.s(composer)
                    val fourthRowLocals = composer.currentCompositionLocalMap
                    val fourthRowModifier = l1.a_2.c(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, fourthRowPolicy, setPolicy)
                    b0_2.H(composer, fourthRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != fourthRowHash) {
                        ComposeUtils.applyKeyHash(fourthRowHash, composer, fourthRowHash, setKeyHash)
                    }
                    b0_2.H(composer, fourthRowModifier, setModifier)
                    val thirtyFiveSelected = restTime.g() == 35
                    val thirtyFiveChanged = composer.changedInstance(context)
                    var onThirtyFiveChecked = composer.rememberedValue()
                    if (thirtyFiveChanged || onThirtyFiveChecked === Composer.Empty) {
                        onThirtyFiveChecked = RestTimeSelection(context, restTime, 3)
                        composer.updateRememberedValue(onThirtyFiveChecked)
                    }
                    v0.m0_2.a(
                        thirtyFiveSelected,
                        onThirtyFiveChecked as Function1<*, *>,
                        null,
                        false,
                        v0.j0_2.a(s1.l0_2.d(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56),
                        composer,
                        0
                    )
                    j7.b(
                        ChartDrawing.join("35 ", ie.a_2.L(R.string.seconds, composer)),
                        androidx.compose.foundation.layout.a_2.p(emptyModifier, labelStart, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140
                    )
                    StringResourceHelper.endRowWithSpacer(composer, true, emptyModifier, rowGap, composer)

                    // 60 seconds
                    val fifthRowPolicy = b0.z0_2.a(rowArrangement, rowAlignment, composer, 0)
                    val fifthRowHash = b0_2.s(composer)
                    val fifthRowLocals = composer.currentCompositionLocalMap
                    val fifthRowModifier = l1.a_2.c(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, fifthRowPolicy, setPolicy)
                    b0_2.H(composer, fifthRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != fifthRowHash) {
                        ComposeUtils.applyKeyHash(fifthRowHash, composer, fifthRowHash, setKeyHash)
                    }
                    b0_2.H(composer, fifthRowModifier, setModifier)
                    val sixtySelected = restTime.g() == 60
                    val sixtyChanged = composer.changedInstance(context)
                    var onSixtyChecked = composer.rememberedValue()
                    if (sixtyChanged || onSixtyChecked === Composer.Empty) {
                        onSixtyChecked = RestTimeSelection(context, restTime, 4)
                        composer.updateRememberedValue(onSixtyChecked)
                    }
                    v0.m0_2.a(
                        sixtySelected,
                        onSixtyChecked as Function1<*, *>,
                        null,
                        false,
                        v0.j0_2.a(s1.l0_2.d(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56),
                        composer,
                        0
                    )
                    j7.b(
                        ChartDrawing.join("60 ", ie.a_2.L(R.string.seconds, composer)),
                        androidx.compose.foundation.layout.a_2.p(emptyModifier, labelStart, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140
                    )
                    // Nodes close in the reverse order they were opened, so the fifth row ends
                    // before the column opened at the top of this branch.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                PremiumFeatureRow(
                    H as y1.f,
                    I as String,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return Unit
            }
            16 -> {
                AgeProgressChart(
                    H as ArrayList<*>,
                    I as ArrayList<*>,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return Unit
            }
            17 -> {
                val firstState = H as MutableState<*>
                val secondState = I as MutableState<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    // No inputs are compared here. The action is built on the pass where Q returns
                    // Composer.Empty, and the stored instance is reused on every later pass.
                    if (onClick === Composer.Empty) {
                        onClick = ToggleAction(firstState, secondState, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    v0.r_2.l(
                        onClick as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdas.buttonContent,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                c9.f.g(
                    H as List<*>,
                    I as Collection<*>,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return Unit
            }
            19 -> {
                w3_2.f(
                    H as i1.b_2,
                    I as g1.e_2,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return Unit
            }
            20 -> {
                val panel = H as v0.q1_2
                val item = I as c9.i_2
                panel.a(item, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val panel = H as v0.r1_2
                val item = I as u3_2
                panel.a(item, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val panel = H as v0.u1_2
                val item = I as r5_2
                panel.a(item, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            else -> {
                j7.a(
                    H as v2.q0,
                    I as Function2<*, *, *>,
                    first as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
