/*
 * Composes ChallengeListScreen directly from Java through setContent, after saving a weight of 80
 * kg and a height of 180 cm. The callbacks only record into a list what each card would open. The
 * test checks the weight and BMI texts, that three card clicks call the three callbacks in order,
 * and that switching to imperial units and composing again shows the weight in pounds.
 */
package com.norvitia.valrotec.activities;

import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsActions;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.TestDatabases;
import com.norvitia.valrotec.utils.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.workout.util.AppUtils;
import app.workout2.ProgressScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The `progress` route: the weight, time and calories cards and the BMI card of the saved height and weight. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressJobTest {

    @Test
    public void showsTheBmiAndOpensTheCharts() throws Exception {
        // Empty databases make the time and calories cards read 0 min and 0 kcal, which the clicks
        // below search for.
        TestDatabases.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SettingsUtils.saveLastWeightSetting(activity, 80.0);
        SettingsUtils.saveLastHeightSetting(activity, 180.0);
        List<Object> opened = new ArrayList<>();
        // As ChallengeRouteContent2 kind 1 calls it: the weight chart action, then the two chart openers.
        Runnable show = () -> ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // The weight card's action records a fixed name, while the other two record
                    // the value they are given, time and calories.
                    ProgressScreensKt.ChallengeListScreen(() -> opened.add("weight_chart_screen"), value -> opened.add(value),
                            value -> opened.add(value), composer, 0);
                    return Unit.INSTANCE;
                }));
        show.run();
        idle();
        // The BMI below is 80 / 1.80² = 80 / 3.24 = 24.69, and the card shows 24.6, so the value
        // is cut, not rounded.
        assertNotNull(shown(activity, "80.0 kg"));
        // 80 kg at 1.80 m.
        assertNotNull(shown(activity, "24.6 : " + activity.getString(R.string.bmi_normal)));

        click(activity, "80.0 kg");
        click(activity, "0 min");
        click(activity, "0 kcal");
        // List.of equality requires exactly these three entries in this order, so a card that
        // fires twice fails the check.
        assertEquals(List.of("weight_chart_screen", "time", "calories"), opened);

        // Imperial units, as the settings save them: the weight in pounds.
        AppUtils.setUnits(activity, "imperial");
        show.run();
        idle();
        // 80 kg is about 176.37 lb, shown with one decimal.
        assertNotNull(shown(activity, "176.4 lbs"));
    }

    private static void click(ComponentActivity activity, String text) {
        // Invokes the OnClick action of the node with this text; it throws if the text isn't
        // shown.
        shown(activity, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    private static void idle() {
        // Advances 500 ms of looper time so that recomposition after a click has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
