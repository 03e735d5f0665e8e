/*
 * Runs one of several unrelated state updates, chosen by direction, each time it is invoked with
 * no arguments. Each secondary constructor puts its arguments into the four untyped slots ctx,
 * first, second and third in its own order, and invoke casts those slots back to the types its
 * branch needs, so a slot of another type makes the cast throw ClassCastException. The slot order
 * is not the parameter order: the MutableState constructor stores secondState in third and
 * thirdState in second, and the sheet constructor stores firstArg in third and thirdArg in ctx.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ads.CoroutineLambda
import app.challenge.flow.LeaveQueueCallback
import app.music.CacheManager
import app.settings.UnitSettings
import app.util.UserPrefs
import app.workout.util.AppUtils
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Unified deferred callback. Behavior depends on [direction]:
 * 0: stores the notification permission, 1: dismisses the recommended workout,
 * 2–4: checks the video cache, 5: saves the rest time and runs both callbacks,
 * 6: leaves the random match queue, 7–8: bottom sheet handling,
 * other values: reloads the unit settings and the converted amount.
 */
internal class DeferredAction private constructor(
    private val direction: Int,
    private val ctx: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : () -> Unit {

    constructor(context: Context, showBadge: MutableState<Boolean>, timer: MutableLongState, showNotificationDialog: MutableState<Boolean>) :
        this(1, context, showBadge, timer, showNotificationDialog)

    constructor(firstState: MutableState<*>, context: Context, secondState: MutableState<*>, thirdState: MutableState<*>, direction: Int) :
        this(direction, context, firstState, thirdState, secondState)

    constructor(checked: Ref.BooleanRef, cached: Ref.BooleanRef, context: Context, source: Any?, direction: Int) :
        this(direction, context, checked, source, cached)

    constructor(context: Context, showNotificationDialog: () -> Unit, showPlaybackDialog: () -> Unit, animatedTimer: MutableIntState) :
        this(5, context, showNotificationDialog, animatedTimer, showPlaybackDialog)

    constructor(db: RemoteDB, s: String, context: Context, timer: MutableState<Any?>) :
        this(6, context, timer, s, db)

    constructor(sheetState: v0.p5_2, firstArg: Any?, secondArg: Any?, thirdArg: Any?, direction: Int) :
        this(direction, thirdArg, sheetState, secondArg, firstArg)

    override fun invoke() {
        when (direction) {
            // Sets first and second to true and third to false, then writes
            // notification_permission = true to the private "user_prefs" preferences; apply saves
            // it asynchronously, so the state change does not wait for the disk write.
            0 -> {
                val ctxLocal = ctx as Context
                (first as MutableState<Boolean>).value = true
                (third as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = true
                UserPrefs.gson
                val sp = ctxLocal.getSharedPreferences("user_prefs", android.content.Context.MODE_PRIVATE)
                sp.edit().putBoolean("notification_permission", true).apply()
            }
            // From the first constructor: showBadge and showNotificationDialog become false and
            // timer gets the current wall-clock time in milliseconds before
            // AppUtils.dismissRecommendedWorkout runs.
            1 -> {
                (first as MutableState<Boolean>).value = false
                ComposeScreens.setTimestamp(second as MutableLongState, System.currentTimeMillis())
                (third as MutableState<Boolean>).value = false
                AppUtils.dismissRecommendedWorkout(ctx as Context)
            }
            // first marks that the check ran; third then records whether CacheManager holds a
            // cached video for the source string in second.
            2 -> {
                (first as Ref.BooleanRef).element = true
                (third as Ref.BooleanRef).element = CacheManager.getCachedVideo(ctx as Context, second as String) != null
            }
            3 -> {
                (first as Ref.BooleanRef).element = true
                (third as Ref.BooleanRef).element = CacheManager.areWorkoutVideosCached(ctx as Context, second as ArrayList<Any?>)
            }
            // Same as 3, except that the source is a SnapshotStateList, so its current items are
            // copied into a new ArrayList, the form that branch 3 passes.
            4 -> {
                (first as Ref.BooleanRef).element = true
                CacheManager.client
                (third as Ref.BooleanRef).element = CacheManager.areWorkoutVideosCached(ctx as Context, ArrayList(second as SnapshotStateList<Any?>))
            }
            // The rest time from animatedTimer is saved before the callbacks run, and
            // showNotificationDialog is called before showPlaybackDialog.
            5 -> {
                AppUtils.setWorkoutRestTime(ctx as Context, (second as MutableIntState).intValue)
                (first as () -> Unit).invoke()
                (third as () -> Unit).invoke()
            }
            // second holds the queue string and third the RemoteDB; the callback is built from the
            // context and the timer state.
            6 -> {
                android.util.Log.d("RandomMatch", "User cancelled search")
                (third as RemoteDB).leaveMatchingQueue(second as String, LeaveQueueCallback(ctx as Context, first as MutableState<Any?>))
            }
            // Copies firstArg into sheetState.e, secondArg into f and thirdArg into c, following
            // the slot order of the sheet constructor.
            7 -> {
                val sheetState = first as v0.p5_2
                sheetState.e = third as u.b1_2
                sheetState.f = second as u.b1_2
                sheetState.c = ctx as u.b1_2
            }
            // If the value read from sheetState.d.g equals Expanded and the map from
            // sheetState.d.f().a has a PartiallyExpanded key, two coroutines start in scope;
            // otherwise one starts, and a handler built around onDismiss runs when its job
            // completes.
            8 -> {
                val sheetState = first as v0.p5_2
                val scope = third as CoroutineScope
                val animatable = second as u.d_2
                val onDismiss = ctx as () -> Unit
                if ((sheetState.d.g as MutableState<*>).value == v0.q5_2.Expanded && sheetState.d.f().a.containsKey(v0.q5_2.PartiallyExpanded)) {
                    scope.launch(block = d0.a0_2(animatable, null, 19))
                    scope.launch(block = CoroutineLambda(sheetState, null, 3))
                } else {
                    scope.launch(block = CoroutineLambda(sheetState, null, 4)).invokeOnCompletion(v0.o_2(1, onDismiss))
                }
            }
            else -> {
                val metricState = first as MutableState<Boolean>
                val volumeState = third as MutableFloatState
                val amountState = second as MutableIntState
                // The amount uses the unit flag just read and is truncated, not rounded: 500 ml
                // stays 500 when metric, and otherwise 500 × 0.033814 = 16.9 is stored as 16.
                metricState.value = UnitSettings.isMetric(ctx as Context)
                volumeState.floatValue = UnitSettings.getVolumeMl(ctx)
                // 0.033814 converts millilitres to US fluid ounces
                amountState.intValue = if (metricState.value) volumeState.floatValue.toInt() else (volumeState.floatValue * 0.033814).toInt()
            }
        }
    }
}
