package app.cache.key;

import java.io.File;

import coil.request.Options;

/**
 * Builds a cache key from a java.io.File, either its path alone or its path plus its last-modified
 * time.
 */
public final class FileKeyFunction implements KeyFunction {

    // When set, the file's last-modified time is part of the key, so an edited file gets a new key
    public final boolean includeTimestamp;

    public FileKeyFunction(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String generateKey(Object data, Options keyContext) {
        // Throws ClassCastException when data is not a File; keyContext is not used.
        File file = (File) data;
        if (this.includeTimestamp) {
            // Example: "/data/a.png:1700000000000". File.lastModified returns 0 for a missing
            // file, giving "/data/a.png:0".
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
