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


/** Job 6, weight_chart_screen: the current weight over the chart, its periods picked from the tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeightChartJobTest {

    @Test
    public void showsTheWeightsOfThePickedPeriod() throws Exception {
        TestDatabases.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SettingsUtils.saveLastWeightSetting(activity, 82.5);
        MutableState<Boolean> shared = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        NavHostController nav = RouteHost.open(activity, "weight_chart_screen", "weight_chart_screen", controller -> new RouteContentFactory(controller, shared, 4));
        idle();
        assertNotNull(shown(activity, "Weight (kg)"));
        assertNotNull(shown(activity, "82.5 kg"));
        assertEquals(true, shown(activity, "7 days").getConfig().get(SemanticsProperties.INSTANCE.getSelected()));

        click(activity, "30 days");
        assertEquals(true, shown(activity, "30 days").getConfig().get(SemanticsProperties.INSTANCE.getSelected()));
        assertEquals("weight_chart_screen", nav.getCurrentDestination().getRoute());
    }

    private static void click(ComponentActivity activity, String text) {
        shown(activity, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
