/*
 * Provides one shared "discounted_sub" destination, built at class initialization with the filled
 * settings icon and the settings label, the same pair SettingsDestination uses.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.norvitia.valrotec.R;



public final class DiscountedSubDestination extends Destination {
    public static final DiscountedSubDestination instance = new DiscountedSubDestination("discounted_sub", SettingsKt.getSettings(Icons.Filled.INSTANCE), R.string.settings);

    public DiscountedSubDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
