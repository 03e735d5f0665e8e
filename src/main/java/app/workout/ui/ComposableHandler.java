/*
 * Turns a stored set of arguments into a (Composer, Integer) Compose lambda that renders one of
 * two composables. The HeightRange constructor sets kind 0 and forwards to
 * HeightComposables.HeightPicker; the String constructor sets kind 1 and forwards to
 * ComposeScreensKt.RestTimerContent. The fields are shared between both kinds and hold different
 * types, so each branch casts them back to what its constructor stored.
 */
package app.workout.ui;





import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.norvitia.valrotec.models.WorkoutsData;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import height.HeightComposables;
import ranges.HeightRange;
import app.workout2.ComposeScreensKt;

public final class ComposableHandler implements Function2 {
    public final Object value;
    public final int onExitApp;
    public final int changed;
    public final boolean onExitScreen;
    public final Object edit;
    public final Function complete;
    public final int kind;

    /**
     * Kind 0 stores the two callbacks in edit and complete, and $changed1 in changed, where it
     * later becomes the changed-flags argument.
     */
    public ComposableHandler(HeightRange heightRange, int num, boolean isMetric,
                             Function1 ValueCallback1, Function1 ValueCallback2,
                             int $changed1) {
        this.kind = 0;
        this.value = heightRange;
        this.onExitApp = num;
        this.onExitScreen = isMetric;
        this.edit = ValueCallback1;
        this.complete = ValueCallback2;
        this.changed = $changed1;
    }

    /**
     * The third argument goes into changed and reaches RestTimerContent as an ordinary parameter;
     * the last argument is not stored.
     */
    public ComposableHandler(String setName, int num1, int $changed, boolean isEditMode,
                             WorkoutsData workoutData, Function0 actionCallback,
                             int $changed1) {
        this.kind = 1;
        this.value = setName;
        this.onExitApp = num1;
        this.changed = $changed;
        this.onExitScreen = isEditMode;
        this.edit = workoutData;
        this.complete = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes changed | 1 through updateChangedFlags.
                HeightComposables.HeightPicker((HeightRange) value, onExitApp, this.onExitScreen,
                        (Function1) edit, (Function1) complete, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int complete = this.onExitApp;
                // Unlike kind 0, only the constant 1 goes through updateChangedFlags, because
                // changed is already used as a plain argument.
                int rotationSeconds = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreensKt.RestTimerContent((String) this.value, complete, changed, onExitScreen,
                        (WorkoutsData) edit, (Function0) this.complete, composer2, rotationSeconds);
                break;
        }

        return Unit.INSTANCE;
    }
}
