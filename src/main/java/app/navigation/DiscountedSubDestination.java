package app.navigation;

import com.norvitia.valrotec.R;

import input.KeyEventUtils;

import vector.VectorIcon;

public final class DiscountedSubDestination extends Destination {
    /**
     * Shares the settings icon and the settings label with SettingsDestination; only the route
     * string tells them apart.
     */
    public static final DiscountedSubDestination instance = new DiscountedSubDestination("discounted_sub", KeyEventUtils.settingsIcon(), R.string.settings);

    public DiscountedSubDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
