/*
 * Runs a stored no-argument callback, sometimes logging a Firebase Analytics event first, with the
 * branch chosen by an integer kind fixed at construction. Kinds 13, 14 and 15 log
 * exercise_completion_action with an action parameter of keep_exercising, restart_exercise or
 * do_it_later. Kind 21 logs quit_cancelled and kind 22 logs quit_confirmed, both without
 * parameters. Every other kind, including any value outside 0 to 28, only forwards to the
 * callback. Each branch returns Unit, so the class can be used wherever a Kotlin () -> Unit is
 * expected.
 */
package app.workout2;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;
import app.util.Analytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.core.os.BundleKt;
import kotlin.TuplesKt;

/**
 * Both fields are final, so one instance can be invoked repeatedly, and the logging kinds log once
 * per invocation.
 */
public final class AnalyticsEventAction implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    /**
     * Runs at the end of every branch, after any logging, so the event is recorded before the
     * follow-up work starts. It must be non-null because every branch dereferences it.
     */
    public final Function0 next;

    public AnalyticsEventAction(int i, Function0 actionCallback) {
        this.kind = i;
        this.next = actionCallback;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            // Kinds 0 to 12, 16 to 20 and 23 to 28 do nothing before the callback; only their
            // numbers keep them apart from the logging kinds.
            case 0:
                this.next.invoke();
                return unitValue;
            case 1:
                this.next.invoke();
                return unitValue;
            case 2:
                this.next.invoke();
                return unitValue;
            case 3:
                this.next.invoke();
                return unitValue;
            case 4:
                this.next.invoke();
                return unitValue;
            case 5:
                this.next.invoke();
                return unitValue;
            case 6:
                this.next.invoke();
                return unitValue;
            case 7:
                this.next.invoke();
                return unitValue;
            case 8:
                this.next.invoke();
                return unitValue;
            case 9:
                this.next.invoke();
                return unitValue;
            case 10:
                this.next.invoke();
                return unitValue;
            case 11:
                this.next.invoke();
                return unitValue;
            case 12:
                this.next.invoke();
                return unitValue;
            case 13: {
                // bundleOf builds a one-entry Bundle that maps "action" to "keep_exercising" for
                // kind 13; kinds 14 and 15 differ only in that value.
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("action", "keep_exercising"));
                FirebaseAnalytics firebaseAnalytics = Analytics.INSTANCE.getAnalytics();
                // getAnalytics may return null; then logging is skipped but next still runs, so
                // the user's action never depends on analytics being available.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("exercise_completion_action", bundle);
                }
                this.next.invoke();
                return unitValue;
            }
            case 14: {
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("action", "restart_exercise"));
                FirebaseAnalytics firebaseAnalytics2 = Analytics.INSTANCE.getAnalytics();
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("exercise_completion_action", bundle);
                }
                this.next.invoke();
                return unitValue;
            }
            case 15: {
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("action", "do_it_later"));
                FirebaseAnalytics firebaseAnalytics3 = Analytics.INSTANCE.getAnalytics();
                if (firebaseAnalytics3 != null) {
                    firebaseAnalytics3.logEvent("exercise_completion_action", bundle);
                }
                this.next.invoke();
                return unitValue;
            }
            case 16:
                this.next.invoke();
                return unitValue;
            case 17:
                this.next.invoke();
                return unitValue;
            case 18:
                this.next.invoke();
                return unitValue;
            case 19:
                this.next.invoke();
                return unitValue;
            case 20:
                this.next.invoke();
                return unitValue;
            case 21:
                // Passing null as the parameter bundle logs the event name alone.
                FirebaseAnalytics firebaseAnalytics4 = Analytics.INSTANCE.getAnalytics();
                if (firebaseAnalytics4 != null) {
                    firebaseAnalytics4.logEvent("quit_cancelled", null);
                }
                this.next.invoke();
                return unitValue;
            case 22:
                FirebaseAnalytics firebaseAnalytics5 = Analytics.INSTANCE.getAnalytics();
                if (firebaseAnalytics5 != null) {
                    firebaseAnalytics5.logEvent("quit_confirmed", null);
                }
                this.next.invoke();
                return unitValue;
            case 23:
                this.next.invoke();
                return unitValue;
            case 24:
                this.next.invoke();
                return unitValue;
            case 25:
                this.next.invoke();
                return unitValue;
            case 26:
                this.next.invoke();
                return unitValue;
            case 27:
                this.next.invoke();
                return unitValue;
            case 28:
                this.next.invoke();
                return unitValue;
            // Unknown kinds fall back to forwarding without logging, the same as the plain cases.
            default:
                this.next.invoke();
                return unitValue;
        }
    }
}
