package app.transition;

import android.view.View;

import app.graphics.GraphicsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Holds captured property values for one view, compared by view identity and map contents.
 */
public final class TransitionValues {
    public final HashMap values = new HashMap();
    /**
     * Not part of equals, hashCode or toString.
     */
    public final ArrayList ignoredViews = new ArrayList();
    public final View view;

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when they refer to the same view object and their value
        // maps are equal.
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the map hash with 31 times the view's hash. A null view throws
        // NullPointerException here.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Header line with the hex hash code, then the view line, then the values label, followed
        // by one indented line per key in the map's iteration order.
        String concat2 = GraphicsUtils.concat2((("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.view + "\n"), "    values:");
        HashMap hashMap = this.values;
        for (String str : (Set<String>) hashMap.keySet()) {
            concat2 = concat2 + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return concat2;
    }

    public TransitionValues(View view) {
        this.view = view;
    }
}
