/*
 * Reports a chosen option to a one-argument callback, with the argument fixed by kind. Kinds 0 and
 * 1 pass the strings time and calories. Kinds 2 and 3 first log a quit_reason_selected Firebase
 * event and then pass a quit-reason string. Kind 4 passes ChallengePeriod.TODAY and any other kind
 * passes ChallengePeriod.OVERALL.
 */
package app.workout2;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;
import app.util.Analytics;
import app.challenge.stats.ChallengePeriod;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class QuitReasonAction implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    /**
     * Receives Strings for kinds 0 to 3 and ChallengePeriod values otherwise, so the supplied
     * callback must accept the type its kind produces.
     */
    public final Function1 callback;

    public QuitReasonAction(int i, Function1 valueCallback) {
        this.kind = i;
        this.callback = valueCallback;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.callback.invoke("time");
                return unitValue;
            case 1:
                this.callback.invoke("calories");
                return unitValue;
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("quit_reason", "Just take a look");
                FirebaseAnalytics firebaseAnalytics = Analytics.INSTANCE.getAnalytics();
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("quit_reason_selected", bundle);
                }
                this.callback.invoke("Just take a look");
                return unitValue;
            }
            case 3: {
                Bundle bundle = new Bundle();
                bundle.putString("quit_reason", "Don't know how to do it");
                FirebaseAnalytics firebaseAnalytics2 = Analytics.INSTANCE.getAnalytics();
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("quit_reason_selected", bundle);
                }
                // The logged quit_reason is Don't know how to do it, while the callback gets Don't
                // understand; code matching either side must use its own string.
                this.callback.invoke("Don't understand");
                return unitValue;
            }
            case 4:
                this.callback.invoke(ChallengePeriod.TODAY);
                return unitValue;
            default:
                this.callback.invoke(ChallengePeriod.OVERALL);
                return unitValue;
        }
    }
}
