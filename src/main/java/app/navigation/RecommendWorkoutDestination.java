package app.navigation;

import com.norvitia.valrotec.R;

import input.KeyEventUtils;

import vector.VectorIcon;

public final class RecommendWorkoutDestination extends Destination {
    /**
     * Reuses the settings icon and the settings label; only the route string distinguishes it from
     * the other settings-labelled entries.
     */
    public static final RecommendWorkoutDestination instance = new RecommendWorkoutDestination("recommend_workout", KeyEventUtils.settingsIcon(), R.string.settings);

    public RecommendWorkoutDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
