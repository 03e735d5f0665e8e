/*
 * Drives the water tracker route inside a bare ComponentActivity under Robolectric, finding and
 * tapping its Compose content through semantics nodes looked up by their text. The single test
 * sets the cup size and the daily goal through their dialogs, drinks three cups, checks today's
 * stored intake through AppUtils, then switches to ounces and checks that every shown amount is
 * converted. The steps must run in this order, because the cup size, goal and intake carry over
 * from one step to the next. Every click idles the main looper afterwards, so recomposed texts and
 * newly shown dialogs exist before the next lookup.
 */
package com.norvitia.valrotec.activities;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;
import app.workout2.RouteContentFactory;
import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static com.norvitia.valrotec.activities.ShownTexts.shownIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.workout.util.AppUtils;

/** The water tracker (route water_screen, RouteContentFactory kind 0): cup size, daily goal, drinking, weekly history, ml/oz. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterJobTest {

    @Test
    public void drinksTowardTheGoalAndSwitchesToOunces() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The test creates this flag itself so it holds the same snapshot state the route content
        // is given; it starts false.
        MutableState<Boolean> shared = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // The returned controller is used only at the end, to prove that none of the steps
        // navigated away from water_screen.
        NavHostController nav = RouteHost.open(activity, "water_screen", "water_screen", controller -> new RouteContentFactory(controller, shared, 0));
        idle();
        // Before any change, the screen shows an empty intake against a 2000 ml goal and a 200 ml
        // cup.
        assertNotNull(shown(activity, "0 of 2000 ml"));
        assertNotNull(shown(activity, "200 ml"));

        // Cup size: the 300 ml preset, then the dialog closed.
        click(shown(activity, "Cup Size"));
        // dialogRoot reads the most recently shown dialog, so each lookup has to come after the
        // click that opened that dialog.
        click(shownIn(dialogRoot(), "300 ml"));
        click(shownIn(dialogRoot(), activity.getString(com.norvitia.valrotec.R.string.save)));
        assertNotNull(shown(activity, "300 ml"));

        // Daily goal: 2500 ml picked on the goal picker (index 24 of the 100 ml steps).
        click(shown(activity, "Progress"));
        // The goal picker is the first NumberPicker found in a depth-first walk of the dialog's
        // window.
        NumberPicker goalPicker = find(dialogRoot(), NumberPicker.class);
        // A goal above 5000 ml is refused: the picker offers 100 to 5000 ml only.
        assertEquals(49, goalPicker.getMaxValue());
        // Index i shows (i + 1) × 100 ml, so index 49 is 5000 and index 24 is (24 + 1) × 100 =
        // 2500.
        assertEquals("5000", goalPicker.getDisplayedValues()[49]);
        // NumberPicker.setValue does not notify the listener, so the test calls the registered
        // listener itself; the old value 19 is the 2000 ml goal shown at the start.
        goalPicker.setValue(24);
        shadowOf(goalPicker).getOnValueChangeListener().onValueChange(goalPicker, 19, 24);
        click(shownIn(dialogRoot(), activity.getString(com.norvitia.valrotec.R.string.save)));
        assertNotNull(shown(activity, "0 of 2500 ml"));

        // Three cups drunk: progress, the drop's share and today in the weekly history.
        for (int i = 0; i < 3; i++) {
            // Each tap adds one cup of the 300 ml size chosen above.
            click(shown(activity, activity.getString(com.norvitia.valrotec.R.string.drink_water)));
        }
        // 3 × 300 = 900 ml drunk against the 2500 ml goal.
        assertNotNull(shown(activity, "900 of 2500 ml"));
        // 900 / 2500 = 0.36, shown as 36%.
        assertNotNull(shown(activity, "36%"));
        assertNotNull(shown(activity, "900"));
        // The stored date is compared as a yyyy-MM-dd string in the device's default time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(900, AppUtils.getTodayIntake(activity).getAmount());
        assertEquals(today, AppUtils.getTodayIntake(activity).getDate());

        // Switched to ounces in the cup dialog: the same amounts converted, the history's too.
        click(shown(activity, "Cup Size"));
        click(shownIn(dialogRoot(), "OZ"));
        click(shownIn(dialogRoot(), activity.getString(com.norvitia.valrotec.R.string.save)));
        // After the switch, the 900 ml intake, the 2500 ml goal and the 300 ml cup read 30, 84 and
        // 10 oz.
        assertNotNull(shown(activity, "30 of 84 oz"));
        assertNotNull(shown(activity, "10 oz"));
        assertNotNull(shown(activity, "30"));
        // "900" is no longer shown anywhere, so the weekly history's entry for today was converted
        // too, not just the header.
        assertNull(shown(activity, "900"));
        // Every change happened in dialogs, so the destination is still the starting route.
        assertEquals("water_screen", nav.getCurrentDestination().getRoute());
    }

    /**
     * If no dialog has been shown yet, getLatestDialog gives null and this line fails with a
     * NullPointerException.
     */
    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /**
     * Pre-order depth-first search: the root itself is returned if it matches, otherwise the first
     * match in child order; null if nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the node's OnClick semantics action directly instead of sending a touch event; a null
     * node, as shown gives for absent text, fails here.
     */
    private static void click(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    /**
     * Moves the paused main looper 500 ms of virtual time ahead and runs every task due in that
     * span, including the recompositions and dialog shows posted by a click.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
