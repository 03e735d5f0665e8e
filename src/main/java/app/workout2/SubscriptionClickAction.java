package app.workout2;

import android.content.Context;

import app.ads.DialogComposablesKt;
import app.workout.ui.AdDialogAction;
import app.workout.WorkoutViewModel;

/**
 * Closes the challenge play dialog, then shows an interstitial ad with two follow-up actions.
 */
public final class SubscriptionClickAction implements ri.a_2 {
  public final androidx.compose.runtime.i1_2 $showChallengePlayDialog;
  public final Context $context;
  public final androidx.compose.runtime.i1_2 $selectedTab;
  public final int $groupPattern;
  public final WorkoutViewModel $viewModel;
  public final q7.z_2 $navigator;
  public final int $day;
  public final ri.c_2 $onSelect;

  public SubscriptionClickAction(androidx.compose.runtime.i1_2 mutableState, Context context, androidx.compose.runtime.i1_2 mutableState2, int i, WorkoutViewModel workoutViewModel, q7.z_2 appNavigator, int i2, ri.c_2 valueCallback) {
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
    // The dialog is hidden before the ad call, so it is already closed whichever follow-up runs.
    this.$showChallengePlayDialog.setValue(Boolean.FALSE);
    // SelectTabAction gets the tab state, pattern, view model, navigator, day and onSelect it
    // needs to carry out the selection.
    DialogComposablesKt.showInterstitialAd(this.$context, new AdDialogAction(this.$selectedTab, this.$context, 7), new SelectTabAction(this.$selectedTab, this.$groupPattern, this.$viewModel, this.$navigator, this.$day, this.$onSelect));
    return ei.b0_2.a;
  }
}
