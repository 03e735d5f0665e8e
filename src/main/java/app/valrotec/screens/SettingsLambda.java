package app.valrotec.screens;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;

import app.workout.WorkoutViewModel;
import app.workout2.ComposeScreens;

public final class SettingsLambda implements ri.e_2 {
    public final int mode;
    public final WorkoutViewModel context;
    public final ri.c_2 onValue;
    public final ri.a_2 onEmpty;

    public SettingsLambda(WorkoutViewModel context, ri.c_2 onValue, ri.a_2 onEmpty, int flags, int mode) {
        this.mode = mode;
        this.context = context;
        this.onValue = onValue;
        this.onEmpty = onEmpty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        // Mode 0 renders SettingsComposables.settingsContent; any other mode renders
        // ComposeScreens.settingsScreen with the same arguments.
        switch (mode) {
                
            default:
                ((Integer) obj2).intValue();
                changed = b0_2.K(1);

                ComposeScreens.settingsScreen(context, onValue, onEmpty, (Composer) obj, changed);
               
		break;
	
	    case 0:
                ((Integer) obj2).intValue();
                changed = b0_2.K(1);
                SettingsComposables.settingsContent(context, onValue, onEmpty, (Composer) obj, changed);
                break;
	}
        return ei.b0_2.a;
    }

}
