/*
 * Two stored flags decide it. A premium result short-circuits the check, so hasRemovedAds is read
 * only for a user who is not premium.
 */
package app.access

import android.content.Context
import app.workout.util.AppUtils

/**
 * Whether a user skips the ad shown before an explore item opens: premium (the stored purchase
 * state of AppUtils) or ads removed, the same pair the other ad gates check.
 */
object AccessChecker {
    @JvmStatic
    fun hasFullAccess(context: Context): Boolean = AppUtils.isPremium(context) || AppUtils.hasRemovedAds(context)
}
