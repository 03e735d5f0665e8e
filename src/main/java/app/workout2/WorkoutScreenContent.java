package app.workout2;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;

import app.workout.WorkoutViewModel;

import functions.ActionCallback;
import functions.TwoArgFunction;
import functions.ValueCallback;

import lang.UnitValue;

/**
 * Both kinds make the same SelectionScreen call with the same stored callbacks and selection. The
 * value of kind does not change the outcome.
 */
public final class WorkoutScreenContent implements TwoArgFunction {

    public final ActionCallback onActionA;
    public final ActionCallback onActionB;
    public final ValueCallback onValueB;
    /**
     * Passed through to SelectionScreen as it is.
     */
    public final Integer selected;
    public final ValueCallback onValue;
    public final int kind;
    public final WorkoutViewModel viewModel;

    public WorkoutScreenContent(WorkoutViewModel viewModel,
                                  ValueCallback onValue,
                                  ActionCallback onActionA,
                                  ActionCallback onActionB,
                                  ValueCallback onValueB,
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
                // o2 is read only so that a null throws here; its value is not used.
                o2.getClass();
                int isPlan = b0_2.K(1);
                ComposeScreensKt.SelectionScreen(viewModel, onValue, onActionA, onActionB, onValueB, selected, composer, isPlan);
                break;

            default:

                composer = (Composer) o1;
                o2.getClass();
                ComposeScreensKt.SelectionScreen(viewModel, onValue, onActionA, onActionB, onValueB, selected, composer, b0_2.K(1));
                break;
        }

        return UnitValue.INSTANCE;
    }
}
