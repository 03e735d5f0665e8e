/*
 * Handles picking the Too hard quit reason. It always logs the choice to Firebase Analytics, then
 * either opens a follow-up dialog or reports the reason straight away.
 */
package app.ads;


import androidx.compose.runtime.MutableState;
import android.os.Bundle;

import app.util.Analytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class QuitReasonAction implements kotlin.jvm.functions.Function0 {
    public final MutableState showDialog;
    public final kotlin.jvm.functions.Function1 onTooHard;
    public final kotlin.jvm.functions.Function0 onSkip;
    public final boolean isTooHardAllowed;

    public QuitReasonAction(kotlin.jvm.functions.Function0 actionCallback, boolean isTooHardAllowed, MutableState showDialog, kotlin.jvm.functions.Function1 valueCallback) {
        this.onSkip = actionCallback;
        this.isTooHardAllowed = isTooHardAllowed;
        this.showDialog = showDialog;
        this.onTooHard = valueCallback;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = new Bundle();
        bundle.putString("quit_reason", "Too hard");
        FirebaseAnalytics fa = Analytics.INSTANCE.getAnalytics();
        if (fa != null) {
            fa.logEvent("quit_reason_selected", bundle);
        }
        // The dialog opens only when onSkip is present and isTooHardAllowed is true; otherwise
        // onTooHard receives the reason text at once. onSkip itself is never called here.
        if (onSkip == null || !isTooHardAllowed) {
            onTooHard.invoke("Too hard");
        } else {
            showDialog.setValue(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
