/*
 * Draws one of two Compose bodies, chosen by the constructor that was used: a navigation host
 * built from a remembered graph builder, or a sound settings sheet with a header, sound effects,
 * coach voice and music rows. Both constructors pack their arguments into shared fields, and
 * invoke casts them back by kind, so a field is only valid under the kind that filled it. Each
 * body is skipped when the composer reports nothing to redo. Otherwise every callback it needs is
 * cached with rememberedValue and rebuilt only when the inputs it checks with changed or
 * changedInstance differ. The sheet opens three layout nodes, a column, a row and a box, and
 * closes each with a matching endNode.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.media2.AudioMediaPlayer
import app.music.MusicTrack
import app.settings.SettingsRows
import app.settings.SheetCloseAction
import app.settings.VolumeChangeAction
import app.sound.SoundActions
import androidx.compose.ui.draw.clip
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import com.norvitia.valrotec.R
import com.google.firebase.analytics.FirebaseAnalytics
import v0.j7

/**
 * Composable content shared by two screens: kind 0 hosts the navigation graph,
 * kind 1 draws the sound settings bottom sheet.
 */
class SettingsSheetContent : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set to 1 by the sheet constructor and 0 by the navigation constructor, and invoke treats any
     * value other than 0 as the sheet.
     */
    private val kind: Int
    private val context: Context
    /**
     * Holds the NavHostController in kind 0 and the coach voice click callback in kind 1.
     */
    private val navControllerOrVoiceClick: Any
    private val startDestinationOrPlayer: Any
    private val routeArgOrMusicClick: Any
    private val secondRouteArgOrDismiss: Any
    private val sheetVisible: MutableState<*>
    private val workoutModelOrHide: Any
    private val coachVoiceEnabled: MutableState<*>
    private val musicEnabled: MutableState<*>
    private val soundEffectsEnabled: MutableState<*>
    /**
     * A MutableFloatState for the sound effects volume in kind 1, and in kind 0 the first extra
     * MutableState that is passed on to AppNavGraph.
     */
    private val soundVolumeOrState: Any
    private val voiceVolumeOrState: Any
    private val coachVoiceName: MutableState<*>
    /**
     * The SubscriptionViewModel in kind 0 and the music volume MutableFloatState in kind 1.
     */
    private val subscriptionModelOrMusicVolume: Any
    /**
     * The FirebaseAnalytics instance in kind 0 and the current track State in kind 1, whose value
     * is read as a nullable MusicTrack.
     */
    private val analyticsOrCurrentTrack: Any
    /**
     * In kind 1 this holds the music loading State, whose value is read as Boolean?. In kind 0 it
     * holds the MutableDoubleState that is passed on to AppNavGraph.
     */
    private val musicLoadingOrNavState: State<*>

    /**
     * The sheet constructor also keeps the three toggle states and the coach voice name, which
     * both kinds store in the same dedicated fields.
     */
    constructor(
        context: Context,
        onVoiceClick: Function0<*>,
        player: AudioMediaPlayer,
        onMusicClick: Function0<*>,
        onDismiss: Function2<*, *, *>,
        sheetVisible: MutableState<*>,
        onHide: Function0<*>,
        coachVoiceEnabled: MutableState<*>,
        musicEnabled: MutableState<*>,
        soundEffectsEnabled: MutableState<*>,
        soundVolume: androidx.compose.runtime.MutableFloatState,
        voiceVolume: androidx.compose.runtime.MutableFloatState,
        coachVoiceName: MutableState<*>,
        musicVolume: androidx.compose.runtime.MutableFloatState,
        currentTrack: MutableState<*>,
        musicLoading: MutableState<*>
    ) {
        this.kind = 1
        this.context = context
        this.navControllerOrVoiceClick = onVoiceClick
        this.startDestinationOrPlayer = player
        this.routeArgOrMusicClick = onMusicClick
        this.secondRouteArgOrDismiss = onDismiss
        this.sheetVisible = sheetVisible
        this.workoutModelOrHide = onHide
        this.coachVoiceEnabled = coachVoiceEnabled
        this.musicEnabled = musicEnabled
        this.soundEffectsEnabled = soundEffectsEnabled
        this.soundVolumeOrState = soundVolume
        this.voiceVolumeOrState = voiceVolume
        this.coachVoiceName = coachVoiceName
        this.subscriptionModelOrMusicVolume = musicVolume
        this.analyticsOrCurrentTrack = currentTrack
        this.musicLoadingOrNavState = musicLoading
    }

    /**
     * The navigation constructor reuses the two volume fields for the two extra states and the
     * loading field for the MutableDoubleState.
     */
    constructor(
        navController: androidx.navigation.NavHostController,
        startDestination: String,
        workoutViewModel: WorkoutViewModel,
        sheetVisible: MutableState<*>,
        subscriptionViewModel: SubscriptionViewModel,
        analytics: FirebaseAnalytics,
        context: Context,
        routeArg: String,
        secondRouteArg: String,
        coachVoiceEnabled: MutableState<*>,
        musicEnabled: MutableState<*>,
        soundEffectsEnabled: MutableState<*>,
        coachVoiceName: MutableState<*>,
        navState: androidx.compose.runtime.MutableDoubleState,
        firstExtraState: MutableState<*>,
        secondExtraState: MutableState<*>
    ) {
        this.kind = 0
        this.navControllerOrVoiceClick = navController
        this.startDestinationOrPlayer = startDestination
        this.workoutModelOrHide = workoutViewModel
        this.sheetVisible = sheetVisible
        this.subscriptionModelOrMusicVolume = subscriptionViewModel
        this.analyticsOrCurrentTrack = analytics
        this.context = context
        this.routeArgOrMusicClick = routeArg
        this.secondRouteArgOrDismiss = secondRouteArg
        this.coachVoiceEnabled = coachVoiceEnabled
        this.musicEnabled = musicEnabled
        this.soundEffectsEnabled = soundEffectsEnabled
        this.coachVoiceName = coachVoiceName
        this.musicLoadingOrNavState = navState
        this.soundVolumeOrState = firstExtraState
        this.voiceVolumeOrState = secondExtraState
    }

    /**
     * p1 is not read in either branch, p2 must be the current Composer and p3 the Int change flags
     * that decide whether the body may be skipped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val navController = navControllerOrVoiceClick as androidx.navigation.NavHostController
                val startDestination = startDestinationOrPlayer as String
                val workoutViewModel = workoutModelOrHide as WorkoutViewModel
                val subscriptionViewModel = subscriptionModelOrMusicVolume as SubscriptionViewModel
                val analytics = analyticsOrCurrentTrack as FirebaseAnalytics
                val routeArg = routeArgOrMusicClick as String
                val secondRouteArg = secondRouteArgOrDismiss as String
                val navState = musicLoadingOrNavState as androidx.compose.runtime.MutableDoubleState
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // When the flags show that nothing needs redrawing, skipToGroupEnd keeps the
                // earlier result and none of the body runs.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = androidx.compose.foundation.layout.a_2.l(l1.m_2.a, 0)
                    // The checks are joined with the non-short-circuit or, so every changed call
                    // runs on every pass and the composer sees the same sequence of checks each
                    // time.
                    val changed = composer.changedInstance(workoutViewModel) or composer.changedInstance(navController)
                    val changed1 = changed or composer.changed(sheetVisible) or composer.changedInstance(subscriptionViewModel) or
                        composer.changedInstance(analytics)
                    // Only these inputs cause a rebuild. The toggle states, the coach voice name,
                    // the double state and the extra states stay as captured in the current
                    // builder until one of these checks reports a change.
                    val changed2 = changed1 or composer.changedInstance(context) or composer.changed(routeArg) or composer.changed(secondRouteArg)
                    var builder = composer.rememberedValue()
                    // Empty is what rememberedValue returns on the first pass, so the builder is
                    // always created once even if nothing has changed.
                    if (changed2 || builder === androidx.compose.runtime.Composer.Empty) {
                        @Suppress("UNCHECKED_CAST")
                        val graphBuilder = AppNavGraph(
                            workoutViewModel, navController, sheetVisible as MutableState<Boolean>, subscriptionViewModel, analytics,
                            context, coachVoiceEnabled as MutableState<Any?>, routeArg, musicEnabled as MutableState<Any?>, soundEffectsEnabled as MutableState<Any?>,
                            secondRouteArg, coachVoiceName as MutableState<Any?>, navState, soundVolumeOrState as MutableState<Any?>,
                            voiceVolumeOrState as MutableState<Any?>
                        )
                        // Storing the new builder keeps the same instance across recompositions
                        // until one of the checked inputs changes.
                        composer.updateRememberedValue(graphBuilder)
                        builder = graphBuilder
                    }
                    // The remembered builder is handed on with the nav controller, start
                    // destination and modifier, and the unused optional arguments are passed as
                    // null.
                    fi.y_2.l(
                        navController, startDestination, modifier, null, null, null, null, null,
                        builder as Function1<*, *>, composer, 384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val onVoiceClick = navControllerOrVoiceClick as Function0<*>
                val player = startDestinationOrPlayer as AudioMediaPlayer
                val onMusicClick = routeArgOrMusicClick as Function0<*>
                val onDismiss = secondRouteArgOrDismiss as Function2<*, *, *>
                val onHide = workoutModelOrHide as Function0<*>
                val soundVolume = soundVolumeOrState as androidx.compose.runtime.MutableFloatState
                val voiceVolume = voiceVolumeOrState as androidx.compose.runtime.MutableFloatState
                val musicVolume = subscriptionModelOrMusicVolume as androidx.compose.runtime.MutableFloatState
                val currentTrack = analyticsOrCurrentTrack as State<*>
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // The sheet body uses the same skip rule as the navigation body.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = l1.m_2.a
                    val sheetModifier = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.85f
                    )
                    // The same 24f is used again for the close icon size and for the last call
                    // before the column ends.
                    val horizontalPadding = 24f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(sheetModifier, horizontalPadding, 0.0f, 2)

                    // Column holding the whole sheet
                    val columnPolicy = b0.u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                    val columnHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = l1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.i_2.b
                    // Every startReusableNode here needs a matching endNode. On the first pass,
                    // when the composer is inserting, a new node is created, and later passes
                    // reuse the existing node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = k2.i_2.e
                    // The measure policy and the composition locals are applied to the node before
                    // its modifier, in the same order for the row and the box below.
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                    val setHash = k2.i_2.f
                    // The hash is only written when the node is new or the stored hash differs, so
                    // a recomposition with an unchanged hash does no extra work.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, columnModifier, setModifier)

                    // Header row with the title and the close button
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val rowPolicy = b0.z0_2.a(b0.i_2.g, l1.c_2.Q, composer, 54)
                    val rowHash = androidx.compose.runtime.b0_2.s(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = l1.a_2.c(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowMaterialized, setModifier)
                    // The title text is loaded from a string resource through the composer, so it
                    // follows the current configuration.
                    val title = ie.a_2.L(R.string.music_and_voice, composer)
                    val titleSize = a.a_2.v(20)
                    val titleWeight = z2.k_2.L
                    j7.b(
                        title, null, ek.g_2.Q(R.color.textPrimaryColor, composer), titleSize, titleWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    val closeModifier = androidx.compose.foundation.layout.d_2.m(modifier, 48f)
                    // Only these three inputs rebuild the close action. The two toggle states it
                    // also receives are captured from the first build and are not checked.
                    val closeChanged = composer.changed(onDismiss) or composer.changed(sheetVisible) or composer.changed(onHide)
                    var closeAction = composer.rememberedValue()
                    // The Empty sentinel is fetched once here and reused for every remembered
                    // callback below.
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (closeChanged || closeAction === empty) {
                        closeAction = SheetCloseAction(onDismiss, sheetVisible, onHide, coachVoiceEnabled, musicEnabled, 0)
                        composer.updateRememberedValue(closeAction)
                    }
                    // The cached close action becomes the click handler of the 48f close area.
                    val clickableModifier = androidx.compose.foundation.a_2.e(closeModifier, null, closeAction as Function0<*>, 7)
                    val iconPadding = 12f
                    // The click area gets 12f of padding on three sides and 0f on the fourth.
                    val boxModifier = androidx.compose.foundation.layout.a_2.o(
                        clickableModifier, iconPadding, iconPadding, 0f, iconPadding
                    )
                    val boxPolicy = b0.o_2.d(l1.c_2.K, false)
                    val boxHash = androidx.compose.runtime.b0_2.s(composer)
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = l1.a_2.c(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        composer.updateRememberedValue(boxHash)
                        composer.apply(boxHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, boxMaterialized, setModifier)
                    val closeIcon = AppUtils.closeIcon()
                    val closeLabel = ie.a_2.L(R.string.close, composer)
                    val iconTint = s1.t_2.b
                    v0.h2_2.b(
                        closeIcon, closeLabel, androidx.compose.foundation.layout.d_2.m(modifier, horizontalPadding),
                        iconTint, composer, 3456, 0
                    )
                    // The first endNode closes the box around the icon and the second closes the
                    // header row, which leaves the column open.
                    composer.endNode()
                    composer.endNode()

                    // Sound effects row
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 16f))
                    val soundEffectsTitle = ie.a_2.L(R.string.sound_effects, composer)
                    // The toggle state must hold a non-null Boolean here, or the cast throws
                    // during composition.
                    val soundEffectsOn = soundEffectsEnabled.value as Boolean
                    val contextChanged = composer.changedInstance(context)
                    var soundToggle = composer.rememberedValue()
                    if (contextChanged || soundToggle === empty) {
                        // Only a changed Context rebuilds the toggle, and the state it changes is
                        // the one captured in the first build.
                        soundToggle = SettingToggleAction(context, soundEffectsEnabled, 2)
                        composer.updateRememberedValue(soundToggle)
                    }
                    val soundToggleAction = soundToggle as Function1<*, *>
                    val soundVolumeValue = soundVolume.floatValue
                    var soundVolumeChange = composer.rememberedValue()
                    // The volume callback is created once and never checked against its state, so
                    // it keeps the MutableFloatState from the first composition.
                    if (soundVolumeChange === empty) {
                        soundVolumeChange = VolumeChangeAction(soundVolume, 0)
                        composer.updateRememberedValue(soundVolumeChange)
                    }
                    val soundVolumeAction = soundVolumeChange as Function1<*, *>
                    var noAction = composer.rememberedValue()
                    if (noAction === empty) {
                        // The sound effects row gets this fixed remembered callback where the
                        // coach voice row gets its click action.
                        noAction = androidx.compose.runtime.g0_2(13)
                        composer.updateRememberedValue(noAction)
                    }
                    // The last two Ints are the change and default masks for the call, and null
                    // fills the name slot that the coach voice row fills with the voice name.
                    SettingsRows.SoundSettingRow(
                        soundEffectsTitle, soundEffectsOn, soundToggleAction, soundVolumeValue, soundVolumeAction,
                        noAction as Function0<*>, null, composer, 1769472, 130
                    )

                    // Divider
                    val dividerTop = 20f
                    val dividerBottom = 28f
                    // The divider has 20f above and 28f below, is clipped to 10f corners, is 2f
                    // thick and uses the base color with a 0.2f factor.
                    val dividerModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, dividerTop, 0.0f, dividerBottom, 5)
                    val dividerCorner = 10f
                    val clippedDivider = dividerModifier.clip(j0.f.b(dividerCorner))
                    val dividerBase = s1.t_2.e
                    val dividerColor = s1.t_2.b(0.2f, dividerBase)
                    val dividerThickness = 2f
                    v0.r_2.e(clippedDivider, dividerThickness, dividerColor, composer, 432, 0)

                    // Coach voice row
                    val coachVoiceTitle = ie.a_2.L(R.string.coach_voice, composer)
                    val coachVoiceOn = coachVoiceEnabled.value as Boolean
                    val contextChanged1 = composer.changedInstance(context)
                    var voiceToggle = composer.rememberedValue()
                    if (contextChanged1 || voiceToggle === empty) {
                        // This is the same toggle class as the sound effects row but with kind 3,
                        // and the coach voice state in place of the sound effects state.
                        voiceToggle = SettingToggleAction(context, coachVoiceEnabled, 3)
                        composer.updateRememberedValue(voiceToggle)
                    }
                    val voiceToggleAction = voiceToggle as Function1<*, *>
                    val voiceVolumeValue = voiceVolume.floatValue
                    var voiceVolumeChange = composer.rememberedValue()
                    if (voiceVolumeChange === empty) {
                        voiceVolumeChange = VolumeChangeAction(voiceVolume, 1)
                        composer.updateRememberedValue(voiceVolumeChange)
                    }
                    val voiceVolumeAction = voiceVolumeChange as Function1<*, *>
                    // The click action is rebuilt when the click callback or the Context changes,
                    // and the coach voice name state is captured without a check.
                    val voiceClickChanged = composer.changed(onVoiceClick) or composer.changedInstance(context)
                    var voiceClick = composer.rememberedValue()
                    if (voiceClickChanged || voiceClick === empty) {
                        voiceClick = CoachVoiceClickAction(onVoiceClick, context, coachVoiceName)
                        composer.updateRememberedValue(voiceClick)
                    }
                    SettingsRows.SoundSettingRow(
                        coachVoiceTitle, coachVoiceOn, voiceToggleAction, voiceVolumeValue, voiceVolumeAction,
                        voiceClick as Function0<*>, coachVoiceName.value as String?, composer, 196608, 2
                    )
                    // The second divider rebuilds the same modifier and color from the same
                    // numbers rather than reusing the first one.
                    v0.r_2.e(
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, dividerTop, 0.0f, dividerBottom, 5)
                            .clip(j0.f.b(dividerCorner)),
                        dividerThickness, s1.t_2.b(0.2f, dividerBase), composer, 432, 0
                    )

                    // Music row
                    val musicOn = musicEnabled.value as Boolean
                    val musicToggleChanged = composer.changedInstance(context) or composer.changedInstance(player)
                    var musicToggle = composer.rememberedValue()
                    if (musicToggleChanged || musicToggle === empty) {
                        // Kind 6 takes the Context first and toggles music, and it is rebuilt when
                        // either the Context or the player instance changes.
                        musicToggle = SoundActions(context, player, musicEnabled, 6)
                        composer.updateRememberedValue(musicToggle)
                    }
                    val musicToggleAction = musicToggle as Function1<*, *>
                    val musicVolumeValue = musicVolume.floatValue
                    val musicVolumeChanged = composer.changedInstance(player) or composer.changedInstance(context)
                    var musicVolumeChange = composer.rememberedValue()
                    if (musicVolumeChanged || musicVolumeChange === empty) {
                        // Kind 7 takes the player first and handles the music volume state, with
                        // the same two rebuild checks as the toggle.
                        musicVolumeChange = SoundActions(player, context, musicVolume, 7)
                        composer.updateRememberedValue(musicVolumeChange)
                    }
                    SettingsRows.MusicSettingRow(
                        musicOn, musicToggleAction, musicVolumeValue, musicVolumeChange as Function1<*, *>,
                        currentTrack.value as MusicTrack?, (musicLoadingOrNavState.value as Boolean?) == true,
                        player, onMusicClick, composer, 0
                    )
                    // The two calls with 22f and then 24f come after the music row inside the
                    // column.
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 22f))
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, horizontalPadding))
                    // This endNode closes the column, so all three nodes opened by the sheet are
                    // closed.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
