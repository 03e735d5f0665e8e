/*
 * Composable content for a WorkoutsData, chosen by id. Id 0 restarts WorkoutScreens.WorkoutHeader,
 * ids 1 and 2 both restart ComposeScreensKt.WorkoutVideoPlayer, and id 3 from the one-argument
 * constructor (or any other id) shows the workout's name text directly. Branches 0 to 2 break to
 * the trailing Unit return, while the default branch returns from inside the switch.
 */
package app.workout2;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.WorkoutsData;

public final class WorkoutTitleContent implements kotlin.jvm.functions.Function2 {

    public final int $$default;

    public final WorkoutsData $data;

    public WorkoutTitleContent(WorkoutsData workoutsData, int changed, int id) {
        super();
        this.$$default = id;
        this.$data = workoutsData;
    }

    /**
     * This constructor fixes the id to 3, which selects the default branch.
     */
    public WorkoutTitleContent(WorkoutsData workoutsData) {
        super();
        this.$$default = 3;
        this.$data = workoutsData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.$$default) {
            case 0:
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
            ((Number)p2).intValue();
            int $changed$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            WorkoutScreens.WorkoutHeader(this.$data, composer, $changed$iv);
            break;
            case 1:
            androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) p1;
            ((Number)p2).intValue();
            int $changed$iv1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            ComposeScreensKt.WorkoutVideoPlayer(this.$data, composer1, $changed$iv1);
            break;
            case 2:
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
            ((Number)p2).intValue();
            int $changed$ivx = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            ComposeScreensKt.WorkoutVideoPlayer(this.$data, composer2, $changed$ivx);
            break;
            default:
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            // p2 is cast to Integer here rather than Number, so any other Number type would throw
            // ClassCastException.
            int $changed$ivxx = ((Integer) p2).intValue();
            // The text is emitted unless ($changed$iv & 3) is 2 and the composer allows skipping.
            if($composer.shouldExecute(($changed$ivxx & 3) != 2, $changed$ivxx & 1)) {
                // A null $data falls back to the string resource aquaman_name; otherwise the
                // item's nameRes is used.
                int titleRes = this.$data != null ? this.$data.nameRes : R.string.aquaman_name;
                // The chosen resource id goes through ie.a_2.L with the composer before it reaches
                // v0.j7.b, and the color argument comes from the textPrimaryColor resource.
                v0.j7.b(ie.a_2.L(titleRes, $composer), null, ek.g_2.Q(R.color.textPrimaryColor, $composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241658);
            } else {
                $composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
