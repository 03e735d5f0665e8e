package app.startup;

import kotlin.coroutines.Continuation;

/**
 * Boolean and Double are boxed types, so callers must handle a null return.
 */
public interface ConfigSource {
    Boolean isEnabled();
    zi.a_2 getState();
    Object fetchValue(Continuation continuation);
    Double getThreshold();
}
