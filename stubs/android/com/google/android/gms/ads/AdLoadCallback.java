/*
 * STAND-IN for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
 * serves. Only the members the app calls. No ad ever fills: every load reports a no-fill error.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Posts the no-fill answer on the main thread, as the SDK answers a load. */
    public static void reportNoFill(AdLoadCallback<?> callback) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
