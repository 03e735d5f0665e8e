/*
 * Pushes consent settings, or pending work, to the connection manager's bound service, chosen by
 * kind: 0 runs pending work, 1 sends DMA consent, and any other kind sends storage consent. Both
 * send paths share one shape. With no bound service they log an error and stop; otherwise they
 * build app info, send it and mark the service used. A RemoteException is logged instead of
 * thrown.
 */
package app.analytics;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

public final class ConsentUpdateTask implements Runnable {
    public final int kind;
    public final ConnectionManager owner;
    /**
     * The kind is not checked, so any value other than 0 or 1 selects the storage-consent path.
     */
    public ConsentUpdateTask(ConnectionManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.owner.performPendingWork();
                return;
            case 1:
                ConnectionManager connectionManager = this.owner;
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) connectionManager.app;
                IConsentService iConsentService = connectionManager.service;
                // No attempt is made to bind the service here; a null service means this update is
                // logged and dropped.
                if (iConsentService == null) {
                    ConsentState consentState = appMeasurementImpl.consentState;
                    AppMeasurementImpl.checkConsentState(consentState);
                    consentState.error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    zzr appInfo = connectionManager.buildAppInfo(false);
                    iConsentService.sendDmaConsent(appInfo);
                    // Reached only when the send succeeds, so a failed call never counts as
                    // service use.
                    connectionManager.onServiceUsed();
                    return;
                } catch (RemoteException e) {
                    ConsentState consentState2 = appMeasurementImpl.consentState;
                    AppMeasurementImpl.checkConsentState(consentState2);
                    consentState2.error.logWithValue(e, "Failed to send Dma consent settings to the service");
                    return;
                }
            default:
                ConnectionManager connectionManager2 = this.owner;
                AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) connectionManager2.app;
                IConsentService iConsentService2 = connectionManager2.service;
                // Same guard as the DMA path, with its own error text so the two failures can be
                // told apart in logs.
                if (iConsentService2 == null) {
                    ConsentState consentState3 = appMeasurementImpl2.consentState;
                    AppMeasurementImpl.checkConsentState(consentState3);
                    consentState3.error.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    zzr appInfo2 = connectionManager2.buildAppInfo(false);
                    iConsentService2.sendStorageConsent(appInfo2);
                    connectionManager2.onServiceUsed();
                    return;
                } catch (RemoteException e) {
                    ConsentState consentState4 = appMeasurementImpl2.consentState;
                    AppMeasurementImpl.checkConsentState(consentState4);
                    consentState4.error.logWithValue(e, "Failed to send storage consent settings to the service");
                    return;
                }
        }
    }
}
