/*
 * Checks the settings rules that the three AppUtils classes (app.workout.util, utils and util)
 * read from the app's real SharedPreferences. A write through one class must show through the
 * others wherever they share a key. Each test starts from empty preferences, which fixes the
 * defaults it asserts: not premium, 15 s rest, metric, millilitres, a 200 ml cup and a 2000 ml
 * goal.
 */
package app.workout.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;

import app.valrotec.screens.PremiumPreferenceListener;
import com.norvitia.valrotec.utils.SettingsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the screens rely on, read through the app's real SharedPreferences. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void premiumGateStaysClosedUntilAPurchaseIsStored() {
        assertFalse(AppUtils.isPremium(context));
        assertFalse(AppUtils.isSubscribed(context));
        assertFalse(AppUtils.hasRemovedAds(context));
        assertFalse(utils.AppUtils.isPremium(context));
        assertFalse(utils.AppUtils.skipsExitConfirmation(context));

        // The premium screen's listener hears the same key the billing callback writes.
        MutableState<Boolean> premiumState =
                SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        SharedPreferences prefs = context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, 0);
        // The listener is registered on the same settings file that setPremium writes.
        prefs.registerOnSharedPreferenceChangeListener(new PremiumPreferenceListener(context, premiumState));
        AppUtils.setPremium(context, true);
        // Change listeners are called on the main thread, so the looper is idled before the state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(premiumState.getValue());
        assertTrue(AppUtils.isPremiumUser(context));
        assertTrue(utils.AppUtils.isSubscribed(context));
        assertTrue(utils.AppUtils.skipsExitConfirmation(context));
    }

    @Test
    public void rewardedAdGrantOpensTheGateForBothGenerations() {
        // A grant through utils.AppUtils must open the gate for app.workout.util.AppUtils too.
        utils.AppUtils.setPremium(context, Boolean.TRUE, 1234L);

        assertTrue(AppUtils.isPremium(context));
        assertTrue(utils.AppUtils.isPremium(context));
    }

    @Test
    public void restTimeDefaultsTo15AndIsSharedWithTheOlderPlayers() {
        assertEquals(15, AppUtils.getWorkoutRestTime(context));

        // One write through the newer class must show through both older readers.
        AppUtils.setWorkoutRestTime(context, 35);

        assertEquals(35, utils.AppUtils.getRestSeconds(context));
        assertEquals(35, util.AppUtils.getRestTimeSeconds(context));
    }

    @Test
    public void unitsKeepTheirOwnVocabularies() {
        assertEquals("metric", AppUtils.getUnits(context));
        assertEquals(SettingsUtils.SETTINGS_METERS, utils.AppUtils.getMeasurementUnit(context));

        // getMeasurementUnit reads its own setting, so switching to imperial here leaves it at
        // SETTINGS_METERS.
        AppUtils.setUnitSystem(context, "imperial");

        assertEquals("imperial", AppUtils.getUnits(context));
        assertEquals(SettingsUtils.SETTINGS_METERS, utils.AppUtils.getMeasurementUnit(context));
    }

    @Test
    public void waterAmountsAreMillilitresAndTodayIsPickedFromHistory() {
        assertTrue(AppUtils.isMlUnit(context));
        assertEquals(200f, AppUtils.getCupSize(context), 0f);
        assertEquals(2000f, AppUtils.getDailyGoal(context), 0f);
        // With no history entry for today the result is null, not zero.
        assertNull(AppUtils.getTodayIntake(context));

        // The goal pickers and the unit toggle write these keys.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // commit writes synchronously, so the reads below see these values.
        context.getSharedPreferences("WorkoutPrefs", 0).edit()
                .putFloat("water_goal", 2500f)
                .putBoolean("water_units", false)
                .putString("water_history", "[{\"date\":\"2020-01-01\",\"amount\":900},"
                        + "{\"date\":\"" + today + "\",\"amount\":750}]")
                .commit();
        // The cup size is read back unchanged, e.g. 236.6 stays 236.6.
        AppUtils.saveCupSize(context, 236.6f);

        // water_units false switches millilitres off.
        assertFalse(AppUtils.isMlUnit(context));
        assertEquals(2500f, AppUtils.getDailyGoal(context), 0f);
        assertEquals(236.6f, AppUtils.getCupSize(context), 0f);
        assertEquals(2, AppUtils.getWaterHistory(context).size());
        // Of the two entries only today's 750 matches; the older 900 entry is ignored.
        assertEquals(750, AppUtils.getTodayIntake(context).getAmount());
    }
}
