/*
 * Runs one of two jobs against an AppContext's measurement instance, chosen by kind: kind 0 stores
 * and logs a new session timeout, and any other kind wipes stored analytics state on the worker
 * thread. The reset keeps a fixed order: restart the engagement timer, clear the database, clear
 * or zero the persisted preferences, rebuild the service connection's local state, then reset
 * session tracking and copy the enabled state back onto the AppContext.
 */
package app.analytics;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.n4;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsResetTask implements Runnable {
    public final int kind;
    public final long timeoutMillis;
    public final AppContext owner;
    /**
     * Every kind stores the same two values, and only run() tells kinds apart. A null owner throws
     * NullPointerException here rather than later inside run().
     */
    public AnalyticsResetTask(AppContext owner, long timeoutMillis, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.timeoutMillis = timeoutMillis;
                Objects.requireNonNull(owner);
                this.owner = owner;
                return;
            default:
                this.timeoutMillis = timeoutMillis;
                Objects.requireNonNull(owner);
                this.owner = owner;
                return;
        }
    }
    @Override
    public final void run() {
        // Only kind 0 is special-cased, so kind 1 and every other value reach the reset.
        switch (this.kind) {
            case 0:
                PreferenceStore preferenceStore = ((AppMeasurementImpl) this.owner.app).preferences;
                AppMeasurementImpl.checkPreferences(preferenceStore);
                preferenceStore.sessionTimeout.set(this.timeoutMillis);
                ConsentState consentState = ((AppMeasurementImpl) this.owner.app).consentState;
                AppMeasurementImpl.checkConsentState(consentState);
                consentState.verbose.logWithValue(Long.valueOf(this.timeoutMillis), "Session timeout duration set");
                return;
            default:
                AppContext appContext = this.owner;
                long resetTime = this.timeoutMillis;
                // The reset touches the database and preferences, so these checks require the
                // initialized worker thread before anything is cleared.
                appContext.checkOnWorkerThread();
                appContext.checkInitialized();
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) appContext.app;
                ConsentState consentState2 = appMeasurementImpl.consentState;
                AppMeasurementImpl.checkConsentState(consentState2);
                consentState2.verbose.log("Resetting analytics data (FE)");
                AnalyticsStore analyticsStore = appMeasurementImpl.analyticsStore;
                AppMeasurementImpl.checkAnalyticsStore(analyticsStore);
                analyticsStore.checkOnWorkerThread();
                // Cancels the timer's pending work and stamps both of its fields from a single
                // elapsedRealtime reading, so they start out equal.
                n4 timer = analyticsStore.engagementTimer;
                ((ConfigStore) timer.I).cancel();
                Objects.requireNonNull(((AppMeasurementImpl) ((AnalyticsStore) timer.J).app).clock);
                timer.H = SystemClock.elapsedRealtime();
                timer.G = timer.H;
                appMeasurementImpl.database().clearData();
                // Read before any preference is cleared, so the enabled state survives the wipe
                // and can be written back below and onto the AppContext.
                boolean disabled = !appMeasurementImpl.isEnabled();
                PreferenceStore preferenceStore2 = appMeasurementImpl.preferences;
                AppMeasurementImpl.checkPreferences(preferenceStore2);
                // For the reset kind, timeoutMillis carries the reset time rather than a timeout.
                preferenceStore2.resetTime.set(resetTime);
                AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) preferenceStore2.app;
                PreferenceStore preferenceStore3 = appMeasurementImpl2.preferences;
                AppMeasurementImpl.checkPreferences(preferenceStore3);
                // The stored id is cleared only when one exists; an empty or missing value is left
                // alone.
                if (!TextUtils.isEmpty(preferenceStore3.storedId.getValue())) {
                    preferenceStore2.storedId.setValue(null);
                }
                preferenceStore2.lastSyncTime.set(0L);
                preferenceStore2.lastUploadTime.set(0L);
                // The disabled flag is rewritten only when config allows persistence.
                if (!appMeasurementImpl2.config.isPersistenceDisabled()) {
                    preferenceStore2.storeDisabledFlag(disabled);
                }
                preferenceStore2.pendingPayload.setValue(null);
                preferenceStore2.pendingTimestamp.set(0L);
                preferenceStore2.pendingToken.setValue(null);
                ConnectionManager connectionManager = appMeasurementImpl.connectionManager();
                connectionManager.checkOnWorkerThread();
                connectionManager.checkInitialized();
                // App info is built before the local store is cleared, so the service request
                // carries the pre-clear info.
                zzr appInfo = connectionManager.buildAppInfo(false);
                connectionManager.prepareForReset();
                ((AppMeasurementImpl) connectionManager.app).localStore().clear();
                connectionManager.runOnService(new ServiceRequestTask(connectionManager, appInfo, 0));
                AppMeasurementImpl.checkAnalyticsStore(analyticsStore);
                analyticsStore.sessionTracker.reset();
                // For example, isEnabled() returning false earlier gives disabled true here.
                appContext.disabled = disabled;
                appMeasurementImpl.connectionManager().fetchInto(new AtomicReference<>());
                return;
        }
    }
}
