package unnamed

/** The hour (0-23) and minute of the workout reminder that the finish screen's sheet offers. */
data class ReminderTime(val hour: Int, val minute: Int)
