/*
 * Drives the settings screen, composed straight into a plain ComponentActivity by show(). It finds
 * controls by their exact shown text through ShownTexts and presses them through their semantics
 * click actions. Each test then checks where the effect lands: AlarmManager, the package manager
 * and notifications for the reminder, and shared preferences and app helpers for the other
 * settings. The recreate tests call show() again on the new activity with fresh Compose state, so
 * what is shown afterwards has to come from stored settings.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static com.norvitia.valrotec.activities.ShownTexts.shownIn;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.navigation.NavHostController;

import app.util.UserPrefs;
import app.workout2.ComposeScreensKt;
import app.workout2.ScreenRouteAction;
import app.workout.util.AppUtils;
import com.norvitia.valrotec.AlarmReceiver;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen and its reminder, as its route content (NavDestinationContent kind 0)
 * calls it, hosted in an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void reminderTimeAndSwitchSetTheDailyAlarmWhoseNotificationOpensMainActivityAndOffCancelsIt() {
        // setup() runs the activity up to resumed, and show then replaces its content with the
        // settings screen.
        ComponentActivity activity = show(Robolectric.buildActivity(ComponentActivity.class).setup());
        // The shadow records alarms set through the real AlarmManager, so they can be looked up,
        // fired and found cancelled.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // "18:00" is the time the reminder row shows before any change. Clicking it opens a
        // TimePickerDialog, which is taken as the latest dialog.
        click(shown(activity, "18:00"));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        // The positive button runs the dialog's own time callback. The idle lets the screen
        // recompose, and it then shows "7:30", matched exactly with no leading zero.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(activity, "7:30"));

        // Notifications were allowed before (PermissionClickAction kind 0 stores it), so no prompt.
        activity.getSharedPreferences("user_prefs", 0).edit().putBoolean("notification_permission", true).commit();
        // With the flag stored, this click turns the reminder on and schedules the alarm without a
        // prompt.
        click(shown(activity, activity.getString(R.string.select_a_reminder)));
        // ReminderJobTest's helper picks the scheduled alarm out of the shadow's list, named for
        // the 7:30 daily time set above.
        ShadowAlarmManager.ScheduledAlarm alarm = ReminderJobTest.dailyAlarmAtHalfPastSeven(alarms);
        ComponentName receiver = new ComponentName(activity, AlarmReceiver.class);
        // Turning the reminder on also enables AlarmReceiver, and the off step below checks that
        // it is disabled again.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.getPackageManager().getComponentEnabledSetting(receiver));

        // Firing delivers the alarm's broadcast, and the idle runs the receiver, which posts
        // notification id 100.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
        // The intent saved behind the notification's content PendingIntent tells which activity a
        // tap would open.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

        // A second click on the same switch turns the reminder off, so no alarm remains scheduled.
        click(shown(activity, activity.getString(R.string.select_a_reminder)));
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, activity.getPackageManager().getComponentEnabledSetting(receiver));
    }

    @Test
    public void reminderOnWithoutNotificationPermissionShowsThePromptWhoseGrantSwitchesItOn() {
        ComponentActivity activity = show(Robolectric.buildActivity(ComponentActivity.class).setup());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        String reminder = activity.getString(R.string.select_a_reminder);
        // Nothing is stored under notification_permission here, so this click opens the prompt
        // instead of scheduling, and the switch stays Off.
        click(shown(activity, reminder));
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(ToggleableState.Off, toggled(shown(activity, reminder)));
        // The prompt is a separate window, so its own decor view is searched rather than the
        // activity's.
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // The grant is made before the prompt's button is pressed, so the button's path runs with
        // POST_NOTIFICATIONS already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        click(shownIn(prompt, "Enable Notifications"));
        assertNotNull(alarms.peekNextScheduledAlarm());
        assertEquals(ToggleableState.On, toggled(shown(activity, reminder)));
        // The default is false, so reading true proves the flag was written.
        assertTrue(activity.getSharedPreferences("user_prefs", 0).getBoolean("notification_permission", false));
        // The grant also closes the prompt.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unitChangeHoldsAfterTheActivityIsRecreated() {
        // The controller is kept so recreate() can rebuild the activity later in the test.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = show(controller);
        String imperial = activity.getString(R.string.settings_fragment_imperial);
        // Imperial starts unselected.
        assertFalse(selected(shown(activity, imperial)));

        click(shown(activity, imperial));
        assertTrue(selected(shown(activity, imperial)));
        assertEquals("imperial", AppUtils.getUnits(activity));
        // The default is true, so reading false proves the metric flag was written as false.
        assertFalse(activity.getSharedPreferences("user_prefs", 0).getBoolean(UserPrefs.Keys.IS_SYSTEM_METRIC, true));

        // recreate() yields a new activity from the same controller. show composes it again with
        // fresh state, so the imperial selection can only come from what was stored.
        activity = show(controller.recreate());
        assertTrue(selected(shown(activity, imperial)));
        assertFalse(selected(shown(activity, activity.getString(R.string.settings_fragment_metric))));
    }

    @Test
    public void restTimeGenderSoundCoachLanguageAndConsentResetHoldAfterTheActivityIsRecreated() {
        // Consent is set on before the screen composes, so the privacy switch starts On and the
        // click below turns it Off.
        ChallengeManager.INSTANCE.setPrivacyConsent(RuntimeEnvironment.getApplication(), true);
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = show(controller);
        // A rest time shows as its number followed by a space and the seconds string; 15 is the
        // starting value and 25 the one picked.
        String seconds = " " + activity.getString(R.string.seconds);
        String female = activity.getString(R.string.female);
        String sound = activity.getString(R.string.sound_effects);
        assertFalse(selected(shown(activity, female)));
        assertEquals(ToggleableState.Off, toggled(shown(activity, sound)));

        // Clicking the shown rest time opens a dialog. The value and Save are both searched in
        // that dialog's window only.
        click(shown(activity, "15" + seconds));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(shownIn(dialog, "25" + seconds));
        click(shownIn(dialog, activity.getString(R.string.save)));
        click(shown(activity, female));
        click(shown(activity, sound));
        // The language dialog is a new latest dialog, and "Spanish" is looked up inside it.
        click(shown(activity, activity.getString(R.string.coach_voice_language)));
        click(shownIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Spanish"));
        // Each choice is checked in its store: rest time 25, coach language "es", and consent
        // withdrawn.
        assertEquals(25, AppUtils.getWorkoutRestTime(activity));
        assertEquals("es", UserPrefs.INSTANCE.getCoachLanguage(activity));
        click(shown(activity, activity.getString(R.string.privacy_settings)));
        assertFalse(ChallengeManager.INSTANCE.hasPrivacyConsent(activity));

        // After recreate, every choice shows again: 25 seconds, female selected, sound On, the
        // Spanish label, and the privacy switch Off.
        activity = show(controller.recreate());
        assertNotNull(shown(activity, "25" + seconds));
        assertTrue(selected(shown(activity, female)));
        assertEquals(ToggleableState.On, toggled(shown(activity, sound)));
        assertNotNull(shown(activity, "Spanish"));
        assertEquals(ToggleableState.Off, toggled(shown(activity, activity.getString(R.string.privacy_settings))));
    }

    @Test
    public void ratingCardShowsAfterThreeSecondsAndFiveStarsOpenTheStoreAndKeepItAway() throws Exception {
        ComponentActivity activity = show(Robolectric.buildActivity(ComponentActivity.class).setup());
        // The card's button, identified by its exact label.
        String next = "Let me select second gender";
        // The card is not shown straight after composition.
        assertNull(shown(activity, next));
        // StartupPromptTask waits three seconds before it lets the card show.
        for (int i = 0; i < 60 && shown(activity, next) == null; i++) {
            // Each pass sleeps 100 ms of wall time and advances the looper 100 ms, so either clock
            // passes three seconds within the 60-pass cap of six seconds.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(shown(activity, next));

        List<SemanticsNode> stars = new ArrayList<>();
        // Every node of the activity's Compose view is scanned here, because ShownTexts.find stops
        // at the first match and all the stars are needed.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) ShownTexts.composeView(activity.getWindow().getDecorView())).getSemanticsOwner(), true, true)) {
            // A star is any node whose content description contains "Star", and exactly five must
            // be found.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains("Star")) {
                stars.add(node);
            }
        }
        assertEquals(5, stars.size());
        // Sorting by left edge puts the stars in screen order, so index 4 is the rightmost, fifth
        // star.
        stars.sort((a, b) -> Float.compare(a.getBoundsInRoot().getLeft(), b.getBoundsInRoot().getLeft()));
        click(stars.get(4));
        // The five-star choice followed by the card's button leads to the store.
        click(shown(activity, next));

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getData().toString());
        assertNull(shown(activity, next));
        // The default is false, so reading true proves dontshowagain was stored, and the card
        // stays gone.
        assertTrue(activity.getSharedPreferences("PrefsFile", 0).getBoolean("dontshowagain", false));
    }

    /** Sets the screen as NavDestinationContent kind 0 calls it, with the actions it builds. */
    private static ComponentActivity show(ActivityController<ComponentActivity> controller) {
        // The NavHostController is new and attached to no graph.
        ComponentActivity activity = controller.get();
        NavHostController nav = new NavHostController(activity);
        // selectedScreen starts false. The double state is read once each time the content
        // composes and passed in as 70.0.
        MutableState<Boolean> selectedScreen = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableDoubleState selectedDayState = SnapshotDoubleStateKt.mutableDoubleStateOf(70.0);
        // From Java the content is built by hand as a composable lambda instance with key 1. The
        // raw Function2 cast fits setContent's parameter type.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // ScreenRouteAction kinds 8 and 9 are passed as the two actions, as the class
                    // comment says the route builds them.
                    ComposeScreensKt.SettingsScreen(new ScreenRouteAction(nav, selectedScreen, 8), selectedDayState.getDoubleValue(),
                            new ScreenRouteAction(nav, selectedScreen, 9), composer, 0);
                    return Unit.INSTANCE;
                }));
        // Idling runs the first composition, so the nodes can be found as soon as show returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(SemanticsNode node) {
        // This invokes the node's OnClick action directly, skipping touch handling. The idle then
        // lets recomposition and any posted work run before the asserts.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean selected(SemanticsNode node) {
        return node.getConfig().get(SemanticsProperties.INSTANCE.getSelected());
    }

    private static ToggleableState toggled(SemanticsNode node) {
        return node.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
    }
}
