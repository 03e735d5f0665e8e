/*
 * Adapts three composable calls to a two-argument Compose content lambda. Each constructor fixes a
 * mode and stores two ints, one object, another object and a third int, and the meaning of these
 * fields depends on the mode. invoke casts its first argument to the Composer and forwards the
 * stored values. The target is PageComposables.WorkoutGroupItem in mode 0,
 * NorteVikComponentsKt.ScoreBar in mode 1 and ChallengeComposablesKt.WorkoutProgressBar for any
 * other mode. It always returns Done.INSTANCE.
 */
package app.workout2;



import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.challenge.ChallengeComposablesKt;
import app.challenge.ui.NorteVikComponentsKt;
import functions.CardContent;
import layout.UiModifier;
import app.music.WorkoutGroup;
import results.Done;

public final class ComposableContentAction implements Function2 {
    /**
     * Holds a CardContent in mode 0, a String in mode 1 and a Function0 in mode 2; invoke casts it
     * accordingly, so a mismatched type throws ClassCastException.
     */
    public final Object firstArg;
    public final int firstInt;
    public final int mode;
    /**
     * Holds a WorkoutGroup in mode 0 and a UiModifier in modes 1 and 2.
     */
    public final Object secondArg;
    public final int secondInt;
    public final int thirdInt;

    /**
     * Mode 2 constructor: firstArg is an Function0 and secondArg a UiModifier. The trailing
     * int is not stored.
     */
    public ComposableContentAction(int i, int i2, Function0 actionCallback, UiModifier modifier, int i3, int i4) {
        this.mode = 2;
        this.firstInt = i;
        this.secondInt = i2;
        this.firstArg = actionCallback;
        this.secondArg = modifier;
        this.thirdInt = i3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                Object obj3 = this.secondArg;
                // A fixed 1 is passed through updateChangedFlags instead of the incoming int.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order differs by mode: here thirdInt comes before the WorkoutGroup,
                // while mode 2 passes it after the modifier.
                PageComposables.WorkoutGroupItem(this.firstInt, this.secondInt, (CardContent) this.firstArg, this.thirdInt, (WorkoutGroup) obj3, composer, changedFlags);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                Object obj4 = this.secondArg;
                NorteVikComponentsKt.ScoreBar((String) this.firstArg, this.firstInt, this.secondInt, this.thirdInt, (UiModifier) obj4, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                Object obj5 = this.secondArg;
                ChallengeComposablesKt.WorkoutProgressBar(this.firstInt, this.secondInt, (Function0) this.firstArg, (UiModifier) obj5, this.thirdInt, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Done.INSTANCE;
    }

    /**
     * Mode 0; as in the other constructors, the last int is not kept.
     */
    public ComposableContentAction(int i, int i2, CardContent cardContent, int i3, WorkoutGroup workoutGroup, int i4) {
        this.mode = 0;
        this.firstInt = i;
        this.secondInt = i2;
        this.firstArg = cardContent;
        this.thirdInt = i3;
        this.secondArg = workoutGroup;
    }

    public ComposableContentAction(String str, int i, int i2, int i3, UiModifier modifier, int i4) {
        this.mode = 1;
        this.firstArg = str;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.secondArg = modifier;
    }
}
