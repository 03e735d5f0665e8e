/*
 * Bridges measurement events to a remote listener, passing timestamp, bundle, origin and name
 * through unchanged in one call.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder implements EventListener {
    public final com.google.android.gms.internal.measurement.q0 listener;
    public final AppMeasurementDynamiteService service;

    public EventForwarder(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.q0 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        try {
            // A RemoteException from the listener is caught here and never rethrown to the event
            // source.
            this.listener.V0(timestamp, bundle, origin, name);
        } catch (RemoteException e) {
            AppMeasurementImpl appMeasurementImpl = this.service.G;
            // If the service's G field is null, the exception is dropped without any log.
            if (appMeasurementImpl != null) {
                ConsentState consentState = appMeasurementImpl.consentState;
                AppMeasurementImpl.checkConsentState(consentState);
                consentState.warn.logWithValue(e, "Event listener threw exception");
            }
        }
    }
}
