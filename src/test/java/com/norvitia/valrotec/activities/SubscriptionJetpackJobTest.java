/*
 * Opens SubscriptionJetpackActivity with BillingClient answering from whatever purchases
 * setTestPurchases was last given. It presses the screen's controls by shown text and lets the
 * looper run between steps. Premium is checked in two places each time, AppUtils.isPremium and the
 * activity's premium field, so the stored flag and the screen's own state must agree.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import utils.AppUtils;

/** The Compose subscription screen: plan and price from billing; unpaid until a purchase. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (with StartTest's graphics): in the shared one, an earlier test leaves
// Compose's recomposer loop on this thread stopped, so the screen would not redraw its states.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionJetpackJobTest {

    @After
    public void noPurchases() {
        // The test purchases are static state on BillingClient, so they are cleared after each
        // test to keep the next one from starting as a buyer.
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    @Test
    public void showsThePlanAndStaysUnpaidUntilAPurchase() {
        SubscriptionJetpackActivity activity = Robolectric.buildActivity(SubscriptionJetpackActivity.class).setup().get();
        idle();

        // Before any choice, the selected product is "one_month".
        assertEquals("one_month", activity.product.getValue());
        // Its price shows as "$9.99 / " followed by the month string.
        assertNotNull(shown(activity, "$9.99 / " + activity.getString(R.string.month)));
        assertNotNull(shown(activity, activity.getString(R.string.monthly)));

        // Without a purchase the store flow is canceled: still unpaid.
        click(activity, activity.getString(R.string.subscribe));
        assertFalse(AppUtils.isPremium(activity));
        assertFalse(activity.premium);

        // Another plan picked shows its price.
        click(activity, "super_discounted_yearly");
        assertNotNull(shown(activity, "$29.99 / " + activity.getString(R.string.year)));

        // The purchase is set only now, so the subscribe click below is the one that finds it.
        BillingClient.setTestPurchases(Collections.singletonList(
                new Purchase("token-1", Purchase.PurchaseState.PURCHASED)));
        click(activity, activity.getString(R.string.subscribe));
        assertTrue(AppUtils.isPremium(activity));
        assertTrue(activity.premium);
        // Premium also changes the screen to show the premium message.
        assertNotNull(shown(activity, activity.getString(R.string.you_are_a_premium_user)));
    }

    private static void click(SubscriptionJetpackActivity activity, String text) {
        shown(activity, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    /** Runs the billing answers and the frames that recompose the screen. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
