/*
 * Resolves a configuration flag value through a fallback chain: an explicit override, then the
 * default when no provider is set, then on the main thread only the cached value, and off the main
 * thread a fresh load. Off the main thread each call also reloads and caches every flag in the
 * shared flag list under one static lock, so main-thread reads see the values last loaded by any
 * worker.
 */
package app.analytics;

import java.util.List;

import util.ThreadUtils;

public final class FlagCache {
    public static final Object REFRESH_LOCK = new Object();
    public final Object defaultValue;
    public volatile Object cachedValue = null;
    public final Object lock = new Object();
    public final String key;
    public final FlagLoader loader;

    public FlagCache(String key, Object defaultValue, FlagLoader loader) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.loader = loader;
    }

    /**
     * Example: resolve("x") returns "x", while resolve(null) on the main thread with nothing
     * cached returns defaultValue.
     */
    public final Object resolve(Object override) {
        synchronized (this.lock) {
        }
        if (override != null) {
            return override;
        }
        if (FlagConfig.provider == null) {
            return this.defaultValue;
        }
        // On the main thread only the cached value is used; loading happens on worker threads.
        synchronized (REFRESH_LOCK) {
            if (ThreadUtils.isMainThread()) {
                Object cached = this.cachedValue;
                if (cached == null) {
                    return this.defaultValue;
                }
                return cached;
            }
        }
        try {
            // A loader that is missing or throws IllegalStateException caches null, which
            // main-thread reads then treat as the default; a SecurityException ends the whole
            // refresh loop early.
            for (FlagCache flagCache : (List<FlagCache>) ConsentFlags.flags) {
                if (!ThreadUtils.isMainThread()) {
                    Object loaded = null;
                    try {
                        FlagLoader flagLoader = flagCache.loader;
                        if (flagLoader != null) {
                            loaded = flagLoader.load();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    Object refreshLock = REFRESH_LOCK;
                    synchronized (refreshLock) {
                        flagCache.cachedValue = loaded;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException ignored) {
        }
        FlagLoader ownLoader = this.loader;
        if (ownLoader == null) {
            return this.defaultValue;
        }
        try {
            // The returned value is loaded again rather than taken from the cache just filled.
            return ownLoader.load();
        } catch (SecurityException | IllegalStateException ignored) {
            return this.defaultValue;
        }
    }
}
