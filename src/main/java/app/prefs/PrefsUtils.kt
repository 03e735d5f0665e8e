/*
 * Passes the premium flag and the gender straight through to AppUtils, adding no logic of its own.
 */
package app.prefs

import android.content.Context
import app.workout.util.AppUtils

/** The purchase flag and gender as the main screen's billing and cards read and write them. */
object PrefsUtils {

    /** Stores what the store reported: a purchase opens the premium gate, none closes it. */
    @JvmStatic
    fun setPurchased(context: Context, purchased: Boolean) = AppUtils.setPremium(context, purchased)

    /**
     * The value comes unchanged from AppUtils.getUserGender.
     */
    @JvmStatic
    fun getGender(context: Context): String = AppUtils.getUserGender(context)
}
