package app.navigation;

import com.norvitia.valrotec.R;

import input.KeyEventUtils;

import vector.VectorIcon;

public final class SubscriptionDestination extends Destination {
    /**
     * Shares the settings icon and the settings label with SettingsDestination; only the route
     * string differs.
     */
    public static final SubscriptionDestination instance = new SubscriptionDestination("subscription", KeyEventUtils.settingsIcon(), R.string.settings);

    public SubscriptionDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
