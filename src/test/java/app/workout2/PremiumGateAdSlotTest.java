/*
 * Invokes SubscriptionClickAction once on a Robolectric activity and then checks every effect the
 * gate could have: the shared interstitial slot, both MutableState flags, the latest AlertDialog,
 * the tab-selection callback, the NavHostController and the premium flag. The action is invoked
 * directly, and then the main looper is drained, so anything it posted (the ad load's outcome and
 * the dialog) has run before the assertions read state.
 */
package app.workout2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;

import com.norvitia.valrotec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads.DialogComposablesKt;
import app.workout.WorkoutViewModel;
import app.workout.util.AppUtils;

/** The rewarded-interstitial gate of a challenge tab: no ad fills, so its no-ad dialog shows and the tab stays shut. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGateAdSlotTest {

    @Test
    public void withoutAnAdTheGateShowsItsNoAdDialogAndOpensNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NavHostController navigator = new NavHostController(activity);
        // The gate is entered with its dialog flag already raised and the tab flag lowered, so the
        // assertions can tell which of the two it touched.
        MutableState<Boolean> playDialog = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Boolean> tabOpened = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        int[] selected = {0};

        // The lambda counts tab selections. It returns null because a Java body for a Kotlin
        // function type that returns Unit must still return a value.
        new SubscriptionClickAction(playDialog, activity, tabOpened, R.string.challenges, new WorkoutViewModel(activity.getApplication()),
                navigator, 3, value -> { selected[0]++; return null; }).invoke();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(DialogComposablesKt.interstitialAd);
        // The gate lowers its own request flag even though no ad was shown.
        assertFalse(playDialog.getValue());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Premium content", shadowOf(dialog).getTitle().toString());
        assertEquals("Please watch an ad to continue.", shadowOf(dialog).getMessage().toString());
        // The gated step did not run: no tab, no navigation, no premium.
        assertFalse(tabOpened.getValue());
        assertEquals(0, selected[0]);
        // A NavHostController built here has no graph and no back stack, so a null destination
        // means the gate never navigated.
        assertNull(navigator.getCurrentDestination());
        assertFalse(AppUtils.isPremium(activity));
    }
}
