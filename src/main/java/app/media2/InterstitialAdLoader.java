/*
 * Full-screen content callback for two ad flows chosen by mode. Mode 0, set by the Context
 * constructor, drives the interstitial stored in ListComposables and toggles
 * AppLifecycleObserver.appInForeground while the ad shows. Mode 1, set by the Activity
 * constructor, drives the rewarded interstitial stored in DialogComposablesKt. On dismissal or on
 * a failure to show, each mode clears its stored ad, requests a replacement and invokes callback.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;

import app.ads.DialogComposablesKt;
import app.ads.RewardedInterstitialLoadCallback;
import app.util.AppLifecycleObserver;
import app.ui.ListComposables;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import kotlin.jvm.functions.Function0;

/**
 * Full-screen ad callback that loads the next ad and notifies the caller.
 */
public final class InterstitialAdLoader extends FullScreenContentCallback {
    public final Function0<?> callback;
    public final Context context;
    public final int mode;

    /**
     * Only this constructor sets mode 1, which is what allows the mode-1 branches to cast context
     * to Activity.
     */
    public InterstitialAdLoader(Function0<?> callback, Activity activity) {
        this.mode = 1;
        this.callback = callback;
        this.context = activity;
    }

    /**
     * The argument order, with Context first, is what selects mode 0 rather than mode 1.
     */
    public InterstitialAdLoader(Context context, Function0<?> callback) {
        this.mode = 0;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                // Mode 0 clears the stored ad and the foreground flag before requesting a
                // replacement with InterstitialAdLoadCallback(1), and invokes callback last.
                ListComposables.interstitialAd = null;
                AppLifecycleObserver.appInForeground = false;

                MobileAds.getInitializationStatus();

                InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback(1));
                callback.invoke();
                break;
            default:
                // Mode 1 invokes callback before requesting the replacement rewarded ad, the
                // reverse of mode 0's order.
                DialogComposablesKt.interstitialAd = null;
                callback.invoke();

                RewardedInterstitialAd.load((Activity) context, "ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback());
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (mode) {
            case 0:
                // In this handler, mode 0 clears the ad, reloads it and then invokes
                // callback.
                ListComposables.interstitialAd = null;

                AppLifecycleObserver.appInForeground = false;

                MobileAds.getInitializationStatus();

                InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback(1));
                callback.invoke();
                break;
            default:
                // These are the same steps as on dismissal, so a failed showing leaves each mode
                // in the same state as a completed one.
                DialogComposablesKt.interstitialAd = null;
                callback.invoke();

                RewardedInterstitialAd.load((Activity) context, "ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback());
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Mode 0 sets appInForeground to true while its ad is on screen, and the dismissal and
        // failure paths set it back to false; mode 1 changes nothing here.
        switch (mode) {
            case 0:
                AppLifecycleObserver.appInForeground = true;
                return;
            default:
                return;
        }
    }
}
