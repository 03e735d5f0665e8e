/*
 * Keeps one GlobalPreferences object for the whole process and sets its metric flag from the saved
 * units setting, first in onCreate and again on every updateGlobalPreferences call.
 */
package com.norvitia.valrotec;

import android.app.Application;

import com.norvitia.valrotec.models.GlobalPreferences;
import com.norvitia.valrotec.utils.SettingsUtils;

/**
 * The app's Application (named in the manifest). Holds the preferences that the whole app reads,
 * refreshed from the saved settings at start and whenever the units dialog applies a change.
 */
public class HomeFitnessMenApplication extends Application {

    public final GlobalPreferences globalPreferences = new GlobalPreferences();

    @Override
    public void onCreate() {
        super.onCreate();
        updateGlobalPreferences();
    }

    public void updateGlobalPreferences() {
        // Any saved value other than SETTINGS_METERS leaves the flag false. Readers see the change
        // at once because the field is final and the object is never replaced.
        globalPreferences.unitsMetrics = SettingsUtils.getUnitsSetting(this).matches(SettingsUtils.SETTINGS_METERS);
    }
}
