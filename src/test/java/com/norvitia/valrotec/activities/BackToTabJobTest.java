/*
 * Starts MainActivity with onboarding switched off and a saved weight, then walks each tab's inner
 * screens through semantics actions. backTo checks that the bars are hidden on the inner screen,
 * sends system back, and checks that the tab is selected with the top bar's streak back. Steps are
 * ordered: every inner screen is opened from a tab that is already showing, and idle advances
 * looper time in frames, because the screen is only laid out when the decor view's Compose root is
 * measured.
 */
package com.norvitia.valrotec.activities;

import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.TestDatabases;
import com.norvitia.valrotec.models.friendchallenges.ChallengeServer;
import com.norvitia.valrotec.utils.SettingsUtils;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 3, 4, 6, 7 and 13 walked from MainActivity: system back from an inner screen (the weight
 * chart, a bar chart, a challenge's and a plan's days from Discover, a plan's days, a workout list,
 * the paywall of a premium plan, the water tracker and the streak from Plans, past challenges and the challenge
 * profile from the battle arena) lands on its tab with both bars, and so do a plan's days' back
 * arrow (to Plans) and Save on add weight from Settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class BackToTabJobTest {

    /**
     * The challenge server answers the battle arena's calls during the walk.
     */
    @ClassRule
    public static final ChallengeServer server = new ChallengeServer();

    private MainActivity activity;

    @Test
    public void backFromInnerScreensAndSaveOnAddWeightShowTheTabWithItsBar() throws Exception {
        TestDatabases.reset();
        Context context = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so MainActivity sees onboarding switched off when it starts
        // right after.
        context.getSharedPreferences("PrefsFile", 0).edit().putBoolean("show_onboarding", false).commit();
        SettingsUtils.saveLastWeightSetting(context, 80.0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds of frames let the start screen finish its first loads before the first tab
        // press.
        idle(3000);

        tab(R.string.progres);
        // The card text comes from the saved 80 kg weight, and the 0 minutes below come from an
        // empty workout table.
        click("80.0 kg");
        backTo(R.string.progres);
        click("0 min");
        backTo(R.string.progres);

        // A challenge's and a plan's days from Discover; a plan's days (system back, then the back
        // arrow), the personal plan's workout list, the water tracker and the streak from Plans.
        String day1 = activity.getString(R.string.activity_challenges_day) + " 1";
        String plan = activity.getString(R.string.muscle_group_plan_ripped_abs);
        tab(R.string.discover);
        click(activity.getString(R.string.muscle_group_abs_challenge));
        assertNotNull(shown(activity, day1));
        backTo(R.string.discover);
        click(plan);
        assertNotNull(shown(activity, day1));
        backTo(R.string.discover);

        tab(R.string.plans);
        click(plan);
        backTo(R.string.plans);
        click(plan);
        // The back arrow is taken as the first clickable node without text, which relies on it
        // preceding every other such node in tree order.
        press(ShownTexts.find(activity.getWindow().getDecorView(), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsProperties.INSTANCE.getText())));
        assertTrue(isSelected(barItem(R.string.plans)));
        click(activity.getString(R.string.personal_plan));
        assertNotNull(shown(activity, activity.getString(R.string.start_workout)));
        backTo(R.string.plans);
        click("Water Tracker");
        backTo(R.string.plans);
        press(streak());
        backTo(R.string.plans);
        // The first scrollable list is scrolled to index 7 so the chest standard plan, out of view
        // before, gets composed and can be found.
        ShownTexts.find(activity.getWindow().getDecorView(), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex()))
                .getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(7);
        idle(500);
        click(activity.getString(R.string.standard_plans_chest_title));
        assertNotNull(shown(activity, activity.getString(R.string.premium)));
        backTo(R.string.plans);

        // Past challenges and the challenge profile from the battle arena.
        tab(R.string.battle_arena);
        // The past-challenges entry is found by its content description because it has no text of
        // its own. get throws on nodes without a description, hence the contains check first.
        press(ShownTexts.find(activity.getWindow().getDecorView(), node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(activity.getString(R.string.past_challenges_title))));
        backTo(R.string.battle_arena);
        click("My challenge profile");
        backTo(R.string.battle_arena);

        tab(R.string.settings);
        click(activity.getString(R.string.update_your_height_and_weight));
        // On the add-weight screen the bottom bar is hidden, so its settings item cannot be found.
        assertNull(barItem(R.string.settings));
        click(activity.getString(R.string.save));
        assertTrue(isSelected(barItem(R.string.settings)));
    }

    /** System back from an inner screen, where the bars are hidden: the tab [label] shows, selected in the bar, under the top bar. */
    private void backTo(int label) {
        assertNull(barItem(label));
        assertNull(streak());
        // This runs the same path as the system back button, through the activity's dispatcher.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertTrue(isSelected(barItem(label)));
        assertNotNull(streak());
    }

    /** The top bar's streak (🔥), which opens the streak screen. */
    private SemanticsNode streak() {
        SemanticsNode fire = shown(activity, "🔥");
        // A 🔥 that has no click action does not count, so only the top bar's streak is returned.
        return fire != null && fire.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? fire : null;
    }

    private void tab(int label) {
        press(barItem(label));
    }

    private void click(String text) {
        press(shown(activity, text));
    }

    private void press(SemanticsNode node) {
        // A null node fails here with a NullPointerException, which is how a missing item fails
        // the walk. A second of frames follows for navigation to settle.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle(1000);
    }

    private SemanticsNode barItem(int label) {
        return StartTest.barItem(activity, activity.getString(label));
    }

    private static boolean isSelected(SemanticsNode node) {
        // A missing node counts as not selected. A node that is present must carry Selected, or
        // get throws.
        return node != null && node.getConfig().get(SemanticsProperties.INSTANCE.getSelected());
    }

    /** Lets [millis] pass in frames of 100 ms, each measured and laid out as a drawn frame would be (Scaffold composes its content then). */
    private void idle(long millis) {
        // Each 100 ms step runs the looper and then measures the Compose root once, so 500 ms
        // means five laid-out frames.
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ((ViewRootForTest) ShownTexts.composeView(activity.getWindow().getDecorView())).measureAndLayoutForTest();
        }
    }
}
