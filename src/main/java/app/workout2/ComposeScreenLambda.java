/*
 * Calls one of twelve screen, dialog or card composables with two captured callbacks, chosen by
 * kind when invoked with a Composer and an Integer. Most kinds forward straight to a named
 * composable, pass a fixed value through updateChangedFlags and ignore the Integer. Kinds 2 and 7
 * build their content inline instead. They check the Integer with shouldExecute, then either make
 * a call whose content lambda wraps ChallengeCardContent around the same two callbacks, or skip to
 * the group end.
 */
package app.workout2;




import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;
import app.ads.DialogComposablesKt;
import app.ads.Dialogs;
import app.cache2.ChallengeCardContent;
import app.challenge.ui2.ChallengeComposablesKt;
import colors.ChartColors;
import com.norvitia.valrotec.R;
import lambdas.ComposableLambdaFactory;
import modifiers.FillMaxSize;
import modifiers.Modifier2;
import tls.platform.ChallengeThemeColors;

public final class ComposeScreenLambda implements Function2 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    /**
     * Both constructors fill the same fields. Here the int is kind, while the four-argument form
     * takes kind from its last int.
     */
    public ComposeScreenLambda(Function0 actionCallback, Function0 actionCallback2, int i) {
        this.kind = i;
        this.first = actionCallback;
        this.second = actionCallback2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Only kinds 2 and 7 read this value; every other branch passes a fixed changed value
        // instead.
        int intValue = ((Integer) obj2).intValue();
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.welcomeScreen(this.first, this.second, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.introScreen(this.first, this.second, composer, updateChangedFlags2);
                break;
            case 2:
                // Skips the card when the composition allows it
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reached when shouldExecute returns true. For example, intValue 3 passes
                    // (true, 1), while intValue 2 passes (false, 0) and may go to the else branch.
                    // The content lambda is a composableLambda over ChallengeCardContent with both
                    // callbacks and a third argument of 0.
                    v0.r_2.c(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(FillMaxSize.INSTANCE, 1.0F), 16), j0.f.b(24), v0.r_2.m(ChallengeThemeColors.backgroundColor(R.color.backgroundColor, composer), composer, 0), v0.r_2.n(62, 8), null, ComposableLambdaFactory.composableLambda(-579338410, new ChallengeCardContent(this.first, this.second, 0), composer), composer, 196614, 16);
                } else {
                    // Skips the rest of the current group, so nothing new is emitted for it on
                    // this pass.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                // The fixed value differs per target composable (49 here, 55 for ReminderSettings,
                // 7 for several dialogs) and goes through updateChangedFlags unchanged.
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                Dialogs.NotificationPermissionPrompt(this.first, this.second, composer, updateChangedFlags3);
                break;
            case 4:
                int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Dialogs.RewardedAdDialog(this.first, this.second, composer, updateChangedFlags4);
                break;
            case 5:
                int updateChangedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                DialogComposablesKt.ConfirmDialog(this.first, this.second, composer, updateChangedFlags5);
                break;
            case 6:
                int updateChangedFlags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                DialogComposablesKt.ExitDialog(this.first, this.second, composer, updateChangedFlags6);
                break;
            case 7:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier2 modifier = androidx.compose.foundation.layout.d_2.e(FillMaxSize.INSTANCE, 1.0F);
                    float f1 = 16;
                    // Same pattern as kind 2 with different arguments. The value 16 feeds two
                    // calls, the colour comes from ChartColors.CARD_BACKGROUND, and
                    // ChallengeCardContent gets a third argument of 1.
                    v0.r_2.c(androidx.compose.foundation.layout.a_2.l(modifier, f1), j0.f.b(f1), v0.r_2.m(ChartColors.CARD_BACKGROUND, composer, 6), null, null, ComposableLambdaFactory.composableLambda(1855340455, new ChallengeCardContent(this.first, this.second, 1), composer), composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                int updateChangedFlags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                DialogComposablesKt.ReminderSettings(this.first, this.second, composer, updateChangedFlags7);
                break;
            case 9:
                int updateChangedFlags8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                DialogComposablesKt.ReminderTimeDialog(this.first, this.second, composer, updateChangedFlags8);
                break;
            case 10:
                int updateChangedFlags9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                DialogComposablesKt.ShareDialog(this.first, this.second, composer, updateChangedFlags9);
                break;
            // Any kind above 10 lands here and shows ChallengeComposablesKt.ConfirmDialog, which
            // is a different composable from the DialogComposablesKt.ConfirmDialog used by kind 5.
            default:
                int updateChangedFlags10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ChallengeComposablesKt.ConfirmDialog(this.first, this.second, composer, updateChangedFlags10);
                break;
        }
        return unitValue;
    }

    public ComposeScreenLambda(Function0 actionCallback, Function0 actionCallback2, int i, int i2) {
        this.kind = i2;
        this.first = actionCallback;
        this.second = actionCallback2;
    }
}
