/*
 * Provides the shared "past_challenges" destination, created at class initialization with the
 * filled history icon and the fragment_reports_history label, the same label resource
 * HistoryDestination uses.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.norvitia.valrotec.R;


public final class PastChallengesDestination extends Destination {
    public static final PastChallengesDestination instance = new PastChallengesDestination("past_challenges", HistoryKt.getHistory(Icons.Filled.INSTANCE), R.string.fragment_reports_history);

    public PastChallengesDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
