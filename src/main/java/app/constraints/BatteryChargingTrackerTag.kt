/*
 * Holds one log tag, built once by WorkManager's Logger.tagWithPrefix from a fixed name.
 */
package app.constraints

import androidx.work.Logger

object BatteryChargingTrackerTag {
    val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")!!
}
