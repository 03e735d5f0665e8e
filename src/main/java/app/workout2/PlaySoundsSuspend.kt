package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.music.AudioCache
import app.workout.WorkoutViewModel
import app.coroutine.CoroutineUtils
import com.norvitia.valrotec.models.WorkoutsData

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

            // A workout of kind 0 supplies its own audio key. Otherwise the resource entry name of
            // the exercise id is used. If either is null, the function returns and plays nothing.
            val exerciseKey = if (workoutState.value != null && workoutState.value?.kind == 0) {
                workoutState.value?.audioKey ?: return
            } else {
                context.resources.getResourceEntryName(exerciseIdState.value ?: return)
            }
            // soundEnabledState is read again before each clip, so a change mid-sequence affects
            // later clips. A null path skips that clip, but the delays still run.
            val startSound = AudioCache.soundPath(
                context,
                "do_the_exercise.mp3",
                soundEnabledState.value
            )
            startSound?.let { audioPlayer.playSound(it) }

            // The motivation clip starts 2500 + 5000 + 7000 = 14.5 s after the first clip.
            CoroutineUtils.delay(2500L)

            val exerciseSound = AudioCache.soundPath(
                context,
                "$exerciseKey.mp3",
                soundEnabledState.value
            )
            exerciseSound?.let { audioPlayer.playSound(it) }

            CoroutineUtils.delay(5000L)

            val tipSound = AudioCache.soundPath(
                context,
                "tip_${exerciseKey}.mp3",
                soundEnabledState.value
            )
            tipSound?.let { audioPlayer.playSound(it) }

            CoroutineUtils.delay(7000L)

            val motivationSound = AudioCache.soundPath(
                context,
                "motivation_${exerciseKey}.mp3",
                soundEnabledState.value
            )
            motivationSound?.let { audioPlayer.playSound(it) }
        }

        else -> {

            val exerciseKey = if (workoutState.value != null && workoutState.value?.kind == 0) {
                workoutState.value?.audioKey ?: return
            } else {
                context.resources.getResourceEntryName(exerciseIdState.value ?: return)
            }

            // Zero rest plays no rest cues.
            if (audioPlayer.restDuration == 0) return

            CoroutineUtils.delay(1000L)

            val restSound = AudioCache.soundPath(
                context,
                "take_a_rest.mp3",
                soundEnabledState.value
            )
            restSound?.let { audioPlayer.playSound(it) }

            CoroutineUtils.delay(3000L)

            val nextSound = AudioCache.soundPath(
                context,
                "next.mp3",
                soundEnabledState.value
            )
            nextSound?.let { audioPlayer.playSound(it) }

            // The exercise name follows 1000 + 3000 + 1500 = 5.5 s after the start.
            CoroutineUtils.delay(1500L)

            val exerciseSound = AudioCache.soundPath(
                context,
                "$exerciseKey.mp3",
                soundEnabledState.value
            )
            exerciseSound?.let { audioPlayer.playSound(it) }
        }
    }
}
