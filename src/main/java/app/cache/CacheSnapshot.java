/*
 * A read handle on a CacheEntry. Closing it lowers the entry's snapshot count under the DiskCache
 * lock, and when the last snapshot of a writable entry closes, the entry is released.
 */
package app.cache;

import java.io.Closeable;

import yi.k_2;

public final class CacheSnapshot implements Closeable {
    public final CacheEntry entry;
    public boolean closed;
    public final DiskCache cache;

    public CacheSnapshot(DiskCache diskCache, CacheEntry cacheEntry) {
        this.cache = diskCache;
        this.entry = cacheEntry;
    }

    @Override
    public final void close() {
        // Repeated close calls return here, so the count drops only once per snapshot.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            CacheEntry cacheEntry = this.entry;
            int i = cacheEntry.snapshotCount - 1;
            cacheEntry.snapshotCount = i;
            if (i == 0 && cacheEntry.writable) {
                k_2 logger = DiskCache.LOGGER;
                diskCache.release(cacheEntry);
            }
        }
    }
}
