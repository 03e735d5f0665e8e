/*
 * Provides the shared "recommend_workout" destination, built at class initialization with the
 * filled settings icon and the settings label, the same pair the settings, subscription and
 * discounted_sub destinations use.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.norvitia.valrotec.R;



public final class RecommendWorkoutDestination extends Destination {
    public static final RecommendWorkoutDestination instance = new RecommendWorkoutDestination("recommend_workout", SettingsKt.getSettings(Icons.Filled.INSTANCE), R.string.settings);

    public RecommendWorkoutDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
