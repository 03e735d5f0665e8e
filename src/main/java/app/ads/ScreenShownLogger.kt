package app.ads

import android.content.Context
import callbacks.BinaryCallback
import continuations.Optional
import coroutines.SuspendBlock
import app.holder.FitnessIconCache
import providers.AnalyticsFactory
import app.util.Analytics

// Logs a screen-shown event: variant 0 for the quit reason screen, any other for the workout feedback screen
class ScreenShownLogger(val context: Context, completion: Optional<*>, val variant: Int) :
    SuspendBlock(2, completion), BinaryCallback
{
    // Any non-zero variant becomes 1; only zero versus non-zero affects the event logged.
    override fun create(value: Any?, completion: Optional<*>): Optional<*> {
        val create = when (variant) {
            0 -> ScreenShownLogger( context, completion, 0 )
            else -> ScreenShownLogger( context, completion, 1 )
        }
        return create
    }
    // Each call runs a fresh instance with Unit as its result and returns Unit.
    override fun invoke(value: Any?, completion: Any?): Any? {
        val create = create(value, completion as Optional<*> ) as ScreenShownLogger
        val aReturn = Unit
        create.invokeSuspend(aReturn )
        return aReturn
    }
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        FitnessIconCache.checkResult(result)
        // The shared analytics instance is created on first use and reused by later calls.
        if (Analytics.analytics == null) {
            Analytics.analytics = AnalyticsFactory.create()
        }
        val analytics = Analytics.analytics
        analytics?.a( if (variant == 0) "quit_reason_screen_shown" else "workout_feedback_screen_shown", null )
        return unit
    }
}
