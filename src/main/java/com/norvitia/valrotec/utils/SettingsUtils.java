/*
 * Reads and writes the app's user settings in one private SharedPreferences file named by
 * SETTINGS_FILE_NAME, through a static getter and setter pair per setting. Each setter opens an
 * editor, puts a single key and calls apply(), which updates the in-memory copy at once and writes
 * to disk in the background, so a getter called right after sees the new value. Each getter passes
 * its own default, which callers receive until the matching setter has run. The class keeps no
 * state of its own, and every call looks the file up again through the Context.
 */
package com.norvitia.valrotec.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsUtils {


    /**
     * Changing this file name or any key string below points reads at a new, empty entry, so
     * values already stored stop being found and every getter falls back to its default.
     */
    public static final String SETTINGS_FILE_NAME = "PrefsFile";
    public static final String SETTINGS_UNITS = "units";
    public static final String SETTINGS_GENDER = "gender";
    public static final String SETTINGS_MALE = "male";
    public static final String SETTINGS_FEMALE = "female";
    public static final String SETTINGS_LAST_WEIGHT = "last_weight";
    public static final String SETTINGS_LAST_HEIGHT = "last_height";
    public static final String SETTINGS_HEIGHT_UNITS = "height_units";
    public static final String SETTINGS_FEET = "feet";
    public static final String SETTINGS_METERS = "meters";
    public static final String SETTINGS_SET_REST_TIME = "workout_rest_time";
    public static final String WORKOUT_SOUND = "workout_sound";
    public static final String WORKOUT_MUSIC = "workout_music";
    public static final String WORKOUT_TEXT_TO_SPEECH = "workout_text_to_speech";
    /**
     * The stored key is "workout_day" as written, and existing abs challenge progress is kept
     * under that exact string.
     */
    public static final String WORKOUT_ABS_DAY = "workout_day";
    public static final String WORKOUT_CHEST_DAY = "workout_chest_day";
    public static final String WORKOUT_ARM_DAY = "workout_arm_day";
    public static final String SETTINGS_ALARM_TIME = "alarm_time";
    public static final String SETTINGS_ALARM_SWITCH = "alarm_switch";
    public static final String SETTINGS_VIEW_PAGER_FRAGMENT_POSITION = "view_pager_fragment_position";


    /**
     * Returns SETTINGS_METERS when no units string has been saved; otherwise it returns whatever
     * string was last passed to saveUnitsSetting, with no check that it matches a known unit.
     */
    public static String getUnitsSetting(Context context) {

        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SETTINGS_UNITS, SETTINGS_METERS);

    }

    public static void saveUnitsSetting(Context context, String units) {

        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(SETTINGS_UNITS, units);
        //apply the change
        editor.apply();

    }

    /**
     * Stores the flag as a boolean under SETTINGS_HEIGHT_UNITS, not as one of the SETTINGS_FEET or
     * SETTINGS_METERS strings, so the key must only ever be read with getBoolean.
     */
    public static void setHeightUnits(Context context, boolean isFeet) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean(SETTINGS_HEIGHT_UNITS, isFeet);
        //apply the change
        editor.apply();
    }

    /**
     * Returns true until setHeightUnits has stored a value.
     */
    public static boolean getHeightUnits(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(SETTINGS_HEIGHT_UNITS, true);
    }

    /**
     * The double is narrowed to a float before storing, so 80.1 comes back from
     * getLastWeightSetting as about 80.0999985 rather than exactly 80.1.
     */
    public static void saveLastWeightSetting(Context context, double lastWeight) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putFloat(SETTINGS_LAST_WEIGHT, (float) lastWeight);
        //apply the change
        editor.apply();
    }

    /**
     * Returns 80.0 when no weight has been saved; the stored float is widened back to double on
     * return.
     */
    public static double getLastWeightSetting(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getFloat(SETTINGS_LAST_WEIGHT, 80.0f);
    }

    public static void saveLastHeightSetting(Context context, double lastHeight) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putFloat(SETTINGS_LAST_HEIGHT, (float) lastHeight);
        //apply the change
        editor.apply();
    }

    /**
     * Returns 179.0 when no height has been saved; like weight, the value keeps only float
     * precision.
     */
    public static double getLastHeightSetting(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getFloat(SETTINGS_LAST_HEIGHT, 179.0f);
    }

    public static void setWorkoutRestTime(final Context context, int restTime) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt(SETTINGS_SET_REST_TIME, restTime);
        //apply the change
        editor.apply();
    }

    /**
     * Defaults to 15 when no rest time has been stored; neither this getter nor its setter checks
     * the range.
     */
    public static int getWorkoutRestTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getInt(SETTINGS_SET_REST_TIME, 15);
    }

    public static void saveSoundPreferences(Context context, boolean enabled) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean(WORKOUT_SOUND, enabled);
        //apply the change
        editor.apply();
    }

    /**
     * Sound, music and text-to-speech flags each default to false, so each stays off until its
     * save method has stored true.
     */
    public static boolean getSoundPreferences(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(WORKOUT_SOUND, false);
    }

    public static void saveMusicPreferences(Context context, boolean enabled) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean(WORKOUT_MUSIC, enabled);
        //apply the change
        editor.apply();
    }

    public static boolean getMusicPreferences(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(WORKOUT_MUSIC, false);
    }

    public static void saveTTSPreferences(Context context, boolean enabled) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean(WORKOUT_TEXT_TO_SPEECH, enabled);
        //apply the change
        editor.apply();
    }

    public static boolean getTTSPreferences(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(WORKOUT_TEXT_TO_SPEECH, false);
    }

    public static void setDayOfCompletedAbsChallenge(Context context, int day) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt(WORKOUT_ABS_DAY, day);
        //apply the change
        editor.apply();
    }

    /**
     * Returns 0 before any day has been saved for the abs challenge; the chest and arm getters
     * follow the same rule under their own keys.
     */
    public static int getDayOfCompletedAbsChallenge(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getInt(WORKOUT_ABS_DAY, 0);
    }

    public static void setDayOfCompletedChestChallenge(Context context, int day) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt(WORKOUT_CHEST_DAY, day);
        //apply the change
        editor.apply();
    }

    public static int getDayOfCompletedChestChallenge(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getInt(WORKOUT_CHEST_DAY, 0);
    }

    public static void setDayOfCompletedArmChallenge(Context context, int day) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt(WORKOUT_ARM_DAY, day);
        //apply the change
        editor.apply();
    }

    public static int getDayOfCompletedArmChallenge(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getInt(WORKOUT_ARM_DAY, 0);
    }


    /**
     * The text is stored unchanged; NotificationHelper.scheduleRepeatingRTCNotification parses it
     * as "H:mm" when it is digits, colon, digits and otherwise as "h:mm a", and if parsing fails
     * it keeps the current time as the first trigger.
     */
    public static void saveAlarmTime(Context context, String alarmTime) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(SETTINGS_ALARM_TIME, alarmTime);
        //apply the change
        editor.apply();
    }

    /**
     * Defaults to "6:00 PM" when no alarm time has been saved.
     */
    public static String getAlarmTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SETTINGS_ALARM_TIME, "6:00 PM");
    }

    public static void setIsAlarmOn(Context context, Boolean isAlarmOn) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean(SETTINGS_ALARM_SWITCH, isAlarmOn);
        //apply the change
        editor.apply();
    }

    /**
     * Returns false until setIsAlarmOn has stored a value, so the alarm switch reads as off by
     * default.
     */
    public static boolean getIsAlarmOn(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(SETTINGS_ALARM_SWITCH, false);
    }
}
