/*
 * Drives the workout interstitial's callback directly, with no ad loaded. Showing counts one show
 * and marks the app foreground; dismissing counts one dismissal and clears that flag. The
 * dismissal also asks for a reload, and that load gets no fill, so b5_2.a_3 is still null at the
 * end.
 */
package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.internal.measurement.b5_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppLifecycleObserver;

/** The workout interstitial's callback: after the ad closes the caller goes on, and the reload it asks for gets no fill on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHandlerTest {

    @Test
    public void dismissGoesOnAndTheReloadLeavesNoAd() {
        Context context = ApplicationProvider.getApplicationContext();
        // One-element arrays act as counters the lambdas can increment, since Java lambdas may
        // only capture effectively final locals; each callback returns null because its type
        // expects a value.
        int[] dismissed = {0};
        int[] shown = {0};
        InterstitialAdHandler handler = new InterstitialAdHandler(context,
                () -> { dismissed[0]++; return null; }, () -> { shown[0]++; return null; });

        handler.onAdShowedFullScreenContent();
        assertTrue(AppLifecycleObserver.appInForeground);
        assertEquals(1, shown[0]);

        handler.onAdDismissedFullScreenContent();
        // Runs what the dismissal posted to the main thread, including the reload it asks for,
        // before the asserts read its effects.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, dismissed[0]);
        // The flag that showing set to true is false again after the dismissal.
        assertFalse(AppLifecycleObserver.appInForeground);
        assertNull(b5_2.a_3);
    }
}
