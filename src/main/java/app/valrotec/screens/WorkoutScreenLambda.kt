/*
 * Draws one of three composable bodies, chosen by kind, using the values captured when the object
 * was built. Each constructor fixes kind and spreads its arguments over the shared slots first to
 * seventh and firstState to fourthState. The meaning of those slots differs per kind, so invoke
 * must cast them back in exactly the mapping its constructor used. Kind 0 builds a column of card
 * summaries, one task card per known card title, and a settings dialog after the column. Kind 1
 * shows WorkoutContent only while an optional flag is non-null. Kind 2 builds a titled column with
 * a close button, tabs, and a saved or all tracks list for the selected tab.
 */
package app.valrotec.screens

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.b0_2
import app.cards.CardComposablesKt
import app.cards.CardContent
import app.components.TabLambdas
import app.coroutine.ValueProducer
import app.layout.LayoutHelpers
import app.media2.AudioMediaPlayer
import app.music.MusicTrack
import app.playlist.PlaylistComposableSingletons
import app.playlist.PlaylistContent
import app.playlist.PlaylistTabsLambda
import app.valrotec.screens.StateUpdateAction
import app.settings.SettingsComposables
import app.ui.UiAction
import app.ui.handlers.ActionHandler
import app.workout.WorkoutViewModel
import app.workout2.SettingsActions
import app.workout2.UpdaterAction
import app.workout2.ViewModelCallback
import app.workout2.WorkoutComposablesKt
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import kotlin.jvm.internal.Ref

// Composable content lambda shared by three screens; kind 0 is the home content,
// kind 1 the workout content and kind 2 the playlist bottom sheet.
class WorkoutScreenLambda : ri.f {
    /**
     * Picks the branch of invoke. The constructors only ever set 0, 1 or 2, and invoke treats any
     * value other than 0 or 1 as kind 2.
     */
    val kind: Int
    /**
     * Untyped slots whose contents depend on kind. For example, first holds the optional flag
     * state for kind 1, the current track state for kind 2 and the scroll state for kind 0.
     */
    val first: Any?
    val firstState: MutableState<*>
    /**
     * The state slots are shared too. For kind 2, firstState is the close state, secondState the
     * saved tracks, thirdState all tracks and fourthState the track set.
     */
    val secondState: MutableState<*>
    val thirdState: MutableState<*>
    /**
     * Holds the WorkoutViewModel for kind 1 and a Context for kinds 0 and 2.
     */
    val second: Any?
    val fourthState: MutableState<*>
    /**
     * For kind 1, third to seventh hold day, title, flag, text and workouts state in that order.
     * Kinds 0 and 2 store unrelated values here.
     */
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?

    constructor(
        optionalFlagState: MutableState<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        viewModel: WorkoutViewModel,
        fourthState: MutableState<*>,
        dayState: MutableState<*>,
        titleState: MutableState<*>,
        flagState: MutableState<*>,
        textState: MutableState<*>,
        workoutsState: MutableState<*>
    ) {
        // The kind 1 constructor keeps its four named states in the state slots with the same
        // names. The optional flag, view model and the other five states go into the untyped
        // slots.
        kind = 1
        first = optionalFlagState
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        second = viewModel
        this.fourthState = fourthState
        third = dayState
        fourth = titleState
        fifth = flagState
        sixth = textState
        seventh = workoutsState
    }

    /**
     * The kind 2 argument order does not match the slot order; for example, context lands in
     * second and flagState in third. The kind 2 branch of invoke depends on exactly this mapping,
     * so any change here must be mirrored there.
     */
    constructor(
        trackState: MutableState<*>,
        flagState: MutableState<*>,
        player: AudioMediaPlayer,
        producer: ValueProducer,
        context: Context,
        closeState: MutableState<*>,
        tabState: MutableIntState,
        savedTracksState: MutableState<*>,
        allTracksState: MutableState<*>,
        trackSetState: MutableState<*>,
        trackMapState: MutableState<*>
    ) {
        kind = 2
        first = trackState
        third = flagState
        fourth = player
        fifth = producer
        second = context
        firstState = closeState
        // The tab index state is kept as a MutableIntState in an Any? slot. Invoke casts it back
        // and reads intValue, so it must not be swapped for a plain MutableState.
        sixth = tabState
        secondState = savedTracksState
        thirdState = allTracksState
        fourthState = trackSetState
        seventh = trackMapState
    }

    /**
     * Kind 0 constructor. thirdState and fourthState are never read directly in the body; they
     * reach DialogStateUpdater, and fourthState also reaches ActionCallbackImpl.
     */
    constructor(
        scrollState: v.k1_2,
        firstState: MutableState<*>,
        context: Context,
        secondState: MutableState<*>,
        callback: Function1<Any?, Any?>,
        cards: List<*>,
        cardsRef: Ref.ObjectRef<*>,
        label: String,
        action: Function0<Any?>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) {
        kind = 0
        first = scrollState
        this.firstState = firstState
        second = context
        this.secondState = secondState
        third = callback
        fourth = cards
        fifth = cardsRef
        sixth = label
        seventh = action
        this.thirdState = thirdState
        this.fourthState = fourthState
    }

    /**
     * p0 is the layout argument (padding for kinds 0 and 1, a column scope for kind 2), p1 is the
     * Composer and p2 the change bits. Every branch returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        if (kind == 0) {
            // These casts mirror the kind 0 constructor slot by slot. A slot filled with another
            // type would throw ClassCastException here.
            val scrollState = first as v.k1_2
            val context = second as Context
            val callback = third as Function1<Any?, Any?>
            val cards = fourth as List<*>
            val cardsRef = fifth as Ref.ObjectRef<*>
            val label = sixth as String
            val action = seventh as Function0<Any?>
            val padding = p0 as b0.u0_2
            val composer = p1 as Composer
            var changed = p2 as Int
            // When the low bits of changed are zero, the caller has not reported whether padding
            // changed, so the composer is asked. For example, changed = 0 with new padding becomes
            // 4, and with the same padding becomes 2.
            if ((changed and 6) == 0) changed = changed or if (composer.changed(padding)) 4 else 2
            // Runs the body unless the change bits and composer allow skipping. When skipped,
            // skipToGroupEnd in the else branch keeps the earlier output.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val modifier = l1.m_2.a
                // The padding from the caller is applied around the whole column, together with
                // the backgroundColor resource.
                val modifierBase = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        ek.g_2.Q(R.color.backgroundColor, composer),
                        s1.l0_2.a
                    ),
                    padding
                )
                // The value 16f is reused as the outer spacing, the gap after the title row and
                // the gap after every card.
                val spacing = 16f
                // scrollState is used only here in this branch, handed to this modifier chain.
                val modifierBase2 = ek.g_2.j0(
                    l1.a_2.a(androidx.compose.foundation.layout.a_2.l(modifierBase, spacing), b0.o1_2(3, 3)),
                    scrollState,
                    true
                )
                // Column node
                val columnPolicy = b0.u_2.a(b0.i_2.c, l1.c_2.S, composer, 6)
                val compositeKeyHash = b0_2.s(composer)
                val currentLocals = composer.currentCompositionLocalMap
                val modifierBase3 = l1.a_2.c(composer, modifierBase2)
                val factory = k2.i_2.b
                composer.startReusableNode()
                // On first composition a new node is created from the factory. On later passes the
                // existing node is reused and only updated.
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                val setMeasurePolicy = k2.i_2.e
                b0_2.H(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k2.i_2.d
                b0_2.H(composer, currentLocals, setLocals)
                val setHash = k2.i_2.f
                // The key hash is written only for a new node or when it differs from the
                // remembered one, which saves an apply on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setHash)
                }
                val setModifier = k2.i_2.c
                b0_2.H(composer, modifierBase3, setModifier)
                // The plain cards list feeds this call and CardsOverview, while the per-card loop
                // below reads cardsRef.element instead. The two sources can hold different lists.
                ek.g_2.E(cards, composer, 0)
                b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 5f))
                SettingsComposables.CardsOverview(cards, composer, 0)
                // LayoutHelpers.spacerThenFill receives 20f and 1.0f here. The 32f call below
                // differs only in that first number.
                v0.r_2.e(
                    LayoutHelpers.spacerThenFill(modifier, 20f, composer, modifier, 1.0f),
                    0f,
                    s1.t_2.b(0.1f, s1.t_2.b),
                    composer,
                    390,
                    2
                )
                // Builds the modifier for the title row from a 32f spacerThenFill and the 16f
                // spacing value.
                val modifier2 = androidx.compose.foundation.layout.a_2.p(
                    LayoutHelpers.spacerThenFill(modifier, 32f, composer, modifier, 1.0f),
                    0f,
                    0f,
                    0f,
                    spacing,
                    7
                )
                // Row with the title
                val rowPolicy = b0.z0_2.a(b0.i_2.g, l1.c_2.Q, composer, 54)
                val rowKeyHash = b0_2.s(composer)
                val rowLocals = composer.currentCompositionLocalMap
                val modifier3 = l1.a_2.c(composer, modifier2)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                b0_2.H(composer, rowPolicy, setMeasurePolicy)
                b0_2.H(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setHash)
                }
                b0_2.H(composer, modifier3, setModifier)
                // The title comes from R.string.today and is drawn at size 24 in the
                // textPrimaryColor resource.
                val todayText = ie.a_2.L(R.string.today, composer)
                val titleSize = a.a_2.v(24)
                val titleWeight = z2.k_2.M
                v0.j7.b(todayText, null, ek.g_2.Q(R.color.textPrimaryColor, composer), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                // Closes the row, so the following children go back into the column.
                composer.endNode()
                b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 10f))
                // Wraps the whole loop in one replace group, so a change in the number or order of
                // cards replaces this group's contents.
                composer.startReplaceGroup(-624450580)
                // Each element of cardsRef.element must be a CardContent. Any other element throws
                // ClassCastException at the cast below.
                val iterator = (cardsRef.element as Iterable<*>).iterator()
                val empty = Composer.Empty
                while (iterator.hasNext()) {
                    val card = iterator.next() as CardContent
                    val title = card.title
                    // Dispatches on the card's title resource id. Only do_workout and drink_water
                    // draw a card.
                    if (title == R.string.do_workout) {
                        composer.startReplaceGroup(-1985998832)
                        // The handler is rebuilt only when label, action or callback changes. The
                        // captured states are not keys, so they are kept from the first build.
                        val invalid = composer.changed(label) or composer.changed(action) or composer.changed(callback)
                        var next = composer.rememberedValue()
                        if (invalid || next == empty) {
                            // The last argument, 0 here and 1 for the water card, is the only
                            // difference between the two handlers.
                            next = DialogStateUpdater(thirdState, label, action, firstState, fourthState, callback, 0)
                            composer.updateRememberedValue(next)
                        }
                        CardComposablesKt.WorkoutTaskCard(card, next as Function1<Any?, Any?>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (title == R.string.drink_water) {
                            // Each title branch opens its own replace group key, so its remembered
                            // handler slot stays apart from the other branch's.
                            composer.startReplaceGroup(-1985200210)
                            val invalid = composer.changed(label) or composer.changed(action) or composer.changed(callback)
                            var next = composer.rememberedValue()
                            if (invalid || next == empty) {
                                next = DialogStateUpdater(thirdState, label, action, firstState, fourthState, callback, 1)
                                composer.updateRememberedValue(next)
                            }
                            // The water card also receives card.progress; the workout card gets
                            // only the card and its handler.
                            CardComposablesKt.WaterTaskCard(card, next as Function1<Any?, Any?>, card.progress, composer, 0)
                        } else {
                            // Cards with any other title open an empty group and draw nothing.
                            composer.startReplaceGroup(-1995373666)
                        }
                        // Closes whichever group was opened above, for drink_water or any other
                        // title. Both paths must open exactly one group for this to balance.
                        composer.endReplaceGroup()
                    }
                    // The gap follows every card, including ones that drew nothing. Three cards of
                    // which one is unknown still add 3 × 16f.
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
                }
                composer.endReplaceGroup()
                // Leaves a 62f gap after the last card.
                b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 62f))
                if (!(1.0f > 0.0)) c0.a_2.a("invalid weight; must be greater than zero")
                // A weight of 1.0 with fill set makes this last element take the remaining column
                // height.
                b0.c_2.b(composer, LayoutWeightElement(1.0f, true))
                // Ends the column. The settings dialog below is emitted outside it.
                composer.endNode()
                // The remembered callback is keyed only on callback; the fourthState it captures
                // is fixed at build time.
                val callbackChanged = composer.changed(callback)
                var next3 = composer.rememberedValue()
                if (callbackChanged || next3 == empty) {
                    next3 = ActionCallbackImpl(callback, fourthState, 0)
                    composer.updateRememberedValue(next3)
                }
                // SettingsDialog gets firstState and secondState directly, along with the
                // remembered callback.
                SettingsComposables.SettingsDialog(firstState, context, secondState, next3 as Function0<Any?>, composer, 390)
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
        if (kind == 1) {
            // These casts mirror the kind 1 constructor. Here the states are read only through
            // State, not written.
            val optionalFlagState = first as State<*>
            val viewModel = second as WorkoutViewModel
            val dayState = third as State<*>
            val titleState = fourth as State<*>
            val flagState = fifth as State<*>
            val textState = sixth as State<*>
            val workoutsState = seventh as State<*>
            val padding2 = p0 as b0.u0_2
            val composer2 = p1 as Composer
            var changed2 = p2 as Int
            if ((changed2 and 6) == 0) changed2 = changed2 or if (composer2.changed(padding2)) 4 else 2
            if (composer2.shouldExecute((changed2 and 0x13) != 18, changed2 and 1)) {
                // Unlike kind 0, this column has only the caller's padding: no background, spacing
                // or scroll.
                val modifierBase = androidx.compose.foundation.layout.a_2.k(l1.m_2.a, padding2)
                val columnPolicy = b0.u_2.a(b0.i_2.c, l1.c_2.S, composer2, 0)
                val compositeKeyHash = b0_2.s(composer2)
                val currentLocals = composer2.currentCompositionLocalMap
                val modifierBase2 = l1.a_2.c(composer2, modifierBase)
                val factory = k2.i_2.b
                composer2.startReusableNode()
                if (composer2.inserting) composer2.createNode(factory) else composer2.useNode()
                b0_2.H(composer2, columnPolicy, k2.i_2.e)
                b0_2.H(composer2, currentLocals, k2.i_2.d)
                val setHash = k2.i_2.f
                if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                    composer2.updateRememberedValue(compositeKeyHash)
                    composer2.apply(compositeKeyHash, setHash)
                }
                b0_2.H(composer2, modifierBase2, k2.i_2.c)
                // A null optional flag leaves the column empty. Opening an empty replace group
                // keeps the group structure the same shape in both cases.
                val optionalFlag = optionalFlagState.value as Boolean?
                if (optionalFlag == null) {
                    composer2.startReplaceGroup(-758720177)
                    composer2.endReplaceGroup()
                } else {
                    composer2.startReplaceGroup(-758720176)
                    // Before the optional flag becomes non-null, these states must hold non-null
                    // values. A plain as Boolean on null throws, and the !! on day and flag raises
                    // NullPointerException.
                    val extraFlag = fourthState.value as Boolean
                    val dayValue = (dayState.value as Int?)!!
                    val titleValue = titleState.value as String?
                    val flagValue = (flagState.value as Boolean?)!!
                    val textValue = textState.value as String?
                    val firstFlag = firstState.value as Boolean
                    val secondFlag = secondState.value as Boolean
                    val thirdFlag = thirdState.value as Boolean
                    val workoutsData = workoutsState.value as WorkoutsData?
                    val viewModelChanged = composer2.changedInstance(viewModel)
                    var next = composer2.rememberedValue()
                    if (viewModelChanged || next == Composer.Empty) {
                        next = ViewModelCallback(viewModel, 0)
                        composer2.updateRememberedValue(next)
                    }
                    // The optional flag, now known to be non-null, is passed as the fifth argument
                    // between flagValue and textValue.
                    WorkoutComposablesKt.WorkoutContent(extraFlag, dayValue, titleValue, flagValue, optionalFlag, textValue, firstFlag, secondFlag, thirdFlag, workoutsData, next as Function1<Any?, Any?>, composer2, 0)
                    composer2.endReplaceGroup()
                }
                // Closes the kind 1 column, whether or not WorkoutContent was drawn.
                composer2.endNode()
            } else {
                composer2.skipToGroupEnd()
            }
            return Unit
        }
        // Kind 2, reached for any kind other than 0 or 1. The casts mirror the kind 2 constructor
        // mapping.
        val trackState = first as State<*>
        val flagState = third as State<*>
        val player = fourth as AudioMediaPlayer
        val producer = fifth as ValueProducer
        val context2 = second as Context
        val tabState = sixth as MutableIntState
        val trackMapState = seventh as MutableState<*>
        val columnScope = p0 as b0.x_2
        val composer3 = p1 as Composer
        // changed3 is never updated from the column scope, so the scope itself never counts as
        // changed; only the caller's bits decide skipping.
        val changed3 = p2 as Int
        if (composer3.shouldExecute((changed3 and 0x11) != 16, changed3 and 1)) {
            val modifier7 = l1.m_2.a
            val sheetModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.e(modifier7, 1.0f), 0.8f)
            val spacing = 16f
            // The 16f spacing is applied to the sheet column and reused for the gaps after the
            // title row and the tabs.
            val modifier8 = androidx.compose.foundation.layout.a_2.l(sheetModifier, spacing)
            // Column node
            val columnPolicy3 = b0.u_2.a(b0.i_2.c, l1.c_2.S, composer3, 0)
            // The column node is emitted with the same steps as in kind 0: policy, key hash,
            // locals and modifier computed first, then applied in order.
            val compositeKeyHash3 = b0_2.s(composer3)
            val currentLocals3 = composer3.currentCompositionLocalMap
            val modifierBase8 = l1.a_2.c(composer3, modifier8)
            val factory = k2.i_2.b
            composer3.startReusableNode()
            if (composer3.inserting) composer3.createNode(factory) else composer3.useNode()
            val setMeasurePolicy = k2.i_2.e
            b0_2.H(composer3, columnPolicy3, setMeasurePolicy)
            val setLocals = k2.i_2.d
            b0_2.H(composer3, currentLocals3, setLocals)
            val setHash = k2.i_2.f
            if (composer3.inserting || composer3.rememberedValue() != compositeKeyHash3) {
                composer3.updateRememberedValue(compositeKeyHash3)
                composer3.apply(compositeKeyHash3, setHash)
            }
            val setModifier = k2.i_2.c
            b0_2.H(composer3, modifierBase8, setModifier)
            // Row with the title and the icon button
            val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier7, 1.0f)
            // Emits the header row with the music_library title and the icon button.
            val baseRow3 = b0.z0_2.a(b0.i_2.g, l1.c_2.Q, composer3, 54)
            val compositeKeyHash4 = b0_2.s(composer3)
            val currentLocals4 = composer3.currentCompositionLocalMap
            val modifierBase9 = l1.a_2.c(composer3, rowModifier)
            composer3.startReusableNode()
            if (composer3.inserting) composer3.createNode(factory) else composer3.useNode()
            b0_2.H(composer3, baseRow3, setMeasurePolicy)
            b0_2.H(composer3, currentLocals4, setLocals)
            if (composer3.inserting || composer3.rememberedValue() != compositeKeyHash4) {
                composer3.updateRememberedValue(compositeKeyHash4)
                composer3.apply(compositeKeyHash4, setHash)
            }
            b0_2.H(composer3, modifierBase9, setModifier)
            val libraryTitle = ie.a_2.L(R.string.music_library, composer3)
            val titleSize = a.a_2.v(24)
            val titleWeight = z2.k_2.M
            v0.j7.b(libraryTitle, null, ek.g_2.Q(R.color.textPrimaryColor, composer3), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058)
            // The close handler is rebuilt only when the closeState reference changes. It is the
            // only remembered value in this row.
            val closeState = firstState
            val closeChanged = composer3.changed(closeState)
            var next5 = composer3.rememberedValue()
            val empty = Composer.Empty
            if (closeChanged || next5 == empty) {
                next5 = UpdaterAction(closeState, 26)
                composer3.updateRememberedValue(next5)
            }
            // The icon comes from PlaylistComposableSingletons.iconButtonContent, and clicks go to
            // the remembered UpdaterAction.
            v0.r_2.f(next5 as Function0<Any?>, null, false, null, null, PlaylistComposableSingletons.iconButtonContent, composer3, 1572864, 62)
            composer3.endNode()
            b0.c_2.b(composer3, androidx.compose.foundation.layout.d_2.g(modifier7, spacing))
            // The selected index is tabState.intValue. TabLambdas and PlaylistTabsLambda both
            // capture the same tabState, so the tab content and the lists below share one index.
            v0.r_2.j(
                tabState.intValue,
                null,
                s1.t_2.j_2,
                ek.g_2.Q(R.color.textPrimaryColor, composer3),
                g1.k_2.d(1167500208, TabLambdas(tabState, 6), composer3),
                null,
                g1.k_2.d(-986631760, PlaylistTabsLambda(tabState, 0), composer3),
                composer3,
                1597824,
                34
            )
            b0.c_2.b(composer3, androidx.compose.foundation.layout.d_2.g(modifier7, spacing))
            // Reading intValue during composition makes a tab switch recompose this body.
            val selectedTab = tabState.intValue
            val savedTracksState = secondState
            // With tab 0 selected and no saved tracks, the description is skipped and the group
            // stays empty.
            if (selectedTab == 0 && (savedTracksState.value as List<*>).isEmpty()) {
                composer3.startReplaceGroup(-1251854950)
                composer3.endReplaceGroup()
            } else {
                composer3.startReplaceGroup(-1242858347)
                val descriptionTab = tabState.intValue
                // Tab 0 shows the saved tracks text and tab 1 the all tracks text; any other index
                // yields an empty string.
                val description = if (descriptionTab != 0) {
                    if (descriptionTab != 1) "" else "Browse all tracks. Add any to your playlist — they'll be saved offline."
                } else {
                    "Your saved tracks. Play offline or remove anytime."
                }
                val descriptionSize = a.a_2.v(16)
                val descriptionColor = s1.t_2.d
                val descriptionPadding = 8f
                // The description is drawn at size 16 with the same 8f value passed twice to the
                // modifier call.
                v0.j7.b(description, androidx.compose.foundation.layout.a_2.m(modifier7, descriptionPadding, descriptionPadding), descriptionColor, descriptionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 25008, 0, 262120)
                composer3.endReplaceGroup()
            }
            b0.c_2.b(composer3, androidx.compose.foundation.layout.d_2.g(modifier7, 8f))
            // The selected index also picks the list: 0 for saved tracks, 1 for all tracks, and
            // nothing for any other value.
            val currentTab = tabState.intValue
            if (currentTab != 0) {
                if (currentTab != 1) {
                    composer3.startReplaceGroup(-1251854950)
                    composer3.endReplaceGroup()
                } else {
                    composer3.startReplaceGroup(1899630358)
                    // Tab 1 needs all four collections. Each cast requires the state to hold a
                    // non-null List, Set or Map of that kind.
                    val allTracks = thirdState.value as List<*>
                    val savedTracks = savedTracksState.value as List<*>
                    val trackSetState = fourthState
                    val trackSet = trackSetState.value as Set<*>
                    val trackMap = trackMapState.value as Map<*, *>
                    val currentTrack = trackState.value as MusicTrack?
                    val flag = flagState.value as Boolean
                    // onPlay is rebuilt when trackState, flagState or the player instance changes.
                    // It also captures savedTracksState, which is not a key.
                    val playInvalid = composer3.changed(trackState) or composer3.changed(flagState) or composer3.changedInstance(player)
                    var onPlay = composer3.rememberedValue()
                    if (playInvalid || onPlay == empty) {
                        onPlay = ActionHandler(player, trackState, flagState, savedTracksState, 5)
                        composer3.updateRememberedValue(onPlay)
                    }
                    // onAdd is keyed only on the instances of producer, context and player. The
                    // three states it captures stay as first captured.
                    val addInvalid = composer3.changedInstance(producer) or composer3.changedInstance(context2) or composer3.changedInstance(player)
                    var onAdd = composer3.rememberedValue()
                    if (addInvalid || onAdd == empty) {
                        onAdd = SettingsActions(producer, trackSetState, context2, player, trackMapState, savedTracksState)
                        composer3.updateRememberedValue(onAdd)
                    }
                    // The two StateUpdateAction handlers differ only in mode, 1 and 2. Each reads
                    // its own remembered slot in call order, so the order of these four remember
                    // blocks must stay fixed.
                    val firstActionInvalid = composer3.changedInstance(player)
                    var firstAction = composer3.rememberedValue()
                    if (firstActionInvalid || firstAction == empty) {
                        firstAction = StateUpdateAction(player, savedTracksState, 1)
                        composer3.updateRememberedValue(firstAction)
                    }
                    val secondActionInvalid = composer3.changedInstance(player)
                    var secondAction = composer3.rememberedValue()
                    if (secondActionInvalid || secondAction == empty) {
                        secondAction = StateUpdateAction(player, savedTracksState, 2)
                        composer3.updateRememberedValue(secondAction)
                    }
                    // AllTracksList receives the four collections, the current track and flag, and
                    // the four handlers in the order built above.
                    PlaylistContent.AllTracksList(allTracks, savedTracks, trackSet, trackMap, currentTrack, flag, onPlay as Function1<Any?, Any?>, onAdd as Function1<Any?, Any?>, firstAction as Function1<Any?, Any?>, secondAction as Function1<Any?, Any?>, composer3, 0)
                    composer3.endReplaceGroup()
                }
            } else {
                // Tab 0 needs only the saved tracks, the current track and the flag.
                composer3.startReplaceGroup(1899593715)
                val savedTracks = savedTracksState.value as List<*>
                val currentTrack = trackState.value as MusicTrack?
                val flag = flagState.value as Boolean
                val playInvalid = composer3.changed(trackState) or composer3.changed(flagState) or composer3.changedInstance(player)
                var onPlay = composer3.rememberedValue()
                if (playInvalid || onPlay == empty) {
                    // Unlike the tab 1 ActionHandler, this UiAction does not capture the saved
                    // tracks state.
                    onPlay = UiAction(player, trackState, flagState, 8)
                    composer3.updateRememberedValue(onPlay)
                }
                val removeInvalid = composer3.changedInstance(player)
                var onRemove = composer3.rememberedValue()
                if (removeInvalid || onRemove == empty) {
                    // Mode 0 is used for removing from the saved list, next to the modes 1 and 2
                    // built for tab 1.
                    onRemove = StateUpdateAction(player, savedTracksState, 0)
                    composer3.updateRememberedValue(onRemove)
                }
                PlaylistContent.SavedTracksList(savedTracks, currentTrack, flag, onPlay as Function1<Any?, Any?>, onRemove as Function1<Any?, Any?>, composer3, 0)
                composer3.endReplaceGroup()
            }
            // Adds a final 24f gap inside the column before it closes.
            b0.c_2.b(composer3, androidx.compose.foundation.layout.d_2.g(modifier7, 24f))
            composer3.endNode()
        } else {
            composer3.skipToGroupEnd()
        }
        return Unit
    }
}
