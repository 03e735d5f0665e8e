/*
 * Compose lambda that renders ChallengeEntryScreen with the boolean flags, title, callbacks and
 * modifier captured at construction, forwarding the Composer it is invoked with.
 */
package app.challenge.ui2;

import androidx.compose.runtime.Composer;

/**
 * Holds only final fields, so every invocation draws the screen from the same inputs.
 */
public final class ChallengeScreenContent implements kotlin.jvm.functions.Function2 {
    public final boolean showDetails;
    public final String title;
    public final kotlin.jvm.functions.Function0 onLaunch;
    public final kotlin.jvm.functions.Function0 onLoadChallenge;
    public final kotlin.jvm.functions.Function0 onLoadStats;
    public final kotlin.jvm.functions.Function0 onDailyStats;
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean isLoading;
    public final l1.p_2 modifier;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ChallengeScreenContent(boolean showDetails, String title, kotlin.jvm.functions.Function0 onLaunch, kotlin.jvm.functions.Function0 onLoadChallenge, kotlin.jvm.functions.Function0 onLoadStats, kotlin.jvm.functions.Function0 onDailyStats, kotlin.jvm.functions.Function0 onBack, boolean isLoading, l1.p_2 modifier, int i) {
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

    /**
     * Compose calls this with a Composer and a boxed Integer; either cast throws if an argument
     * has another type, and Unit is always returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags always come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1); the incoming int is read but ignored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow the constructor's order, with the Composer and the computed flags
        // appended last.
        ChallengeScreens.ChallengeEntryScreen(this.showDetails, this.title, this.onLaunch, this.onLoadChallenge, this.onLoadStats, this.onDailyStats, this.onBack, this.isLoading, this.modifier, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
