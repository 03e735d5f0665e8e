/*
 * Sends the user to the plans destination, with an interstitial ad in front of it for non-premium
 * users. The second constructor (mode 1) is the entry point. Premium users navigate at once. Users
 * with no cached ad navigate and clear the loading flag. Otherwise
 * DialogComposablesKt.showInterstitialAd receives a mode-0 instance plus a ScreenRouteAction over
 * the same navigator and loading state. The mode-0 instance navigates, clears the loading flag and
 * stores the current time under last_ad_watched_time in the PrefsFile shared preferences.
 */
package app.workout2;


import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

import app.ads.DialogComposablesKt;
import androidx.navigation.NavHostController;
import app.navigation.PlansDestination;
import app.workout.util.AppUtils;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import kotlin.Unit;

public final class AdWatchAction implements Function0 {
    /**
     * Set to 0 by the first constructor (navigator first) and 1 by the second (context first);
     * invoke treats every value other than 0 as mode 1.
     */
    public final int mode;
    public final Context context;
    public final NavHostController tracker;
    public final androidx.compose.runtime.MutableState loadingState;

    public AdWatchAction(NavHostController appNavigator, Context context, androidx.compose.runtime.MutableState loadingState) {
        this.mode = 0;
        this.tracker = appNavigator;
        this.context = context;
        this.loadingState = loadingState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String routeName = PlansDestination.instance.route;
                kotlin.jvm.functions.Function1 navigationOptions = NavigationActionKt.navOption(new ScreenLambdas(7));
                this.tracker.navigate(routeName, navigationOptions);
                this.loadingState.setValue(false);
                long currentTimeMillis = System.currentTimeMillis();
                // Mode 0 is MODE_PRIVATE; apply writes asynchronously, so invoke returns before
                // the time reaches storage.
                SharedPreferences.Editor editor = this.context.getSharedPreferences("PrefsFile", 0).edit();
                // Milliseconds since the epoch, taken from System.currentTimeMillis.
                editor.putLong("last_ad_watched_time", currentTimeMillis);
                editor.apply();
                break;
            default:
                Context context = this.context;
                // Premium users never see an ad on this path.
                if (AppUtils.isPremium(context)) {
                    this.tracker.navigate(PlansDestination.instance.route, NavigationActionKt.navOption(new NavigationAction(21)));
                } else {
                    RewardedInterstitialAd interstitialAd = DialogComposablesKt.interstitialAd;
                    androidx.compose.runtime.MutableState loadingState = this.loadingState;
                    // Without a cached ad the user still reaches the plans route; the loading flag
                    // is cleared but no watch time is recorded.
                    if (interstitialAd == null) {
                        this.tracker.navigate(PlansDestination.instance.route, NavigationActionKt.navOption(new NavigationAction(22)));
                        loadingState.setValue(false);
                    } else {
                        // The argument order (navigator, context) selects the first constructor,
                        // so the action passed here is mode 0.
                        DialogComposablesKt.showInterstitialAd(context, new AdWatchAction(this.tracker, context, loadingState), new ScreenRouteAction(this.tracker, loadingState, 11));
                    }
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public AdWatchAction(Context context, NavHostController appNavigator, androidx.compose.runtime.MutableState loadingState) {
        this.mode = 1;
        this.context = context;
        this.tracker = appNavigator;
        this.loadingState = loadingState;
    }
}
