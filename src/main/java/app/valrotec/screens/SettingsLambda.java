/*
 * Compose lambda that re-invokes one of two settings composables with the stored WorkoutViewModel
 * and callbacks. Mode 0 calls SettingsComposables.settingsContent, and any other mode calls
 * ComposeScreens.settingsScreen. The first argument must be a Composer and the second an Integer.
 * The constructor's flags argument is not stored.
 */
package app.valrotec.screens;

import androidx.compose.runtime.Composer;

import app.workout.WorkoutViewModel;
import app.workout2.ComposeScreens;

public final class SettingsLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final WorkoutViewModel context;
    public final kotlin.jvm.functions.Function1 onValue;
    public final kotlin.jvm.functions.Function0 onEmpty;

    public SettingsLambda(WorkoutViewModel context, kotlin.jvm.functions.Function1 onValue, kotlin.jvm.functions.Function0 onEmpty, int flags, int mode) {
        this.mode = mode;
        this.context = context;
        this.onValue = onValue;
        this.onEmpty = onEmpty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (mode) {
                
            // Unboxing requires the second argument to be a non-null Integer, but its value is
            // discarded. The changed mask always comes from updateChangedFlags(1).
            default:
                ((Integer) obj2).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                ComposeScreens.settingsScreen(context, onValue, onEmpty, (Composer) obj, changed);
               
		break;
	
	    // Same flow as the default branch, but it targets settingsContent with identical
	    // arguments.
	    case 0:
                ((Integer) obj2).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComposables.settingsContent(context, onValue, onEmpty, (Composer) obj, changed);
                break;
	}
        return kotlin.Unit.INSTANCE;
    }

}
