/*
 * Opens the add-weight route in a RouteHost on a bare activity and finds its two NumberPickers in
 * the view tree. It turns them as a user would and presses the Compose Save button through its
 * semantics action. The test then checks the stored last weight, the shared shown weight, the bar
 * flag, the destination and the 7-day series. Finally it reopens the route with imperial units and
 * checks the picker converts the stored weight to pounds.
 */
package com.norvitia.valrotec.activities;

import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.navigation.NavHostController;
import app.workout2.RouteContent;

import com.norvitia.valrotec.models.TestDatabases;
import com.norvitia.valrotec.utils.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.workout.util.AppUtils;
import app.workout4.WorkoutDatabaseHelper;
import handlers.NavigationStateHandler;

/** The `addweightscreen` route (RouteContent kind 0): the pickers set a weight, Save stores it and closes the route. */
@RunWith(RobolectricTestRunner.class)
public class AddWeightJobTest {

    @Test
    public void pickedWeightIsSavedAsTodaysWeight() throws Exception {
        TestDatabases.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The saved last weight is what the pickers start from, so picker 0 shows 80 below.
        SettingsUtils.saveLastWeightSetting(activity, 80.0);
        MutableDoubleState shownWeight = SnapshotDoubleStateKt.mutableDoubleStateOf(80.0);
        MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // The first string is the route pattern registered in the host and the second is the route
        // navigated to; for this route they are the same.
        NavHostController nav = RouteHost.open(activity, "addweightscreen", "addweightscreen",
                controller -> new RouteContent(controller, visible, shownWeight, 0));
        idle();

        List<NumberPicker> pickers = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), pickers);
        // Both pickers exist only once the route has composed. The view tree is searched depth
        // first, so picker 0 is the whole kilos and picker 1 is the tenths.
        assertEquals(2, pickers.size());
        assertEquals(80, pickers.get(0).getValue());
        // Kilos 75 and tenths 5 give 75 + 5/10 = 75.5.
        turn(pickers.get(0), 75);
        turn(pickers.get(1), 5);
        shown(activity, "Save").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();

        assertEquals(75.5, AppUtils.INSTANCE.getLastWeight(activity), 0.0);
        assertEquals(75.5, shownWeight.getDoubleValue(), 0.0);
        // Back on the host's start (not weightandheightscreen): the bar shows again.
        assertFalse(visible.getValue());
        assertEquals("start", nav.getCurrentDestination().getRoute());
        // Index 6 of the 7-day series is today, so this reads back what Save stored.
        assertEquals(75.5f, WorkoutDatabaseHelper.Companion.getDatabase(activity).getDailyWeights(activity, 7).get(6).getWeight(), 0f);

        // A weight the handler refuses (over 300.9 kg) is not stored.
        new NavigationStateHandler(nav, shownWeight, visible, 3).invoke(400.0);
        assertEquals(75.5, AppUtils.INSTANCE.getLastWeight(activity), 0.0);
        assertEquals(75.5, shownWeight.getDoubleValue(), 0.0);

        // Imperial units, as the settings save them: the pickers in pounds.
        AppUtils.setUnits(activity, "imperial");
        RouteHost.open(activity, "addweightscreen", "addweightscreen", controller -> new RouteContent(controller, visible, shownWeight, 0));
        pickers.clear();
        collect(activity.getWindow().getDecorView(), pickers);
        // 75.5 kg × 2.20462 ≈ 166.4 lb, shown as 166 on the whole-pound picker.
        assertEquals(166, pickers.get(0).getValue());
        assertNotNull(shown(activity, "lbs"));
    }

    /** Sets a picker's value and tells its listener, as a user's scroll does. */
    private static void turn(NumberPicker picker, int value) {
        // NumberPicker.setValue does not call the OnValueChangeListener, so the listener is
        // fetched through the shadow and called with the old and new values.
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
        idle();
    }

    /**
     * Collects pickers depth first in view order; the caller relies on this order to know which
     * picker is which.
     */
    private static void collect(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    private static void idle() {
        // A fixed 500 ms of looper time is long enough for recomposition and navigation here;
        // views are laid out by the activity's own passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
