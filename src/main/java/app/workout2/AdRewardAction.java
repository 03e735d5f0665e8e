/*
 * Runs a rewarded-ad gate in front of the challenges and pro-workouts routes. An instance built
 * with the first constructor (mode 0) shows the RewardedAd cached in
 * DialogComposablesKt.interstitialLoader. When no ad is cached, it asks for a load and shows a
 * toast instead. Before showing, it builds a mode-1 copy over the same Compose states, view model
 * and navigator, and hands that copy to the RewardHandler given to show. The mode-1 copy clears
 * the loading flag, picks a route from the string resource id held in composeState, sets
 * watchingState to true and requests the next ad.
 */
package app.workout2;


import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.ads.DialogComposablesKt;
import androidx.navigation.NavHostController;
import rewards.RewardHandler;
import app.workout.WorkoutViewModel;

import com.norvitia.valrotec.R;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdRewardAction implements Function0 {
    /**
     * Holds a string resource id; mode 1 compares it with R.string.challenges and
     * R.string.muscle_group_discover_pro to choose where to navigate.
     */
    public final androidx.compose.runtime.MutableIntState composeState;
    /**
     * Set to 0 by the first constructor and to 1 by the second, with no other way to set it, so
     * the default branch of invoke only ever runs as mode 1.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState watchingState;
    public final Context context;
    public final NavHostController tracker;
    public final WorkoutViewModel viewModel;
    public final androidx.compose.runtime.MutableState loadingState;

    public AdRewardAction(Context context, androidx.compose.runtime.MutableIntState composeState, WorkoutViewModel workoutViewModel, NavHostController appNavigator, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState watchingState) {
        this.mode = 0;
        this.context = context;
        this.composeState = composeState;
        this.viewModel = workoutViewModel;
        this.tracker = appNavigator;
        this.loadingState = loadingState;
        this.watchingState = watchingState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                RewardedAd loader = DialogComposablesKt.interstitialLoader;
                final Context context = this.context;
                if (loader != null) {
                    final androidx.compose.runtime.g0_2 callbackState = new androidx.compose.runtime.g0_2(13);
                    // Passes the same fields in the second constructor's order, which yields a
                    // mode-1 instance.
                    final AdRewardAction adRewardAction = new AdRewardAction(this.composeState, this.viewModel, this.tracker, context, this.loadingState, this.watchingState);
                    final Activity activity = DialogComposablesKt.findActivity(context);
                    // The static is read again and the activity must also resolve; if either is
                    // null nothing is shown and, unlike the branch below, no toast appears.
                    RewardedAd loader2 = DialogComposablesKt.interstitialLoader;
                    if (loader2 != null && activity != null) {
                        com.google.ads.mediation.d_2 mediationCallback = new com.google.ads.mediation.d_2(context, callbackState);
                        loader2.setFullScreenContentCallback(mediationCallback);
                        loader2.show(activity, new RewardHandler(14, adRewardAction));
                    }
                } else {
                    // A new load is requested before the toast so the static may be filled on a
                    // later tap; a duration of 0 is Toast.LENGTH_SHORT.
                    DialogComposablesKt.loadInterstitialAd(context);
                    Toast.makeText(context, context.getString(R.string.sorry_we_could_not_load_video_ad), 0).show();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The loading flag is cleared first, before any navigation.
                this.loadingState.setValue(Boolean.FALSE);
                int titleRes = this.composeState.getIntValue();
                NavHostController appNavigator = this.tracker;
                // Example: when composeState holds R.string.challenges, the challenge card is
                // loaded, then the app navigates to "challengesbyday/" followed by the workout id,
                // so id 3 gives challengesbyday/3.
                if (titleRes == R.string.challenges) {
                    WorkoutViewModel workoutViewModel = this.viewModel;
                    workoutViewModel.loadChallengeCard();
                    appNavigator.navigate("challengesbyday/" + workoutViewModel.getWorkoutId());
                } else if (this.composeState.getIntValue() == R.string.muscle_group_discover_pro) {
                    appNavigator.navigate("proworkoutsscreen");
                    this.watchingState.setValue(Boolean.TRUE);
                }
                // watchingState ends up true on every mode-1 run, whichever branch ran.
                this.watchingState.setValue(Boolean.TRUE);
                // Requests the next ad so the static can be filled again for a later mode-0 call.
                DialogComposablesKt.loadInterstitialAd(this.context);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * This constructor differs from the first only in parameter order. Context after NavHostController
     * selects mode 1.
     */
    public AdRewardAction(androidx.compose.runtime.MutableIntState composeState, WorkoutViewModel workoutViewModel, NavHostController appNavigator, Context context, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState watchingState) {
        this.mode = 1;
        this.composeState = composeState;
        this.viewModel = workoutViewModel;
        this.tracker = appNavigator;
        this.context = context;
        this.loadingState = loadingState;
        this.watchingState = watchingState;
    }
}
