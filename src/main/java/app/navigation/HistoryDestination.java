/*
 * Provides the shared "history" destination with the filled small-donut icon and the
 * fragment_reports_history label. PastChallengesDestination uses the same label resource, so both
 * show the same text.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DonutSmallKt;
import androidx.compose.ui.graphics.vector.ImageVector;


import com.norvitia.valrotec.R;




public final class HistoryDestination extends Destination {
    public static final HistoryDestination instance;

    static {
        ImageVector icon = DonutSmallKt.getDonutSmall(Icons.Filled.INSTANCE);
        instance = new HistoryDestination("history", icon, R.string.fragment_reports_history);
    }

    public HistoryDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
