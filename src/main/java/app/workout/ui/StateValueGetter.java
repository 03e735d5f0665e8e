package app.workout.ui;


import kotlin.jvm.functions.Function0;
import lazylist.WorkoutViewModel;

/**
 * Zero-argument getter over a WorkoutViewModel that calls getState() each time instead of caching
 * it. Kinds 0, 2 and 4 return the state's bottomOffset; kinds 1 and 3 and any other value return
 * the state object itself.
 */
public final class StateValueGetter implements Function0 {
    public final int kind;
    public final WorkoutViewModel onExitApp;

    public StateValueGetter(WorkoutViewModel viewModel, int i) {
        this.kind = i;
        this.onExitApp = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.onExitApp.getState().bottomOffset;
            case 1:
                return this.onExitApp.getState();
            case 2:
                return this.onExitApp.getState().bottomOffset;
            case 3:
                return this.onExitApp.getState();
            case 4:
                return this.onExitApp.getState().bottomOffset;
            default:
                return this.onExitApp.getState();
        }
    }
}
