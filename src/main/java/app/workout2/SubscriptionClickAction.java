/*
 * Handles a click by first hiding the challenge play dialog and then calling showInterstitialAd
 * for the stored Context, returning Unit. It passes two callbacks: an AdDialogAction on the
 * selected tab state and Context, and a SelectTabAction on the tab state, group pattern, view
 * model, navigator, day and selection callback.
 */
package app.workout2;

import android.content.Context;

import app.ads.DialogComposablesKt;
import app.workout.ui.AdDialogAction;
import app.workout.WorkoutViewModel;

public final class SubscriptionClickAction implements kotlin.jvm.functions.Function0 {
  public final androidx.compose.runtime.MutableState $showChallengePlayDialog;
  public final Context $context;
  public final androidx.compose.runtime.MutableState $selectedTab;
  public final int $groupPattern;
  public final WorkoutViewModel $viewModel;
  public final androidx.navigation.NavHostController $navigator;
  public final int $day;
  public final kotlin.jvm.functions.Function1 $onSelect;

  public SubscriptionClickAction(androidx.compose.runtime.MutableState mutableState, Context context, androidx.compose.runtime.MutableState mutableState2, int i, WorkoutViewModel workoutViewModel, androidx.navigation.NavHostController appNavigator, int i2, kotlin.jvm.functions.Function1 valueCallback) {
    this.$showChallengePlayDialog = mutableState;
    this.$context = context;
    this.$selectedTab = mutableState2;
    this.$groupPattern = i;
    this.$viewModel = workoutViewModel;
    this.$navigator = appNavigator;
    this.$day = i2;
    this.$onSelect = valueCallback;
  }

  @Override
  public final Object invoke() {
    // The dialog is hidden before showInterstitialAd is called, whatever that call then does.
    this.$showChallengePlayDialog.setValue(Boolean.FALSE);
    DialogComposablesKt.showInterstitialAd(this.$context, new AdDialogAction(this.$selectedTab, this.$context, 7), new SelectTabAction(this.$selectedTab, this.$groupPattern, this.$viewModel, this.$navigator, this.$day, this.$onSelect));
    return kotlin.Unit.INSTANCE;
  }
}
