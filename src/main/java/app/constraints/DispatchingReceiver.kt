/*
 * Turns each broadcast delivered to one receiver class into a call on a target object. The integer
 * kind is fixed at construction and decides both how the intent is read and what type the target
 * must have. Kinds cover forwarding to a registry of other receivers, tracking screen lock and
 * screen on/off, audio becoming noisy, audio capability changes, connectivity changes and
 * measurement batch or trigger notices. Most kinds act on the calling thread, while kinds 5 and 9
 * hand work to an executor; kind 9 builds a DispatchingRunnable of kind 12, which does the
 * connectivity lookup. The secondary constructors fix kinds 6, 7 and 11.
 */
package app.constraints

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo

import device.ReceiverRegistry
import device.ScreenLockMonitor

import com.google.android.gms.internal.ads.ab_2
import com.google.android.gms.internal.ads.bd0
import com.google.android.gms.internal.ads.ct
import com.google.android.gms.internal.ads.dd1
import com.google.android.gms.internal.ads.gc_2
import com.google.android.gms.internal.ads.gp0
import com.google.android.gms.internal.ads.ie0
import com.google.android.gms.internal.ads.jb0
import com.google.android.gms.internal.ads.ld
import com.google.android.gms.internal.ads.mf0
import com.google.android.gms.internal.ads.nj1
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.play.core.assetpacks.o_2

import java.util.ArrayList
import java.util.WeakHashMap

import mediautil.NetworkTypeMonitor

import app.analytics.AppMeasurementImpl
import app.analytics.ConsentFlags
import audio.AudioSupport
import common.ValueHolder
import mediacommon.AudioSettings
import messenger.ConsentEvent

/**
 * Broadcast receiver whose behaviour is selected by [kind]; [target] is the object it reports to.
 */
class DispatchingReceiver(
    val kind: Int,
    val target: Any?
) : BroadcastReceiver() {

    /**
     * The branch is chosen by kind alone, and the target is cast inside each branch, so a target
     * of the wrong type throws only when a broadcast arrives. Kinds 0, 1, 2, 6 and 7 dereference
     * the intent with !!, so a null intent throws there; only kind 11 checks for null.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                target as PlanType
                target.onBroadcastReceive(intent!!)
            }

            1 -> {
                target as ReceiverRegistry
                // Holding the registry's lock, matching receivers are first copied into a list and
                // only then called. A receiver that registers or unregisters from inside its
                // onReceive on this thread therefore changes the map after the iteration, not
                // during it. The map holds receivers as weak keys with their filters as values.
                synchronized(target) {
                    val arrayList = ArrayList<BroadcastReceiver>()
                    for (entry in (target.receivers as WeakHashMap<*, *>).entries) {
                        if ((entry.value as IntentFilter).hasAction(intent!!.action)) {
                            arrayList.add(entry.key as BroadcastReceiver)
                        }
                    }
                    val size = arrayList.size
                    for (i2 in 0 until size) {
                        arrayList[i2].onReceive(context, intent)
                    }
                }
            }

            2 -> {
                target as ScreenLockMonitor
                // USER_PRESENT marks the device unlocked and SCREEN_OFF marks it locked; SCREEN_ON
                // and any other action leave the flag as it was.
                if (intent!!.action == "android.intent.action.USER_PRESENT") {
                    target.unlocked = true
                } else if ("android.intent.action.SCREEN_OFF" == intent.action) {
                    target.unlocked = false
                }
            }

            3 -> {
                target as gc_2
                target.c()
            }

            4 -> {
                target as ld
                target.d(3)
            }

            5 -> {
                target as bd0
                target.a.execute(jb0(this, 2, context))
            }

            6 -> {
                target as gp0
                // SCREEN_OFF passes true together with c and then sets b to true; SCREEN_ON passes
                // false and clears b. A null action throws because of !!.
                if (intent!!.action!!.equals("android.intent.action.SCREEN_OFF")) {
                    target.a(true, target.c)
                    target.b = true
                } else if (intent.action!!.equals("android.intent.action.SCREEN_ON")) {
                    target.a(false, target.c)
                    target.b = false
                }
            }

            7 -> {
                // Only AUDIO_BECOMING_NOISY is acted on; the target is cast after the action
                // check, so other actions never touch it.
                if ("android.media.AUDIO_BECOMING_NOISY" == intent!!.action) {
                    target as mf0
                    target.d(ab_2(9))
                }
            }

            8 -> {
                // A sticky broadcast replayed at registration is skipped, so only changes after
                // registration reach the target; kind 10 follows the same rule.
                if (!isInitialStickyBroadcast) {
                    target as ie0
                    target.d(nj1.b(context, intent, target.P as ct?, target.O as AudioDeviceInfo?))
                }
            }

            9 -> {
                target as NetworkTypeMonitor
                // The connectivity lookup is not done here but in a kind 12 DispatchingRunnable on
                // the monitor's executor, which receives this receiver and the context.
                target.executor.execute(DispatchingRunnable(this, 12, context))
            }

            10 -> {
                if (!isInitialStickyBroadcast) {
                    target as ie0
                    target.a(AudioSupport.fromBroadcast(context, intent, target.P as AudioSettings?, target.O as ValueHolder?))
                }
            }

            11 -> {
                target as AppMeasurementImpl
                // A null intent or a null action is logged as an error and otherwise ignored, not
                // thrown.
                if (intent == null) {
                    val logger = target.logger
                    AppMeasurementImpl.checkInitialized(logger)
                    logger.error.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = target.logger
                        AppMeasurementImpl.checkInitialized(logger)
                        logger.error.log("App receiver called with null action")
                    } else {
                        when (action) {
                            "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
                                val logger = target.logger
                                AppMeasurementImpl.checkInitialized(logger)
                                logger.verbose.log("[sgtm] App Receiver notified batches are available")
                                val scheduler = target.scheduler
                                AppMeasurementImpl.checkInitialized(scheduler)
                                // Batch notices are always acted on by scheduling ConsentEvent
                                // kind 12 on the worker; trigger notices below go through only
                                // when TRIGGERS_ENABLED is on and are otherwise dropped without a
                                // log line.
                                scheduler.runOnWorker(ConsentEvent(12, this))
                            }

                            "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                                n8_2.a()
                                if (target.config.isEnabled(null, ConsentFlags.TRIGGERS_ENABLED)) {
                                    val logger = target.logger
                                    AppMeasurementImpl.checkInitialized(logger)
                                    logger.verbose.log("App receiver notified triggers are available")
                                    val scheduler = target.scheduler
                                    AppMeasurementImpl.checkInitialized(scheduler)
                                    scheduler.runOnWorker(ConsentEvent(13, target))
                                }
                            }

                            else -> {
                                val logger = target.logger
                                AppMeasurementImpl.checkInitialized(logger)
                                logger.error.log("App receiver called with unknown action")
                            }
                        }
                    }
                }
            }

            else -> {
                // Any kind other than 0 to 11 lands here, passing the possibly null intent through
                // unchanged.
                target as o_2
                target.b(intent)
            }
        }
    }

    /**
     * No-argument form: kind 6, with gp0.d as the target.
     */
    constructor() : this(
        6,
        gp0.d
    )

    /**
     * Kind 7, with the listener as the target.
     */
    constructor(owner: dd1, listener: mf0) : this(
        7,
        listener
    )

    /**
     * Kind 11, with the measurement object as the target.
     */
    constructor(measurement: AppMeasurementImpl) : this(
        11,
        measurement
    )
}
