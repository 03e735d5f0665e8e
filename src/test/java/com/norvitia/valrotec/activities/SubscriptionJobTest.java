/*
 * Builds SubscriptionActivity with setup() and idles the main looper once, so billing and ad
 * callbacks have run before the asserts. The purchases BillingClient reports are set through
 * setTestPurchases before the activity is built, and are cleared after each test because they are
 * static. Without a purchase the user stays free and the screen stays open; with one, the user
 * becomes premium and the activity finishes.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norvitia.valrotec.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import utils.AppUtils;

/** The subscription screen stays unpaid without a purchase; the rewarded ad has no fill. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {

    @After
    public void noPurchases() {
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    @Test
    public void withoutAPurchaseTheUserStaysFreeAndTheRewardedAdIsNotReady() {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No rewarded ad has loaded, so the button only shows a toast and changes nothing else.
        assertNull(activity.rewardedAd);
        activity.findViewById(R.id.rewarded_ad_button).performClick();
        assertEquals("The rewarded ad isn't ready yet", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isPremium(activity));
        assertFalse(activity.isFinishing());

        // Tapping the yearly card sets selectedPlan to "one_year_subscription".
        activity.findViewById(R.id.subscriptions_activity_yearly_card_view).performClick();
        assertEquals("one_year_subscription", activity.selectedPlan);
    }

    @Test
    public void aPurchasedSubscriptionMakesTheUserPremiumAndClosesTheScreen() {
        // The purchase is set before the activity is built, so it is already there when the
        // activity checks its purchases at start.
        BillingClient.setTestPurchases(Collections.singletonList(
                new Purchase("token-1", Purchase.PurchaseState.PURCHASED)));
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppUtils.isPremium(activity));
        assertTrue(activity.isPremium);
        // With premium found, the screen closes itself.
        assertTrue(activity.isFinishing());
    }
}
