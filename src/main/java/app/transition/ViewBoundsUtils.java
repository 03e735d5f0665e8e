package app.transition;

import android.view.View;

/**
 * Sets a view's four bounds directly through View.setLeftTopRightBottom.
 */
public abstract class ViewBoundsUtils {

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
