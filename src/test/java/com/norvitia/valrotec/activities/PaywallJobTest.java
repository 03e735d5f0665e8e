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
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import app.workout2.PaywallScreenKt;
import kotlin.Unit;

/** Job 10, the `subscription` route's paywall as ComposableRoute calls it, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaywallJobTest {

    private final int[] calls = new int[3];

    @After
    public void noPurchases() {
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    @Test
    public void showsTheStorePricesAndOpensTheGatesOnlyOnAPurchase() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SubscriptionViewModel viewModel = new SubscriptionViewModel((Application) activity.getApplicationContext());
        kotlin.jvm.functions.Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            PaywallScreenKt.paywallScreen(viewModel, () -> calls[0]++, () -> calls[1]++, () -> calls[2]++, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        idle();

        assertEquals(1, calls[1]);
        assertNotNull(shown(activity, "$9.99 / " + activity.getString(R.string.month)));
        assertNotNull(shown(activity, "$59.99 / " + activity.getString(R.string.year)));
        assertNotNull(shown(activity, viewModel.getOneMonthTrialTextData().getValue()));

        // The store flow without a purchase is canceled: the gates stay closed.
        click(activity, activity.getString(R.string.subscribe));
        assertFalse(AppUtils.isPremium(activity));
        assertFalse(AccessChecker.hasFullAccess(activity));
        click(activity, activity.getString(R.string.restore_purchases));
        assertFalse(AppUtils.isPremium(activity));

        // The monthly plan has the free trial.
        click(activity, activity.getString(R.string.monthly));
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase("token-paywall", Purchase.PurchaseState.PURCHASED)));
        click(activity, activity.getString(R.string.try_free_subscribe));
        assertTrue(AppUtils.isPremium(activity));
        assertTrue(AccessChecker.hasFullAccess(activity));
        assertEquals(1, calls[2]);
        assertNotNull(shown(activity, activity.getString(R.string.you_are_a_premium_user)));
        assertEquals(0, calls[0]);
    }

    private static void click(ComponentActivity activity, String text) {
        shown(activity, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
