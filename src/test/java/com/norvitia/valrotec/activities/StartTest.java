package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.HomeFitnessMenApplication;
import com.norvitia.valrotec.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (the README's start command runs this class): the manifest's launcher activity
 * starts through the Application class, the splash runs and gives way to the navigation graph:
 * onboarding on a first start, then the plans under the bottom bar, whose items navigate, and the
 * top bar, whose streak and edit icon open the streak screen and the onboarding; what the screen
 * shows is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherActivityShowsTheSplashThenTheMainScreenWithItsBottomBar() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof HomeFitnessMenApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.showSplash.getValue());
        assertNull(shown(activity, activity.getString(R.string.plans)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(activity.showSplash.getValue());
        // The main screen asked for consent, which let the one-time start-up work run.
        assertTrue(activity.initializeCalled.get());
        // A first start opens the onboarding, without the bottom bar.
        assertNotNull(shown(activity, activity.getString(R.string.build_your_profile)));
        assertNull(shown(activity, activity.getString(R.string.plans)));
        // Its button shows in the app's primary colour (the theme's primary is white, as its label is).
        SemanticsNode ready = shown(activity, activity.getString(R.string.i_m_ready));
        Bitmap shot = Bitmap.createBitmap(activity.getWindow().getDecorView().getWidth(), activity.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        activity.getWindow().getDecorView().draw(new Canvas(shot));
        assertEquals(activity.getColor(R.color.primaryColor), shot.getPixel((int) ready.getBoundsInWindow().getLeft() + 10, (int) (ready.getBoundsInWindow().getTop() + ready.getBoundsInWindow().getBottom()) / 2));
        // The theme's shapes round their corners by fixed radii, not by a share of each shape's size.
        assertEquals("CornerSize(size = 12.0.dp)", ui.theme.DefaultSpacing.SPACING.getMedium().getTopStart().toString());

        // Once onboarding is done, a start opens the plans under the bottom bar.
        context.getSharedPreferences("PrefsFile", 0).edit().putBoolean("show_onboarding", false).commit();
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        for (int label : new int[] {R.string.plans, R.string.discover, R.string.battle_arena, R.string.progres, R.string.settings}) {
            assertNotNull(activity.getString(label), barItem(activity, activity.getString(label)));
        }
        // The bar holds the selected destination: the plans first, then the one tapped, whose route
        // the graph shows.
        assertTrue(isSelected(barItem(activity, activity.getString(R.string.plans))));
        barItem(activity, activity.getString(R.string.discover)).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(isSelected(barItem(activity, activity.getString(R.string.discover))));
        assertFalse(isSelected(barItem(activity, activity.getString(R.string.plans))));

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);

        // Back goes to the plans, and back on that start destination leaves the app
        // (AdDialogAction kind 8 finishes MainActivity).
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(isSelected(barItem(activity, activity.getString(R.string.plans))));
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());

        // The top bar over the tabs: its streak opens the streak screen, its edit icon the onboarding.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        SemanticsNode streak = ShownTexts.find(activity.getWindow().getDecorView(), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals("\uD83D\uDD25"));
        float barBottom = streak.getBoundsInRoot().getBottom();
        streak.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(shown(activity, activity.getString(R.string.streak)));
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        SemanticsNode edit = ShownTexts.find(activity.getWindow().getDecorView(), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && node.getBoundsInRoot().getTop() < barBottom);
        edit.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(shown(activity, activity.getString(R.string.build_your_profile)));
    }

    /** The bottom bar's item labelled [label] (the destinations' screens may show the same text). */
    static SemanticsNode barItem(MainActivity activity, String label) {
        return ShownTexts.find(activity.getWindow().getDecorView(), node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(label));
    }

    private static boolean isSelected(SemanticsNode node) {
        return node.getConfig().get(SemanticsProperties.INSTANCE.getSelected());
    }
}
