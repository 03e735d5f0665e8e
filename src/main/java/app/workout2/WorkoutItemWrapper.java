/*
 * Repeats a StatBlock call with a modifier, a colour value, a title and a value string, three
 * Boolean options and two flag words each time it runs as a composable.
 */
package app.workout2;

public final class WorkoutItemWrapper implements kotlin.jvm.functions.Function2 {
  public final y1.f $modifier;
  public final long $color;
  public final String $title;
  public final String $value;
  public final boolean $compact;
  public final boolean $emphasized;
  public final boolean $enabled;
  public final int $$changed;
  public final int $$default;

  public WorkoutItemWrapper(y1.f modifier, long color, String title, String value, boolean compact, boolean emphasized, boolean enabled, int i, int i2) {
    this.$modifier = modifier;
    this.$color = color;
    this.$title = title;
    this.$value = value;
    this.$compact = compact;
    this.$emphasized = emphasized;
    this.$enabled = enabled;
    this.$$changed = i;
    this.$$default = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // Only $$changed gets bit 0 set, e.g. 2 becomes 3; a null obj2 throws NullPointerException
    // through getClass, and a non-Integer throws ClassCastException.
    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    // $$default is forwarded untouched as the last argument.
    ComposeScreensKt.StatBlock(this.$modifier, this.$color, this.$title, this.$value, this.$compact, this.$emphasized, this.$enabled, composer, updatedFlags, this.$$default);
    return kotlin.Unit.INSTANCE;
  }
}
