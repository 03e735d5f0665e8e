/*
 * Checks the weight chart route in two ways under Robolectric. The first test goes through its
 * Compose screen: the last saved weight heads the chart, and a period tab becomes selected when
 * tapped. The second skips the screen: weights saved through the add-weight route's handler on
 * three successive days are loaded back by the chart's loader as 7- and 30-day series. Both tests
 * begin with TestDatabases.reset, so rows from earlier runs can't enter the series. The handlers
 * package is instrumented for the second test, so the handler's clock calls see Robolectric's
 * clock as it is moved.
 */
package com.norvitia.valrotec.activities;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;
import app.workout2.RouteContentFactory;
import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.norvitia.valrotec.models.TestDatabases;
import com.norvitia.valrotec.utils.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import android.os.SystemClock;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import app.workout2.DpStateUpdater;
import app.workout2.RouteContent;
import app.workout4.DailyWeight;
import app.workout4.WorkoutDatabaseHelper;
import handlers.NavigationStateHandler;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;


/** The `weight_chart_screen` route: the current weight over the chart, its periods picked from the tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeightChartJobTest {

    @Test
    public void showsTheWeightsOfThePickedPeriod() throws Exception {
        TestDatabases.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The weight is saved before the route opens, so the first composition reads 82.5.
        SettingsUtils.saveLastWeightSetting(activity, 82.5);
        MutableState<Boolean> shared = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        NavHostController nav = RouteHost.open(activity, "weight_chart_screen", "weight_chart_screen", controller -> new RouteContentFactory(controller, shared, 4));
        idle();
        assertNotNull(shown(activity, "Weight (kg)"));
        assertNotNull(shown(activity, "82.5 kg"));
        // The 7 days tab starts out selected; the Selected property is boxed, so it is compared
        // with true as an object.
        assertEquals(true, shown(activity, "7 days").getConfig().get(SemanticsProperties.INSTANCE.getSelected()));

        // Tapping the tab moves the selection to 30 days without leaving the route.
        click(activity, "30 days");
        assertEquals(true, shown(activity, "30 days").getConfig().get(SemanticsProperties.INSTANCE.getSelected()));
        assertEquals("weight_chart_screen", nav.getCurrentDestination().getRoute());
    }

    /**
     * Weights saved on three days by the add route's handler (the handler's clock moved a day at a
     * time) are the 7- and 30-day series the chart's tabs load, each day carried to today.
     */
    @Test
    @Config(instrumentedPackages = "handlers")
    public void weightsOfSeveralDaysMakeTheSeries() throws Exception {
        TestDatabases.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The handler and the route content share this 80.0 starting weight state.
        MutableDoubleState shownWeight = SnapshotDoubleStateKt.mutableDoubleStateOf(80.0);
        MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        NavHostController nav = RouteHost.open(activity, "addweightscreen", "addweightscreen", controller -> new RouteContent(controller, visible, shownWeight, 0));
        // Noon keeps each saved instant well away from midnight, so a day step cannot land on the
        // neighbouring date.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.add(Calendar.DAY_OF_YEAR, -3);
        for (double weight : new double[] {72.0, 74.0, 75.5}) {
            // Moves Robolectric's clock forward by the gap to the wanted instant. For example,
            // with uptime at 100000 ms and the target instant at T, it advances by T − 100000.
            // Each target is one day later than the last, so the gap is never negative.
            ShadowSystemClock.advanceBy(Duration.ofMillis(day.getTimeInMillis() - SystemClock.uptimeMillis()));
            // The loop saves 72.0 three days ago, 74.0 two days ago and 75.5 yesterday; nothing is
            // saved for today.
            new NavigationStateHandler(nav, shownWeight, visible, 3).invoke(weight);
            day.add(Calendar.DAY_OF_YEAR, 1);
        }

        // The same database the handler wrote to, read back by the chart's loader.
        WorkoutDatabaseHelper db = WorkoutDatabaseHelper.Companion.getDatabase(activity);
        MutableState<Object> series = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Period index 0 gives the 7-day series; the loader puts its list into series, which the
        // cast on the next line reads back.
        new DpStateUpdater(0, series, db, activity, SnapshotIntStateKt.mutableIntStateOf(0)).invoke();
        assertSeries((List<DailyWeight>) series.getValue(), 7);
        new DpStateUpdater(1, series, db, activity, SnapshotIntStateKt.mutableIntStateOf(0)).invoke();
        assertSeries((List<DailyWeight>) series.getValue(), 30);
    }

    /**
     * Only the last five days of the series are checked; the size check covers the rest of its
     * length.
     */
    private static void assertSeries(List<DailyWeight> series, int days) {
        assertEquals(days, series.size());
        // Oldest first, the values cover four days ago, three days ago (72), two days ago (74),
        // yesterday (75.5) and today. Today has no entry of its own but still reads 75.5. The day
        // before the first entry also reads 75.5, not 72.
        float[] expected = {75.5f, 72f, 74f, 75.5f, 75.5f};
        for (int i = 0; i < expected.length; i++) {
            // For days = 7, these are indexes 2 to 6; exact equality holds because each value is
            // stored as given.
            assertEquals(expected[i], series.get(days - 5 + i).getWeight(), 0f);
        }
    }

    /**
     * Clicks the node whose text is given, through its OnClick semantics action, then lets the
     * screen recompose.
     */
    private static void click(ComponentActivity activity, String text) {
        shown(activity, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    /**
     * Runs every main-looper task due within the next 500 ms of virtual time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
