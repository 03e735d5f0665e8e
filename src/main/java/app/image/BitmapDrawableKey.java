/*
 * Pairs a BitmapDrawable with a circular flag as a value key. Two keys are equal only when their
 * drawables are equal and their flags match. The drawable must not be null, because equals and
 * hashCode both dereference it.
 */
package app.image;

import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableKey {
    public final BitmapDrawable drawable;
    public final boolean circular;

    public BitmapDrawableKey(BitmapDrawable bitmapDrawable, boolean circular) {
        this.drawable = bitmapDrawable;
        this.circular = circular;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapDrawableKey)) {
            return false;
        }
        BitmapDrawableKey bitmapDrawableKey = (BitmapDrawableKey) obj;
        return this.drawable.equals(bitmapDrawableKey.drawable) && this.circular == bitmapDrawableKey.circular;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. For example, a
        // drawable hash of 10 with circular true gives 310 + 1231 = 1541.
        return ((this.drawable.hashCode() * 31) + (this.circular ? 1231 : 1237));
    }
}
