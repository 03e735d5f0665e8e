package app.ads;

import android.os.Bundle;

import androidx.compose.runtime.i1_2;

import app.util.Analytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import unnamed.ComposeUtils;

/**
 * Handles selection of the "Too hard" quit reason.
 */
public final class QuitReasonAction implements ri.a_2 {
    public final i1_2 showDialog;
    public final ri.c_2 onTooHard;
    public final ri.a_2 onSkip;
    public final boolean isTooHardAllowed;

    public QuitReasonAction(ri.a_2 actionCallback, boolean isTooHardAllowed, i1_2 showDialog, ri.c_2 valueCallback) {
        this.onSkip = actionCallback;
        this.isTooHardAllowed = isTooHardAllowed;
        this.showDialog = showDialog;
        this.onTooHard = valueCallback;
    }

    @Override
    public final Object invoke() {
        // Logging happens before the branch, so both paths record the event. It is skipped when no
        // analytics instance exists.
        Bundle bundle = ComposeUtils.singleStringBundle("quit_reason", "Too hard");
        FirebaseAnalytics fa = Analytics.analytics;
        if (fa != null) {
            fa.logEvent("quit_reason_selected", bundle);
        }
        // With no skip action, or when too-hard is not allowed, the reason goes straight to
        // onTooHard. Otherwise only the dialog is shown.
        if (onSkip == null || !isTooHardAllowed) {
            onTooHard.invoke("Too hard");
        } else {
            showDialog.setValue(true);
        }
        return ei.b0_2.a;
    }
}
