/*
 * Contract for a config source: an enabled flag, a Duration, a threshold and a suspending value
 * fetch.
 */
package app.startup;

import kotlin.coroutines.Continuation;

public interface ConfigSource {
    Boolean isEnabled();
    kotlin.time.Duration getState();
    Object fetchValue(Continuation continuation);
    Double getThreshold();
}
