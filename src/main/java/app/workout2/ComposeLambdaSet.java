/*
 * Bundles the arguments of five different composable calls behind one Function2 and switches on
 * kind when invoked with a Composer. Four untyped slots plus an int hold the arguments; their
 * meaning depends on kind, and each branch casts them back to the parameter types of its target.
 * Three typed constructors set kinds 0, 1 and 2 and fill the slots to match, while kinds 3 and
 * above come only from the general constructor. A slot holding the wrong type for its kind fails
 * with ClassCastException when invoked, not when constructed.
 */
package app.workout2;




import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.challenge.ui.NorteVikComponentsKt;
import app.music.WorkoutGroup;
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import lambdas.ComposableLambdaState;
import material.FilterChipData;
import modifiers.Modifier2;

public final class ComposeLambdaSet implements Function2 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object params;
    /**
     * For kind 0 this is passed as workoutItem's int argument. For the other kinds it is the
     * caller's changed flags, which are OR'd with 1 before forwarding.
     */
    public final int flags;

    /**
     * General constructor: obj goes to first, obj2 to second, obj3 to params and the lambda state
     * to third, so the third argument lands in params, not third. i becomes flags and i2 becomes
     * kind. Kind 3 and the default branch cast third to ComposableLambdaState, which matches what
     * this constructor puts there.
     */
    public ComposeLambdaSet(Object obj, Object obj2, Object obj3, ComposableLambdaState composableLambdaState, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.params = obj3;
        this.third = composableLambdaState;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                WorkoutGroup workoutGroup = (WorkoutGroup) this.first;
                Function2 twoArgFunction = (Function2) this.second;
                Modifier2 modifier2 = (Modifier2) this.params;
                Function0 actionCallback = (Function0) this.third;
                // Here flags is workoutItem's second argument, so the changed value passed on is
                // the fixed 3073 rather than anything stored.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                ComposeScreens.workoutItem(workoutGroup, this.flags, twoArgFunction, modifier2, actionCallback, composer, updateChangedFlags);
                break;
            case 1:
                ChallengeParticipant challengeParticipant = (ChallengeParticipant) this.first;
                ChallengeParticipant challengeParticipant2 = (ChallengeParticipant) this.second;
                NorteVik norteVik = (NorteVik) this.third;
                Modifier2 modifier22 = (Modifier2) this.params;
                NorteVikComponentsKt.ParticipantsComparison(challengeParticipant, challengeParticipant2, norteVik, modifier22, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                Function0 actionCallback2 = (Function0) this.third;
                Modifier2 modifier23 = (Modifier2) this.params;
                v0.j.d(actionCallback2, modifier23, (l3.q_2) this.first, (ComposableLambdaState) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                v0.l2_2.b((FilterChipData) this.first, (v0.h5_2) this.second, (v0.z7_2) this.params, (ComposableLambdaState) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                w0.s_2.a((l3.y_2) this.first, (ComposableLambdaState) this.second, (v0.u7_2) this.params, (ComposableLambdaState) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return unitValue;
    }

    /**
     * Kind 0 constructor: each value goes into the slot that branch 0 reads back, with the
     * Function2 in second and the Function0 in third.
     */
    public ComposeLambdaSet(WorkoutGroup workoutGroup, int i, Function2 twoArgFunction, Modifier2 modifier2, Function0 actionCallback, int i2) {
        this.kind = 0;
        this.first = workoutGroup;
        this.flags = i;
        this.second = twoArgFunction;
        this.params = modifier2;
        this.third = actionCallback;
    }

    public ComposeLambdaSet(ChallengeParticipant challengeParticipant, ChallengeParticipant challengeParticipant2, NorteVik norteVik, Modifier2 modifier2, int i) {
        this.kind = 1;
        this.first = challengeParticipant;
        this.second = challengeParticipant2;
        this.third = norteVik;
        this.params = modifier2;
        this.flags = i;
    }

    public ComposeLambdaSet(Function0 actionCallback, Modifier2 modifier2, l3.q_2 buttonColors, ComposableLambdaState composableLambdaState, int i) {
        this.kind = 2;
        this.third = actionCallback;
        this.params = modifier2;
        this.first = buttonColors;
        this.second = composableLambdaState;
        this.flags = i;
    }
}
