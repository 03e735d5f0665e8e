/*
 * Schedules the daily reminder and logs it to analytics, once for each chosen time.
 */
package app.reminders

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvitia.valrotec.models.NotificationHelper

/**
 * Schedules the daily workout reminder at [hour]:[minute] once it enters composition (the finish
 * screen shows it after the user picked the time), through the app's alarm
 * ([NotificationHelper], 24-hour "H:mm"), and logs the choice.
 */
@Composable
fun ScheduleWorkoutReminder(hour: Int, minute: Int, weekDays: Set<String>, firebaseAnalytics: FirebaseAnalytics) {
    val context = LocalContext.current
    // Keyed on hour and minute only: recomposing with the same time does not schedule again, and a
    // change to weekDays alone does not rerun the effect.
    LaunchedEffect(hour, minute) {
        // Example: hour 7 and minute 5 are sent as "7:05".
        NotificationHelper.scheduleRepeatingRTCNotification(context, "%d:%02d".format(hour, minute))
        firebaseAnalytics.logEvent("workout_reminder_scheduled", Bundle().apply {
            putInt("hour", hour)
            putInt("minute", minute)
            putInt("days", weekDays.size)
        })
    }
}
