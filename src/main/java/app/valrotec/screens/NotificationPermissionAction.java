/*
 * Two click actions share this class, and ord is set by which constructor ran. With ord 0 it
 * clears dialogShown and checks the network. When offline it shows a blocking OK dialog; otherwise
 * it starts an interstitial ad whose two callbacks receive pendingState, the context and
 * onGranted. With ord 1 it runs onGranted straight away only when dialogShown is true and the
 * notification_permission preference is set; otherwise it sets pendingState to true. Both paths
 * return Unit.
 */
package app.valrotec.screens;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.Gson;

import app.ads.DialogComposablesKt;
import app.util.UserPrefs;
import app.workout.ui.AdDialogAction;
import app.workout.ui.SetFlagAction;
import network.SettingsComposables;

public final class NotificationPermissionAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final int ord;
    public final kotlin.jvm.functions.Function0 onGranted;
    public final MutableState dialogShown;
    public final MutableState pendingState;

    /**
     * Argument order alone picks ord 0 here and ord 1 in the constructor below; both store the
     * same four fields.
     */
    public NotificationPermissionAction(MutableState dialogShown, Context context, MutableState pendingState, kotlin.jvm.functions.Function0 onGranted) {
        this.ord = 0;
        this.dialogShown = dialogShown;
        this.context = context;
        this.pendingState = pendingState;
        this.onGranted = onGranted;
    }

    public NotificationPermissionAction(Context context, kotlin.jvm.functions.Function0 onGranted, MutableState dialogShown, MutableState pendingState) {
        this.ord = 1;
        this.context = context;
        this.onGranted = onGranted;
        this.dialogShown = dialogShown;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        switch (ord) {

            case 0: {
		// Cleared before the network check, so the flag ends up false on both the offline branch
		// and the ad branch.
		this.dialogShown.setValue(Boolean.FALSE);
                    boolean f = SettingsComposables.isNetworkConnected(this.context);
                    MutableState stateHolder = this.pendingState;
                    kotlin.jvm.functions.Function0 onGranted = this.onGranted;
                    Context context = this.context;
                    if (!f) {
                        // setCancelable(false) leaves the OK button as the only way out, and its
                        // listener only dismisses. On this path no state changes besides
                        // dialogShown, and onGranted is not called.
                        new AlertDialog.Builder(context)
                                .setTitle("No Internet Connection")
                                .setMessage("You need to watch an ad to see your Personal Plan. Please turn on your internet connection and try again.")
                                .setPositiveButton("OK", new DismissClickListener(2))
                                .setCancelable(false)
                                .create()
                                .show();
                    } else {
                        // Both callbacks share pendingState, and only the second is given
                        // onGranted. Whether onGranted runs therefore depends on when
                        // showInterstitialAd invokes that callback.
                        DialogComposablesKt.showInterstitialAd(context, new AdDialogAction(stateHolder, context, 6), new SetFlagAction(stateHolder, onGranted, 4));
                    }
                    return Unit.INSTANCE;
		}

	   default:
                MutableState stateHolder2 = this.dialogShown;
                // Both tests must pass to skip pendingState. For example, dialogShown true with
                // the preference missing reads as false, so control falls through and pendingState
                // becomes true.
                if (((Boolean) stateHolder2.getValue()).booleanValue()) {
                    Gson gson = UserPrefs.gson;
                    // Reads the notification_permission flag from the private user_prefs file,
                    // treating a missing key as false.
                    if (this.context.getSharedPreferences("user_prefs", 0).getBoolean("notification_permission", false)) {
                        this.onGranted.invoke();
                        return Unit.INSTANCE;
                    }
                }
                this.pendingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

                
        }
    }
};
