/*
 * Full-screen callback for the rewarded ad behind an unlock. Showing the ad clears the shared
 * interstitialLoader, dismissal runs the onDismissed action, and a failure to show only raises a
 * toast.
 */
package com.google.ads.mediation;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norvitia.valrotec.R;

import kotlin.jvm.functions.Function0;

/**
 * The full-screen callback of the unlock's rewarded ad (AdRewardAction): the ad is used up once
 * shown; when it closes [onDismissed] runs, and an ad that fails to show tells the user so.
 */
public final class d_2 extends FullScreenContentCallback {
    public final Context context;
    public final Function0 onDismissed;

    public d_2(Context context, Function0 onDismissed) {
        this.context = context;
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        app.ads.DialogComposablesKt.interstitialLoader = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Runs only on dismissal; a failed show never calls it, so the unlock action does not
        // follow a failed show.
        onDismissed.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A short toast is the user's only sign that the ad did not appear.
        Toast.makeText(context, context.getString(R.string.sorry_we_could_not_load_video_ad), Toast.LENGTH_SHORT).show();
    }
}
