/*
 * Carries two streak counts and stored flags into a composable callback that redraws StreakBadge
 * with those counts.
 */
package app.workout2;

public final class ParamsWrapper implements kotlin.jvm.functions.Function2 {
  public final int $streakDays;
  public final int $totalStreakDays;
  public final int $$changed;

  public ParamsWrapper(int i, int i2, int i3) {
    this.$streakDays = i;
    this.$totalStreakDays = i2;
    this.$$changed = i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).intValue();
    // The stored flags are used with the lowest bit set, e.g. 2 becomes 3; obj2 must be an Integer
    // or a ClassCastException is thrown.
    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    ComposeScreensKt.StreakBadge(this.$streakDays, this.$totalStreakDays, composer, updatedFlags);
    return kotlin.Unit.INSTANCE;
  }
}
