/*
 * When run, reaches the store through the request's service, syncs the store's callbacks, then
 * posts a ConsentEvent wrapping this runnable so receivers get its source and both times.
 */
package app.analytics;

import java.util.Objects;
import consent.ConsentRequest;
import messenger.ConsentEvent;

// Posts a consent event for this runnable on the store's callbacks.
public final class SourceRunnable implements Runnable {

    public final ConsentRequest source;
    public final long endTime;
    public final long startTime;

    public SourceRunnable(ConsentRequest source, long endTime, long startTime) {
        // requireNonNull rejects a null source at construction, so run never dereferences a null
        // source.
        this.source = Objects.requireNonNull(source);
        this.endTime = endTime;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        AnalyticsStore resultReceiver = (AnalyticsStore) ((ConsentService) source.service).store;
        ConsentCallbacks resultReceiver2 = resultReceiver.callbacks;
        AnalyticsStore.syncState(resultReceiver2);
        resultReceiver2.post(new ConsentEvent(10, this));
    }
}
