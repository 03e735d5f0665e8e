/*
 * Provides the shared "subscription" destination with the filled settings icon and the settings
 * label; its route is the only constructor argument that differs from the other destinations built
 * with that pair.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.norvitia.valrotec.R;



public final class SubscriptionDestination extends Destination {
    public static final SubscriptionDestination instance = new SubscriptionDestination("subscription", SettingsKt.getSettings(Icons.Filled.INSTANCE), R.string.settings);

    public SubscriptionDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
