/*
 * Seeds the weight table with two past entries and adds today's weight through
 * NavigationStateHandler. DpStateUpdater then builds the 7-day and 30-day series into one shared
 * MutableState. Each series is one DailyWeight per day, oldest first. A day with no entry repeats
 * the latest earlier weight in the window; days before the window's first entry show the last
 * saved weight.
 */
package app.workout2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;
import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.models.TestDatabases;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.workout.util.AppUtils;
import app.workout4.DailyWeight;
import app.workout4.WorkoutDatabaseHelper;
import handlers.NavigationStateHandler;

/** Weights added on several days, read back as the 7- and 30-day series of the weight chart. */
@RunWith(RobolectricTestRunner.class)
public class WeightSeriesTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void freshDatabase() throws Exception {
        // Each test starts from an empty database, so only the weights added below feed the
        // series.
        TestDatabases.reset();
    }

    @Test
    public void weightsOfSeveralDaysMakeThe7And30DaySeries() {
        Context context = ApplicationProvider.getApplicationContext();
        WorkoutDatabaseHelper db = WorkoutDatabaseHelper.Companion.getDatabase(context);
        long now = System.currentTimeMillis();
        // The entry from 20 days ago falls inside the 30-day window but outside the 7-day one; the
        // entry from 3 days ago falls in both.
        db.addWeight(now - 20 * DAY, 85f);
        db.addWeight(now - 3 * DAY, 83f);

        // Today's weight through the add-weight screen's result (RouteContent kind 0 builds it so).
        MutableDoubleState shownWeight = SnapshotDoubleStateKt.mutableDoubleStateOf(80.0);
        MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        NavigationStateHandler onResult = new NavigationStateHandler(new NavHostController(context), shownWeight, visible, 3);
        // Accepts the weight, updates the shown value and stores it as the last saved weight.
        onResult.invoke(82.5);
        // A weight no picker gives is refused: nothing is stored.
        onResult.invoke(500.0);
        assertEquals(82.5, shownWeight.getDoubleValue(), 0.0);
        assertEquals(82.5, AppUtils.INSTANCE.getLastWeight(context), 0.0);

        MutableState<Object> series = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableIntState period = SnapshotIntStateKt.mutableIntStateOf(-1);
        new DpStateUpdater(0, series, db, context, period).invoke();
        // The period is set from -1 to the chosen kind. In the 7-day list, index i is day i − 6:
        // days −6 to −4 come before the −3 entry and show 82.5, days −3 to −1 carry 83, and today
        // shows 82.5.
        assertEquals(0, period.getIntValue());
        // Before the first entry of the window the last saved weight shows; then each day's latest.
        assertEquals(List.of(82.5f, 82.5f, 82.5f, 83f, 83f, 83f, 82.5f), weights(series));

        // Index i of the 30-day list is day i − 29. Index 9 is day −20, the 85 entry, which holds
        // through index 25 (day −4). Index 26 is day −3 (83), and index 29 is today.
        new DpStateUpdater(1, series, db, context, period).invoke();
        List<Float> month = weights(series);
        assertEquals(30, month.size());
        // Days −29 to −21 precede every entry, so they show the last saved weight.
        assertEquals(82.5f, month.get(0), 0f);
        assertEquals(85f, month.get(9), 0f);
        assertEquals(85f, month.get(25), 0f);
        assertEquals(83f, month.get(26), 0f);
        assertEquals(82.5f, month.get(29), 0f);
    }

    /**
     * Throws ClassCastException if the series holds anything other than a List of DailyWeight.
     */
    private static List<Float> weights(MutableState<Object> series) {
        List<Float> weights = new ArrayList<>();
        for (Object entry : (List<?>) series.getValue()) {
            weights.add(((DailyWeight) entry).getWeight());
        }
        return weights;
    }
}
