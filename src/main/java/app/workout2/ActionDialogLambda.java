/*
 * Serves as one callback type with four behaviours picked by variant. Variants 0 and 2 take two
 * Booleans: they store the first in playingState, start the view model's audio session if either
 * is true or else pause its sound player, and then report the resume action. Variant 1 and every
 * other value act as composable content that caches a DialogToggleAction built on the view model
 * and playingState and hands it, with a cached content block, to v0.r_2.f. Variant 1 builds that
 * action with 2, the rest with 8.
 */
package app.workout2;

import com.norvitia.valrotec.R;

import app.media2.AudioMediaPlayer;
import app.workout.WorkoutViewModel;

public final class ActionDialogLambda implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final WorkoutViewModel viewModel;
  public final androidx.compose.runtime.MutableState playingState;

  /**
   * The constructor stores its arguments without checks; playingState is written by the Boolean
   * variants and passed on by the composable ones.
   */
  public ActionDialogLambda(int i, WorkoutViewModel workoutViewModel, androidx.compose.runtime.MutableState mutableState) {
    this.variant = i;
    this.viewModel = workoutViewModel;
    this.playingState = mutableState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 1:
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // The body runs unless the low two flag bits equal 2; for example flags 2 skips to the
        // group end, while 0, 1 or 3 run it.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
          WorkoutViewModel workoutViewModel = this.viewModel;
          androidx.compose.runtime.MutableState mutableState = this.playingState;
          boolean changed = composer.changedInstance(workoutViewModel);
          Object remembered = composer.rememberedValue();
          // A new action is built only when the view model instance changed or nothing is cached
          // yet, so recompositions otherwise reuse the same Function0.
          if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new DialogToggleAction(2, workoutViewModel, mutableState);
            composer.updateRememberedValue(remembered);
          }
          v0.r_2.f((kotlin.jvm.functions.Function0) remembered, null, false, null, null, ComposeScreens.cachedContent14, composer, 1572864, 62);
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      case 0:
        Boolean bool = (Boolean) obj;
        // Unboxing means a null first argument throws NullPointerException before any state is
        // touched.
        boolean firstValue = bool;
        boolean secondValue = ((Boolean) obj2).booleanValue();
        androidx.compose.runtime.MutableState mutableState2 = this.playingState;
        WorkoutViewModel workoutViewModel2 = this.viewModel;
        mutableState2.setValue(bool);
        // With first false and second true, audio still starts; only both false pause, and a null
        // soundPlayer is skipped.
        if (firstValue || secondValue) {
          workoutViewModel2.startAudioSession();
        } else {
          AudioMediaPlayer audioMediaPlayer = workoutViewModel2.soundPlayer;
          if (audioMediaPlayer != null) {
            audioMediaPlayer.pause();
          }
        }
        workoutViewModel2.handleAction(R.string.resume, false);
        return kotlin.Unit.INSTANCE;
      case 2:
        Boolean bool2 = (Boolean) obj;
        boolean firstValue2 = bool2;
        boolean secondValue2 = ((Boolean) obj2).booleanValue();
        androidx.compose.runtime.MutableState mutableState3 = this.playingState;
        WorkoutViewModel workoutViewModel3 = this.viewModel;
        mutableState3.setValue(bool2);
        if (firstValue2 || secondValue2) {
          workoutViewModel3.startAudioSession();
        } else {
          AudioMediaPlayer audioMediaPlayer2 = workoutViewModel3.soundPlayer;
          if (audioMediaPlayer2 != null) {
            audioMediaPlayer2.pause();
          }
        }
        workoutViewModel3.handleAction(R.string.resume, false);
        return kotlin.Unit.INSTANCE;
      default:
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        int flags2 = ((Integer) obj2).intValue();
        if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
          WorkoutViewModel workoutViewModel4 = this.viewModel;
          androidx.compose.runtime.MutableState mutableState4 = this.playingState;
          boolean changed2 = composer2.changedInstance(workoutViewModel4);
          Object remembered2 = composer2.rememberedValue();
          if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered2 = new DialogToggleAction(8, workoutViewModel4, mutableState4);
            composer2.updateRememberedValue(remembered2);
          }
          v0.r_2.f((kotlin.jvm.functions.Function0) remembered2, null, false, null, null, ComposeScreens.cachedContent27, composer2, 1572864, 62);
        } else {
          composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
  }
}
