/*
 * Calls the rewarded-ad unlock action directly with hand-built Compose state and a
 * NavHostController, while no ad is loaded. The action must show the could-not-load toast and ask
 * for a new load, which gets no fill, so DialogComposablesKt.interstitialLoader stays null.
 * Nothing downstream runs: watched stays false, loading keeps its starting value of true, nothing
 * is navigated to and premium is not set.
 */
package app.workout2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;

import com.norvitia.valrotec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.DialogComposablesKt;
import app.workout.WorkoutViewModel;
import app.workout.util.AppUtils;

/** The rewarded-ad unlock of a pro item: on the ads stand-in no ad fills, so nothing unlocks. */
@RunWith(RobolectricTestRunner.class)
public class AdRewardActionTest {

    @Test
    public void withoutALoadedAdTheUnlockReportsNoAdAndUnlocksNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The controller starts with no current destination; the last asserts check that it was
        // left that way.
        NavHostController navigator = new NavHostController(activity);
        MutableIntState titleRes = SnapshotIntStateKt.mutableIntStateOf(R.string.muscle_group_discover_pro);
        // loading starts true, so the later assert shows that the action never cleared it.
        MutableState<Boolean> loading = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Boolean> watched = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

        new AdRewardAction(activity, titleRes, new WorkoutViewModel(activity.getApplication()), navigator, loading, watched).invoke();
        // Lets the toast and the posted load result be handled before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.sorry_we_could_not_load_video_ad), ShadowToast.getTextOfLatestToast());
        // The new load it asked for reports no fill: still no ad to show, and no reward step ran.
        assertNull(DialogComposablesKt.interstitialLoader);
        assertFalse(watched.getValue());
        assertEquals(true, loading.getValue());
        assertNull(navigator.getCurrentDestination());
        assertFalse(AppUtils.isPremium(activity));
    }
}
