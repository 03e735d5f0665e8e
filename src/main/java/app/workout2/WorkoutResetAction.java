/*
 * Runs one view model step chosen by variant: 0 adjusts difficulty, 1 and 2 report the resume
 * action, and every other value resets the exercise timer. The reset stops the timer with a
 * thirty-second label, marks the workout not running, may switch to a rest countdown for the
 * current exercise, and clears the message.
 */
package app.workout2;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.WorkoutsData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.workout.WorkoutViewModel;

public final class WorkoutResetAction implements kotlin.jvm.functions.Function0 {

  public final int variant;

  public final WorkoutViewModel viewModel;

  public WorkoutResetAction(WorkoutViewModel workoutViewModel, int i) {
    this.variant = i;
    this.viewModel = workoutViewModel;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        this.viewModel.adjustDifficulty();
        return kotlin.Unit.INSTANCE;
      case 1:
        this.viewModel.handleAction(R.string.resume, false);
        return kotlin.Unit.INSTANCE;
      case 2:
        this.viewModel.handleAction(R.string.resume, false);
        return kotlin.Unit.INSTANCE;
      default:
        WorkoutViewModel workoutViewModel = this.viewModel;
        workoutViewModel.getClass();
        // Reset the timer text to 00:30
        long durationMillis = 30000;
        // For 30000 ms, toMinutes gives 0 and toSeconds gives 30, and 30 % 60 is 30, so the label
        // is built from two zero-padded numbers.
        workoutViewModel.stopTimer(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(durationMillis)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60)}, 2)));
        workoutViewModel.isRunningData().setValue(Boolean.FALSE);
        ArrayList arrayList = (ArrayList) workoutViewModel.getWorkoutListData().getValue();
        if (arrayList != null && !arrayList.isEmpty()) {
          // clampInt is given 0 and size - 1 as its bounds, so for 5 items these are 0 and 4.
          int index = app.workout.util.AppUtils.INSTANCE.clampInt(workoutViewModel.getExerciseIndex(), 0, arrayList.size() - 1);
          if (((WorkoutsData) arrayList.get(index)).restDurations != null) {
            workoutViewModel.isRestingData().setValue(Boolean.TRUE);
            List list = ((WorkoutsData) arrayList.get(index)).restDurations;
            // The difficulty is used as an index into restDurations, so it must be below that
            // list's size or get throws.
            workoutViewModel.getTimerTextData().setValue(String.valueOf(list != null ? ((Number) list.get(workoutViewModel.getDifficulty())).intValue() : 14));
          }
        }
        workoutViewModel.clearMessage();
        return kotlin.Unit.INSTANCE;
    }
  }
}
