/*
 * Base for navigation targets: each one pairs a route string with an icon and a string resource id
 * for its label, all fixed at construction.
 */
package app.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;


public abstract class Destination {
    public final String route;
    public final ImageVector icon;
    public final int labelRes;

    public Destination(String route, ImageVector icon, int labelRes) {
        this.route = route;
        this.icon = icon;
        this.labelRes = labelRes;
    }
}
