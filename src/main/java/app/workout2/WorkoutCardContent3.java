/*
 * Draws either a workout card or a workout detail screen for one WorkoutsData and action callback.
 * Variant 0 passes a WorkoutTitleContent and an ActionContent built on the callback to v0.q_2.a
 * with the surface colour; variant 1 calls WorkoutDetailScreen with a fixed flag value instead of
 * the incoming one.
 */
package app.workout2;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.WorkoutsData;

import ui.ActionContent;

public final class WorkoutCardContent3 implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final WorkoutsData workout;
  public final kotlin.jvm.functions.Function0 action;

  /**
   * This constructor always yields variant 0.
   */
  public WorkoutCardContent3(WorkoutsData workoutsData, kotlin.jvm.functions.Function0 actionCallback) {
    this.variant = 0;
    this.workout = workoutsData;
    this.action = actionCallback;
  }

  /**
   * The int argument only selects this overload; the variant is always 1 and the value itself is
   * never stored.
   */
  public WorkoutCardContent3(WorkoutsData workoutsData, kotlin.jvm.functions.Function0 actionCallback, int i) {
    this.variant = 1;
    this.workout = workoutsData;
    this.action = actionCallback;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        kotlin.jvm.functions.Function0 actionCallback = this.action;
        WorkoutsData workoutsData = this.workout;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // Flags with 2 in the low two bits skip to the group end, so the content blocks are not
        // rebuilt.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
          g1.e_2 titleContent = g1.k_2.d(-146959339, new WorkoutTitleContent(workoutsData), composer);
          g1.e_2 buttonContent = g1.k_2.d(340114387, new ActionContent(25, actionCallback), composer);
          float defaultValue = v0.w7_2.a;
          v0.q_2.a(titleContent, null, buttonContent, null, 0.0f, null, v0.w7_2.a(ek.g_2.Q(R.color.surfaceColor, composer), composer), composer, 390, 186);
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      default:
        kotlin.jvm.functions.Function0 actionCallback2 = this.action;
        WorkoutsData workoutsData2 = this.workout;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 must be an Integer; updateChangedFlags(1) replaces it.
        ComposeScreensKt.WorkoutDetailScreen(workoutsData2, actionCallback2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
  }
}
