/*
 * Provides the shared "explore" destination. Its static block fetches the filled explore icon and
 * pairs it with the discover label resource, so the route name and the label name differ.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExploreKt;
import androidx.compose.ui.graphics.vector.ImageVector;


import com.norvitia.valrotec.R;





public final class ExploreDestination extends Destination {
    public static final ExploreDestination instance;

    static {
        ImageVector icon = ExploreKt.getExplore(Icons.Filled.INSTANCE);
        instance = new ExploreDestination("explore", icon, R.string.discover);
    }

    public ExploreDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
