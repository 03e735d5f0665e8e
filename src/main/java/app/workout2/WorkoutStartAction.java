package app.workout2;


import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.media2.InterstitialAdLoadCallback;
import adrequests.AdRequestConfig;
import adrequests.RequestBuilder;
import insets.ViewWrapper;
import interstitials.InterstitialLoader;
import app.music.AudioCache;
import androidx.navigation.NavHostController;
import results.Done;
import sdk.SdkManager;
import app.workout.WorkoutViewModel;
import windowcontrol.InsetsControllerApi26;
import windowcontrol.InsetsControllerApi30;
import windowcontrol.InsetsControllerApi35;
import windowcontrol.InsetsControllerBase;

import com.norvitia.valrotec.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Start-workout callback. Every mode value runs the same steps, and it always returns
 * Done.INSTANCE.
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
                // The window is changed only when the context is an Activity with a window; any
                // other context skips the controller calls but still starts the workout.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null && (window = activity.getWindow()) != null) {
                    View decorView = window.getDecorView();
                    ViewWrapper viewWrapper = new ViewWrapper(decorView);
                    // Picks the controller class by platform level: 35 and up, then 30 to 34, then
                    // 26 to 29, otherwise the base class.
                    int i = Build.VERSION.SDK_INT;
                    com.google.android.gms.internal.measurement.b5_2 controller = i >= 35 ? new InsetsControllerApi35(window, viewWrapper) : i >= 30 ? new InsetsControllerApi30(window, viewWrapper) : i >= 26 ? new InsetsControllerApi26(window, viewWrapper) : new InsetsControllerBase(window, viewWrapper);
                    controller.C(2);
                    controller.P();
                }
                final WorkoutViewModel workoutViewModel = this.viewModel;
                // The reset runs before workoutList is read, so the list used below is the one
                // left after the reset.
                workoutViewModel.resetWorkout();
                final ArrayList arrayList = (ArrayList) workoutViewModel.workoutList.getValue();
                // Navigation, the audio download and the start event run only for a non-empty
                // list. A null or empty list still falls through to the SDK refresh and the ad
                // load.
                if (arrayList != null && !arrayList.isEmpty()) {
                    this.tracker.navigate("workoutrestscreen");
                    AudioCache.downloadWorkoutAudio(context, arrayList);
                    Bundle bundle = new Bundle();
                    bundle.putString("i", "");
                    this.firebaseAnalytics.logEvent("workout_lists_screen_start_clicked", bundle);
                }
                // This runs on every call, even when no workout started, so an interstitial is
                // requested each time.
                SdkManager.getInstance().refresh();
                InterstitialLoader.load(context, context.getString(R.string.workout_activity_interstitial_ad), new AdRequestConfig(new RequestBuilder(6)), new InterstitialAdLoadCallback(0));
                break;
            // Same sequence as case 0, used for every other mode value.
            default:
                final Context context3 = this.context;
                if (context3 instanceof Activity) {
                    activity = (Activity) context3;
                } else {
                    activity = null;
                }
                if (activity != null && (window = activity.getWindow()) != null) {
                    View decorView2 = window.getDecorView();
                    ViewWrapper viewWrapper2 = new ViewWrapper(decorView2);
                    int i2 = Build.VERSION.SDK_INT;
                    com.google.android.gms.internal.measurement.b5_2 controller2 = i2 >= 35 ? new InsetsControllerApi35(window, viewWrapper2) : i2 >= 30 ? new InsetsControllerApi30(window, viewWrapper2) : i2 >= 26 ? new InsetsControllerApi26(window, viewWrapper2) : new InsetsControllerBase(window, viewWrapper2);
                    controller2.C(2);
                    controller2.P();
                }
                final WorkoutViewModel workoutViewModel2 = this.viewModel;
                workoutViewModel2.resetWorkout();
                final ArrayList arrayList2 = (ArrayList) workoutViewModel2.workoutList.getValue();
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    this.tracker.navigate("workoutrestscreen");
                    AudioCache.downloadWorkoutAudio(context3, arrayList2);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("i", "");
                    this.firebaseAnalytics.logEvent("workout_lists_screen_start_clicked", bundle2);
                }
                SdkManager.getInstance().refresh();
                InterstitialLoader.load(context3, context3.getString(R.string.workout_activity_interstitial_ad), new AdRequestConfig(new RequestBuilder(6)), new InterstitialAdLoadCallback(0));
                break;
        }
        return Done.INSTANCE;
    }
}
