/*
 * Re-runs WorkoutVideo with a captured index, enabled flag, modifier and workout data when invoked
 * with a Composer, ignoring the Integer argument.
 */
package app.workout2;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import com.norvitia.valrotec.models.WorkoutsData;
import modifiers.Modifier2;

public final class WorkoutComposable implements Function2 {
    public final int index;
    public final boolean enabled;
    /**
     * Holds the Modifier2 passed as WorkoutVideo's third argument.
     */
    public final Modifier2 state;
    public final WorkoutsData workouts;
    public final int changed;

    public WorkoutComposable(int i, boolean z, Modifier2 modifier2, WorkoutsData workoutsData, int i2) {
        this.index = i;
        this.enabled = z;
        this.state = modifier2;
        this.workouts = workoutsData;
        this.changed = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured changed flags get their low bit set before forwarding; for example, 6
        // becomes 7 and 7 stays 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.index;
        ComposeScreensKt.WorkoutVideo(i, this.enabled, this.state, this.workouts, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
