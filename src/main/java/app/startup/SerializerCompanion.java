/*
 * Companion entry point that hands out the shared SessionsConfigSerializer instance.
 */
package app.startup;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return SessionsConfigSerializer.INSTANCE;
    }
}
