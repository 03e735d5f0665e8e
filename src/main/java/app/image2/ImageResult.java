/*
 * Immutable result of an image load: the drawable, a sampling flag, the data source and the disk
 * cache key, all fixed at construction.
 */
package app.image2;

import android.graphics.drawable.Drawable;

import app.image.DataSource;

public final class ImageResult {

    public final Drawable drawable;

    public final boolean isSampled;

    public final DataSource dataSource;

    public final String diskCacheKey;

    public ImageResult(Drawable drawable, boolean isSampled, DataSource dataSource, String diskCacheKey) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }
}
