/*
 * Turns a WorkoutGroup, index, callback and stored flags into a composable callback for one part
 * of a challenge screen. Variant 0 draws ChallengeItem with the callback as a Function1, and every
 * other variant draws showChallengeDays with it as ri.f; the stored flags are used in place of
 * obj2.
 */
package app.workout2;

import app.music.WorkoutGroup;

public final class ParamsLambda implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final WorkoutGroup group;
  public final int index;
  public final ei.e_2 callback;
  public final int changed;

  /**
   * The constructor takes the changed flags fourth and the variant last; the callback type is not
   * checked until invoke runs.
   */
  public ParamsLambda(WorkoutGroup workoutGroup, int i, ei.e_2 function, int i2, int i3) {
    this.variant = i3;
    this.group = workoutGroup;
    this.index = i;
    this.callback = function;
    this.changed = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        // The callback must be a kotlin.jvm.functions.Function1 for variant 0 and a ri.f otherwise. Any other type throws
        // ClassCastException.
        kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) this.callback;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit whatever the stored value, so 0 becomes 1 and 6
        // becomes 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeScreensKt.ChallengeItem(this.group, this.index, valueCallback, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
      default:
        ri.f cardContent = (ri.f) this.callback;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeScreensKt.showChallengeDays(this.group, this.index, cardContent, composer2, updatedFlags2);
        return kotlin.Unit.INSTANCE;
    }
  }
}
