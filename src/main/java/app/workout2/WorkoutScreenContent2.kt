/*
 * Packs many unrelated UI callbacks into one two-argument function object, chosen by an integer
 * mode that is fixed at construction. The six constructors each store their arguments in the same
 * five untyped fields, context and stateOne to stateFour. invoke casts those fields back according
 * to mode, so the constructor and the mode must agree or a cast throws. Modes 0, 2, 3, 5 and 7
 * read a Composer and flags and keep remembered callbacks. Mode 1 is a click action gated by an
 * access check. Modes 4, 6, 8 and the fallback pass their stored values to a single composable
 * with fixed flags.
 */
package app.workout2

import android.content.Context
import app.access.AccessChecker
import app.actions.DispatchAction
import app.callbacks.CallbackWrapper
import app.challenge.ui2.ChallengeComposablesKt
import app.challengestart.ChallengeDialogsStart
import app.workout4.WorkoutDatabaseHelper
import app.dialogs.DialogContents
import app.music.WorkoutGroup
import androidx.navigation.NavHostController
import app.opponents.OpponentComposableLambdas
import app.opponents.OpponentComposables
import app.permissions.RemotePermissionSource
import app.shared.ListComposables
import app.cache2.NotificationPermissionHandler
import app.slides.Slide3ProceedComponent
import app.workout.WorkoutViewModel
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import unnamed.MaterialsIcons

/**
 * Every field is typed Any?, so the compiler cannot check that a constructor's values suit the
 * mode that invoke later reads them with.
 */
class WorkoutScreenContent2 : (Any?, Any?) -> Any? {
    /**
     * invoke switches only on mode. Values 0 to 8 have their own branches, and every other value
     * falls through to the last one.
     */
    val mode: Int
    /**
     * Despite its name, context holds whatever the chosen constructor stores first: a Context in
     * modes 0, 1, 2 and 5, a permission source in mode 3, a callback in mode 4, a modifier in mode
     * 6, a RemoteDB in mode 7, a String in mode 8 and a nullable NorteVik otherwise.
     */
    val context: Any?
    val stateOne: Any?
    val stateTwo: Any?
    val stateThree: Any?
    val stateFour: Any?

    constructor(
        ctx: Context,
        viewModel: WorkoutViewModel,
        progressState: androidx.compose.runtime.MutableState<*>,
        navigator: NavHostController,
        pressedState: androidx.compose.runtime.MutableState<*>
    ) {
        // This constructor fixes mode 1 and stores the view model in stateThree and the navigator
        // in stateFour, which are the slots mode 1 reads them from.
        this.mode = 1
        this.context = ctx
        this.stateThree = viewModel
        this.stateOne = progressState
        this.stateFour = navigator
        this.stateTwo = pressedState
    }

    constructor(
        ctx: Context,
        state: androidx.compose.runtime.MutableState<*>,
        countState: androidx.compose.runtime.MutableState<*>,
        heightState: androidx.compose.runtime.MutableState<*>,
        ageState: androidx.compose.runtime.MutableState<*>
    ) {
        // Mode 0 reads state from stateOne and the count, height and age states from stateTwo to
        // stateFour, in that order.
        this.mode = 0
        this.context = ctx
        this.stateOne = state
        this.stateTwo = countState
        this.stateThree = heightState
        this.stateFour = ageState
    }

    constructor(
        ctx: Context,
        flag1: androidx.compose.runtime.MutableState<*>,
        flag2: androidx.compose.runtime.MutableState<*>,
        onDismiss: () -> Unit,
        onFinish: () -> Unit
    ) {
        // Mode 5 expects the two flags in stateOne and stateTwo and the dismiss and finish
        // callbacks in stateThree and stateFour.
        this.mode = 5
        this.context = ctx
        this.stateThree = onDismiss
        this.stateFour = onFinish
        this.stateOne = flag1
        this.stateTwo = flag2
    }

    constructor(
        first: Any?,
        fourth: Any?,
        firstState: androidx.compose.runtime.MutableState<*>,
        secondState: androidx.compose.runtime.MutableState<*>,
        thirdState: androidx.compose.runtime.MutableState<*>,
        mode: Int
    ) {
        // Modes 3 and 7 read context, stateFour and three MutableState fields, which is the layout
        // this constructor fills. The second parameter goes to stateFour, not to stateOne.
        this.mode = mode
        this.context = first
        this.stateFour = fourth
        this.stateOne = firstState
        this.stateTwo = secondState
        this.stateThree = thirdState
    }

    // The first int is not stored; the second one selects the mode
    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, marker: Int, mode: Int
    ) {
        // Modes 4, 6, 8 and the fallback read strings, callbacks or a modifier from their fields.
        // Only this constructor can hold those values, and it stores them in argument order.
        this.mode = mode
        this.context = first
        this.stateOne = second
        this.stateTwo = third
        this.stateThree = fourth
        this.stateFour = fifth
    }

    constructor(
        exerciseList: List<*>,
        category: WorkoutDatabaseHelper,
        ctx: Context,
        index: androidx.compose.runtime.s2_2,
        setIndex: androidx.compose.runtime.MutableState<*>
    ) {
        // Mode 2 is fixed here. index goes to stateFour and setIndex to stateOne, the reverse of
        // what their order in the parameter list suggests.
        this.mode = 2
        this.stateTwo = exerciseList
        this.stateThree = category
        this.context = ctx
        this.stateFour = index
        this.stateOne = setIndex
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each remembering branch compares the stored value with this Composer.Empty sentinel to
        // detect that nothing has been stored yet.
        val EmptySentinel = androidx.compose.runtime.Composer.Empty

        // Remembered callbacks are recreated only when their inputs changed or nothing was stored yet
        when (this.mode) {
            0 -> {
                val ctx = this.context as Context
                val state = this.stateOne as androidx.compose.runtime.MutableState<*>
                val countState = this.stateTwo as androidx.compose.runtime.MutableState<*>
                val heightState = this.stateThree as androidx.compose.runtime.MutableState<*>
                val ageState = this.stateFour as androidx.compose.runtime.MutableState<*>

                val mainContent = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int

                // With flags 2, (2 and 3) = 2, so the second argument is false; with flags 0 or 3
                // it is true. When T returns false, only W() runs.
                if (mainContent.T(flags and 1, (flags and 3) != 2)) {
                    val animateHeight = mainContent.Q()
                    // This adapter is guarded only by the sentinel test, so once it is stored it
                    // is reused even if a different state object is passed on a later call.
                    val heightValue = if (animateHeight == EmptySentinel) {
                        val newVal = ValueCallbackAdapter(state, 4)
                        mainContent.n0(newVal)
                        newVal
                    } else animateHeight

                    val animateAge = mainContent.i(ctx)
                    val ageValue = mainContent.Q()
                    // The action adapter is rebuilt when i(ctx) returns true or nothing is stored.
                    // countState, heightState and ageState are not compared, so a reused adapter
                    // keeps the objects it was built with.
                    val saveData2 = if (animateAge || ageValue == EmptySentinel) {
                        val newVal2 = ActionCallbackAdapter(
                            countState, ctx, heightState, ageState, 0
                        )
                        mainContent.n0(newVal2)
                        newVal2
                    } else ageValue

                    MaterialsIcons.Content(
                        6,
                        mainContent,
                        saveData2 as () -> Unit,
                        heightValue as (Any?) -> Unit
                    )
                } else mainContent.W()
            }

            1 -> {
                val ctx = this.context as Context
                val viewModel = this.stateThree as WorkoutViewModel
                val progressState = this.stateOne as androidx.compose.runtime.MutableState<*>
                val coroutineScope = this.stateFour as NavHostController
                val pressedState = this.stateTwo as androidx.compose.runtime.MutableState<*>

                // Mode 1 takes no Composer: p1 is a WorkoutGroup and p2 an Int that goes straight
                // into ExploreItemAction.
                val workoutGroup = p1 as WorkoutGroup
                val flags = p2 as Int

                val executeClickAction = ExploreItemAction(
                    viewModel,
                    workoutGroup,
                    ctx,
                    flags,
                    progressState,
                    coroutineScope,
                    pressedState
                )

                // With full access the action runs at once. Otherwise it is deferred through
                // ListComposables.runAfter only when ListComposables.current is non-null, and it
                // runs at once when current is null.
                if (AccessChecker.hasFullAccess(ctx)) {
                    executeClickAction.invoke()
                } else if (ListComposables.current != null) {
                    ListComposables.runAfter(ctx, CallbackWrapper(14, executeClickAction))
                } else {
                    executeClickAction.invoke()
                }
            }

            2 -> {
                val exerciseList = this.stateTwo as List<*>
                val category = this.stateThree as WorkoutDatabaseHelper
                val ctx = this.context as Context
                val index = this.stateFour as androidx.compose.runtime.s2_2
                val setIndex = this.stateOne as androidx.compose.runtime.MutableState<*>

                val content = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int

                if (content.T(flags and 1, (flags and 3) != 2)) {
                    // Each element of exerciseList produces one item identified by its position;
                    // an element that is not a String throws at the cast.
                    exerciseList.forEachIndexed { id, item ->
                        val label = item as String
                        // An item is checked when the value read from index equals its position,
                        // so at most one item is checked per pass.
                        val isChecked = index.g() == id

                        // or is Kotlin's eager Boolean function, not ||, so e(id), i(category) and
                        // i(ctx) are all called for every item whatever the earlier results. The
                        // callback is rebuilt if any of them returns true or nothing is stored.
                        val itemActionCallback = content
                            .e(id)
                            .or(content.i(category))
                            .or(content.i(ctx))
                            .let { or ->
                                val existing = content.Q()
                                if (or || existing == EmptySentinel) {
                                    // A new ListItemAction captures this item's position along
                                    // with setIndex, category, ctx and index.
                                    ListItemAction(id, setIndex, category, ctx, index).also { content.n0(it) }
                                } else existing
                            } as () -> Unit

                        v0.v6_2.b(
                            isChecked,
                            itemActionCallback,
                            null,
                            false,
                            g1.k_2.d(1894642288, ListItemLabel(label, 3), content),
                            0L, 0L,
                            content, 24576
                        )
                    }
                } else content.W()
            }

            3 -> {
                val permissionHandler = this.context as RemotePermissionSource
                val dialogVisible = this.stateFour as (Any?, Any?) -> Unit
                val value1 = this.stateOne as androidx.compose.runtime.MutableState<*>
                val value2 = this.stateTwo as androidx.compose.runtime.MutableState<*>
                val value3 = this.stateThree as androidx.compose.runtime.MutableState<*>

                val content = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int

                if (content.T(flags and 1, (flags and 3) != 2)) {
                    // As in mode 2, the checks are combined with eager or. Only permissionHandler
                    // and dialogVisible are compared, so a reused handler keeps the value1 to
                    // value3 it first captured.
                    val permCallback = content
                        .g(permissionHandler)
                        .or(content.g(dialogVisible)).let { inNotificationsFlow ->
                            val existing = content.Q()
                            if (inNotificationsFlow || existing == EmptySentinel) {
                                NotificationPermissionHandler(
                                    permissionHandler, dialogVisible, value1, value2, value3, 1
                                ).also { content.n0(it) }
                            } else existing
                        } as () -> Unit

                    val defaults = v0.x_2.a
                    // The colors come from the primaryColor resource, and the remaining color
                    // arguments are passed as 0L.
                    val colors = v0.x_2.a(ek.g_2.Q(R.color.primaryColor, content), 0L, 0L, 0L, content, 14)

                    v0.r_2.b(
                        permCallback,
                        null,
                        false,
                        null,
                        colors,
                        null, null, null,
                        Slide3ProceedComponent.proceedButtonContent,
                        content, 805306368, 494
                    )
                } else content.W()
            }

            4 -> {
                val onDismiss = this.context as () -> Unit
                val onProceed = this.stateOne as (Any?, Any?) -> Unit
                val currentHeight = this.stateTwo as String
                val followUpBodyText = this.stateThree as String
                val followUpTitle = this.stateFour as String
                val composer = p1 as androidx.compose.runtime.Composer
                // Mode 4 reads no flags: p2 is ignored, and the five stored values go straight to
                // ProceedDialog with a fixed updateChangedFlags(7).
                Slide3ProceedComponent.ProceedDialog(
                    onDismiss,
                    onProceed,
                    currentHeight,
                    followUpBodyText,
                    followUpTitle,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(7)
                )
            }

            5 -> {
                val ctx = this.context as Context
                val onDismiss = this.stateThree as () -> Unit
                val onFinish = this.stateFour as () -> Unit
                val flag1 = this.stateOne as androidx.compose.runtime.MutableState<*>
                val flag2 = this.stateTwo as androidx.compose.runtime.MutableState<*>

                val content = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int

                if (content.T(flags and 1, (flags and 3) != 2)) {
                    // The DispatchAction is rebuilt when i(ctx) or either callback comparison
                    // reports true, or when nothing is stored. flag1 and flag2 are not compared.
                    val finishCallback = content
                        .i(ctx)
                        .or(content.g(onDismiss))
                        .or(content.g(onFinish)).let { noFriendsDialog ->
                            val existing = content.Q()
                            if (noFriendsDialog || existing == EmptySentinel) {
                                DispatchAction(
                                    ctx, flag1, flag2, onDismiss, onFinish
                                ).also { content.n0(it) }
                            } else existing
                        } as () -> Unit

                    val defaults = v0.x_2.a
                    val colors = v0.x_2.a(
                        s1.l0_2.d(0xAA007AFFL),
                        s1.t_2.f, 0L, 0L, content, 12
                    )

                    v0.r_2.b(
                        finishCallback,
                        null,
                        false,
                        null,
                        colors,
                        null, null, null,
                        DialogContents.confirmButtonContent,
                        content, 805306368, 494
                    )
                } else content.W()
            }

            6 -> {
                val modifier = this.context as l1.p_2
                val heightTitle = this.stateOne as String
                val heightValue = this.stateTwo as (Any?) -> Unit
                val onHeightSave = this.stateThree as () -> Unit
                val onDismissRequest = this.stateFour as () -> Unit

                val composer = p1 as androidx.compose.runtime.Composer
                // Modes 6 and 8 pass updateChangedFlags(1) and never read p2.
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)

                OpponentComposables.OpponentEntry(
                    modifier, heightTitle, heightValue, onHeightSave, onDismissRequest, composer, changedFlags
                )
            }

            7 -> {
                val remoteDB = this.context as RemoteDB
                val opponentId = this.stateFour as String
                val isPicked = this.stateOne as androidx.compose.runtime.MutableState<*>
                val onPickedOpponentId = this.stateTwo as androidx.compose.runtime.MutableState<*>
                val isPickerVisible = this.stateThree as androidx.compose.runtime.MutableState<*>

                val content = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int

                if (content.T(flags and 1, (flags and 3) != 2)) {
                    // Only remoteDB and opponentId are compared, so a reused DispatchAction keeps
                    // the three MutableState values captured when it was built.
                    val opponentPickerDialog = content
                        .i(remoteDB)
                        .or(content.g(opponentId)).let { valueXor ->
                            val existing = content.Q()
                            if (valueXor || existing == EmptySentinel) {
                                // The argument order differs from mode 5: isPicked comes first,
                                // and a trailing 7 is passed to DispatchAction.
                                DispatchAction(isPicked, remoteDB, opponentId, onPickedOpponentId, isPickerVisible, 7)
                                    .also { content.n0(it) }
                            } else existing
                        } as () -> Unit

                    // This branch calls v0.r_2.l rather than the v0.r_2.b used by modes 3 and 5,
                    // and passes 510 instead of 494 as the last argument.
                    v0.r_2.l(
                        opponentPickerDialog,
                        null, false, null, null, null,
                        OpponentComposableLambdas.pickButtonContent,
                        content, 805306368, 510
                    )
                } else content.W()
            }

            8 -> {
                val title = this.context as String
                val subtitle = this.stateOne as String
                val onBackClicked = this.stateTwo as () -> Unit
                val backgroundModifier = this.stateThree as (Any?) -> Unit
                val modifier = this.stateFour as l1.p_2

                val composer = p1 as androidx.compose.runtime.Composer
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)

                ChallengeDialogsStart.TopBar(title, subtitle, onBackClicked, backgroundModifier, modifier, composer, changedFlags)
            }

            else -> {
                // Only this fallback casts to a nullable type, so context may be null here; every
                // other mode's cast to a non-null type throws on null. Any mode above 8 or below 0
                // reaches this branch.
                val friendChallenges = this.context as NorteVik?
                val content = this.stateOne as String
                val onTermsClicked = this.stateTwo as () -> Unit
                val onStartChallenge = this.stateThree as () -> Unit
                val modifier = this.stateFour as l1.p_2

                val composer = p1 as androidx.compose.runtime.Composer
                val changedFlags = androidx.compose.runtime.updateChangedFlags(24577)

                ChallengeComposablesKt.ChallengeCard(friendChallenges, content, onTermsClicked, onStartChallenge, modifier, composer, changedFlags)
            }
        }

        // Every mode returns Unit, and the results of the inner calls are discarded.
        return Unit
    }
}
