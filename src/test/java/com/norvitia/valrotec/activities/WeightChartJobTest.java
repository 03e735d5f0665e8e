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
import androidx.compose.ui.semantics.SemanticsProperties;

import com.norvitia.valrotec.models.TestDatabases;
import com.norvitia.valrotec.utils.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.workout2.ProgressScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Job 6, weight_chart_screen: the current weight over the chart, its periods picked from the tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeightChartJobTest {

    @Test
    public void showsTheWeightsOfThePickedPeriod() throws Exception {
        TestDatabases.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SettingsUtils.saveLastWeightSetting(activity, 82.5);
        int[] backs = {0};
        // As RouteContentFactory kind 4 calls it: the back callback and the composer.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    ProgressScreensKt.settingsScreen(() -> {
                        backs[0]++;
                        return Unit.INSTANCE;
                    }, composer, 0);
                    return Unit.INSTANCE;
                }));
        idle();
        assertNotNull(shown(activity, "Weight (kg)"));
        assertNotNull(shown(activity, "82.5 kg"));
        assertEquals(true, shown(activity, "7 days").getConfig().get(SemanticsProperties.INSTANCE.getSelected()));

        click(activity, "30 days");
        assertEquals(true, shown(activity, "30 days").getConfig().get(SemanticsProperties.INSTANCE.getSelected()));
        assertEquals(0, backs[0]);
    }

    private static void click(ComponentActivity activity, String text) {
        shown(activity, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
