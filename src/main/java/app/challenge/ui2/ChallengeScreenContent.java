package app.challenge.ui2;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that renders ChallengeEntryScreen with the arguments captured here.
 */
public final class ChallengeScreenContent implements ri.e_2 {
    public final boolean showDetails;
    public final String title;
    public final ri.a_2 onLaunch;
    public final ri.a_2 onLoadChallenge;
    public final ri.a_2 onLoadStats;
    public final ri.a_2 onDailyStats;
    public final ri.a_2 onBack;
    public final boolean isLoading;
    public final l1.p_2 modifier;

    /**
     * The trailing int is not stored.
     */
    public ChallengeScreenContent(boolean showDetails, String title, ri.a_2 onLaunch, ri.a_2 onLoadChallenge, ri.a_2 onLoadStats, ri.a_2 onDailyStats, ri.a_2 onBack, boolean isLoading, l1.p_2 modifier, int i) {
        this.showDetails = showDetails;
        this.title = title;
        this.onLaunch = onLaunch;
        this.onLoadChallenge = onLoadChallenge;
        this.onLoadStats = onLoadStats;
        this.onDailyStats = onDailyStats;
        this.onBack = onBack;
        this.isLoading = isLoading;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags always come from b0_2.K(1); the incoming int is read but ignored.
        int flags = b0_2.K(1);
        ChallengeScreens.ChallengeEntryScreen(this.showDetails, this.title, this.onLaunch, this.onLoadChallenge, this.onLoadStats, this.onDailyStats, this.onBack, this.isLoading, this.modifier, composer, flags);
        return ei.b0_2.a;
    }
}
