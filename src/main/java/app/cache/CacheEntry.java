/*
 * Holds the per-key state of a DiskCache entry: two value slots, each with a clean file and a
 * ".tmp" dirty file resolved through the cache directory, plus readable and writable flags, the
 * active editor and a count of open snapshots. newSnapshot hands out a CacheSnapshot only for a
 * readable entry with no editor, and CacheSnapshot.close gives that count back.
 */
package app.cache;

import androidx.compose.runtime.a1_2;

import java.io.IOException;
import java.util.ArrayList;

import jk.x_2;

public final class CacheEntry {
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final DiskCache cache;
    public boolean readable;
    public boolean writable;
    public a1_2 currentEditor;
    public int snapshotCount;

    public CacheEntry(DiskCache diskCache, String key) {
        this.cache = diskCache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // sb keeps the prefix "key." and length marks where that prefix ends, so setLength(length)
        // strips the index and ".tmp" after each pass; for key "a" the loop passes "a.0",
        // "a.0.tmp", "a.1" and "a.1.tmp" to directory.d.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        int index = 0;
        // each value has a file "<key>.<index>" and a temporary "<key>.<index>.tmp"
        while (index < 2) {
            sb.append(index);
            this.cleanFiles.add(this.cache.directory.d(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.d(sb.toString()));
            sb.setLength(length);
            index++;
        }
    }

    public final CacheSnapshot newSnapshot() {
        boolean isReadable = this.readable;
        DiskCache diskCache = this.cache;
        // No snapshot is given while the entry is not readable, has an editor or is marked
        // writable; callers get null and must handle it.
        if (!isReadable || this.currentEditor != null || this.writable) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // If n returns false for any clean file, the entry is released from the cache and null
            // is returned instead of a snapshot.
            if (!diskCache.fileSystem.n((x_2) arrayList.get(i))) {
                try {
                    diskCache.release(this);
                } catch (Exception e) {
                    // release() may throw an undeclared IOException, which is ignored
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                return null;
            }
        }
        // Each snapshot handed out adds one here and CacheSnapshot.close takes one away, so every
        // snapshot must be closed before a writable entry can be released.
        this.snapshotCount++;
        return new CacheSnapshot(diskCache, this);
    }
}
