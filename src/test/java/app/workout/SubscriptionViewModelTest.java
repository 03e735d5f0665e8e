/*
 * Runs the paywall view model against the BillingClient used in tests, whose purchase list the
 * test sets through setTestPurchases. The first launch, with no purchases set, must leave premium
 * off. After one PURCHASED purchase is set, a second launch must store premium and mark the view
 * model subscribed. Each step idles the main looper so that results posted there are handled
 * before the asserts.
 */
package app.workout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.workout.util.AppUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The paywall's purchase job: unpaid the user stays free; a delivered purchase stores premium. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionViewModelTest {

    /**
     * The purchase list is static, so it is emptied after each test to keep later tests unpaid.
     */
    @After
    public void noPurchases() {
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    @Test
    public void buyingTheOfferStoresPremiumOnlyWhenAPurchaseIsDelivered() {
        Application app = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SubscriptionViewModel viewModel = new SubscriptionViewModel(app);
        // Lets the store connection and the offer query finish, so the price is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // The store lists the offer with its price; backing out of the flow leaves the user free.
        assertFalse(viewModel.getOfferPrice().getValue().isEmpty());
        viewModel.launchPurchase(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtils.isPremium(app));
        assertFalse(viewModel.isSubscribed().getValue());

        BillingClient.setTestPurchases(Collections.singletonList(
                new Purchase("token-offer", Purchase.PurchaseState.PURCHASED)));
        // Launching again delivers the PURCHASED purchase and its token, which the callback turns
        // into stored premium.
        viewModel.launchPurchase(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUtils.isPremium(app));
        assertTrue(viewModel.isSubscribed().getValue());
    }
}
