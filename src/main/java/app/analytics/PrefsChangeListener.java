/*
 * Reacts to shared-preference changes by syncing the consent state, logging the pickup and
 * scheduling the host's consent timer with a 500L delay. Which keys trigger this depends on the
 * consent-mode flag. With the flag on, any of three IAB TCF keys triggers it. With it off, only
 * the TC string key does.
 */
package app.analytics;

import android.content.SharedPreferences;

import java.util.Objects;
import common.Preconditions;

// Reschedules the consent timer when the IAB TCF preferences change.
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final AppContext host;

    public PrefsChangeListener(AppContext host) {
        this.host = host;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        AppContext gtvMessage = this.host;
        AnalyticsStore resultReceiver = (AnalyticsStore) gtvMessage.store;
        ConsentSettings consentSettings = resultReceiver.settings;
        ConsentState gtvReceipt = resultReceiver.state;
        if (consentSettings.isEnabled((String)null, ConsentFlags.CONSENT_MODE_FLAG)) {
            // Objects.equals lets a null key reach this check without failing, and a null key
            // matches none of the three names.
            if (Objects.equals(s, "IABTCF_TCString") || Objects.equals(s, "IABTCF_gdprApplies") || Objects.equals(s, "IABTCF_EnableAdvertiserConsentMode")) {
                AnalyticsStore.syncState(gtvReceipt);
                gtvReceipt.logger.log("IABTCF_TCString change picked up in listener.");
                ConsentTimer gtvFuture = gtvMessage.timer;
                Preconditions.checkNotNull(gtvFuture);
                gtvFuture.schedule(500L);
                return;
            }
        } else if (Objects.equals(s, "IABTCF_TCString")) {
            AnalyticsStore.syncState(gtvReceipt);
            gtvReceipt.logger.log("IABTCF_TCString change picked up in listener.");
            ConsentTimer gtvFuture2 = gtvMessage.timer;
            Preconditions.checkNotNull(gtvFuture2);
            gtvFuture2.schedule(500L);
        }
    }
}
