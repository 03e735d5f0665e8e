/*
 * Draws two Compose screens from one Function3 object, picked by dispatchIndex, which only the two
 * secondary constructors set. Index 0 lays out a padded column with these parts: a period toggle
 * bound to selectedTab; the challenge content for the daily or weekly participant pair, or a box
 * with loading text while either is null; a progress bar and remind button, or result actions,
 * depending on whether the challenge is completed or its time is up; a card; and a dismiss button.
 * Index 1 shows a box or a list whose content is a remembered ProfileLayout built from the same
 * states. Click handlers are cached in the composer's remembered slots so that recomposition
 * reuses them.
 */
package app.challenge.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.challenge.stats.ChallengePeriod
import app.challenge.ui.NorteVikContent
import app.common.CallbackAction
import app.common.StateAction
import app.profile2.ProfileLayout
import app.profile2.UserProfile
import app.ui.challenge.ChallengeModeToggle
import app.ui.challenge.WorkoutProgressBar
import app.workout2.WorkoutStateSetter

import b0.u0_2

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik

import java.util.Locale

import u.d0_2

import v0.j7
import v0.q4_2
import v0.x_2

/**
 * Composable body with two variants: index 0 renders the stats column of a friend challenge,
 * index 1 renders the padded screen content (a loading indicator or the challenge list).
 */
@Suppress("UNCHECKED_CAST")
class ChallengeContentLambda private constructor(
    private val dispatchIndex: Int,
    private val title: String,
    private val selectedTab: MutableState<*>,
    private val ownParticipant: MutableState<*>,
    private val friendParticipant: MutableState<*>,
    private val weeklyOwnParticipant: MutableState<*>,
    private val weeklyFriendParticipant: MutableState<*>,
    private val challengeState: MutableState<*>,
    private val ownAvatarState: MutableState<*>,
    private val friendAvatarState: MutableState<*>,
    private val dismissState: MutableState<*>,
    private val onBack: Any?,
    private val onRemind: Any?,
    private val onCancel: Any?,
    private val progress: State<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds variant 1. The back, remind, cancel and progress slots receive MutableState objects,
     * and invoke casts them back to MutableState. In this variant selectedTab must hold a Boolean.
     */
    constructor(
        title: String,
        selectedTab: MutableState<*>,
        ownParticipant: MutableState<*>,
        friendParticipant: MutableState<*>,
        weeklyOwnParticipant: MutableState<*>,
        weeklyFriendParticipant: MutableState<*>,
        challengeState: MutableState<*>,
        ownAvatarState: MutableState<*>,
        friendAvatarState: MutableState<*>,
        dismissState: MutableState<*>,
        backState: MutableState<*>,
        remindState: MutableState<*>,
        cancelState: MutableState<*>,
        progressState: MutableState<*>
    ) : this(
        1,
        title,
        selectedTab,
        ownParticipant,
        friendParticipant,
        weeklyOwnParticipant,
        weeklyFriendParticipant,
        challengeState,
        ownAvatarState,
        friendAvatarState,
        dismissState,
        backState,
        remindState,
        cancelState,
        progressState
    )

    /**
     * Builds variant 0. The three callback slots hold nullable lambdas, and progress comes from a
     * d0_2, which must be a State because the primary constructor's progress parameter is
     * State<*>. In this variant selectedTab must hold a ChallengePeriod.
     */
    constructor(
        onBack: (() -> Unit)?,
        onRemind: (() -> Unit)?,
        title: String,
        onCancel: (() -> Unit)?,
        selectedTab: MutableState<*>,
        ownParticipant: MutableState<*>,
        friendParticipant: MutableState<*>,
        weeklyOwnParticipant: MutableState<*>,
        weeklyFriendParticipant: MutableState<*>,
        progress: d0_2,
        challengeState: MutableState<*>,
        ownAvatarState: MutableState<*>,
        friendAvatarState: MutableState<*>,
        dismissState: MutableState<*>
    ) : this(
        0,
        title,
        selectedTab,
        ownParticipant,
        friendParticipant,
        weeklyOwnParticipant,
        weeklyFriendParticipant,
        challengeState,
        ownAvatarState,
        friendAvatarState,
        dismissState,
        onBack,
        onRemind,
        onCancel,
        progress
    )

    /**
     * Compose calls this with a scope, the Composer and the changed-bit mask. Only variant 1 reads
     * the scope argument. Both branches return Unit after they either emit their UI or skip the
     * group.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel the composer returns when nothing has been remembered yet
        val emptySlot = androidx.compose.runtime.Composer.Empty
        // Every modifier chain below starts from this value.
        val baseModifier = l1.m_2.a
        val progressState = progress
        val cancelAction = onCancel
        val remindAction = onRemind
        val backAction = onBack
        val tabState = selectedTab
        // The primary constructor is private, so dispatchIndex is only ever 0 or 1; anything other
        // than 0 runs the variant-1 branch.
        when (dispatchIndex) {
            0 -> {
                // These casts hold only for objects built by the variant-0 constructor. A null
                // remind callback is allowed and hides the progress bar and the remind button
                // further down.
                val backCallback = backAction as (() -> Unit)?
                val remindCallback = remindAction as (() -> Unit)?
                val cancelCallback = cancelAction as (() -> Unit)?
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                // The bit test works like this: with changed equal to 16, changed and 0x11 gives
                // 16, so the first argument is false and the composer may skip. The low bit of
                // changed is passed separately as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    // The value 24 serves as the column padding and as the spacer size after the
                    // remind button and after the result actions.
                    val outerPadding = 24f
                    val columnModifier = ek.g_2.j0(
                        androidx.compose.foundation.layout.a_2.l(fillModifier, outerPadding),
                        ek.g_2.i0(composer),
                        true
                    )
                    val topArrangement = b0.i_2.c
                    val columnPolicy = b0.u_2.a(topArrangement, l1.c_2.S, composer, 0)
                    val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = l1.a_2.c(composer, columnModifier)
                    val nodeFactory = k2.i_2.b
                    // Emit the layout node of the column
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory. On
                    // recomposition the composer moves onto the node it already holds, so the
                    // setter calls below update that node in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = k2.i_2.e
                    // The policy, locals, key hash and modifier are each written with one of four
                    // setter values, and the nested nodes below reuse the same four.
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setPolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                    val setKeyHash = k2.i_2.f
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, which avoids the write on ordinary recompositions.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        unnamed.e_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)
                    // The value 16 is used as the spacing argument wherever the tab state and
                    // challenge state are read below.
                    val spacing = 16f
                    // If selectedTab does not hold a ChallengePeriod, this cast throws
                    // ClassCastException.
                    val period = fa.e_2.v(baseModifier, spacing, composer, tabState) as ChallengePeriod
                    // The setter is remembered once with no key, so it keeps the tabState it
                    // captured on first composition.
                    var onPeriodSelected = composer.rememberedValue()
                    if (onPeriodSelected === emptySlot) {
                        onPeriodSelected = WorkoutStateSetter(tabState, 21)
                        composer.updateRememberedValue(onPeriodSelected)
                    }
                    ChallengeModeToggle(period, onPeriodSelected as (ChallengePeriod) -> Unit, null, composer, 48)
                    // The period is read again after the toggle, and its ordinal picks which
                    // participant pair is shown.
                    val ordinal = (fa.e_2.v(baseModifier, spacing, composer, tabState) as ChallengePeriod).ordinal
                    val dailyOwn = ownParticipant
                    val dailyFriend = friendParticipant
                    val weeklyOwn = weeklyOwnParticipant
                    val weeklyFriend = weeklyFriendParticipant
                    // Ordinal 0 shows the daily pair and ordinal 1 the weekly pair. If
                    // ChallengePeriod had a third constant, selecting it would throw
                    // NoWhenBranchMatchedException.
                    val shown = when (ordinal) {
                        0 -> Pair(
                            dailyOwn.value as ChallengeParticipant?,
                            dailyFriend.value as ChallengeParticipant?
                        )
                        1 -> Pair(
                            weeklyOwn.value as ChallengeParticipant?,
                            weeklyFriend.value as ChallengeParticipant?
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val shownOwn = shown.first
                    val shownFriend = shown.second
                    val challengeHolder = challengeState
                    // Both participants of the selected period must be present. If either is null,
                    // for example while the weekly pair is still loading, the loading box is shown
                    // instead.
                    if (shownOwn != null && shownFriend != null) {
                        // The two branches use distinct replace-group keys, so switching between
                        // content and loading replaces the subtree instead of patching it.
                        composer.startReplaceGroup(1423098757)
                        NorteVikContent(
                            shownOwn,
                            shownFriend,
                            tabState.value as ChallengePeriod,
                            if (!shownOwn.isActiveToday && !shownFriend.isActiveToday) 1.0f
                            else (progressState.value as Number).toFloat(),
                            challengeHolder.value as NorteVik,
                            null,
                            ownAvatarState.value as UserProfile?,
                            friendAvatarState.value as UserProfile?,
                            backCallback,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1423681557)
                        val boxModifier = androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                            400f
                        )
                        val boxPolicy = b0.o_2.d(l1.c_2.K, false)
                        val boxKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = l1.a_2.c(composer, boxModifier)
                        // This is the same node-emission pattern as the outer column, nested
                        // inside it, and it reuses the column's node factory and setters.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, boxPolicy, setPolicy)
                        androidx.compose.runtime.b0_2.H(composer, boxLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            unnamed.e_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, boxMaterialized, setModifier)
                        // A second nested node inside the box carries the indicator and the
                        // loading text.
                        val loadingPolicy = b0.u_2.a(topArrangement, l1.c_2.T, composer, 48)
                        val loadingKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val loadingLocals = composer.currentCompositionLocalMap
                        val loadingMaterialized = l1.a_2.c(composer, baseModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, loadingPolicy, setPolicy)
                        androidx.compose.runtime.b0_2.H(composer, loadingLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != loadingKeyHash) {
                            unnamed.e_2.p(loadingKeyHash, composer, loadingKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, loadingMaterialized, setModifier)
                        q4_2.a(null, ek.g_2.Q(R.color.primaryColor, composer), 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                        // Locale.ROOT keeps the lowercasing independent of the device locale. A
                        // constant named WEEKLY would yield the text "Loading weekly stats...".
                        val periodName = (fa.e_2.v(baseModifier, spacing, composer, tabState) as ChallengePeriod)
                            .name.lowercase(Locale.ROOT)
                        j7.b(
                            "Loading $periodName stats...", null,
                            ek.g_2.Q(R.color.textSecondaryColor, composer), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                        )
                        fa.e_2.H(composer, true, true, false)
                    }
                    // The progress bar needs three things: the challenge is not completed, its
                    // time is not up, and a remind callback exists. The remind button below
                    // repeats this test.
                    if (!(fa.e_2.v(baseModifier, outerPadding, composer, challengeHolder) as NorteVik).isCompleted
                        && !(challengeHolder.value as NorteVik).isTimeUp && remindCallback != null
                    ) {
                        composer.startReplaceGroup(1424857759)
                        // Today's counts always come from the daily participants, whatever period
                        // is selected. A missing participant counts as 0 workouts.
                        val ownToday = dailyOwn.value as ChallengeParticipant?
                        val todayWorkouts = if (ownToday != null) {
                            ownToday.todayWorkouts
                        } else {
                            0
                        }
                        val friendToday = dailyFriend.value as ChallengeParticipant?
                        WorkoutProgressBar(
                            todayWorkouts,
                            if (friendToday != null) friendToday.todayWorkouts else 0,
                            remindCallback,
                            null,
                            0,
                            composer,
                            0
                        )
                        unnamed.e_2.t(baseModifier, spacing, composer, false)
                    } else {
                        // The empty group reuses one shared key, so the group structure still
                        // lines up when this part is hidden.
                        composer.startReplaceGroup(1394108704)
                        composer.endReplaceGroup()
                    }
                    if (!(challengeHolder.value as NorteVik).isCompleted
                        && !(challengeHolder.value as NorteVik).isTimeUp && remindCallback != null
                    ) {
                        composer.startReplaceGroup(1425562234)
                        val buttonModifier = androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                            56f
                        )
                        val buttonColors = x_2.a(ek.g_2.Q(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14)
                        val buttonShape = j0.f.b(28)
                        // The click handler is rebuilt when remindCallback changes, so the button
                        // calls the current lambda. Otherwise the remembered CallbackAction is
                        // reused.
                        val remindChanged = composer.changed(remindCallback)
                        var onRemindClick = composer.rememberedValue()
                        if (remindChanged || onRemindClick === emptySlot) {
                            onRemindClick = CallbackAction(3, remindCallback)
                            composer.updateRememberedValue(onRemindClick)
                        }
                        v0.r_2.b(
                            onRemindClick as () -> Unit, buttonModifier, false, buttonShape, buttonColors,
                            null, null, null, ChallengeContentSingletons.primaryButtonContent, composer, 805306416, 484
                        )
                        unnamed.e_2.t(baseModifier, outerPadding, composer, false)
                    } else {
                        composer.startReplaceGroup(1394108704)
                        composer.endReplaceGroup()
                    }
                    // This condition is the reverse of the previous two: result actions appear
                    // only once the challenge is completed or its time is up.
                    if (!(challengeHolder.value as NorteVik).isCompleted
                        && !(challengeHolder.value as NorteVik).isTimeUp
                    ) {
                        composer.startReplaceGroup(1394108704)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1426775264)
                        val challenge: NorteVik
                        // When both weekly participants are present, the result is built from a
                        // copy of the challenge whose participants list holds exactly those two.
                        // Otherwise the stored challenge is passed unchanged.
                        if (weeklyOwn.value as ChallengeParticipant? != null
                            && weeklyFriend.value as ChallengeParticipant? != null
                        ) {
                            val weeklyOwnValue = weeklyOwn.value as ChallengeParticipant?
                            val weeklyFriendValue = weeklyFriend.value as ChallengeParticipant?
                            // Show the final result with the weekly participants
                            challenge = (challengeHolder.value as NorteVik).copy(
                                participants = listOf(weeklyOwnValue!!, weeklyFriendValue!!)
                            )
                        } else {
                            challenge = challengeHolder.value as NorteVik
                        }
                        val resultModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                        // cancelCallback fills two parameter positions of ChallengeResultActions,
                        // and it may be null.
                        ChallengeResultActions(challenge, title, cancelCallback, cancelCallback, resultModifier, composer, 24576)
                        unnamed.e_2.t(baseModifier, outerPadding, composer, false)
                    }
                    // The card is rendered in every state because it sits outside all the
                    // challenge-status conditions.
                    v0.r_2.c(
                        androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), null,
                        v0.r_2.m(s1.t_2.b(0.1f, ek.g_2.Q(R.color.primaryColor, composer)), composer, 0),
                        null, null, ChallengeContentSingletons.cardContent, composer, 196614, 26
                    )
                    // The dismiss button appears only while the challenge is still running. Its
                    // handler is remembered once with no key, so it keeps the first dismissState
                    // it captured.
                    if (!(fa.e_2.v(baseModifier, spacing, composer, challengeHolder) as NorteVik).isCompleted
                        && !(challengeHolder.value as NorteVik).isTimeUp
                    ) {
                        composer.startReplaceGroup(1428983797)
                        var onDismissClick = composer.rememberedValue()
                        if (onDismissClick === emptySlot) {
                            onDismissClick = StateAction(dismissState, 12)
                            composer.updateRememberedValue(onDismissClick)
                        }
                        val dismissCallback = onDismissClick as () -> Unit
                        val fullWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                        v0.r_2.i(
                            dismissCallback, fullWidth, false, null,
                            x_2.d(0L, ek.g_2.Q(R.color.textSecondaryColor, composer), composer, 13),
                            null, null, ChallengeContentSingletons.textButtonContent, composer, 805306422, 492
                        )
                    } else {
                        // Both branches leave their group open, and the single endReplaceGroup
                        // that follows closes whichever one was started.
                        composer.startReplaceGroup(1394108704)
                    }
                    composer.endReplaceGroup()
                    // This closes the outer column node that was opened with startReusableNode
                    // above.
                    composer.endNode()
                } else {
                    // When the composer reports nothing to redo, the whole group is skipped and
                    // the previous output stays.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // In variant 1 these slots hold MutableState objects, which are handed on to
                // ProfileLayout and never read here.
                val backState = backAction as MutableState<*>
                val remindState = remindAction as MutableState<*>
                val cancelState = cancelAction as MutableState<*>
                val progressValueState = progressState as MutableState<*>
                // The scope argument is cast to u0_2 and applied as the padding value on both
                // modifier chains below.
                val paddingValues = scope as u0_2
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = changedArg as Int
                // If bits 1 and 2 are both clear, the caller has not said whether the scope
                // changed. The composer's comparison then sets 4 for a change or 2 for the same
                // value.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // For example, an unchanged scope gives 2, and with bit 16 set the masked value is
                // 18, so the first argument is false and skipping is allowed.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // In this variant the tab state is read as a Boolean. True shows the single
                    // box; false shows the list.
                    if (tabState.value as Boolean) {
                        composer.startReplaceGroup(-147151054)
                        val boxModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                            paddingValues
                        )
                        val boxPolicy = b0.o_2.d(l1.c_2.K, false)
                        val boxKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = l1.a_2.c(composer, boxModifier)
                        val nodeFactory = k2.i_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // Here the setters are read inline from k2.i_2 rather than through locals
                        // as in variant 0.
                        androidx.compose.runtime.b0_2.H(composer, boxPolicy, k2.i_2.e)
                        androidx.compose.runtime.b0_2.H(composer, boxLocals, k2.i_2.d)
                        val setKeyHash = k2.i_2.f
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            unnamed.e_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, boxMaterialized, k2.i_2.c)
                        q4_2.a(null, ek.g_2.Q(R.color.primaryColor, composer), 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                        // Closing the node before the group keeps node and group nesting balanced.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-146548724)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                            paddingValues
                        )
                        // The value 16 is used both as the horizontal list padding and as the
                        // argument that builds the list arrangement.
                        val horizontalPadding = 16f
                        val listModifier = androidx.compose.foundation.layout.a_2.n(paddedModifier, horizontalPadding, 0.0f, 2)
                        val listArrangement = b0.i_2.i(horizontalPadding)
                        val screenTitle = title
                        // Only the title is compared. If different state objects were passed
                        // later, the remembered ProfileLayout would keep the ones it captured when
                        // it was built.
                        val titleChanged = composer.changed(screenTitle)
                        var listContent = composer.rememberedValue()
                        if (titleChanged || listContent === emptySlot) {
                            listContent = ProfileLayout(
                                screenTitle,
                                ownParticipant,
                                friendParticipant,
                                weeklyOwnParticipant,
                                weeklyFriendParticipant,
                                challengeState,
                                ownAvatarState,
                                friendAvatarState,
                                dismissState,
                                backState,
                                remindState,
                                cancelState,
                                progressValueState
                            )
                            composer.updateRememberedValue(listContent)
                        }
                        // The remembered ProfileLayout is passed as the list's Function1 content
                        // argument.
                        fi.y_2.h(
                            listModifier, null, null, listArrangement, null, null, false, null,
                            listContent as Function1<*, *>, composer, 24576, 494
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // When skipping is allowed, the previous list or box stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
