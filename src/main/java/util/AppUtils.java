/*
 * Passes workout settings straight through to SettingsUtils. Nothing is cached, so each call
 * returns the current stored value.
 */
package util;

import android.content.Context;

import com.norvitia.valrotec.utils.SettingsUtils;

/**
 * Settings read by MainViewModel's workout player.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static int getRestTimeSeconds(Context context) {
        return SettingsUtils.getWorkoutRestTime(context);
    }

    public static boolean isSoundEnabled(Context context) {
        return SettingsUtils.getSoundPreferences(context);
    }
}
