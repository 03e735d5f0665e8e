/*
 * Static accessors that forward to app.workout.util.AppUtils for purchase state and to
 * SettingsUtils for workout and unit settings. setPremium is the one method that writes to two
 * stores.
 */
package utils;

import android.content.Context;

import com.norvitia.valrotec.utils.SettingsUtils;

/**
 * Helpers for the older View screens. The purchase state is the same "premium" flag in PrefsFile
 * that the Compose screens read; the other settings are SettingsUtils' keys.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isPremium(Context context) {
        return app.workout.util.AppUtils.isPremium(context);
    }

    public static boolean isSubscribed(Context context) {
        // Reads the same flag as isPremium, so the two always return the same answer.
        return app.workout.util.AppUtils.isPremium(context);
    }

    public static boolean hasRemovedAds(Context context) {
        return app.workout.util.AppUtils.hasRemovedAds(context);
    }

    /**
     * The rewarded-ad grant: stores the premium flag and when it was granted.
     */
    public static void setPremium(Context context, Boolean premium, long timeMillis) {
        // The premium flag goes through the shared helper first. The grant time is then stored
        // separately under premium_granted_at in the settings file, using apply, so the disk write
        // happens in the background.
        app.workout.util.AppUtils.setPremium(context, premium);
        context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putLong("premium_granted_at", timeMillis).apply();
    }

    /**
     * The exit confirmation carries an ad, so users without ads leave directly.
     */
    public static boolean skipsExitConfirmation(Context context) {
        // Returns true when either premium or removed ads holds; only users with neither see the
        // confirmation.
        return isPremium(context) || hasRemovedAds(context);
    }

    public static String getReminderTime(Context context) {
        return SettingsUtils.getAlarmTime(context);
    }

    public static int getRestSeconds(Context context) {
        return SettingsUtils.getWorkoutRestTime(context);
    }

    public static double getUserWeight(Context context) {
        return SettingsUtils.getLastWeightSetting(context);
    }

    public static double getWeight(Context context) {
        // Returns the same setting as getUserWeight.
        return SettingsUtils.getLastWeightSetting(context);
    }

    /**
     * "meters" or "feet", as the unit dialogs store it.
     */
    public static String getMeasurementUnit(Context context) {
        return SettingsUtils.getUnitsSetting(context);
    }

    public static void setMeasurementUnit(Context context, String unit) {
        SettingsUtils.saveUnitsSetting(context, unit);
    }
}
