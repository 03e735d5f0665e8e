/*
 * Holds five untyped captured values plus a case number and, when called as a three-argument
 * function, emits one of six Compose content blocks. The blocks are a three-option daily-time
 * picker with a continue button, a workout-completed summary with an optional challenge comparison
 * and ad banner, a rounded surface hosting AnimatedSheetContent, a streak row with an optional
 * action button and edit icon, a height-and-weight form, and a fitness-level option sheet. Each
 * constructor decides which value lands in which field, and invoke casts those fields back to
 * whatever its branch expects, so a field's meaning depends entirely on caseIndex. Click actions
 * are built as small action objects, read back from the composer on later calls, and replaced only
 * when a dependency check returns true or the stored value equals Composer.Empty.
 */
package app.workout2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ads.DialogComposablesKt
import app.challenge.ui.NorteVikComponentsKt
import app.graphics.GraphicsUtils
import app.handlers.SelectionLaunchAction
import androidx.navigation.NavHostController
import app.profile2.UserProfile
import app.ui.challenges.ChallengeUiLambda
import app.util.UserPrefs
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import ui.profile.MutableStateAction
import ui.profile.SelectionSheets
import v0.j7
import v0.o6_2

/**
 * The fields are typed Any?, so pairing a constructor with the wrong caseIndex does not fail at
 * construction. It only shows up as a ClassCastException when invoke casts a field to the type its
 * branch expects.
 */
class WorkoutScreenContent3 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The general constructor can pass any value here, while the two dedicated constructors fix it
     * to 4 and 5. Values 0 to 4 have their own branches in invoke, and every other value, 5
     * included, goes to the else branch.
     */
    val caseIndex: Int
    /**
     * This field is set to a Context by the general and option-sheet constructors, but to the
     * height click lambda by the form constructor. Branch 4 is the only one that casts it to a
     * function.
     */
    val element: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(context: Context, first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) {
        // Because the parameter is typed Context, element always holds a Context on this path.
        // Passing 4 as caseIndex here would therefore fail inside invoke, since branch 4 casts
        // element to () -> Unit.
        this.caseIndex = caseIndex
        this.element = context
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * p2 is cast to Composer in every branch. p3 is cast to Int everywhere except branch 2, which
     * ignores it. p1 is read only by branches 0 and 4. The casts are unchecked, so an argument of
     * another type raises ClassCastException before that branch emits anything.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val callIndex = caseIndex
        // This modifier is the shared starting point for branches 1 to 4. Branch 0 reads the same
        // value again into its own local, modifierBase.
        val filled = l1.m_2.a
        // Each remembered-action step compares the value returned by Q with this sentinel. A match
        // means the slot holds nothing usable, so a fresh action object is built and handed to n0.
        val emptyState = androidx.compose.runtime.Composer.Empty
        // These locals copy the fields once so that each branch can cast them under its own names.
        // The same field holds unrelated things in different branches.
        val vmRef = first
        val selectionRef = second
        val messageRef = third
        val optionsRef = fourth
        val contextRef = element

        // Exactly one branch runs per call. Every branch, including those that take the W path,
        // falls through to the shared Unit return at the end.
        when (callIndex) {
            0 -> {
                // Branch 0 depends on the general constructor's argument order: state, categories,
                // gridSize and clickHandler arrive in first through fourth, and the Context
                // arrives in element.
                val ctx = contextRef as Context
                val state = vmRef as androidx.compose.runtime.s2_2
                val categories = selectionRef as s1.c0_2
                val gridSize = messageRef as j0.e_2
                val clickHandler = optionsRef as () -> Unit
                // Only this branch and branch 4 use p1. Here it feeds both the composer check that
                // fills in the mask and the padding of the outer container.
                val scopeObj = p1 as b0.u0_2
                val composerObj = p2 as androidx.compose.runtime.Composer
                val bitmask = p3 as Int
                // Adds the "changed" bits for the padding values when the caller did not supply them
                val maskDecremented = bitmask and 6
                // Worked example: a bitmask of 0 gives 0 and 6 = 0, so composerObj.g(scopeObj)
                // decides. A false result adds 2 and a true result adds 4. A bitmask that already
                // has 2 or 4 set is kept unchanged.
                val safeMask = if (maskDecremented != 0) {
                    bitmask
                } else {
                    val validity = composerObj.g(scopeObj)
                    val modifiedBits = if (!validity) {
                        2
                    } else {
                        4
                    }
                    bitmask or modifiedBits
                }
                // Both arguments are derived from safeMask: its low bit, and whether the bits
                // selected by 19 differ from 18. For example, safeMask 18 gives 0 and false, while
                // safeMask 4 gives 0 and true, since 4 and 19 = 0.
                val finalGate = composerObj.T(safeMask and 1, (safeMask and 19) != 18)
                // When the check returns false, nothing below is emitted and the else branch calls
                // W instead.
                if (finalGate) {
                    val modifierBase = l1.m_2.a
                    val containerModifier = androidx.compose.foundation.layout.a_2.k(modifierBase, scopeObj)
                    // The value 30 is used twice: as the spacing passed to b0.i_2.i and as the top
                    // padding of the first option button.
                    val topSpacing = 30.0f
                    val verticalArrangement = b0.i_2.i(topSpacing)
                    val horizontalSpacing = l1.c_2.S
                    val childModifier = b0.u_2.a(verticalArrangement, horizontalSpacing, composerObj, 6)
                    val density = androidx.compose.runtime.b0_2.s(composerObj)
                    val positionModifier = composerObj.m()
                    val alignCenter = l1.a_2.c(composerObj, containerModifier)
                    val factoryInstance = k2.i_2.b
                    // Every layout node in this file is opened with the same sequence. It calls
                    // g0, then either l with k2.i_2.b (when S is set) or q0, then H with the
                    // k2.i_2.e, d and c keys, plus a conditional key-hash update. Keep both the
                    // order and the value-to-key pairing when copying this block.
                    composerObj.g0()
                    if (composerObj.S) {
                        composerObj.l(factoryInstance)
                    } else {
                        composerObj.q0()
                    }
                    androidx.compose.runtime.b0_2.H(composerObj, childModifier, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composerObj, positionModifier, k2.i_2.d)
                    val layoutKey = k2.i_2.f
                    // The key hash is written only on the S path, or when the value read back by Q
                    // differs from the value captured by b0_2.s before the node was opened.
                    if (composerObj.S || composerObj.Q() != density) {
                        ComposeUtils.setCompositeKeyHash(density, composerObj, density, layoutKey)
                    }
                    androidx.compose.runtime.b0_2.H(composerObj, alignCenter, k2.i_2.c)
                    // The prompt label comes from a string resource resolved on every pass and is
                    // drawn with 16 of padding on each side, above the three option buttons.
                    val labelResId = R.string.how_much_time_daily_you_are_ready_to_invest_in_your_dream_body
                    val labelText = ie.a_2.L(labelResId, composerObj)
                    val fontToken = z2.k_2.M
                    val horizontalPadding = 16.0f
                    val labelMod = androidx.compose.foundation.layout.a_2.l(modifierBase, horizontalPadding)
                    val labelColor = R.color.textPrimaryColor
                    val colorResolver = ek.g_2.Q(labelColor, composerObj)
                    val opacityValue: Long = 0L
                    j7.b(
                        labelText,
                        labelMod,
                        colorResolver,
                        opacityValue,
                        fontToken,
                        null,
                        opacityValue,
                        null,
                        null,
                        opacityValue,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerObj,
                        1572912,
                        0,
                        262072
                    )
                    // Each option action is rebuilt only when the i check on ctx returns true or
                    // the slot is empty. The state object is captured only when the action is
                    // built, so a different state passed with the same ctx keeps the older action.
                    val contextChanged = composerObj.i(ctx)
                    var firstOption = composerObj.Q()
                    if (contextChanged || firstOption == emptyState) {
                        // The index 0 given to DailyTimeOptionAction matches the state.g() == 0
                        // test that chooses this button's border. Indices 1 and 2 below pair with
                        // their own tests in the same way.
                        firstOption = DailyTimeOptionAction(ctx, state, 0)
                        composerObj.n0(firstOption)
                    }
                    val firstOptionClick = firstOption as () -> Unit
                    // Only the first option carries the 30 top offset. The second and third
                    // options get 16 start and end padding with no top gap.
                    val p0ButtonModifier = androidx.compose.foundation.layout.a_2.p(modifierBase, horizontalPadding, topSpacing, horizontalPadding, 0.0f, 8)
                    val fixedWidth = androidx.compose.foundation.layout.d_2.e(p0ButtonModifier, 1.0f)
                    // All three option buttons share this 60 height and full width. Only the first
                    // applies padding before the size calls, while the other two apply size first
                    // and padding last.
                    val buttonHeight = 60.0f
                    val fixedHeight = androidx.compose.foundation.layout.d_2.g(fixedWidth, buttonHeight)
                    // The selected option gets a visible border, the others a transparent one
                    val renderedState = if (state.g() == 0) {
                        v.q_2(2.0f, categories)
                    } else {
                        c9.f.a(0.0f, s1.t_2.f)
                    }
                    val outerColor = renderedState.a
                    val innerColor = renderedState.b
                    val iconResolver = c2.c_2.h(fixedHeight, outerColor, innerColor, gridSize)
                    val thirtySpacing = j0.f.a(30)
                    val surfaceColorResId = R.color.surfaceColor
                    val surfaceColor = ek.g_2.Q(surfaceColorResId, composerObj)
                    val iconColor = s1.t_2.b
                    val clearColor = s1.t_2.f
                    val buttonColors = v0.w_2(surfaceColor, iconColor, clearColor, clearColor)
                    // The three option buttons pass identical integer flags (805306368 and 484),
                    // the same 30 corner value and the same color set. They differ only in action,
                    // modifier and content singleton.
                    v0.r_2.b(firstOptionClick, iconResolver, false, thirtySpacing, buttonColors, null, null, null, WorkoutComposableSingletons.dailyTimeShortContent, composerObj, 805306368, 484)
                    // The second option repeats the first option's pattern: an action keyed on
                    // ctx, built with index 1, and stored through n0 when rebuilt.
                    val ctxPresent2 = composerObj.i(ctx)
                    var secondOption = composerObj.Q()
                    if (ctxPresent2 || secondOption == emptyState) {
                        secondOption = DailyTimeOptionAction(ctx, state, 1)
                        composerObj.n0(secondOption)
                    }
                    val secondOptionClick = secondOption as () -> Unit
                    val topPadded = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
                            buttonHeight
                        ),
                        horizontalPadding,
                        0.0f,
                        horizontalPadding,
                        0.0f,
                        10
                    )
                    // Worked example: when state.g() returns 1, only this middle button gets
                    // v.q_2(2.0f, categories). The first and third buttons fall back to c9.f.a
                    // with width 0 and clearColor.
                    val sequenceValue = if (state.g() == 1) {
                        v.q_2(2.0f, categories)
                    } else {
                        c9.f.a(0.0f, clearColor)
                    }
                    val outerIconStyle = c2.c_2.h(topPadded, sequenceValue.a, sequenceValue.b, gridSize)
                    val buttonColors2 = v0.w_2(ek.g_2.Q(surfaceColorResId, composerObj), iconColor, clearColor, clearColor)
                    v0.r_2.b(secondOptionClick, outerIconStyle, false, j0.f.a(30), buttonColors2, null, null, null, WorkoutComposableSingletons.dailyTimeMediumContent, composerObj, 805306368, 484)
                    // The third option repeats the same pattern with index 2, and its border test
                    // further down compares state.g() with 2.
                    val ctxPresent3 = composerObj.i(ctx)
                    var thirdOption = composerObj.Q()
                    if (ctxPresent3 || thirdOption == emptyState) {
                        thirdOption = DailyTimeOptionAction(ctx, state, 2)
                        composerObj.n0(thirdOption)
                    }
                    val thirdOptionClick = thirdOption as () -> Unit
                    val topPadded2 = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
                            buttonHeight
                        ),
                        horizontalPadding,
                        0.0f,
                        horizontalPadding,
                        0.0f,
                        10
                    )
                    val equalityItem = if (state.g() == 2) {
                        v.q_2(2.0f, categories)
                    } else {
                        c9.f.a(0.0f, clearColor)
                    }
                    val thirdBorder = c2.c_2.h(topPadded2, equalityItem.a, equalityItem.b, gridSize)
                    val buttonColors3 = v0.w_2(ek.g_2.Q(surfaceColorResId, composerObj), iconColor, clearColor, clearColor)
                    v0.r_2.b(thirdOptionClick, thirdBorder, false, j0.f.a(30), buttonColors3, null, null, null, WorkoutComposableSingletons.dailyTimeLongContent, composerObj, 805306368, 484)
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) is the element that Modifier.weight(1f)
                    // builds. It is the only weighted item in this column and sits between the
                    // options and the continue button.
                    b0.c_2.b(
                        composerObj,
                        LayoutWeightElement(1.0f, true)
                    )
                    // The continue button uses a 15 corner value, 16 side padding, full width and
                    // a height of 55. primaryColor is in the first color slot and clearColor in
                    // the other three.
                    val containerShape = j0.f.b(15.0f)
                    val innerPadding = androidx.compose.foundation.layout.a_2.p(
                        modifierBase,
                        horizontalPadding,
                        0.0f,
                        horizontalPadding,
                        0.0f,
                        10
                    )
                    val innerSized = androidx.compose.foundation.layout.d_2.e(innerPadding, 1.0f)
                    val innerFixed = androidx.compose.foundation.layout.d_2.g(innerSized, 55.0f)
                    val buttonSurfaceColors = v0.w_2(
                        ek.g_2.Q(R.color.primaryColor, composerObj),
                        clearColor,
                        clearColor,
                        clearColor
                    )
                    // Unlike the option actions, this one is checked with g against the
                    // clickHandler lambda rather than with i against ctx. A rebuild passes 5 and
                    // clickHandler to IndexedClickAction.
                    val handlerCached = composerObj.g(clickHandler)
                    var currentHandler = composerObj.Q()
                    if (handlerCached || currentHandler == emptyState) {
                        currentHandler = IndexedClickAction(5, clickHandler)
                        composerObj.n0(currentHandler)
                    }
                    val finalHandler = currentHandler as () -> Unit
                    Button2Params.let { }
                    v0.r_2.b(finalHandler, innerFixed, false, containerShape, buttonSurfaceColors, null, null, null, WorkoutComposableSingletons.continueButtonContent, composerObj, 805306416, 484)
                    // This branch has no q(true) of its own; the helper call, given modifierBase,
                    // 16 and true, is the last step after the column's children.
                    ComposeUtils.addSpacerAndEndNode(modifierBase, horizontalPadding, composerObj, true)
                } else {
                    composerObj.W()
                }
            }
            // Branch 1 receives lifecycleOwner, workoutVm, the challenge state and the current
            // user id through first to fourth. p1 is not used here.
            1 -> {
                val ctx = contextRef as Context
                val lifecycleOwner = vmRef as androidx.lifecycle.f0_2
                val workoutVm = selectionRef as WorkoutViewModel
                val challengeStateValue = messageRef as androidx.compose.runtime.MutableState<*>
                val currentUserId = optionsRef as String
                val composerObj2 = p2 as androidx.compose.runtime.Composer
                val bitmask2 = p3 as Int
                val maskDecremented2 = bitmask2 and 1
                // This is a single-bit form of the check. For example, bitmask 16 gives 0 and
                // false, 17 gives 1 and true, and 0 gives 0 and true, since 0 and 17 = 0.
                val finalGate2 = composerObj2.T(maskDecremented2, (bitmask2 and 17) != 16)
                if (finalGate2) {
                    val spacerModifier2 = androidx.compose.foundation.layout.d_2.e(filled, 1.0f)
                    val sidePadding = 24.0f
                    // The content is padded by 24 on the start, top and end, with 80 at the
                    // bottom.
                    val mostlyFilled = androidx.compose.foundation.layout.a_2.o(spacerModifier2, sidePadding, sidePadding, sidePadding, 80.0f)
                    val horizontalAlign = l1.c_2.T
                    val topButtonLayout = b0.u_2.a(b0.i_2.c, horizontalAlign, composerObj2, 48)
                    val captured = androidx.compose.runtime.b0_2.s(composerObj2)
                    val positionMod = composerObj2.m()
                    val alignMod = l1.a_2.c(composerObj2, mostlyFilled)
                    val applierInstance = k2.i_2.b
                    composerObj2.g0()
                    if (composerObj2.S) {
                        composerObj2.l(applierInstance)
                    } else {
                        composerObj2.q0()
                    }
                    androidx.compose.runtime.b0_2.H(composerObj2, topButtonLayout, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composerObj2, positionMod, k2.i_2.d)
                    val layoutUpdateKey = k2.i_2.f
                    if (composerObj2.S || composerObj2.Q() != captured) {
                        ComposeUtils.setCompositeKeyHash(captured, composerObj2, captured, layoutUpdateKey)
                    }
                    androidx.compose.runtime.b0_2.H(composerObj2, alignMod, k2.i_2.c)
                    val spacerHeight2 = 32.0f
                    // The helper receives the 32 height and the workout_completed resource, and
                    // its result is the title text passed to j7.b below.
                    val completedTitle = ComposeUtils.addSpacerAndGetString(filled, spacerHeight2, composerObj2, R.string.workout_completed, composerObj2)
                    val titleSize = a.a_2.v(28)
                    val text24 = z2.k_2.M
                    val zeroOffset = 0L
                    j7.b(
                        completedTitle,
                        null,
                        ek.g_2.Q(R.color.textPrimaryColor, composerObj2),
                        titleSize,
                        text24,
                        null,
                        zeroOffset,
                        null,
                        g3.k_2(3),
                        zeroOffset,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerObj2,
                        1597440,
                        0,
                        261034
                    )
                    // The helper is given the 32 height and a 1.0 fraction. Its result is the
                    // modifier of the card that hosts the ChallengeUiLambda content.
                    val adsContainerWidth = GraphicsUtils.spacerThenFillWidth(filled, spacerHeight2, composerObj2, filled, 1.0f)
                    val adsContainerColor = v0.r_2.m(s1.t_2.b(0.8f, ek.g_2.Q(R.color.surfaceColor, composerObj2)), composerObj2, 0)
                    val cardShape = j0.f.b(16.0f)
                    // A new ChallengeUiLambda with lifecycleOwner, 1 and workoutVm is constructed
                    // on every pass through this branch, and is passed to g1.k_2.d under the fixed
                    // integer key.
                    v0.r_2.c(adsContainerWidth, cardShape, adsContainerColor, null, null, g1.k_2.d(1008150301, ChallengeUiLambda(lifecycleOwner, 1, workoutVm), composerObj2), composerObj2, 196614, 24)
                    // The nullable cast accepts null, so an absent challenge is a normal path. A
                    // non-null value that is not a NorteVik fails the cast.
                    val cachedChallengeValue = challengeStateValue.value as NorteVik?
                    if (cachedChallengeValue == null) {
                        // Every path issues as many q(false) calls as c0 calls. The null path
                        // issues one of each. A challenge that fails the completion or size test
                        // issues two of each. A challenge that passes issues three of each,
                        // whether or not the card appears.
                        composerObj2.c0(-1158253943)
                    } else {
                        composerObj2.c0(-1158253942)
                        // The comparison needs an unfinished challenge with at least two
                        // participants. A completed challenge, or one with a single participant,
                        // takes the else path, which emits only the c0 and q pair.
                        if (!cachedChallengeValue.isCompleted && cachedChallengeValue.participants.size >= 2) {
                            composerObj2.c0(-363236147)
                            // This 24 spacer is emitted as soon as the completion and size test
                            // passes. It appears even when the participant lookups below fail and
                            // the card is skipped.
                            b0.c_2.b(composerObj2, androidx.compose.foundation.layout.d_2.g(filled, sidePadding))
                            val participantsList = cachedChallengeValue.participants
                            // The loop is a linear scan where the first participant whose userId
                            // equals currentUserId wins. For example, with participants [A, B] and
                            // currentUserId equal to B's id, the loop stops at B. If no id
                            // matches, match stays null.
                            val baseIterator = participantsList.iterator()
                            var match: ChallengeParticipant? = null
                            while (baseIterator.hasNext()) {
                                val entry = baseIterator.next()
                                if (entry.userId == currentUserId) {
                                    match = entry
                                    break
                                }
                            }
                            val currentParticipant = match
                            // The other participant comes from getOtherParticipant with the same
                            // id. The card appears only when both this lookup and the scan above
                            // return non-null.
                            val otherParticipant = cachedChallengeValue.getOtherParticipant(currentUserId)
                            if (currentParticipant != null && otherParticipant != null) {
                                composerObj2.c0(-362906369)
                                val fullWidth = androidx.compose.foundation.layout.d_2.e(filled, 1.0f)
                                val stable = NorteVik.`$stable`
                                val calculation = stable shl 6
                                // NorteVik.$stable is shifted six bits left and or-ed with 3072 to
                                // form the last argument. For a $stable of 1, that gives 64 or
                                // 3072 = 3136.
                                val finalFlag = calculation or 3072
                                NorteVikComponentsKt.ChallengeComparisonCard(
                                    currentParticipant,
                                    otherParticipant,
                                    cachedChallengeValue,
                                    fullWidth,
                                    composerObj2,
                                    finalFlag
                                )
                            } else {
                                composerObj2.c0(-378657965)
                            }
                            composerObj2.q(false)
                        } else {
                            composerObj2.c0(-378657965)
                        }
                        composerObj2.q(false)
                    }
                    composerObj2.q(false)
                    // The banner is shown only when AppUtils reports neither premium nor removed
                    // ads. Because && short-circuits, hasRemovedAds is not called for premium
                    // users.
                    val premiumChallengeResult = AppUtils.isPremiumUser(ctx)
                    if (!premiumChallengeResult && !AppUtils.hasRemovedAds(ctx)) {
                        composerObj2.c0(-1157155302)
                        b0.c_2.b(composerObj2, androidx.compose.foundation.layout.d_2.g(filled, sidePadding))
                        val bannerText = ie.a_2.L(R.string.end_of_workout_native_ad, composerObj2)
                        val adsModifier = androidx.compose.foundation.layout.d_2.e(filled, 1.0f)
                        // The banner gets the end_of_workout_native_ad text, full width and flag
                        // 48, after its own 24 spacer.
                        DialogComposablesKt.NativeAdBanner(bannerText, adsModifier, composerObj2, 48)
                    } else {
                        composerObj2.c0(-1173571693)
                    }
                    composerObj2.q(false)
                    val spacerSize = 60.0f
                    // The branch ends with the same helper used at the end of branch 0, here given
                    // a 60 height.
                    ComposeUtils.addSpacerAndEndNode(filled, spacerSize, composerObj2, true)
                } else {
                    composerObj2.W()
                }
            }
            // Branch 2 has no bitmask check, so the surface is emitted on every invocation. p1 and
            // p3 are ignored.
            2 -> {
                val ctx = contextRef as Context
                val startSeconds = vmRef as androidx.compose.runtime.MutableState<*>
                val increaseVm = selectionRef as androidx.compose.runtime.MutableState<*>
                val decreaseVm = messageRef as androidx.compose.runtime.MutableState<*>
                val elapsedSeconds = optionsRef as androidx.compose.runtime.MutableState<*>
                val composerObj3 = p2 as androidx.compose.runtime.Composer
                val cornerRadius = 25.0f
                // The first two corner arguments get 25 and the last two get 0.
                val shapeMod = j0.f.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                val emptySurface = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.e(filled, 1.0f))
                val tonalElevation = 8.0f
                val shadowElevation = 0.0f
                val surfaceBackground = androidx.compose.foundation.a_2.b(
                    emptySurface,
                    s1.t_2.j_2,
                    s1.l0_2.a
                )
                // A new AnimatedSheetContent is built on every call with ctx and the four states,
                // in constructor order, and passed to g1.k_2.d under a fixed key.
                val shortcutInvoker = g1.k_2.d(1332890941, AnimatedSheetContent(ctx, startSeconds, increaseVm, decreaseVm, elapsedSeconds), composerObj3)
                // o6_2.a receives the background modifier, the shape, two 0L values, the 8 and 0
                // elevations, and the content built above.
                o6_2.a(
                    surfaceBackground,
                    shapeMod,
                    0L,
                    0L,
                    tonalElevation,
                    shadowElevation,
                    null,
                    shortcutInvoker,
                    composerObj3,
                    12607494,
                    108
                )
            }
            // Branch 3 receives editTextState, bmiLauncher, launchedState and bmiResult through
            // first to fourth. bmiResult and launchedState control the two optional items at the
            // end.
            3 -> {
                val ctx = contextRef as Context
                val editTextState = vmRef as androidx.compose.runtime.MutableState<*>
                val bmiLauncher = selectionRef as NavHostController
                val launchedState = messageRef as androidx.compose.runtime.MutableState<*>
                val bmiResult = optionsRef as androidx.compose.runtime.MutableState<*>
                val composerObj4 = p2 as androidx.compose.runtime.Composer
                val bitmask4 = p3 as Int
                val maskDecremented4 = bitmask4 and 1
                val finalGate4 = composerObj4.T(maskDecremented4, (bitmask4 and 17) != 16)
                if (finalGate4) {
                    // The streak count is read from UserPrefs on each invocation that passes the
                    // check. It is not stored in the composer, so it reflects whatever UserPrefs
                    // returns at that moment.
                    val streakDays = UserPrefs.getStreakDays(ctx)
                    val clickDependency1 = composerObj4.g(editTextState)
                    val clickDependency2 = composerObj4.i(bmiLauncher)
                    var cachedHandler = composerObj4.Q()
                    // Kotlin's or is not short-circuit, so both the g check on editTextState and
                    // the i check on bmiLauncher run every time. The same holds for the other two
                    // ScreenRouteAction slots in this branch.
                    if (clickDependency1 or clickDependency2 || cachedHandler == emptyState) {
                        // Each of the three ScreenRouteAction slots gets bmiLauncher,
                        // editTextState and its own code. Code 12 is used for the row itself, 13
                        // for the action button and 14 for the edit icon.
                        cachedHandler = ScreenRouteAction(bmiLauncher, editTextState, 12)
                        composerObj4.n0(cachedHandler)
                    }
                    val clickAction = cachedHandler as () -> Unit
                    // The whole row is made clickable with the code-12 action before the 8 of
                    // horizontal padding is applied.
                    val clickableModifier = androidx.compose.foundation.a_2.e(
                        filled,
                        null,
                        clickAction,
                        7
                    )
                    val columnPadding = androidx.compose.foundation.layout.a_2.n(
                        clickableModifier,
                        8.0f,
                        0.0f,
                        2
                    )
                    val columnMeasurePolicy = b0.o_2.d(l1.c_2.N, false)
                    val columnCaptured = androidx.compose.runtime.b0_2.s(composerObj4)
                    val columnDensity = composerObj4.m()
                    val columnModifierComposed = l1.a_2.c(composerObj4, columnPadding)
                    val columnFactoryInstance = k2.i_2.b
                    composerObj4.g0()
                    if (composerObj4.S) {
                        composerObj4.l(columnFactoryInstance)
                    } else {
                        composerObj4.q0()
                    }
                    androidx.compose.runtime.b0_2.H(
                        composerObj4,
                        columnMeasurePolicy,
                        k2.i_2.e
                    )
                    androidx.compose.runtime.b0_2.H(
                        composerObj4,
                        columnDensity,
                        k2.i_2.d
                    )
                    val columnLayoutKey = k2.i_2.f
                    if (composerObj4.S || composerObj4.Q() != columnCaptured) {
                        ComposeUtils.setCompositeKeyHash(columnCaptured, composerObj4, columnCaptured, columnLayoutKey)
                    }
                    androidx.compose.runtime.b0_2.H(
                        composerObj4,
                        columnModifierComposed,
                        k2.i_2.c
                    )
                    val flameGlyph = "🔥"
                    j7.b(
                        flameGlyph,
                        null,
                        0L,
                        a.a_2.v(35),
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
                        composerObj4,
                        24582,
                        0,
                        262126
                    )
                    // The streak is shown as its decimal string; for example, 7 becomes "7". It is
                    // drawn in labelGrey at size 17 with 2 of bottom padding.
                    val courseText = streakDays.toString()
                    val bodySize = a.a_2.v(17)
                    val labelText4 = z2.k_2.M
                    val labelGrey = s1.t_2.b
                    val courseEntry = androidx.compose.foundation.layout.a_2.p(
                        filled,
                        0.0f,
                        0.0f,
                        0.0f,
                        2.0f,
                        7
                    )
                    j7.b(
                        courseText,
                        courseEntry,
                        labelGrey,
                        bodySize,
                        labelText4,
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
                        composerObj4,
                        1597872,
                        0,
                        262056
                    )
                    // This q(true) comes after the glyph and the count and before the optional
                    // items. It matches the single g0 issued by this branch.
                    composerObj4.q(true)
                    // bmiResult.value must be a non-null Boolean, because a null value fails the
                    // cast. When it is false, only the c0 and q(false) pair is issued, and that
                    // pair uses the same integer as the false path of the edit icon.
                    val actionVisible = bmiResult.value as Boolean
                    if (actionVisible) {
                        composerObj4.c0(-1365242330)
                        val edgeDetecting = composerObj4.g(editTextState)
                        val editTextModifiedNew = composerObj4.i(bmiLauncher)
                        var cachedInteraction = composerObj4.Q()
                        if (edgeDetecting or editTextModifiedNew || cachedInteraction == emptyState) {
                            cachedInteraction = ScreenRouteAction(bmiLauncher, editTextState, 13)
                            composerObj4.n0(cachedInteraction)
                        }
                        // v0.r_2.f receives the code-13 action and the actionButtonContent
                        // singleton.
                        v0.r_2.f(cachedInteraction as () -> Unit, null, false, null, null, WorkoutComposableSingletons.actionButtonContent, composerObj4, 1572864, 62)
                    } else {
                        composerObj4.c0(-1377787069)
                    }
                    composerObj4.q(false)
                    // launchedState.value must likewise be a non-null Boolean. It controls only
                    // the edit icon, independently of the action button.
                    val editIsVisible = launchedState.value as Boolean
                    if (editIsVisible) {
                        composerObj4.c0(-1364457689)
                        // The edit icon vector is built once and cached in a static field
                        var bmiIcon = wg.t1_2.b
                        // Once wg.t1_2.b holds a value, every later call skips the construction
                        // below and goes straight to the icon modifier.
                        if (bmiIcon == null) {
                            val bmiDescriptor = y1.e_2("Filled.EditNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = y1.g0_2.a
                            // The built icon is colored with labelGrey, the same s1.t_2.b value
                            // used for the streak count.
                            val bmiAdaptingColor = s1.r0(labelGrey)
                            val bmiVector = androidx.fragment.app.n_2(4)
                            bmiVector.u(3.0f, 10.0f)
                            bmiVector.r(11.0f)
                            bmiVector.z(2.0f)
                            bmiVector.q(3.0f)
                            bmiVector.y(10.0f)
                            bmiVector.l()
                            bmiVector.u(3.0f, 8.0f)
                            bmiVector.r(11.0f)
                            bmiVector.y(6.0f)
                            bmiVector.q(3.0f)
                            bmiVector.y(8.0f)
                            bmiVector.l()
                            bmiVector.u(3.0f, 16.0f)
                            bmiVector.r(7.0f)
                            bmiVector.z(-2.0f)
                            bmiVector.q(3.0f)
                            bmiVector.y(16.0f)
                            bmiVector.l()
                            bmiVector.u(18.01f, 12.87f)
                            bmiVector.t(0.71f, -0.71f)
                            bmiVector.n(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                            bmiVector.t(0.71f, 0.71f)
                            bmiVector.n(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                            bmiVector.t(-0.71f, 0.71f)
                            bmiVector.s(18.01f, 12.87f)
                            bmiVector.l()
                            bmiVector.u(17.3f, 13.58f)
                            bmiVector.t(-5.3f, 5.3f)
                            bmiVector.y(21.0f)
                            bmiVector.r(2.12f)
                            bmiVector.t(5.3f, -5.3f)
                            bmiVector.s(17.3f, 13.58f)
                            bmiVector.l()
                            // The bmiVector accumulated by the calls above is handed over through
                            // its G field together with the descriptor and color. The descriptor's
                            // b() result is then both used now and stored in the static field.
                            y1.e_2.a(bmiDescriptor, bmiVector.G, bmiAdaptingColor)
                            bmiIcon = bmiDescriptor.b()
                            wg.t1_2.b = bmiIcon
                        }
                        val bmiEndModifier = androidx.compose.foundation.layout.d_2.m(
                            filled,
                            35.0f
                        )
                        val reminderDependency1 = composerObj4.g(editTextState)
                        val reminderDependency2 = composerObj4.i(bmiLauncher)
                        var cachedReminder = composerObj4.Q()
                        // The edit icon's action uses the same dependency pair as the other two
                        // slots, so all three are rebuilt together when either dependency check
                        // returns true.
                        if (reminderDependency1 or reminderDependency2 || cachedReminder == emptyState) {
                            cachedReminder = ScreenRouteAction(bmiLauncher, editTextState, 14)
                            composerObj4.n0(cachedReminder)
                        }
                        val clickableBmi = androidx.compose.foundation.a_2.e(
                            bmiEndModifier,
                            null,
                            cachedReminder as () -> Unit,
                            7
                        )
                        // The icon is drawn in textPrimaryColor, with the code-14 click attached
                        // to its 35-sized modifier.
                        v0.h2_2.b(
                            bmiIcon,
                            null,
                            clickableBmi,
                            ek.g_2.Q(R.color.textPrimaryColor, composerObj4),
                            composerObj4,
                            48,
                            0
                        )
                    } else {
                        composerObj4.c0(-1377787069)
                    }
                    composerObj4.q(false)
                    // A 10 spacer ends the branch's visible content, whichever optional items were
                    // shown.
                    val footerReserve = 10.0f
                    val spaceModifier = androidx.compose.foundation.layout.d_2.q(filled, footerReserve)
                    b0.c_2.b(composerObj4, spaceModifier)
                } else {
                    composerObj4.W()
                }
            }
            // The field mapping mirrors the form constructor: fourth holds the weight click,
            // element the height click and first the save click, while second and third hold the
            // weight and height states.
            4 -> {
                val weightClickAction = optionsRef as () -> Unit
                val heightClickAction = contextRef as () -> Unit
                val saveClickAction = vmRef as () -> Unit
                val weightObserver = selectionRef as androidx.compose.runtime.MutableState<*>
                val heightObserver = messageRef as androidx.compose.runtime.MutableState<*>
                val scopeObj5 = p1 as b0.u0_2
                val composerObj5 = p2 as androidx.compose.runtime.Composer
                val bitmask5 = p3 as Int
                val maskMut = bitmask5
                // Adds the "changed" bits for the padding values when the caller did not supply them
                val maskValid = (maskMut and 6) != 0
                val finalMask = if (maskValid) {
                    maskMut
                } else {
                    val invalid = composerObj5.g(scopeObj5)
                    val inc = if (invalid) {
                        4
                    } else {
                        2
                    }
                    maskMut or inc
                }
                val finalGate5 = composerObj5.T(finalMask and 1, (finalMask and 19) != 18)
                if (finalGate5) {
                    // The outer box fills the full height and takes p1's padding. Inside it sit a
                    // column with 5 spacing, then a row per measurement, and finally the update
                    // button.
                    val start02 = l1.c_2.K
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(filled, 1.0f)
                    val centerPadded = androidx.compose.foundation.layout.a_2.k(fillModifier, scopeObj5)
                    val centerPolicy = b0.o_2.d(start02, false)
                    val captured2 = androidx.compose.runtime.b0_2.s(composerObj5)
                    val positionMut = composerObj5.m()
                    val alignmentFinal = l1.a_2.c(composerObj5, centerPadded)
                    val applierInstance2 = k2.i_2.b
                    composerObj5.g0()
                    if (composerObj5.S) {
                        composerObj5.l(applierInstance2)
                    } else {
                        composerObj5.q0()
                    }
                    val setPolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        centerPolicy,
                        setPolicy
                    )
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        positionMut,
                        setLocals
                    )
                    val updateKey = k2.i_2.f
                    if (composerObj5.S || composerObj5.Q() != captured2) {
                        ComposeUtils.setCompositeKeyHash(captured2, composerObj5, captured2, updateKey)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        alignmentFinal,
                        setModifier
                    )
                    val end02 = l1.c_2.S
                    val courseMod = androidx.compose.foundation.layout.d_2.c(filled, 1.0f)
                    // The nested column reuses the factory and keys captured for the outer box, so
                    // both nodes are opened with the same sequence.
                    val topSpacer = b0.u_2.a(b0.i_2.i(5.0f), end02, composerObj5, 54)
                    val nestedCaptured = androidx.compose.runtime.b0_2.s(composerObj5)
                    val nestedPositionMut = composerObj5.m()
                    val nestedAlignment = l1.a_2.c(composerObj5, courseMod)
                    composerObj5.g0()
                    if (composerObj5.S) {
                        composerObj5.l(applierInstance2)
                    } else {
                        composerObj5.q0()
                    }
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        topSpacer,
                        setPolicy
                    )
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        nestedPositionMut,
                        setLocals
                    )
                    if (composerObj5.S || composerObj5.Q() != nestedCaptured) {
                        ComposeUtils.setCompositeKeyHash(nestedCaptured, composerObj5, nestedCaptured, updateKey)
                    }
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        nestedAlignment,
                        setModifier
                    )
                    // The title at size 24 and the description at size 18 each get 16 of padding
                    // on all sides.
                    val messageText = ie.a_2.L(R.string.update_your_height_and_weight, composerObj5)
                    val titleSpacingMut = 16.0f
                    val titlePadding = androidx.compose.foundation.layout.a_2.l(
                        filled,
                        titleSpacingMut
                    )
                    val titleColorToken = z2.k_2.M
                    val titleSizeFinal = a.a_2.v(24)
                    j7.b(
                        messageText,
                        titlePadding,
                        ek.g_2.Q(R.color.textPrimaryColor, composerObj5),
                        titleSizeFinal,
                        titleColorToken,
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
                        composerObj5,
                        1597488,
                        0,
                        262056
                    )
                    val desc = ie.a_2.L(R.string.to_see_progress_with_your_body_mass_index_bmi, composerObj5)
                    val descPadding = androidx.compose.foundation.layout.a_2.l(
                        filled,
                        titleSpacingMut
                    )
                    val bodyColorToken = z2.k_2.J
                    val descTextSize = a.a_2.v(18)
                    j7.b(
                        desc,
                        descPadding,
                        ek.g_2.Q(R.color.textPrimaryColor, composerObj5),
                        descTextSize,
                        bodyColorToken,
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
                        composerObj5,
                        1597488,
                        0,
                        262056
                    )
                    val weightLabel = ie.a_2.L(R.string.fragment_settings_weight, composerObj5)
                    val weightPadding = androidx.compose.foundation.layout.a_2.l(
                        filled,
                        titleSpacingMut
                    )
                    val weightSizeFinal = a.a_2.v(18)
                    j7.b(
                        weightLabel,
                        weightPadding,
                        ek.g_2.Q(R.color.textPrimaryColor, composerObj5),
                        weightSizeFinal,
                        bodyColorToken,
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
                        composerObj5,
                        1597488,
                        0,
                        262056
                    )
                    val weightRowMod = androidx.compose.foundation.layout.a_2.l(
                        filled,
                        titleSpacingMut
                    )
                    val cornerSize = 15.0f
                    // The weight card applies its steps in a fixed order: 16 padding, the 15
                    // corner value through ke.e_2.v, the surfaceColor background, and then the
                    // click action. The height card repeats the same chain.
                    val weightClipped = ke.e_2.v(weightRowMod, j0.f.b(cornerSize))
                    val weightSurfaceColor = ek.g_2.Q(R.color.surfaceColor, composerObj5)
                    val rectangleShape = s1.l0_2.a
                    val weightCardMod = androidx.compose.foundation.a_2.b(
                        weightClipped,
                        weightSurfaceColor,
                        rectangleShape
                    )
                    // AnalyticsEventAction gets code 2, 3 or 4 for the weight, height and save
                    // lambdas respectively. Each is rebuilt only when the g check on its own
                    // lambda returns true or the slot is empty.
                    val clickInvalid = composerObj5.g(weightClickAction)
                    var weightClickSurface = composerObj5.Q()
                    if (clickInvalid || weightClickSurface == emptyState) {
                        weightClickSurface = AnalyticsEventAction(2, weightClickAction)
                        composerObj5.n0(weightClickSurface)
                    }
                    val weightContent = androidx.compose.foundation.a_2.e(
                        weightCardMod,
                        null,
                        weightClickSurface as () -> Unit,
                        7
                    )
                    val weightAlignMod = b0.i_2.a
                    val weightAlignment = l1.c_2.P
                    val weightPolicy = b0.z0_2.a(
                        weightAlignMod,
                        weightAlignment,
                        composerObj5,
                        0
                    )
                    val weightDensity = androidx.compose.runtime.b0_2.s(composerObj5)
                    val weightPositionMut = composerObj5.m()
                    val weightFinal = l1.a_2.c(composerObj5, weightContent)
                    composerObj5.g0()
                    if (composerObj5.S) {
                        composerObj5.l(applierInstance2)
                    } else {
                        composerObj5.q0()
                    }
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        weightPolicy,
                        setPolicy
                    )
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        weightPositionMut,
                        setLocals
                    )
                    if (composerObj5.S || composerObj5.Q() != weightDensity) {
                        ComposeUtils.setCompositeKeyHash(weightDensity, composerObj5, weightDensity, updateKey)
                    }
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        weightFinal,
                        setModifier
                    )
                    val latestWeight = weightObserver.value as Number
                    val weightString = latestWeight.toDouble().toString()
                    val valuePadding = 10.0f
                    val weightTextPadding = androidx.compose.foundation.layout.a_2.l(
                        filled,
                        valuePadding
                    )
                    j7.b(
                        weightString,
                        weightTextPadding,
                        ek.g_2.Q(R.color.textPrimaryColor, composerObj5),
                        0L,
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
                        composerObj5,
                        48,
                        0,
                        262136
                    )
                    // This q(true) follows the weight value text and matches the g0 that opened
                    // the weight row.
                    composerObj5.q(true)
                    val heightPadding = androidx.compose.foundation.layout.a_2.l(
                        filled,
                        titleSpacingMut
                    )
                    val heightSizeFinal = a.a_2.v(18)
                    j7.b(
                        "Height",
                        heightPadding,
                        ek.g_2.Q(R.color.textPrimaryColor, composerObj5),
                        heightSizeFinal,
                        bodyColorToken,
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
                        composerObj5,
                        1597494,
                        0,
                        262056
                    )
                    val heightMod = androidx.compose.foundation.layout.a_2.l(
                        filled,
                        titleSpacingMut
                    )
                    val heightCardMod = androidx.compose.foundation.a_2.b(
                        ke.e_2.v(heightMod, j0.f.b(cornerSize)),
                        ek.g_2.Q(R.color.surfaceColor, composerObj5),
                        rectangleShape
                    )
                    val heightClickInvalid = composerObj5.g(heightClickAction)
                    var heightClickSurface = composerObj5.Q()
                    if (heightClickInvalid || heightClickSurface == emptyState) {
                        heightClickSurface = AnalyticsEventAction(3, heightClickAction)
                        composerObj5.n0(heightClickSurface)
                    }
                    val heightContent = androidx.compose.foundation.a_2.e(
                        heightCardMod,
                        null,
                        heightClickSurface as () -> Unit,
                        7
                    )
                    val heightPolicy2 = b0.z0_2.a(
                        weightAlignMod,
                        weightAlignment,
                        composerObj5,
                        0
                    )
                    val heightDensity = androidx.compose.runtime.b0_2.s(composerObj5)
                    val heightPositionMut = composerObj5.m()
                    val heightFinal = l1.a_2.c(composerObj5, heightContent)
                    composerObj5.g0()
                    if (composerObj5.S) {
                        composerObj5.l(applierInstance2)
                    } else {
                        composerObj5.q0()
                    }
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        heightPolicy2,
                        setPolicy
                    )
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        heightPositionMut,
                        setLocals
                    )
                    if (composerObj5.S || composerObj5.Q() != heightDensity) {
                        ComposeUtils.setCompositeKeyHash(heightDensity, composerObj5, heightDensity, updateKey)
                    }
                    androidx.compose.runtime.b0_2.H(
                        composerObj5,
                        heightFinal,
                        setModifier
                    )
                    // The height is printed with toString directly, so an Int 180 shows as "180",
                    // unlike the Double form used for weight. A null value prints "null" rather
                    // than failing a cast.
                    val heightString = heightObserver.value.toString()
                    val heightTextPadding = androidx.compose.foundation.layout.a_2.l(
                        filled,
                        valuePadding
                    )
                    j7.b(
                        heightString,
                        heightTextPadding,
                        ek.g_2.Q(R.color.textPrimaryColor, composerObj5),
                        0L,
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
                        composerObj5,
                        48,
                        0,
                        262136
                    )
                    // This q(true) matches the g0 that opened the height row.
                    composerObj5.q(true)
                    val validRegion = 1.0f > 0.0
                    if (!validRegion) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weighted element sits between the height row and the update button, in
                    // the same place the continue button has one in branch 0.
                    val warnSlot = LayoutWeightElement(1.0f, true)
                    b0.c_2.b(composerObj5, warnSlot)
                    val bmiSized = ke.e_2.v(androidx.compose.foundation.layout.d_2.e(filled, 1.0f), j0.f.b(cornerSize))
                    val bmiHeight = androidx.compose.foundation.layout.d_2.g(bmiSized, 55.0f)
                    // The update button takes full width, the 15 corner value through ke.e_2.v, a
                    // height of 55, and then 16 of side padding, in that order.
                    val bmiDoubleRow = androidx.compose.foundation.layout.a_2.p(bmiHeight, titleSpacingMut, 0.0f, titleSpacingMut, 0.0f, 10)
                    val clearColor5 = s1.t_2.f
                    val bmiButtonColors = v0.w_2(ek.g_2.Q(R.color.primaryColor, composerObj5), clearColor5, clearColor5, clearColor5)
                    val bmiRounded = j0.f.b(cornerSize)
                    val saveChanged = composerObj5.g(saveClickAction)
                    var bmiCacheState = composerObj5.Q()
                    if (saveChanged || bmiCacheState == emptyState) {
                        bmiCacheState = AnalyticsEventAction(4, saveClickAction)
                        composerObj5.n0(bmiCacheState)
                    }
                    v0.r_2.b(bmiCacheState as () -> Unit, bmiDoubleRow, false, bmiRounded, bmiButtonColors, null, null, null, WorkoutComposableSingletons.updateButtonContent, composerObj5, 805306368, 484)
                    b0.c_2.b(composerObj5, androidx.compose.foundation.layout.d_2.g(filled, titleSpacingMut))
                    // These two q(true) calls match the g0 calls of the column and the outer box.
                    // Together with the two row closings, this branch has four q(true) calls for
                    // its four g0 calls.
                    composerObj5.q(true)
                    composerObj5.q(true)
                } else {
                    composerObj5.W()
                }
            }
            else -> {
                // The else branch handles any caseIndex other than 0 to 4. The option-sheet
                // constructor stores its values in the order these casts expect: options in first,
                // the scope in second, the context in element, and the two states in third and
                // fourth.
                val options = vmRef as List<*>
                val coroutineScope = selectionRef as bj.y_2
                val ctx = contextRef as Context
                val profileState = messageRef as androidx.compose.runtime.MutableState<*>
                val sheetVisibleState = optionsRef as androidx.compose.runtime.MutableState<*>
                val composerObj6 = p2 as androidx.compose.runtime.Composer
                val bitmask6 = p3 as Int
                if (composerObj6.T(bitmask6 and 1, (bitmask6 and 17) != 16)) {
                    val sheetTitle = ie.a_2.L(R.string.fitness_level, composerObj6)
                    // The profile may be null, in which case the null from profile?.fitnessLevel
                    // is passed on to ek.g_2.m0.
                    val profile = profileState.value as UserProfile?
                    val selectedLevels = ek.g_2.m0(profile?.fitnessLevel)
                    // Kotlin's or evaluates both i checks every time. The select action is rebuilt
                    // when either check returns true, while the two states are captured only when
                    // it is built.
                    val selectDependency = composerObj6.i(coroutineScope) or composerObj6.i(ctx)
                    var selectAction = composerObj6.Q()
                    if (selectDependency || selectAction == emptyState) {
                        // A rebuild passes 7 to SelectionLaunchAction, along with the scope, both
                        // states and ctx.
                        selectAction = SelectionLaunchAction(coroutineScope, profileState, sheetVisibleState, ctx, 7)
                        composerObj6.n0(selectAction)
                    }
                    val onSelect = selectAction as Function1<Any?, Any?>
                    // The dismiss action has no dependency check. Once the slot holds a value it
                    // is reused, even if a later call supplies a different sheetVisibleState
                    // object.
                    var dismissAction = composerObj6.Q()
                    if (dismissAction == emptyState) {
                        dismissAction = MutableStateAction(sheetVisibleState, 16)
                        composerObj6.n0(dismissAction)
                    }
                    // OptionListSheet receives the title, the option list, the current selection,
                    // 1, two false flags, and the select and dismiss actions.
                    SelectionSheets.OptionListSheet(sheetTitle, options, selectedLevels, 1, false, false, onSelect, dismissAction as () -> Unit, composerObj6, 100666368, 176)
                } else {
                    composerObj6.W()
                }
            }
        }

        // Every branch reaches this point, including those that called W, so invoke returns Unit
        // whenever no cast fails.
        val emptyBlock = Unit
        return emptyBlock
    }

    /**
     * This constructor builds the option-sheet case. caseIndex 5 has no numbered branch, so invoke
     * routes it to the else branch.
     */
    constructor(
        options: List<*>,
        coroutineScope: bj.y_2,
        context: Context,
        profileState: androidx.compose.runtime.MutableState<*>,
        sheetVisibleState: androidx.compose.runtime.MutableState<*>
    ) {
        this.caseIndex = 5
        this.first = options
        this.second = coroutineScope
        this.element = context
        this.third = profileState
        this.fourth = sheetVisibleState
    }

    /**
     * This constructor builds the form case and stores the three lambdas in fourth, element and
     * first. As a result, element holds a function here rather than a Context.
     */
    constructor(
        onWeightClick: () -> Unit,
        onHeightClick: () -> Unit,
        onSaveClick: () -> Unit,
        weightState: androidx.compose.runtime.MutableState<*>,
        heightState: androidx.compose.runtime.MutableState<*>
    ) {
        this.caseIndex = 4
        this.fourth = onWeightClick
        this.element = onHeightClick
        this.first = onSaveClick
        this.second = weightState
        this.third = heightState
    }
}
