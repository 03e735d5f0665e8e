/*
 * Builds ChallengeCompletedActivity again and again and clicks its save and continue button,
 * reading which activity that starts. The unpaid user must get the paywall every time and
 * MainActivity once a purchase is on record. BillingClient.setTestPurchases decides what the store
 * reports, and the @After method empties it so the next test starts unpaid.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import app.workout.SubscriptionViewModel;
import app.workout.util.AppUtils;

/** The premium gate after a workout: the paywall until a purchase, then the app. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGateJobTest {

    @After
    public void noPurchases() {
        // Clears the reported purchases, so a purchase made in one test doesn't make a later one
        // premium.
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    @Test
    public void theSummaryLeadsToThePaywallUntilAPurchaseOpensTheGate() {
        // Unpaid: the paywall, also once it has been shown before.
        assertEquals(SubscriptionJetpackActivity.class.getName(), saveAndContinue());
        // A second run over a fresh activity still reaches the paywall, so having seen it once
        // doesn't skip it.
        assertEquals(SubscriptionJetpackActivity.class.getName(), saveAndContinue());

        // The "unlock once" card: no rewarded ad fills, so nothing unlocks.
        ChallengeCompletedActivity summary = Robolectric.buildActivity(ChallengeCompletedActivity.class).setup().get();
        // With no rewarded ad loaded, the click only shows a toast once the looper runs.
        summary.findViewById(R.id.activity_challenge_sweep_ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The rewarded ad isn't ready yet", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isPremium(summary));

        // A purchase the store reports is acknowledged when the paywall's view model connects.
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase("token-gate", Purchase.PurchaseState.PURCHASED)));
        // Only constructing the view model is needed; the instance is not kept. The idle that
        // follows lets its purchase handling run before premium is checked.
        new SubscriptionViewModel((Application) summary.getApplicationContext());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUtils.isPremium(summary));
        // With the purchase recorded, the same button now leads straight to MainActivity.
        assertEquals(MainActivity.class.getName(), saveAndContinue());
    }

    private static String saveAndContinue() {
        // A fresh activity on each call, so every check starts from a newly built summary screen.
        ChallengeCompletedActivity summary = Robolectric.buildActivity(ChallengeCompletedActivity.class).setup().get();
        summary.findViewById(R.id.activity_challenge_completed_save_and_continue_button).performClick();
        // Returns the class name of the activity the click started; if nothing was started this
        // throws.
        return shadowOf(summary).getNextStartedActivity().getComponent().getClassName();
    }
}
