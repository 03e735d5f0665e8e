/*
 * Captures everything HandleRewardDialog needs, namely two dialog states, the required streak
 * days, the reward amount, the view model, a navigator, a Context and a selection callback, and
 * replays that call on each invoke. Each field is passed through unchanged, in the same order as
 * the constructor except for the flags.
 */
package app.workout2;

import android.content.Context;

import app.workout.WorkoutViewModel;

public final class ScreenParamsLambda implements kotlin.jvm.functions.Function2 {
  public final androidx.compose.runtime.MutableState $dialogState;
  public final int $requiredStreakDays;
  public final int $rewardAmount;
  public final WorkoutViewModel $viewModel;
  public final androidx.navigation.NavHostController $testing;
  public final Context $context;
  public final androidx.compose.runtime.MutableState $rewardDialogState;
  public final kotlin.jvm.functions.Function1 $onSelect;
  public final int $$changed;

  /**
   * The NavHostController argument is kept in $testing and forwarded in fifth position.
   */
  public ScreenParamsLambda(androidx.compose.runtime.MutableState mutableState, int i, int i2, WorkoutViewModel workoutViewModel, androidx.navigation.NavHostController appNavigator, Context context, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function1 valueCallback, int i3) {
    this.$dialogState = mutableState;
    this.$requiredStreakDays = i;
    this.$rewardAmount = i2;
    this.$viewModel = workoutViewModel;
    this.$testing = appNavigator;
    this.$context = context;
    this.$rewardDialogState = mutableState2;
    this.$onSelect = valueCallback;
    this.$$changed = i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).intValue();
    // Flags come from $$changed with its lowest bit set, e.g. 0 becomes 1, never from obj2.
    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    ComposeScreensKt.HandleRewardDialog(this.$dialogState, this.$requiredStreakDays, this.$rewardAmount, this.$viewModel, this.$testing, this.$context, this.$rewardDialogState, this.$onSelect, composer, updatedFlags);
    return kotlin.Unit.INSTANCE;
  }
}
