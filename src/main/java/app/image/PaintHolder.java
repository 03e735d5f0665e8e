/*
 * Exposes one static Paint shared by every caller in the process. Changing its settings affects
 * all of them.
 */
package app.image;

import android.graphics.Paint;

public abstract class PaintHolder {

    // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    public static final Paint paint = new Paint(3);
}
