/*
 * Turns one shared MutableState into a no-argument action whose effect kind chooses. The effect is
 * one of: hide it by setting false, show it by setting true, toggle it, read it as a float, or log
 * a Firebase Analytics event and then hide or show. The state holds a Boolean for every kind
 * except 1, which expects a Number.
 */
package app.ads;


import androidx.compose.runtime.MutableState;
import android.os.Bundle;

import app.util.Analytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class DialogStateAction implements kotlin.jvm.functions.Function0 {
    public final MutableState visibleState;
    public final int kind;

    public DialogStateAction(MutableState visibleState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Any kind value not listed, including negative ones, falls to default and shows the
        // dialog.
        switch (kind) {
            case 0:
            case 4:
            case 5:
            case 7:
            case 10:
            case 11:
            case 13:
            case 15:
            case 17:
                visibleState.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Unlike the other kinds this returns the state's value as a Float rather than
                // Unit, so a caller of kind 1 gets a value back. A non-Number state throws
                // ClassCastException.
                return ((Number) visibleState.getValue()).floatValue();
            case 2:
                Bundle bDecline = new Bundle();
                bDecline.putString("dialog_type", "join");
                FirebaseAnalytics fa2 = Analytics.INSTANCE.getAnalytics();
                // getAnalytics may return null; the event is then skipped, but the dialog still
                // closes.
                if (fa2 != null) {
                    fa2.logEvent("friend_challenge_dialog_cancelled", bDecline);
                }
                visibleState.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 3:
                Bundle b = new Bundle();
                b.putString("dialog_type", "join");
                FirebaseAnalytics fa = Analytics.INSTANCE.getAnalytics();
                if (fa != null) {
                    fa.logEvent("friend_challenge_dialog_cancelled", b);
                }
                visibleState.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Logs through the Analytics helper with no parameters instead of using the
                // Firebase instance directly.
                Analytics.INSTANCE.logEvent("random_challenge_privacy_declined");
                visibleState.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 8:
                Bundle bDecline2 = new Bundle();
                // Same cancel event as kinds 2 and 3, but tagged as the create dialog.
                bDecline2.putString("dialog_type", "create");
                FirebaseAnalytics fa3 = Analytics.INSTANCE.getAnalytics();
                if (fa3 != null) {
                    fa3.logEvent("friend_challenge_dialog_cancelled", bDecline2);
                }
                visibleState.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 9:
            case 12:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                visibleState.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 14:
                visibleState.setValue(true);
                // The dialog is shown first, so the state changes even when analytics is
                // unavailable.
                FirebaseAnalytics fa4 = Analytics.INSTANCE.getAnalytics();
                if (fa4 != null) {
                    fa4.logEvent("friend_challenge_how_it_works_expanded", null);
                }
                return kotlin.Unit.INSTANCE;
            // A null state value throws when it is unboxed for the toggle.
            case 16:
                // Flips the current Boolean state.
                visibleState.setValue(!((Boolean) visibleState.getValue()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
