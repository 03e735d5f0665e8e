/*
 * Runs one of several zero-argument actions, chosen by the kind value fixed at construction,
 * against a shared MutableState and a Context. Most kinds write a Boolean into the state and store
 * the same Boolean through UserPrefs.setMetricSystem. Other kinds read a stored setting through
 * AppUtils or UserPrefs into the state, show a non-cancelable AlertDialog while the state holds
 * false, clear privacy consent, or finish the activity. The state's value type must match the
 * kind: kinds 6 to 8 cast it to Boolean, while kinds 9 and 11 to 13 put an Integer or String into
 * it.
 */
package app.workout.ui;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.norvitia.valrotec.activities.MainActivity;
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager;

import app.valrotec.screens.DismissClickListener;
import network.SettingsComposables;
import app.util.UserPrefs;
import app.workout.util.AppUtils;

public final class AdDialogAction implements Function0 {
    /**
     * State shared by every kind; what it holds depends on kind, so one instance must only be
     * reused with the same kind.
     */
    public final MutableState onExitApp;
    /**
     * Used for preferences, for building dialogs, and in kind 8 as the activity to finish.
     */
    public final Context onExitScreen;
    public final int kind;

    /**
     * Both constructors fill the same three fields and differ only in parameter order.
     */
    public AdDialogAction(Context context, MutableState state, int i) {
        this.kind = i;
        this.onExitScreen = context;
        this.onExitApp = state;
    }

    public AdDialogAction(MutableState state, Context context, int i) {
        this.kind = i;
        this.onExitApp = state;
        this.onExitScreen = context;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity;
        MutableState state;

        // Kinds 0, 2, 4 and 14 write true, and 1, 3, 5 and any unlisted value write false, each to
        // both the state and the metric preference.
        switch (kind) {
            case 0:
                state = this.onExitApp;
                state.setValue(true);
                UserPrefs.setMetricSystem(this.onExitScreen, true);
                break;
            case 1:
                state = this.onExitApp;
                state.setValue(false);
                UserPrefs.setMetricSystem(this.onExitScreen, false);
                break;
            case 2:
                state = this.onExitApp;
                state.setValue(true);
                UserPrefs.setMetricSystem(this.onExitScreen, true);
                break;
            case 3:
                state = this.onExitApp;
                state.setValue(false);
                UserPrefs.setMetricSystem(this.onExitScreen, false);
                break;
            case 4:
                state = this.onExitApp;
                state.setValue(true);
                UserPrefs.setMetricSystem(this.onExitScreen, true);
                break;
            case 5:
                state = this.onExitApp;
                state.setValue(false);
                UserPrefs.setMetricSystem(this.onExitScreen, false);
                break;
            case 6:
                MutableState mutableState = this.onExitApp;
                // Nothing happens while the state holds true; a null or non-Boolean value makes
                // the cast throw.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    Context context = this.onExitScreen;
                    // When connected, the ad itself failed to load, so the dialog asks the user to
                    // retry later; when offline, it asks them to turn on the connection.
                    if (SettingsComposables.isNetworkConnected(context)) {
                        // setCancelable(false) stops the back key or an outside tap from closing
                        // the dialog, so only the OK button dismisses it.
                        new android.app.AlertDialog.Builder(context).setTitle("Ad Not Available").setMessage("You need to watch an ad to continue. The ad couldn't be loaded, please try again in a moment.").setPositiveButton("OK",
                                new DismissClickListener(1)).setCancelable(false).create().show();
                        break;
                    } else {
                        new android.app.AlertDialog.Builder(context).setTitle("No Internet Connection").setMessage("You need to watch an ad to continue. Please turn on your internet connection and try again.").setPositiveButton("OK",
                                new DismissClickListener(0)).setCancelable(false).create().show();
                        break;
                    }
                }
                break;
            case 7:
                MutableState bool2 = this.onExitApp;
                if (!((Boolean) bool2.getValue()).booleanValue()) {
                    Context context2 = this.onExitScreen;
                    // Offers only a negative Cancel button and, like the kind 6 dialogs, cannot be
                    // cancelled by back or outside tap.
                    new android.app.AlertDialog.Builder(context2).setTitle("Premium content").setMessage("Please watch an ad to continue.").setNegativeButton("Cancel",
                            new DismissClickListener(3)).setCancelable(false).create().show();
                    break;
                }
                break;
            case 8:
                // A true state is only reset to false and the activity stays open; the Context is
                // finished only when the state is already false and it is a MainActivity,
                // otherwise nothing happens.
                if (((Boolean) this.onExitApp.getValue()).booleanValue()) {
                    this.onExitApp.setValue(false);
                    break;
                } else {
                    Context context3 = this.onExitScreen;
                    if (context3 instanceof MainActivity) {
                        mainActivity = (MainActivity) context3;
                    } else {
                        mainActivity = null;
                    }

                    if (mainActivity != null) {
                        mainActivity.finish();
                    }
                }
                break;
            // Get workout rest time
            case 9:
                Context context4 = this.onExitScreen;
                // Leaves an Integer in the state, so readers of this state must expect a number
                // rather than a Boolean.
                Integer workoutRestTime = AppUtils.getWorkoutRestTime(context4);

                this.onExitApp.setValue(workoutRestTime);
                break;
            // Clear privacy consent
            case 10:
                Context context5 = this.onExitScreen;
                // Consent is cleared before the state is set to false.
                ChallengeManager.INSTANCE.clearPrivacyConsent(context5);

                state = this.onExitApp;
                state.setValue(false);
                break;
            // Set units
            case 11:
                Context context6 = this.onExitScreen;
                String units = AppUtils.getUnits(context6);

                this.onExitApp.setValue(units);
                break;
            // Set gender
            case 12:
                Context context7 = this.onExitScreen;
                String gender = AppUtils.getUserGender(context7);

                this.onExitApp.setValue(gender);
                break;
            // Get and set coach language
            case 13:
                Context context8 = this.onExitScreen;
                String coachLanguage = UserPrefs.INSTANCE.getCoachLanguage(context8);

                this.onExitApp.setValue(coachLanguage);
                break;
            case 14:
                state = this.onExitApp;
                state.setValue(true);
                UserPrefs.setMetricSystem(this.onExitScreen, true);
                break;
            // Also catches negative kinds and any value above 14.
            default:
                state = this.onExitApp;
                state.setValue(false);
                UserPrefs.setMetricSystem(this.onExitScreen, false);
                break;
        }

        return Unit.INSTANCE;
    }
}
