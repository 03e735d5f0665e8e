/*
 * Single-method callback that is handed one Drawable.
 */
package app.graphics2;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawable(Drawable drawable);
}
