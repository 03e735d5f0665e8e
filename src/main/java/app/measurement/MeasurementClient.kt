package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** Wraps [MeasurementManager] callback APIs as suspend functions. */
abstract class MeasurementClient(val mMeasurementManager: MeasurementManager) {

    /** Always fails with a [NullPointerException]. */
    open suspend fun insertSources(sourceRequest: SourceRequest) {
        // The throw inside the block propagates straight to the caller, so MeasurementManager is
        // never reached.
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    /** Returns MeasurementManager status */
    open suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(
                Executor { it.run() },
                continuation.asOutcomeReceiver()
            )
        }

    /**
     * Registers a source.
     *
     * @param registrationUri the [android.net.Uri] of the source registration
     * @param inputEvent the input event associated with the source
     */
    open suspend fun registerSource(
        registrationUri: Uri,
        inputEvent: InputEvent?,
    ) {
        // The direct executor runs the callback on whichever thread the manager delivers it.
        // asOutcomeReceiver resumes with the result or rethrows the reported error.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(
                registrationUri,
                inputEvent,
                Executor { it.run() },
                continuation.asOutcomeReceiver()
            )
        }
    }

    /**
     * Completes as soon as the empty scope does, without calling MeasurementManager.
     */
    open suspend fun registerWebSources(webSourceRequest: WebSourceRequest) {
        coroutineScope { }
    }

    /** Registers a trigger. */
    open suspend fun registerTrigger(triggerRegistrationUri: Uri) {
        // No cancellation handler is set, so cancelling the caller does not stop a registration
        // already handed to the manager.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(
                triggerRegistrationUri,
                Executor { it.run() },
                continuation.asOutcomeReceiver()
            )
        }
    }

    /** Always fails with a [NullPointerException]. */
    open suspend fun deleteRegistrations(planType: PlanType) {
        // Fails before suspending; planType never reaches the manager.
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    /** Always fails with a [NullPointerException]. */
    open suspend fun registerWebTrigger(webTriggerRequest: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }
}
