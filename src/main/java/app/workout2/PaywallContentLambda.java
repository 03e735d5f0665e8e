/*
 * Produces the content for one of two screen variants, each passing three nested composable
 * callbacks and a colour set to v0.q_2.a. The nested parts are a LabelContent on labelState, an
 * ActionDialogLambda on the view model and playingState, and a TopBarContent on the view model and
 * topBarState. Variant 0 uses surfaceColor and builds those parts with 1, 1 and 0; every other
 * variant uses primaryColor with 2, 3 and 1.
 */
package app.workout2;

import com.norvitia.valrotec.R;

import app.workout.WorkoutViewModel;

public final class PaywallContentLambda implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final androidx.compose.runtime.d3_2 labelState;
  public final WorkoutViewModel viewModel;
  public final androidx.compose.runtime.MutableState playingState;
  public final androidx.compose.runtime.MutableState topBarState;

  /**
   * The first argument is stored as labelState and the last one picks the variant.
   */
  public PaywallContentLambda(androidx.compose.runtime.MutableState mutableState, WorkoutViewModel workoutViewModel, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int i) {
    this.variant = i;
    this.labelState = mutableState;
    this.viewModel = workoutViewModel;
    this.playingState = mutableState2;
    this.topBarState = mutableState3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // When the low two flag bits are 2, the whole body is skipped via skipToGroupEnd, so no
        // nested callbacks are rebuilt.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
          androidx.compose.runtime.d3_2 state = this.labelState;
          WorkoutViewModel workoutViewModel = this.viewModel;
          androidx.compose.runtime.MutableState mutableState = this.playingState;
          androidx.compose.runtime.MutableState mutableState2 = this.topBarState;
          float defaultValue = v0.w7_2.a;
          // Only the colour resource differs in how the colour set is made for the two variants.
          v0.v7 colors = v0.w7_2.a(ek.g_2.Q(R.color.surfaceColor, composer), composer);
          v0.q_2.a(g1.k_2.d(-1764240546, new LabelContent(state, 1), composer), null, g1.k_2.d(-1277166820, new ActionDialogLambda(1, workoutViewModel, mutableState), composer), g1.k_2.d(696614483, new TopBarContent(0, workoutViewModel, mutableState2), composer), 0.0f, null, colors, composer, 3462, 178);
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      default:
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        int flags2 = ((Integer) obj2).intValue();
        if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
          androidx.compose.runtime.d3_2 state2 = this.labelState;
          WorkoutViewModel workoutViewModel2 = this.viewModel;
          androidx.compose.runtime.MutableState mutableState3 = this.playingState;
          androidx.compose.runtime.MutableState mutableState4 = this.topBarState;
          float defaultValue2 = v0.w7_2.a;
          v0.v7 colors2 = v0.w7_2.a(ek.g_2.Q(R.color.primaryColor, composer2), composer2);
          // ActionDialogLambda variant 3 has no case of its own, so it runs that class's default
          // branch and caches a DialogToggleAction built with 8.
          v0.q_2.a(g1.k_2.d(-24572642, new LabelContent(state2, 2), composer2), null, g1.k_2.d(581202140, new ActionDialogLambda(3, workoutViewModel2, mutableState3), composer2), g1.k_2.d(1703756307, new TopBarContent(1, workoutViewModel2, mutableState4), composer2), 0.0f, null, colors2, composer2, 3462, 178);
        } else {
          composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
  }
}
