package app.navigation;

import com.norvitia.valrotec.R;

import input.KeyEventUtils;

import vector.VectorIcon;

public final class SettingsDestination extends Destination {
    /**
     * The icon comes from a shared helper that is also used by several other destinations.
     */
    public static final SettingsDestination instance = new SettingsDestination("settings", KeyEventUtils.settingsIcon(), R.string.settings);

    public SettingsDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
