/*
 * Adapts a view model and navigator into a two-argument composable callback that draws one workout
 * screen. Variants 0 and 1 call workoutScreen, while 2 and every other value call RestScreen, each
 * time with the same view model and navigator.
 */
package app.workout2;

import app.workout.WorkoutViewModel;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final androidx.navigation.NavHostController navigator;
  public final WorkoutViewModel viewModel;

  /**
   * The variant is taken from the last argument, not the third.
   */
  public ContentLambda2(WorkoutViewModel workoutViewModel, androidx.navigation.NavHostController appNavigator, int i, int i2) {
    this.variant = i2;
    this.navigator = appNavigator;
    this.viewModel = workoutViewModel;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(1) is passed instead of the caller's flags, so the screen always gets
        // the same fixed value; obj2 only has to be an Integer, else a ClassCastException is
        // thrown.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        WorkoutPlayerScreensKt.workoutScreen(this.viewModel, this.navigator, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
      case 1:
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        WorkoutPlayerScreensKt.workoutScreen(this.viewModel, this.navigator, composer2, updatedFlags2);
        return kotlin.Unit.INSTANCE;
      case 2:
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        WorkoutPlayerScreensKt.RestScreen(this.viewModel, this.navigator, composer3, updatedFlags3);
        return kotlin.Unit.INSTANCE;
      // Any variant outside 0 to 2 lands here and renders RestScreen.
      default:
        androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        WorkoutPlayerScreensKt.RestScreen(this.viewModel, this.navigator, composer4, updatedFlags4);
        return kotlin.Unit.INSTANCE;
    }
  }
}
