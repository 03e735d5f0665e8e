/*
 * Checks the paywall routes against the BillingClient that the tests control through
 * setTestPurchases. One test hosts the subscription route with ComposableRoute and expects the
 * monthly and yearly prices and the trial text. Subscribing or restoring without a purchase leaves
 * premium and full access off, while the trial subscription with a purchased item turns both on
 * and moves to plans. The other test hosts the discounted offer through RouteContent and checks
 * the struck and offer prices and the discount between them. The After method clears the test
 * purchases, so one test's purchase never reaches the next.
 */
package com.norvitia.valrotec.activities;

import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;
import androidx.compose.ui.semantics.SemanticsActions;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norvitia.valrotec.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;

import app.access.AccessChecker;
import app.workout.SubscriptionViewModel;
import app.workout.util.AppUtils;
import app.workout.WorkoutViewModel;
import app.workout2.ComposableRoute;
import app.workout2.RouteContent;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The `subscription` route's paywall as ComposableRoute calls it, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaywallJobTest {

    @After
    public void noPurchases() {
        // Runs after each test, so a purchase set in one test never reaches another.
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    @Test
    public void showsTheStorePricesAndOpensTheGatesOnlyOnAPurchase() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The view model takes the application, from which it reads the prices and trial text.
        SubscriptionViewModel viewModel = new SubscriptionViewModel((Application) activity.getApplicationContext());
        // The subscription route as AppNavGraph registers it (ComposableRoute mode 0).
        MutableState<Boolean> paywallShown = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // "plans" is also hosted, so the navigation after a purchase can be checked.
        NavHostController nav = RouteHost.open(activity, "subscription", "subscription", controller -> new ComposableRoute(viewModel,
                new WorkoutViewModel(activity.getApplication()), FirebaseAnalytics.getInstance(activity), activity, controller, paywallShown, loading), "plans");

        assertNotNull(shown(activity, "$9.99 / " + activity.getString(R.string.month)));
        assertNotNull(shown(activity, "$59.99 / " + activity.getString(R.string.year)));
        assertNotNull(shown(activity, viewModel.getOneMonthTrialTextData().getValue()));

        // The store flow without a purchase is canceled: the gates stay closed.
        click(activity, activity.getString(R.string.subscribe));
        // Without a purchase, neither premium nor full access is granted.
        assertFalse(AppUtils.isPremium(activity));
        assertFalse(AccessChecker.hasFullAccess(activity));
        // Restoring finds no purchases either.
        click(activity, activity.getString(R.string.restore_purchases));
        assertFalse(AppUtils.isPremium(activity));

        // The monthly plan has the free trial.
        click(activity, activity.getString(R.string.monthly));
        // The purchase is set before the click so that the store flow finds it.
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase("token-paywall", Purchase.PurchaseState.PURCHASED)));
        click(activity, activity.getString(R.string.try_free_subscribe));
        // The purchase turns on both premium and full access.
        assertTrue(AppUtils.isPremium(activity));
        assertTrue(AccessChecker.hasFullAccess(activity));
        // Once paid, the paywall closes to the plans.
        assertEquals("plans", nav.getCurrentDestination().getRoute());
        // Closing the paywall sets its shown state to false.
        assertFalse(paywallShown.getValue());
    }

    @Test
    public void specialOfferShowsTheStoreDiscount() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SubscriptionViewModel viewModel = new SubscriptionViewModel((Application) activity.getApplicationContext());
        // The discounted_sub route as AppNavGraph registers it (RouteContent kind 2).
        MutableState<Boolean> drawerOpen = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        RouteHost.open(activity, "discounted_sub", "discounted_sub", controller -> new RouteContent(viewModel, controller, drawerOpen));
        idle();

        // The store's yearly price struck through, the offer's, and the discount between them.
        assertNotNull(shown(activity, "$59.99"));
        // The offer's price, followed by the slash of its period.
        assertNotNull(shown(activity, "$29.99/"));
        // 29.99 / 59.99 ≈ 0.4999, shown rounded as 50%.
        assertNotNull(shown(activity, "50%" + activity.getString(R.string.off)));
        // Showing the offer grants nothing.
        assertFalse(AppUtils.isPremium(activity));
    }

    private static void click(ComponentActivity activity, String text) {
        // Invokes the shown node's click action, as a tap would.
        shown(activity, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    private static void idle() {
        // 500 ms lets the billing callbacks, recomposition and navigation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
