/*
 * Builds the content for two navigation routes as one four-argument composable lambda, and the
 * secondary constructor that was used picks the branch through `mode`. Mode 1 shows the match
 * screen for a level, sets loadingState to true and sets the title state to "Battle Arena". Mode 0
 * shows the paywall with three callbacks. Each callback is kept in the composer's remembered slots
 * and rebuilt only when an input it captures changed or the slot is still empty, so recompositions
 * reuse the same lambda instances. The private constructor packs both layouts into shared fields,
 * so the casts in invoke must match `mode`.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import android.os.Bundle
import app.navigation.ExploreDestination
import app.navigation.PlansDestination
import app.navigation.RecommendWorkoutDestination
import app.util.UserPrefs
import app.workout.WorkoutSection
import app.challenge.flow.RandomMatchScreen
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * `title` holds either the level String or the SubscriptionViewModel, and `analytics` holds either
 * the title MutableState or FirebaseAnalytics, depending on `mode`.
 */
class ComposableRoute private constructor(
    val mode: Int,
    val title: Any?,
    val navState: androidx.navigation.NavHostController,
    val nameState: MutableState<Boolean>,
    val appContext: Context,
    val workoutViewModel: WorkoutViewModel,
    val loadingState: MutableState<Any?>,
    val analytics: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Sets mode 0, storing subscriptionViewModel in `title` and firebaseAnalytics in `analytics`.
     */
    constructor(
        subscriptionViewModel: SubscriptionViewModel,
        workoutViewModel: WorkoutViewModel,
        firebaseAnalytics: FirebaseAnalytics,
        appContext: Context,
        navState: androidx.navigation.NavHostController,
        nameState: MutableState<Boolean>,
        loadingState: MutableState<Any?>
    ) : this(
        0,
        subscriptionViewModel,
        navState,
        nameState,
        appContext,
        workoutViewModel,
        loadingState,
        firebaseAnalytics
    )

    /**
     * Sets mode 1, storing titleState in `analytics`, where invoke later writes the screen title.
     */
    constructor(
        title: String,
        navState: androidx.navigation.NavHostController,
        nameState: MutableState<Boolean>,
        appContext: Context,
        workoutViewModel: WorkoutViewModel,
        loadingState: MutableState<Any?>,
        titleState: MutableState<Any?>
    ) : this(
        1,
        title,
        navState,
        nameState,
        appContext,
        workoutViewModel,
        loadingState,
        titleState
    )

    /**
     * Only obj3, the Composer, is read; the other arguments are ignored and the result is always
     * Unit.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any {
        val composer = obj3 as Composer
        // Any nonzero mode takes the match-screen branch, though only 1 is ever set by a
        // constructor.
        if (this.mode != 0) {
            val title = this.title as String
            val titleState = this.analytics as MutableState<Any?>
            // These two writes run on every composition of this branch, not only the first.
            this.loadingState.value = true
            titleState.value = "Battle Arena"
            // `or` rather than `||` makes both change checks run, so the composer records each
            // input for the next comparison.
            val navChanged = composer.changedInstance(this.navState) or composer.changed(this.nameState)
            var backAction = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Empty means nothing is remembered yet (first composition), so the action is built
            // then as well as after a change.
            if (navChanged || backAction == empty) {
                backAction = ScreenRouteAction(this.navState, this.nameState, 7)
                composer.updateRememberedValue(backAction)
            }
            val onBack = backAction as Function0<Any?>

            // Four inputs are checked because PlanSelectionAction captures all four; a change in
            // any of them would leave a stale lambda if it were missed.
            val selectionChanged = (composer.changedInstance(this.appContext) or composer.changedInstance(this.workoutViewModel) or composer.changedInstance(this.navState) or composer.changed(this.nameState))
            var planSelection = composer.rememberedValue()
            if (selectionChanged || planSelection == empty) {
                val action = PlanSelectionAction(1, this.workoutViewModel, this.appContext, this.nameState, this.navState)
                composer.updateRememberedValue(action)
                planSelection = action
            }
            val planSelectionCallback = planSelection as Function0<Any?>
            // The battle workout (plan 21) is the screen's start-workout action; its premium
            // prompt opens the subscription route.
            val screen: @Composable () -> Unit = {
                RandomMatchScreen(
                    levelId = title,
                    onStartWorkout = { planSelectionCallback() },
                    onBack = { onBack() },
                    onOpenPremium = { this.navState.navigate("subscription") },
                )
            }
            // Calls the screen lambda inline in the current composer with 0 as its change flags,
            // so no argument is treated as known to be unchanged.
            @Suppress("UNCHECKED_CAST")
            (screen as (Composer, Int) -> Unit).invoke(composer, 0)
            return Unit
        }
        // Paywall branch; these casts hold only because mode 0 is set by the constructor that
        // stores these types.
        val subscriptionViewModel = this.title as SubscriptionViewModel
        val firebaseAnalytics = this.analytics as FirebaseAnalytics
        // The checks are chained, so stateChanged is true if any of the five inputs captured by
        // closePaywall changed; every check still runs.
        val viewModelChanged = composer.changedInstance(this.workoutViewModel) or composer.changedInstance(firebaseAnalytics)
        val contextChanged = viewModelChanged or composer.changedInstance(this.appContext)
        val navChanged = contextChanged or composer.changedInstance(this.navState)
        val stateChanged = navChanged or composer.changed(this.nameState)
        var paywallAction = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (stateChanged || paywallAction == empty) {
            val action = closePaywall(this.workoutViewModel, this.appContext, this.loadingState, this.nameState, firebaseAnalytics, this.navState)
            composer.updateRememberedValue(action)
            paywallAction = action
        }
        val paywallContext = paywallAction as Function0<Any?>
        // Keyed only on the view model and analytics, which are exactly what paywallOpened
        // captures.
        val claimChanged = composer.changedInstance(this.workoutViewModel) or composer.changedInstance(firebaseAnalytics)
        var todayClaim = composer.rememberedValue()
        if (claimChanged || todayClaim == empty) {
            todayClaim = paywallOpened(this.workoutViewModel, firebaseAnalytics)
            composer.updateRememberedValue(todayClaim)
        }
        val todayClaimCallback = todayClaim as Function0<Any?>
        // The third callback captures navState, analytics and nameState, so only those three are
        // checked.
        val qualifyingChanged = composer.changed(this.nameState) or composer.changedInstance(this.navState) or composer.changedInstance(firebaseAnalytics)
        var qualifyingClaim = composer.rememberedValue()
        if (qualifyingChanged || qualifyingClaim == empty) {
            qualifyingClaim = androidx.compose.runtime.m_2(this.navState, firebaseAnalytics, this.nameState, 6)
            composer.updateRememberedValue(qualifyingClaim)
        }
        val qualifyingClaimCallback = qualifyingClaim as Function0<Any?>
        // Callbacks go in the order close, opened, third, each reused from the remembered slot
        // unless rebuilt above.
        paywallScreen(subscriptionViewModel, paywallContext, todayClaimCallback, qualifyingClaimCallback, composer, 0)
        return Unit
    }
}

/**
 * The paywall's close: kind 3 of `app.actions.CompositeLambda`, which stays out of the build (its
 * other kinds need runtime-saveable internals). After onboarding it opens the plans or the
 * personal plan's workout; after a workout, explore; otherwise it goes back (explore when there is
 * nothing to pop).
 */
private fun closePaywall(
    viewModel: WorkoutViewModel,
    context: Context,
    onboardingClosed: MutableState<Any?>,
    showPaywall: MutableState<Boolean>,
    analytics: FirebaseAnalytics,
    navigator: androidx.navigation.NavHostController,
): () -> Unit = {
    val section = viewModel.selectedSection
    if (section == WorkoutSection.ONBOARDING) {
        val bundle = Bundle()
        bundle.putString("i", "")
        // Only the onboarding close is logged; the other two branches log nothing.
        analytics.logEvent("subscription_closed", bundle)
        navigator.navigate(
            if (UserPrefs.shouldOpenPlans(context)) PlansDestination.instance.route
            else RecommendWorkoutDestination.instance.route,
            navOption(NavigationAction(15))
        )
        // onboardingClosed is set after the navigate call, while the other branches clear
        // showPaywall instead.
        onboardingClosed.value = true
    } else if (section == WorkoutSection.END_OF_WORKOUT) {
        navigator.navigate(ExploreDestination.instance.route, navOption(NavigationAction(16)))
        showPaywall.value = false
    } else {
        // The fallback branch clears showPaywall before popping, whereas the end-of-workout branch
        // navigates first.
        showPaywall.value = false
        if (!navigator.popBackStack()) {
            navigator.navigate(ExploreDestination.instance.route, navOption(NavigationAction(17)))
        }
    }
}

/**
 * The paywall's opening: kind 7 of `app.valrotec.tasks.DispatchAction`, which stays out of the
 * build (its other kinds are OkHttp internals): opened from onboarding, it is logged.
 */
private fun paywallOpened(viewModel: WorkoutViewModel, analytics: FirebaseAnalytics): () -> Unit = {
    if (viewModel.selectedSection == WorkoutSection.ONBOARDING) {
        // Any section other than ONBOARDING makes this callback do nothing.
        val bundle = Bundle()
        bundle.putString("i", "")
        analytics.logEvent("subscription_opened", bundle)
    }
}
