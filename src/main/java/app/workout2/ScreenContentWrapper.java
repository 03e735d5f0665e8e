/*
 * Holds a WorkoutGroup, an index, a total and stored flags, and when invoked as a composable
 * redraws showChallengeCard with them.
 */
package app.workout2;

import app.music.WorkoutGroup;

public final class ScreenContentWrapper implements kotlin.jvm.functions.Function2 {
  public final WorkoutGroup group;
  public final int index;
  public final int total;
  public final int changed;

  public ScreenContentWrapper(WorkoutGroup workoutGroup, int i, int i2, int i3) {
    this.group = workoutGroup;
    this.index = i;
    this.total = i2;
    this.changed = i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // obj2 only has to be an Integer; the flags actually passed are the stored ones with bit 0
    // set, e.g. 8 becomes 9.
    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    ComposeScreensKt.showChallengeCard(this.group, this.index, this.total, composer, updatedFlags);
    return kotlin.Unit.INSTANCE;
  }
}
