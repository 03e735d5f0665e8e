/*
 * Replays a workoutVideo call with a type, a description, four state flags, a WorkoutsData and
 * stored changed flags whenever it is invoked as a composable. Both variant branches make the same
 * call, so the variant value does not change the result.
 */
package app.workout2;

import com.norvitia.valrotec.models.WorkoutsData;

public final class WorkoutCardLambda implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final Integer $type;
  public final String $desc;
  public final boolean $isSelected;
  public final boolean $isEnabled;
  public final boolean $isCompleted;
  public final boolean $isLocked;
  public final WorkoutsData $workout;
  public final int $$changed;

  /**
   * The flags come second to last and the variant last; type and desc are reference values passed
   * on as given, null included.
   */
  public WorkoutCardLambda(Integer type, String desc, boolean isSelected, boolean isEnabled, boolean isCompleted, boolean isLocked, WorkoutsData workoutsData, int i, int i2) {
    this.variant = i2;
    this.$type = type;
    this.$desc = desc;
    this.$isSelected = isSelected;
    this.$isEnabled = isEnabled;
    this.$isCompleted = isCompleted;
    this.$isLocked = isLocked;
    this.$workout = workoutsData;
    this.$$changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set before use, e.g. 6 becomes 7; getClass on obj2 throws if
        // it is null, and the cast throws if it is not an Integer.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeScreens.workoutVideo(this.$type, this.$desc, this.$isSelected, this.$isEnabled, this.$isCompleted, this.$isLocked, this.$workout, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
      default:
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeScreens.workoutVideo(this.$type, this.$desc, this.$isSelected, this.$isEnabled, this.$isCompleted, this.$isLocked, this.$workout, composer2, updatedFlags2);
        return kotlin.Unit.INSTANCE;
    }
  }
}
