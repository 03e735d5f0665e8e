/*
 * Replays a StreakScreen call with three streak counts, a dismiss callback and stored flags each
 * time it is invoked as a composable.
 */
package app.workout2;

public final class ScreenParamsWrapper implements kotlin.jvm.functions.Function2 {
  public final int $streakDays;
  public final int $totalStreakDays;
  public final int $currentComboStreak;
  public final kotlin.jvm.functions.Function0 $onDismiss;
  public final int $$changed;
  public final int $$default;

  public ScreenParamsWrapper(int i, int i2, int i3, kotlin.jvm.functions.Function0 onDismiss, int i4, int i5) {
    this.$streakDays = i;
    this.$totalStreakDays = i2;
    this.$currentComboStreak = i3;
    this.$onDismiss = onDismiss;
    this.$$changed = i4;
    // $$default is kept separately from $$changed and passed to StreakScreen as is.
    this.$$default = i5;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // Only $$changed gets its lowest bit set, so 4 becomes 5, while $$default is never altered.
    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    WorkoutPlayerScreensKt.StreakScreen(this.$streakDays, this.$totalStreakDays, this.$currentComboStreak, this.$onDismiss, composer, updatedFlags, this.$$default);
    return kotlin.Unit.INSTANCE;
  }
}
