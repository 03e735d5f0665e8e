package app.navigation;

import vector.VectorIcon;

/**
 * Navigation entry made of a route string, an icon, and the string resource id of its label.
 */
public abstract class Destination {
    public final String route;
    public final VectorIcon icon;
    public final int labelRes;

    public Destination(String route, VectorIcon icon, int labelRes) {
        this.route = route;
        this.icon = icon;
        this.labelRes = labelRes;
    }
}
