/*
 * Gives the screens one place to read and write stored settings, the premium flag and the water
 * log, plus small range and Compose helpers. Every getter reads its SharedPreferences file fresh
 * on each call, and every setter writes with apply(). Because of that, a value is visible in
 * memory to the next read at once, while it reaches disk later. Several method pairs are aliases
 * that share a key, so either name reads what the other wrote. The water log is one JSON array
 * string, rewritten whole on each add. The two composer-taking functions run private composables
 * in the caller's composition.
 */
package app.workout.util

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.gson.Gson
import com.norvitia.valrotec.R
import com.norvitia.valrotec.utils.SettingsUtils
import model.WaterIntake
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Compose screens' helpers. Settings live in "PrefsFile" under the keys the rest of the app
 * reads and writes (SettingsUtils and the screens); the water tracker lives in "WorkoutPrefs".
 */
object AppUtils {
    /**
     * The same file SettingsUtils uses, so a key read here is the very value SettingsUtils and the
     * screens write.
     */
    private const val PREFS = SettingsUtils.SETTINGS_FILE_NAME
    /**
     * A separate file, so the water keys can never collide with the settings keys.
     */
    private const val WATER_PREFS = "WorkoutPrefs"

    // PremiumPreferenceListener watches this key in PrefsFile.
    private const val KEY_PREMIUM = "premium"
    /**
     * Only ever read in this object. Nothing here writes it, so it stays at its false default
     * unless another writer sets it.
     */
    private const val KEY_ADS_REMOVED = "ads_removed"

    /**
     * The platform caches one preferences instance per file name within the process, so looking it
     * up on every call does not reopen the file.
     */
    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private fun waterPrefs(context: Context) = context.getSharedPreferences(WATER_PREFS, Context.MODE_PRIVATE)

    // ---- Purchase gate: only a stored purchase (billing, or the rewarded-ad grant) opens it.

    @JvmStatic
    fun isPremium(context: Context): Boolean = prefs(context).getBoolean(KEY_PREMIUM, false)

    /**
     * Alias of isPremium: it reads the same key with the same false default.
     */
    @JvmStatic
    fun isPremiumUser(context: Context): Boolean = isPremium(context)

    /**
     * Another alias of isPremium. It does not consult the billing client, only the stored flag.
     */
    @JvmStatic
    fun isSubscribed(context: Context): Boolean = isPremium(context)

    /** Ad-free without premium; nothing in the app grants it yet, so it reads false. */
    @JvmStatic
    fun hasRemovedAds(context: Context): Boolean = prefs(context).getBoolean(KEY_ADS_REMOVED, false)

    /** Written by the billing callbacks once a purchase is acknowledged. */
    @JvmStatic
    fun setPremium(context: Context, premium: Boolean) {
        // apply() updates memory at once and writes to disk in the background. An isPremium call
        // right after this one already returns the new value.
        prefs(context).edit().putBoolean(KEY_PREMIUM, premium).apply()
    }

    // ---- Workout settings

    @JvmStatic
    fun isWorkoutMusicEnabled(context: Context): Boolean = SettingsUtils.getMusicPreferences(context)

    /**
     * Pure delegation: the key and the default belong to SettingsUtils.
     */
    @JvmStatic
    fun isTextToSpeechEnabled(context: Context): Boolean = SettingsUtils.getTTSPreferences(context)

    /** Seconds of rest between exercises; the settings offer 5, 15, 25, 35 and 60, default 15. */
    @JvmStatic
    fun getWorkoutRestTime(context: Context): Int = SettingsUtils.getWorkoutRestTime(context)

    /**
     * Stored without any check here. A value outside the five offered choices is kept as given.
     */
    @JvmStatic
    fun setWorkoutRestTime(context: Context, seconds: Int) = SettingsUtils.setWorkoutRestTime(context, seconds)

    /** Body weight in kg, as the add-weight screens store it (80 until one is saved). */
    @JvmStatic
    fun getLastWeight(context: Context): Double = SettingsUtils.getLastWeightSetting(context)

    /**
     * Returns exactly getLastWeight's value.
     */
    @JvmStatic
    fun getLineStatus(context: Context): Double = getLastWeight(context)

    /** "metric" or "imperial" for the Compose screens (the older screens keep "meters"/"feet"). */
    @JvmStatic
    fun getUnits(context: Context): String = prefs(context).getString("unit_system", null) ?: "metric"

    /**
     * Null is allowed. Putting null removes the key, so the next getUnits falls back to "metric".
     */
    @JvmStatic
    fun setUnits(context: Context, units: String?) {
        // Any string is stored as given. getUnits returns it unchanged, so only "metric" or
        // "imperial" match what the screens compare against.
        prefs(context).edit().putString("unit_system", units).apply()
    }

    /**
     * getUnitSystem and setUnitSystem are aliases that share the "unit_system" key with getUnits
     * and setUnits.
     */
    @JvmStatic
    fun getUnitSystem(context: Context): String = getUnits(context)

    @JvmStatic
    fun setUnitSystem(context: Context, units: String?) = setUnits(context, units)

    /** The label saved by the gender setting (R.string.male/female/other), "" until chosen. */
    @JvmStatic
    fun getUserGender(context: Context): String = prefs(context).getString("user_gender", null) ?: ""

    /** 0 beginner, 1 intermediate (default), 2 hard. */
    @JvmStatic
    fun getFitnessLevel(context: Context): Int = prefs(context).getInt("fitness_level", 1)

    /**
     * The level is not clamped. A value outside 0..2 is stored and returned as it is.
     */
    @JvmStatic
    fun setFitnessLevel(context: Context, level: Int) {
        prefs(context).edit().putInt("fitness_level", level).apply()
    }

    /** The time range of the daily-time route ("10-20", "20-30", "30-40" minutes). */
    @JvmStatic
    fun setWillingTimeSpent(context: Context, range: String) {
        // The range string is stored verbatim and is never parsed here.
        prefs(context).edit().putString("willing_time_spent", range).apply()
    }

    /** The onboarding time label (R.string._5_10_min...) that PreferenceSyncJob saves; "" if none. */
    @JvmStatic
    fun getWillingTimeSpent2(context: Context): String =
        prefs(context).getString("willing_time_dor_workout", null) ?: ""

    /**
     * Resolves the resource to text when saving, in the language active at that moment. Readers
     * such as PlanSummary get that text, not the resource id.
     */
    @JvmStatic
    fun setLastPlanName(context: Context, planNameRes: Int) {
        prefs(context).edit().putString("last_plan_name", context.getString(planNameRes)).apply()
    }

    /** Counts finished personal-plan workouts in "times"; the personal plan grows with it. */
    @JvmStatic
    fun incrementAppOpenCount(context: Context) {
        // The missing key counts as 0, so the first call stores 1, the next one 2, and so on.
        val prefs = prefs(context)
        prefs.edit().putInt("times", prefs.getInt("times", 0) + 1).apply()
    }

    /** Stamped once, when the first workout is finished (app/actions/DispatchAction); 0 until then. */
    @JvmStatic
    fun getAppFirstOpenTimestamp(context: Context): Long = prefs(context).getLong("app_open_time_stamp", 0L)

    @JvmStatic
    fun dismissRecommendedWorkout(context: Context) {
        // Wall-clock milliseconds of the dismissal. Each call overwrites the previous stamp.
        prefs(context).edit().putLong("recommended_workout_dismissed_at", System.currentTimeMillis()).apply()
    }

    // ---- Water tracker: amounts are kept in millilitres, whatever unit is shown.

    @JvmStatic
    fun isMlUnit(context: Context): Boolean = waterPrefs(context).getBoolean("water_units", true)

    /**
     * Defaults to true, so the tracker shows millilitres until a unit is chosen.
     */
    @JvmStatic
    fun setMlUnit(context: Context, ml: Boolean) {
        waterPrefs(context).edit().putBoolean("water_units", ml).apply()
    }

    /**
     * Always in millilitres, whichever unit is on screen. The default cup is 200 ml.
     */
    @JvmStatic
    fun getCupSize(context: Context): Float = waterPrefs(context).getFloat("cup_size", 200f)

    @JvmStatic
    fun saveCupSize(context: Context, ml: Float) {
        waterPrefs(context).edit().putFloat("cup_size", ml).apply()
    }

    /**
     * Daily goal in millilitres, 2000 until one is stored. Nothing in this object writes it.
     */
    @JvmStatic
    fun getDailyGoal(context: Context): Float = waterPrefs(context).getFloat("water_goal", 2000f)

    /** One entry per day, oldest first, stored as JSON under "water_history". */
    @JvmStatic
    fun getWaterHistory(context: Context): List<WaterIntake> {
        // A missing key means no history yet, and the result is an empty list.
        val json = waterPrefs(context).getString("water_history", null) ?: return emptyList()
        // Gson gives null for a stored JSON null, and that case also ends as an empty list.
        return Gson().fromJson(json, Array<WaterIntake>::class.java)?.toList() ?: emptyList()
    }

    /**
     * Returns null when there is no entry for today's date, so callers must treat null as zero
     * drunk today.
     */
    @JvmStatic
    fun getTodayIntake(context: Context): WaterIntake? {
        // The date is taken in the device's time zone. Locale.US keeps the digits ASCII, so the
        // string matches stored dates whatever the device language.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // lastOrNull picks the newest entry for today if more than one ever exists.
        return getWaterHistory(context).lastOrNull { it.date == today }
    }

    /** Adds [ml] to today's entry of the water history (a new entry on a new day); returns today's total. */
    @JvmStatic
    fun addWaterIntake(context: Context, ml: Float): Int {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Removes today's entry and keeps the other days in their stored order.
        val history = getWaterHistory(context).filter { it.date != today }
        // Worked example: 400 stored today plus a 250.7f cup gives 400 + 250 = 650. toInt() drops
        // the fraction, and a first drink of the day starts from 0.
        val total = (getTodayIntake(context)?.amount ?: 0) + ml.toInt()
        // Today's entry is appended last, so the list stays oldest first with one entry per day.
        // The whole array is rewritten.
        waterPrefs(context).edit().putString("water_history", Gson().toJson(history + WaterIntake(today, total))).apply()
        // The returned value is today's new total, not the amount just added.
        return total
    }

    // ---- Ranges

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max. For example,
     * clampInt(5, 10, 0) throws instead of returning a bound.
     */
    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /**
     * An empty range, such as 5..1, makes coerceIn throw IllegalArgumentException.
     */
    @JvmStatic
    fun clampToRange(value: Int, range: IntRange): Int = value.coerceIn(range)

    /**
     * Same as clampToRange under another name.
     */
    @JvmStatic
    fun coerceIn(value: Int, range: IntRange): Int = value.coerceIn(range)

    // ---- Compose

    @JvmStatic
    fun applyAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /**
     * Both icon getters return the same Material close icon.
     */
    @JvmStatic
    fun getFilledCloseIcon(): ImageVector = Icons.Filled.Close

    @JvmStatic
    fun closeIcon(): ImageVector = Icons.Filled.Close

    /** Restores a saved navigation entry; a missing key means the saved state is unusable. */
    @JvmStatic
    fun throwMissingSavedState(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'.")

    /**
     * Dialog whose content (a card drawn by the caller) gets a one-shot confetti animation on
     * top. Entry point for decompiled callers that pass the composer; bit 2 of [defaults] (or a
     * null [properties]) takes the default dialog properties.
     */
    @JvmStatic
    fun LottieAnimationOverlay(
        onDismiss: () -> Unit,
        properties: DialogProperties?,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Bit 2 wins over a given value. With defaults = 2 the defaults are used even if
        // properties is non-null. With defaults = 0 a non-null properties is used as given.
        val dialogProperties = if (defaults and 2 != 0 || properties == null) DialogProperties() else properties
        // Wraps the private dialog in a composable so it can run in the caller's composition.
        val body: @Composable () -> Unit = { OverlayDialog(onDismiss, dialogProperties, content) }
        // Runs with the caller's composer. The caller's changed flags are not passed on, so the
        // body recomposes with the caller.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Card naming the plan last trained (see setLastPlanName); a click runs [onClick]. */
    @JvmStatic
    fun PlanSummaryContent(onClick: () -> Unit, composer: Composer, changed: Int) {
        // PlanSummary reads the saved plan name itself, so the caller passes only the click
        // handler.
        val body: @Composable () -> Unit = { PlanSummary(onClick) }
        // Invoked on the caller's composer, just like LottieAnimationOverlay.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun OverlayDialog(onDismiss: () -> Unit, properties: DialogProperties, content: (Composer, Int) -> Any?) {
    // Back presses and outside taps, when the properties allow them, call onDismiss. The dialog
    // never closes on its own.
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        Box(contentAlignment = Alignment.Center) {
            // The caller's content is drawn first, so the animation that follows is laid out on
            // top of it.
            content(currentComposer, 0)
            // The composition loads asynchronously and is null at first. Until it arrives the
            // animation draws nothing.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti_animation))
            // matchParentSize gives the animation the box's size, and the box takes its size from
            // the content. The default single iteration plays it once.
            LottieAnimation(composition, modifier = Modifier.matchParentSize())
        }
    }
}

@Composable
private fun PlanSummary(onClick: () -> Unit) {
    val context = LocalContext.current
    // Read once when the card enters composition. A setLastPlanName call while the card is showing
    // does not change the text.
    val planName = remember {
        context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, Context.MODE_PRIVATE).getString("last_plan_name", null)
    }
    // The whole card is the click target, and every click runs onClick.
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.plans), fontWeight = FontWeight.Bold)
            // With no saved plan the card names the personal plan.
            Text(planName ?: stringResource(R.string.personal_plan))
        }
    }
}
