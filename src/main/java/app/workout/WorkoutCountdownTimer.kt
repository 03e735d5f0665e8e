/*
 * Counts down each exercise or rest interval in one-second ticks, with all state kept in
 * WorkoutViewModel. Each tick writes the remaining mm:ss and restDurationMillis, emits the
 * countdown clip near the end, and stops early once isPausedData is set. onFinish plays an
 * optional sound, then either ends the workout or flips isRunningData between exercise and rest.
 * When rest begins it advances exerciseIndex, and it passes the next interval's duration text to
 * stopTimer.
 */
package app.workout

import android.content.Context
import android.os.CountDownTimer
import app.music.AudioCache
import app.workout.util.AppUtils
import com.google.android.gms.internal.measurement.b5_2
import java.util.concurrent.TimeUnit

/**
 * Countdown timer for workout exercises and rest periods.
 *
 * Manages timing for both exercises and rest periods, playing audio cues
 * and updating the UI accordingly. Automatically transitions between exercises
 * and handles workout completion.
 */
class WorkoutCountdownTimer(
    millisInFuture: Long,
    private val viewModel: WorkoutViewModel,
    private val durationMillis: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        with(viewModel) {
            val context = appContext
            val isFinishedLiveData = isFinishedData
            // isRunningData serves as the rest flag here: after the toggle, true means the
            // interval about to start is a rest.
            val isRestingLiveData = isRunningData
            val workoutList = workoutListData

            // Play completion sound
            if (context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .getBoolean("workout_sound", false)) {
                b5_2.D(context)
                val soundPool = b5_2.b
                soundPool?.play(b5_2.d, 1f, 1f, 1, 0, 1f)
            }

            // Check if workout is complete (empty current workout)
            if (workoutList.value?.size == 0) {
                // Minutes are not wrapped: 125000 ms gives "02:05" and 3600000 ms gives "60:00".
                val hhmm = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(durationMillis),
                    TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
                )
                stopTimer(hhmm)
                elapsedMillis = System.currentTimeMillis() - startTime
                finishWorkout()
                saveWorkoutResults()
                isFinishedLiveData.value = true
                workoutActive = false
            } else {
                // Check if this is the last exercise
                if (!isRestingLiveData.value!! && (workoutList.value?.let { it.size - 1 } ?: 0) <= exerciseIndex) {
                    val hhmm = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(durationMillis),
                        TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
                    )
                    stopTimer(hhmm)
                    elapsedMillis = System.currentTimeMillis() - startTime
                    finishWorkout()
                    saveWorkoutResults()
                    isFinishedLiveData.value = true
                    workoutActive = false
                } else {
                    // Toggle between exercise and rest
                    isRestingLiveData.value = !isRestingLiveData.value!!

                    if (isRestingLiveData.value == true) {
                        exerciseIndex++
                    } else {
                        val reps = workoutList.value?.get(exerciseIndex)?.reps

                        // A non-null reps marks a rep-based exercise: no timer starts,
                        // timerTextData shows reps[difficulty] from workoutListLive (14 if
                        // absent), and return skips stopTimer.
                        if (reps != null) {
                            isRestingData.value = true
                            val time =
                                viewModel.workoutListLive.value?.get(exerciseIndex)?.reps?.get(difficulty)

                            timerTextData.value = (time ?: 14).toString()
                            cancel()
                            return
                        }
                    }

                    updateExerciseDisplay()

                    val durationSeconds = workoutList.value
                        ?.get(exerciseIndex)?.durationSeconds?.get(difficulty)

                    // Set next timer duration
                    val value = if (isRestingLiveData.value!!) {
                        val restTime = AppUtils.getWorkoutRestTime(context)
                        restTime * 1000L
                    } else {
                        durationSeconds?.times(1000)?.toLong() ?: 1000 * 20L
                    }

                    // Update timer display
                    val hhmm = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(value),
                        TimeUnit.MILLISECONDS.toSeconds(value) % 60
                    )

                    stopTimer(hhmm)
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        with(viewModel) {
            val context = appContext

            // Play countdown audio
            if (millisUntilFinished in 2900L..4000L &&
                AppUtils.isTextToSpeechEnabled(context)) {
                val path = AudioCache.getCachedAudioPath(
                    context,
                    "countdown.mp3",
                    AppUtils.isTextToSpeechEnabled(context)
                )
                path?.let { emitMessage(it) }
            }

            // Check if paused
            if (isPausedData.value == true) {
                // A pause is noticed only on the next tick, which keeps the remaining time before
                // the timer cancels itself.
                restDurationMillis = millisUntilFinished
                timerRunning = false
                cancel()
                return
            }

            // Update timer display
            val hhmm = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )

            timerTextData.value = hhmm
            restDurationMillis = millisUntilFinished
        }
    }
}
