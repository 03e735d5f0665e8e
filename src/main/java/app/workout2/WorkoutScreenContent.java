/*
 * Compose lambda taking (Composer, Integer) that calls SelectionScreen again with the view model,
 * callbacks and selection captured at construction. Both kinds make the same call, so kind has no
 * effect on the output.
 */
package app.workout2;





import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import app.workout.WorkoutViewModel;

public final class WorkoutScreenContent implements Function2 {

    public final Function0 onActionA;
    public final Function0 onActionB;
    public final Function1 onValueB;
    /**
     * Because this is a boxed Integer, null may be stored here, and it is forwarded as is.
     */
    public final Integer selected;
    public final Function1 onValue;
    public final int kind;
    public final WorkoutViewModel viewModel;

    /**
     * changed1 is accepted but not stored. invoke always passes updateChangedFlags(1) instead.
     */
    public WorkoutScreenContent(WorkoutViewModel viewModel,
                                  Function1 onValue,
                                  Function0 onActionA,
                                  Function0 onActionB,
                                  Function1 onValueB,
                                  Integer selected, int changed1, int kind) {

        this.kind = kind;
        this.viewModel = viewModel;
        this.onValue = onValue;
        this.onActionA = onActionA;
        this.onActionB = onActionB;
        this.onValueB = onValueB;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object o1, Object o2) {

        Composer composer;

        switch (kind){

            case 0:

                composer = (Composer) o1;
                // Throws NullPointerException if the second argument is null. Otherwise its value
                // is ignored.
                o2.getClass();
                // Despite its name, isPlan holds the changed flags from updateChangedFlags(1), the
                // same value the default branch computes inline.
                int isPlan = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreensKt.SelectionScreen(viewModel, onValue, onActionA, onActionB, onValueB, selected, composer, isPlan);
                break;

            default:

                composer = (Composer) o1;
                o2.getClass();
                ComposeScreensKt.SelectionScreen(viewModel, onValue, onActionA, onActionB, onValueB, selected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }

        return Unit.INSTANCE;
    }
}
