package app.transition;

import android.view.ViewGroup;

/**
 * Forwards drawing-order and layout-suppression calls to the ViewGroup methods of the same names.
 */
public abstract class ViewGroupUtils {

    public static int childDrawingOrder(ViewGroup viewGroup, int index) {
        return viewGroup.getChildDrawingOrder(index);
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
