package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

/**
 * Picks a view helper at class load, the API 29 variant on SDK 29 and above, and routes bounds and
 * transition visibility through it.
 */
public abstract class ViewUtils {

    public static ViewUtilsImpl impl;

    public static final TransitionProperty transitionAlpha;

    static {
        // Chosen once; later SDK checks are not repeated.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsImpl();
        }
        // Alpha property under id 5. A second property with id 6 is created for clip bounds but
        // not kept.
        transitionAlpha = new TransitionProperty(5, Float.class, "translationAlpha");
        new TransitionProperty(6, Rect.class, "clipBounds");
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    /**
     * Visibility goes through the chosen helper, so behaviour depends on the SDK selected above.
     */
    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }
}
