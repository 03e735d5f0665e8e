/*
 * Provides the shared "plans" destination. When the class first initializes, the static block
 * takes the filled assignment icon and pairs it with the plans label resource.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AssignmentKt;
import androidx.compose.ui.graphics.vector.ImageVector;


import com.norvitia.valrotec.R;



public final class PlansDestination extends Destination {
    public static final PlansDestination instance;

    static {
        ImageVector icon = AssignmentKt.getAssignment(Icons.Filled.INSTANCE);
        instance = new PlansDestination("plans", icon, R.string.plans);
    }

    public PlansDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
