/*
 * Restart block that re-runs ComposeScreensKt.showMainScreen with the arguments captured at
 * construction. Compose calls invoke with the Composer and a changed int. The captured navigation
 * controller, both view models, the analytics instance, the card flag, the calorie string, the
 * index and both callbacks are forwarded unchanged, in this order, and Unit is returned.
 */
package app.workout2;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.workout.WorkoutViewModel;
import app.workout.SubscriptionViewModel;

public final class AnalyticsContent implements kotlin.jvm.functions.Function2 {

    public final FirebaseAnalytics $firebaseAnalytics;

    public final boolean $hasCards;

    public final String $calorie;

    public final int $index;

    public final kotlin.jvm.functions.Function0 $onBack;

    public final kotlin.jvm.functions.Function0 $onFinished;

    public final androidx.navigation.NavHostController $screen;

    public final WorkoutViewModel $viewModel;

    public final SubscriptionViewModel $billingViewModel;

    /**
     * The trailing changed argument is accepted but never stored; invoke builds its own mask
     * instead.
     */
    public AnalyticsContent(androidx.navigation.NavHostController screen,
          WorkoutViewModel viewModel,
          SubscriptionViewModel billingViewModel,
          FirebaseAnalytics analytics,
          boolean hasCards,
          String calorie,
          int index,
          kotlin.jvm.functions.Function0 back,
          kotlin.jvm.functions.Function0 onFinished,
          int changed) {
        super();
        this.$screen = screen;
        this.$viewModel = viewModel;
        this.$billingViewModel = billingViewModel;
        this.$firebaseAnalytics = analytics;
        this.$hasCards = hasCards;
        this.$calorie = calorie;
        this.$index = index;
        this.$onBack = back;
        this.$onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // p2 is unboxed and then dropped, so it must be a Number or the cast throws. The mask
        // passed on is always updateChangedFlags(1), whatever p2 held.
        int $changed$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeScreensKt.showMainScreen(this.$screen,
              this.$viewModel,
              this.$billingViewModel,
              this.$firebaseAnalytics,
              this.$hasCards,
              this.$calorie,
              this.$index,
              this.$onBack,
              this.$onFinished,
              composer,
              $changed$iv);
        return kotlin.Unit.INSTANCE;
    }
}
