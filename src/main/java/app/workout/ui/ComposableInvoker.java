/*
 * Re-runs one of four composables, picked by variant, with two stored strings, a flag and an
 * action when called as (Composer, Number). Variants 0 and 1 hand number to the composable as an
 * ordinary argument and use fixed flags of 1. Variants 2 and 3 take no number argument and instead
 * OR number with 1 into the change flags.
 */
package app.workout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import app.challenge.ui.NorteVikComponentsKt;
import com.google.android.gms.internal.measurement.g4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tls.platform.ChallengeThemeColors;
import app.ui.challenge.ChallengeComposablesKt;

public final class ComposableInvoker implements Function2 {

    public final int variant;
    public final String firstText;
    public final String secondText;
    public final boolean flag;
    public final Function0 action;
    public final int number;

    /**
     * The last int is the variant, and the first int becomes number.
     */
    public ComposableInvoker(String str, String str2, int i, boolean z, Function0 function0, int i2, int i3) {
        this.variant = i3;
        this.firstText = str;
        this.secondText = str2;
        this.number = i;
        this.flag = z;
        this.action = function0;
    }

    /**
     * Fills the same fields as the other constructor in a different parameter order; here the last
     * int is the variant.
     */
    public ComposableInvoker(String str, String str2, boolean z, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.firstText = str;
        this.secondText = str2;
        this.flag = z;
        this.action = function0;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Casting obj2 to Number throws for anything else, even though the value is
                // discarded.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                g4_2.b(this.firstText, this.secondText, this.number, this.flag, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ChallengeThemeColors.themedItem(this.firstText, this.secondText, this.number, this.flag, this.action, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // A stored number of 4 reaches updateChangedFlags as 5; the composable gets no
                // separate number argument.
                NorteVikComponentsKt.PointsLabel(this.firstText, this.secondText, this.flag, this.action, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ChallengeComposablesKt.PointsBreakdownPopup(this.firstText, this.secondText, this.flag, this.action, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
