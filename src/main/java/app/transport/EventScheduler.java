/*
 * Holds the executor, backend registry, clock, work scheduler and event store that event
 * scheduling uses. BackgroundTask kind 0 reads backendRegistry, eventStore and the static logger
 * from an instance of this class.
 */
package app.transport;

import app.backends.BackendRegistry;
import app.events.Transport;
import app.scheduling.WorkScheduler;
import app.storage.EventStore;
import app.time.Clock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventScheduler implements Scheduler {
    /**
     * The logger is named after Transport, not this class, so warnings from scheduling appear
     * under that name.
     */
    public static final Logger logger = Logger.getLogger(Transport.class.getName());
    public final BackendRegistry backendRegistry;
    public final Clock clock;
    public final Executor executor;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(Executor executor, BackendRegistry backendRegistry, Clock clock, WorkScheduler workScheduler, EventStore eventStore) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.clock = clock;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
    }
}
