/*
 * Adapts a CacheSnapshot to Closeable, so that closing this closes the snapshot.
 */
package app.cache;

import java.io.Closeable;

/**
 * Closes the wrapped snapshot.
 */
public final class SnapshotCloser implements Closeable {
    public final CacheSnapshot snapshot;

    public SnapshotCloser(CacheSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        this.snapshot.close();
    }
}
