/*
 * Provides the shared "settings" destination, created once at class initialization from the filled
 * settings icon and the settings label resource; its route is what separates it from other
 * destinations that reuse that pair.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.norvitia.valrotec.R;



public final class SettingsDestination extends Destination {
    public static final SettingsDestination instance = new SettingsDestination("settings", SettingsKt.getSettings(Icons.Filled.INSTANCE), R.string.settings);

    public SettingsDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
