/*
 * Creates a DiskCache from the given size, dispatcher, file system and path, and keeps that file
 * system next to it.
 */
package app.cache;

import app.coroutine.u_2;

import jk.n_2;
import jk.x_2;

public final class CacheBundle {
    public final DiskCache cache;
    public final n_2 fileSystem;

    public CacheBundle(long maxSize, u_2 dispatcher, n_2 fileSystem, x_2 path) {
        this.fileSystem = fileSystem;
        this.cache = new DiskCache(maxSize, dispatcher, fileSystem, path);
    }
}
