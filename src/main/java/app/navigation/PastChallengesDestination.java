package app.navigation;

import com.norvitia.valrotec.R;
import com.google.android.gms.internal.measurement.g4_2;

import vector.VectorIcon;

public final class PastChallengesDestination extends Destination {
    /**
     * Uses the same label resource as HistoryDestination. The icon comes from a call evaluated
     * once, during class initialization.
     */
    public static final PastChallengesDestination instance = new PastChallengesDestination("past_challenges", g4_2.o(), R.string.fragment_reports_history);

    public PastChallengesDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
