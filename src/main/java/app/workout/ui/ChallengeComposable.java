/*
 * Holds the arguments for one of three composables and re-runs that composable when called with a
 * Composer and a Number, the shape Compose uses for restartable groups. Each constructor fixes the
 * variant and stores its values in the shared Object fields. invoke casts those fields back per
 * variant, so each field's type depends on which constructor built the instance.
 */
package app.workout.ui;

import androidx.compose.runtime.Composer;
import app.ads.DialogMode;
import app.ads.Dialogs;
import app.profile2.UserProfile;
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.google.android.gms.internal.measurement.b5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l1.m_2;
import ui.profile.ProfileScreensKt;

public final class ChallengeComposable implements Function2 {

    public final int variant;
    /**
     * subject, detail and extra hold different types per variant: strings for 0; a dialog mode, a
     * value callback and an action for 1; a profile, a participant and an action for 2.
     */
    public final Object subject;
    public final int number;
    public final boolean flag;
    public final Object detail;
    public final Object extra;
    public final Function0 onAction;

    /**
     * Variant 0: number goes to the composable as an ordinary argument, not as change flags.
     */
    public ChallengeComposable(String str, int i, boolean z, String str2, String str3, Function0 function0, int i2) {
        this.variant = 0;
        this.subject = str;
        this.number = i;
        this.flag = z;
        this.detail = str2;
        this.extra = str3;
        this.onAction = function0;
    }

    /**
     * Variant 2: the trailing int becomes number, which invoke ORs with 1 into the change flags.
     */
    public ChallengeComposable(UserProfile userProfile, ChallengeParticipant participant, boolean z, Function0 function0, Function0 function02, int i) {
        this.variant = 2;
        this.subject = userProfile;
        this.detail = participant;
        this.flag = z;
        this.onAction = function0;
        this.extra = function02;
        this.number = i;
    }

    /**
     * Variant 1: onAction, detail and extra are all callbacks, and the trailing int is again ORed
     * into the flags.
     */
    public ChallengeComposable(boolean z, DialogMode dialogMode, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.variant = 1;
        this.flag = z;
        this.subject = dialogMode;
        this.onAction = function0;
        this.detail = function1;
        this.extra = function02;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.subject;
                String str2 = (String) this.detail;
                String str3 = (String) this.extra;
                // The Number argument is unboxed only for its cast; a non-Number throws
                // ClassCastException and null throws NullPointerException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Change flags are fixed at updateChangedFlags(1) for this variant, whatever
                // number holds.
                b5_2.b(str, this.number, this.flag, str2, str3, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                DialogMode dialogMode = (DialogMode) this.subject;
                Function1 valueCallback = (Function1) this.detail;
                Function0 actionCallback = (Function0) this.extra;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // number | 1 sets the lowest flag bit, so a stored 6 becomes 7 before
                // updateChangedFlags adjusts it; m_2.a is passed as a fixed sixth argument.
                Dialogs.PrivacyConsentDialog(this.flag, dialogMode, this.onAction, valueCallback, actionCallback, m_2.a, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            default:
                UserProfile userProfile = (UserProfile) this.subject;
                ChallengeParticipant challengeParticipant = (ChallengeParticipant) this.detail;
                Function0 actionCallback2 = (Function0) this.extra;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ProfileScreensKt.showParticipantDialog(userProfile, challengeParticipant, this.flag, this.onAction, actionCallback2, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
