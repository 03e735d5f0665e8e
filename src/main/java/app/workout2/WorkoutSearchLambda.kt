/*
 * Holds three behaviours. One is a composable content block built from SettingsContent and
 * WorkoutScreenContent3. Another saves a chosen nickname and emoji, updates the profile and joins
 * the matching queue. The third composes ShowSoundSettingsSheet. Each public constructor stores
 * its arguments in the shared untyped fields in its own order, and invoke casts them back per
 * mode, so a constructor's field order and its branch's casts must change together. In modes 0 and
 * 2, p1 is a Composer; in mode 1, p1 and p2 are the nickname and emoji strings.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.media2.AudioMediaPlayer
import androidx.navigation.NavHostController
import app.profile2.UserProfile
import app.settings.ShowSoundSettingsSheet
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v0.v7
import v0.w7_2

// One class serving three callbacks; mode selects which one, the other fields hold that callback's captures.
class WorkoutSearchLambda private constructor(
    private val mode: Int,
    private val visibleState: MutableState<Boolean>,
    private val payload: Any?,
    private val origin: Any?,
    private val destination: Any?,
    private val handler: Any?,
    private val owner: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Mode 0 stores menuState in payload, context in origin, navigator in destination,
     * settingsState in handler and sheetState in owner.
     */
    constructor(
        visibleState: MutableState<Boolean>,
        menuState: MutableState<Boolean>,
        context: Context,
        navigator: NavHostController,
        settingsState: MutableState<Boolean>,
        sheetState: MutableState<Boolean>
    ) : this(0, visibleState, menuState, context, navigator, settingsState, sheetState)

    /**
     * Mode 2 stores the callbacks out of parameter order: onToggleSfx in origin, openProfileScreen
     * in destination, updatePrefs in handler and onToggleSound in owner. flags is not stored.
     */
    constructor(
        visibleState: MutableState<Boolean>,
        mediaPlayer: AudioMediaPlayer,
        updatePrefs: (Any?, Any?) -> Unit,
        onToggleSound: () -> Unit,
        onToggleSfx: () -> Unit,
        openProfileScreen: () -> Unit,
        flags: Int
    ) : this(2, visibleState, mediaPlayer, onToggleSfx, openProfileScreen, updatePrefs, onToggleSound)

    /**
     * Mode 1 stores profileState in payload, context in origin, userId in destination, matchState
     * in handler and scope in owner.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        visibleState: MutableState<Boolean>,
        profileState: MutableState<UserProfile?>,
        userId: String,
        matchState: MutableState<Boolean>
    ) : this(1, visibleState, profileState, context, userId, matchState, scope)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val menuState = payload as MutableState<Boolean>
                val context = origin as Context
                val navigator = destination as NavHostController
                val settingsState = handler as MutableState<Boolean>
                val sheetState = owner as MutableState<Boolean>
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // The flags are masked with 3, and the body runs unless the result is exactly 2
                // and the composer allows skipping. For example, 2 and 3 gives 2, while 3 and 3
                // gives 3.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Content appears only while visibleState is false. The empty branch still
                    // opens a group so the composer.endReplaceGroup() below stays balanced.
                    if (!visibleState.value) {
                        composer.startReplaceGroup(1362813926)
                        val colors: v7 = w7_2.d(ek.g_2.Q(R.color.backgroundColor, composer), composer)
                        v0.q_2.c(
                            g1.k_2.d(1136521930, SettingsContent(menuState, 0), composer),
                            null,
                            null,
                            g1.k_2.d(
                                2086237631,
                                WorkoutScreenContent3(
                                    context,
                                    visibleState,
                                    navigator,
                                    settingsState,
                                    sheetState,
                                    3
                                ),
                                composer
                            ),
                            0.0f,
                            null,
                            colors,
                            composer,
                            3078,
                            182
                        )
                    } else {
                        composer.startReplaceGroup(1351943311)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val scope = owner as CoroutineScope
                val context = origin as Context
                val profileState = payload as MutableState<UserProfile?>
                val userId = destination as String
                val matchState = handler as MutableState<Boolean>
                val nickname = p1 as String
                val emoji = p2 as String
                // Hides visibleState before anything is saved, so it ends false even when the
                // profile is null or unchanged.
                visibleState.value = false
                if (profileState.value != null) {
                    val current = profileState.value
                    // The profile is rewritten only when the nickname or the emoji differs from
                    // the stored one. For example, the same nickname with a new emoji still
                    // triggers the update.
                    if (nickname != current?.displayNickname || emoji != profileState.value?.avatarSticker) {
                        val updatedProfile = profileState.value!!.copy(
                            avatarSticker = emoji,
                            displayNickname = nickname
                        )

                        // StatsCard runs in scope with the copied profile. profileState is passed
                        // along, and this branch does not assign it itself.
                        scope.launch {
                            StatsCard(context, updatedProfile, profileState)
                        }
                    }
                }

                // Saved synchronously before the join is launched, so the Searching state with
                // this nickname and emoji is stored however the later join turns out.
                val savedState = MatchingQueueState.Searching(
                    nickname = nickname,
                    avatarSticker = emoji,
                )

                ChallengeManager.saveMatchingState(context, savedState)

                val remoteDB = RemoteDB.getInstance(context)

                // invoke returns without waiting for joinMatchingQueue to finish.
                scope.launch {
                    remoteDB.joinMatchingQueue(
                        nickname,
                        emoji,
                        userId,
                        matchState
                    )
                }
            }

            else -> {
                // These casts follow the mode 2 constructor's field order, not its parameter
                // order.
                val mediaPlayer = payload as AudioMediaPlayer
                val updatePrefs = handler as (Any?, Any?) -> Unit
                val onToggleSound = owner as () -> Unit
                val onToggleSfx = origin as () -> Unit
                val openProfileScreen = destination as () -> Unit
                val composer = p1 as androidx.compose.runtime.Composer
                // p2 is not read in this mode. The fixed value 221191 goes through
                // updateChangedFlags instead.
                val flags = androidx.compose.runtime.updateChangedFlags(221191)
                ShowSoundSettingsSheet(
                    visibleState,
                    mediaPlayer,
                    updatePrefs,
                    onToggleSound,
                    onToggleSfx,
                    openProfileScreen,
                    composer,
                    flags
                )
            }
        }
    }
}
