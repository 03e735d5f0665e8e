/*
 * Starts a workout from the list screen. It hides the system bars when the context is an Activity
 * and resets the workout in the view model. If the workout list is non-empty, it navigates to the
 * rest screen, starts the audio download for that list and logs the start click. Finally, on every
 * call, it queries the Mobile Ads initialization status and requests an interstitial ad. The ad
 * unit id comes from a string resource, and an InterstitialAdLoadCallback receives the result. The
 * view model, navigator and analytics instance are shared with the caller.
 */
package app.workout2;


import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.media2.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.music.AudioCache;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import app.workout.WorkoutViewModel;

import com.norvitia.valrotec.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Start-workout callback. Every mode value runs the same steps, and it always returns
 * Unit.INSTANCE.
 */
public final class WorkoutStartAction implements Function0 {
    public final int mode;
    public final FirebaseAnalytics firebaseAnalytics;
    public final Context context;
    public final NavHostController tracker;
    public final WorkoutViewModel viewModel;

    public WorkoutStartAction(Context context, WorkoutViewModel workoutViewModel, NavHostController appNavigator, FirebaseAnalytics firebaseAnalytics, int i) {
        this.mode = i;
        this.context = context;
        this.viewModel = workoutViewModel;
        this.tracker = appNavigator;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Activity activity;
        Window window;
        switch (this.mode) {
            case 0:
                final Context context = this.context;
                // Only a direct Activity passes; a wrapping Context, even one around an Activity,
                // skips hiding the bars while the rest still runs.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null && (window = activity.getWindow()) != null) {
                    View decorView = window.getDecorView();
                    // The controller picks its implementation by platform level: 35 and up, then
                    // 30 to 34, then 26 to 29, otherwise the base class.
                    WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                    // Hidden bars can be brought back briefly by a swipe and then hide again by
                    // themselves.
                    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    // systemBars covers both the status bar and the navigation bar.
                    controller.hide(WindowInsetsCompat.Type.systemBars());
                }
                final WorkoutViewModel workoutViewModel = this.viewModel;
                // The reset runs before the list is read, so the check below sees the list as the
                // reset leaves it.
                workoutViewModel.resetWorkout();
                final ArrayList arrayList = (ArrayList) workoutViewModel.getWorkoutListData().getValue();
                // With no list or an empty one the user stays on this screen, but the ad request
                // below still runs.
                if (arrayList != null && !arrayList.isEmpty()) {
                    this.tracker.navigate("workoutrestscreen");
                    // Started after navigation is requested, with the same list that passed the
                    // check.
                    AudioCache.INSTANCE.downloadWorkoutAudio(context, arrayList);
                    Bundle bundle = new Bundle();
                    bundle.putString("i", "");
                    this.firebaseAnalytics.logEvent("workout_lists_screen_start_clicked", bundle);
                }
                // The returned status is not used.
                MobileAds.getInitializationStatus();
                // The unit id is read from the workout_activity_interstitial_ad string; the load
                // finishes asynchronously and reports to InterstitialAdLoadCallback.
                InterstitialAd.load(context, context.getString(R.string.workout_activity_interstitial_ad), new AdRequest.Builder().build(), new InterstitialAdLoadCallback(0));
                break;
            default:
                final Context context3 = this.context;
                if (context3 instanceof Activity) {
                    activity = (Activity) context3;
                } else {
                    activity = null;
                }
                if (activity != null && (window = activity.getWindow()) != null) {
                    View decorView2 = window.getDecorView();
                    WindowInsetsControllerCompat controller2 = new WindowInsetsControllerCompat(window, decorView2);
                    controller2.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    controller2.hide(WindowInsetsCompat.Type.systemBars());
                }
                final WorkoutViewModel workoutViewModel2 = this.viewModel;
                workoutViewModel2.resetWorkout();
                final ArrayList arrayList2 = (ArrayList) workoutViewModel2.getWorkoutListData().getValue();
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    // Same sequence as mode 0.
                    this.tracker.navigate("workoutrestscreen");
                    AudioCache.INSTANCE.downloadWorkoutAudio(context3, arrayList2);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("i", "");
                    this.firebaseAnalytics.logEvent("workout_lists_screen_start_clicked", bundle2);
                }
                MobileAds.getInitializationStatus();
                InterstitialAd.load(context3, context3.getString(R.string.workout_activity_interstitial_ad), new AdRequest.Builder().build(), new InterstitialAdLoadCallback(0));
                break;
        }
        return Unit.INSTANCE;
    }
}
