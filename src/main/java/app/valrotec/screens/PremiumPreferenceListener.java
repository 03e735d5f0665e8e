package app.valrotec.screens;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.workout.util.AppUtils;

public final class PremiumPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final MutableState premiumState;

    public PremiumPreferenceListener(Context context, MutableState premiumState) {
        this.premiumState = premiumState;
        this.context = context;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Reacts only to the premium key; a null key is ignored, and the hash test only
        // short-circuits before equals.
        if (str != null && str.hashCode() == -318452137 && str.equals("premium")) {
            // Re-reads premium status through AppUtils rather than from the changed preferences.
            Boolean premium = AppUtils.isPremium(this.context);
            this.premiumState.setValue(premium);
        }
    }
}
