package app.util

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.norvitia.valrotec.utils.SettingsUtils
import com.google.gson.reflect.TypeToken

object UserPrefs {
  private const val PREF_NAME = "user_prefs"

  /**
   * These key strings are the names in the stored file. Renaming one orphans values already saved
   * under it.
   */
  object Keys {
    const val IS_SYSTEM_METRIC = "is_system_metric"
    const val COACH_LANGUAGE_STRING = "coach_language"
    const val STREAK_DAYS = "streak_days"
    const val STATE_MAP = "state_map"
  }

  @JvmField
  val gson = Gson()

  /**
   * A stored choice always wins. The device language only supplies the default, and unsupported
   * ones become "en" (for example "de" becomes "en").
   */
  fun getCoachLanguage(context: Context): String {
    val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    // Configuration.locales exists only from API 24; older versions expose a single locale.
    val locale = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      context.resources.configuration.locales.get(0)
    } else {
      @Suppress("DEPRECATION")
      context.resources.configuration.locale
    }
    val deviceLanguage = locale.language
    
    // Map device language to supported app languages
    val supportedLanguages = setOf("ar", "en", "es", "fr", "pt", "tr")
    val languageCode = if (deviceLanguage in supportedLanguages) deviceLanguage else "en"

    // The default is never written back, so it follows device language changes until
    // setCoachLanguage stores a value.
    return sharedPref.getString(Keys.COACH_LANGUAGE_STRING, languageCode) ?: languageCode
  }

  // Defaults to metric except in countries that use imperial units
  fun isMetricSystem(context: Context): Boolean {
    val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    val locale = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      context.resources.configuration.locales.get(0)
      
    } else {
      @Suppress("DEPRECATION")
      context.resources.configuration.locale
    }
    // An empty country code is not in the imperial set, so it defaults to metric.
    val countryCode = locale.country.uppercase()
    return sharedPref.getBoolean(Keys.IS_SYSTEM_METRIC, countryCode !in setOf("US", "LR", "MM"))
  }

  /** Body weight in kg, as the weight screens save it (PrefsFile "last_weight", 80 until saved). */
  fun getWeight(context: Context): Double = SettingsUtils.getLastWeightSetting(context)

  /** Height in cm (PrefsFile "last_height", 179 until saved). */
  fun getHeight(context: Context): Double = SettingsUtils.getLastHeightSetting(context)

  /** The onboarding's target weight in kg (PrefsFile "target_weight"), 0 until chosen. */
  fun getTargetWeight(context: Context): Double =
    context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, Context.MODE_PRIVATE).getFloat("target_weight", 0f).toDouble()

  fun getStreakDays(context: Context): Int {
    val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    // Returns 0 when nothing is stored.
    return sharedPref.getInt(Keys.STREAK_DAYS, 0)
  }

  /** The saved onboarding answers by key, e.g. "time" to the chosen workout length. */
  fun getStateMap(context: Context): Map<String, Any> {
    val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    val jsonString = sharedPref.getString(Keys.STATE_MAP, null)
    // A missing key gives an empty map rather than a parse.
    return if (jsonString != null) {
      gson.fromJson(jsonString, object : TypeToken<Map<String, Any>>() {}.type)
    } else {
      emptyMap()
    }
  }

  @JvmStatic
  fun setCoachLanguage(context: Context, language: String) {
    val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    // edit {} uses apply(), so the write is asynchronous.
    sharedPref.edit { putString(Keys.COACH_LANGUAGE_STRING, language) }
  }

  @JvmStatic
  fun setMetricSystem(context: Context, isMetric: Boolean) {
    val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    sharedPref.edit { putBoolean(Keys.IS_SYSTEM_METRIC, isMetric) }
  }

  /**
   * Whether closing the paywall after onboarding opens the plan list: only while no personal plan
   * has been made (`ProPlanCreator` stores "pro_plan_created"); otherwise its workout opens.
   */
  fun shouldOpenPlans(context: Context): Boolean =
    !context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, Context.MODE_PRIVATE).getBoolean("pro_plan_created", false)
}
