/*
 * Rebinds a WorkoutGroup, its index and a handler into a composable callback that redraws one
 * card. Variant 0 draws ComposeScreens.workoutCard, and every other variant draws
 * workoutProgressCard, both with the same three values.
 */
package app.workout2;

import app.music.WorkoutGroup;

public final class NestedContentLambda implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final WorkoutGroup group;
  public final int index;
  public final kotlin.jvm.functions.Function2 handler;
  public final int changed;

  /**
   * The changed flags are the fourth argument and the variant the fifth.
   */
  public NestedContentLambda(WorkoutGroup workoutGroup, int i, kotlin.jvm.functions.Function2 function, int i2, int i3) {
    this.variant = i3;
    this.group = workoutGroup;
    this.index = i;
    this.handler = function;
    this.changed = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags, not obj2, feed updateChangedFlags after OR-ing with 1; stored 4
        // becomes 5, and stored 5 stays 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeScreens.workoutCard(this.group, this.index, this.handler, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
      default:
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeScreens.workoutProgressCard(this.group, this.index, this.handler, composer2, updatedFlags2);
        return kotlin.Unit.INSTANCE;
    }
  }
}
