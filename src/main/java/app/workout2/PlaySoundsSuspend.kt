/*
 * Plays a timed sequence of cached voice clips for a workout exercise: `case` 0 gives the exercise
 * intro and any other value gives the rest announcement. Both branches first resolve an exercise
 * key, then ask `AudioCache` for a path for each clip and hand every path that is not null to
 * `audioPlayer.playSound`. Because the gaps are `delay` calls, cancelling the coroutine stops the
 * sequence at the next gap.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.music.AudioCache
import app.workout.WorkoutViewModel
import com.norvitia.valrotec.models.WorkoutsData
import kotlinx.coroutines.delay

suspend fun playSoundsSuspend(
    case: Int,
    context: Context,
    audioPlayer: WorkoutViewModel,
    workoutState: State<WorkoutsData?>,
    exerciseIdState: State<Int?>,
    soundEnabledState: MutableState<Boolean>,
) {
    when (case) {
        0 -> {

            // An exercise without a bundled video supplies its own audio key (its name on the media
            // host). Otherwise the resource entry name of the exercise id is used. If either is
            // null, the function returns and plays nothing.
            val exerciseKey = if (workoutState.value != null && workoutState.value?.resourceId == 0) {
                workoutState.value?.resourceName ?: return
            } else {
                // `getResourceEntryName` throws `Resources.NotFoundException` if the id is not a
                // valid resource.
                context.resources.getResourceEntryName(exerciseIdState.value ?: return)
            }
            val startSound = AudioCache.getCachedAudioPath(
                context,
                "do_the_exercise.mp3",
                soundEnabledState.value
            )
            // A null path skips that clip while the sequence continues. For example, a missing tip
            // clip still lets the motivation clip play after its delay.
            startSound?.let { audioPlayer.playSound(it) }

            // Each delay runs after the previous play request, so the clips are requested about
            // 2.5 s, 7.5 s and 14.5 s after the first one.
            delay(2500L)

            val exerciseSound = AudioCache.getCachedAudioPath(
                context,
                "$exerciseKey.mp3",
                soundEnabledState.value
            )
            exerciseSound?.let { audioPlayer.playSound(it) }

            delay(5000L)

            val tipSound = AudioCache.getCachedAudioPath(
                context,
                "tip_${exerciseKey}.mp3",
                soundEnabledState.value
            )
            tipSound?.let { audioPlayer.playSound(it) }

            delay(7000L)

            val motivationSound = AudioCache.getCachedAudioPath(
                context,
                "motivation_${exerciseKey}.mp3",
                soundEnabledState.value
            )
            motivationSound?.let { audioPlayer.playSound(it) }
        }

        else -> {

            // The key is resolved before the rest check, so a missing key returns here even when
            // rest is enabled.
            val exerciseKey = if (workoutState.value != null && workoutState.value?.resourceId == 0) {
                workoutState.value?.resourceName ?: return
            } else {
                context.resources.getResourceEntryName(exerciseIdState.value ?: return)
            }

            // With no rest configured, none of the rest announcements play.
            if (audioPlayer.restDuration == 0) return

            // The clips are requested at about 1 s, 4 s and 5.5 s. For example, with a resource
            // name "squat" the last request is for "squat.mp3".
            delay(1000L)

            val restSound = AudioCache.getCachedAudioPath(
                context,
                "take_a_rest.mp3",
                soundEnabledState.value
            )
            restSound?.let { audioPlayer.playSound(it) }

            delay(3000L)

            val nextSound = AudioCache.getCachedAudioPath(
                context,
                "next.mp3",
                soundEnabledState.value
            )
            nextSound?.let { audioPlayer.playSound(it) }

            delay(1500L)

            val exerciseSound = AudioCache.getCachedAudioPath(
                context,
                "$exerciseKey.mp3",
                soundEnabledState.value
            )
            exerciseSound?.let { audioPlayer.playSound(it) }
        }
    }
}
