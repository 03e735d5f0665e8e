/*
 * Loads app resources through Robolectric. One test inflates a settings dialog layout with the app
 * theme and reads its string; the other maps numeric resource IDs back to entry names, so the
 * code's literal IDs stay bound to the intended sounds.
 */
package com.norvitia.valrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources that aapt builds from src/main/res, as the app loads them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void unitDialogLayoutInflatesWithItsStrings() {
        // A null parent means the layout is inflated without attaching it; the theme wrapper is
        // needed for the layout's theme attributes to resolve.
        View root = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme))
                .inflate(R.layout.fragment_settings_unit_selection_dialog, null);
        RadioButton metric = root.findViewById(R.id.activity_settings_unit_selection_dialog_metric_button);

        assertEquals(context.getString(R.string.settings_fragment_metric), metric.getText().toString());
        assertTrue(root.findViewById(R.id.activity_settings_unit_selection_dialog_imperial_button) instanceof RadioButton);
    }

    @Test
    public void numericIdsInTheCodeNameTheirSounds() {
        // If the resource table is rebuilt and these numbers shift, this test fails and names the
        // entry that was expected at each number.
        assertEquals("workout_background_music", context.getResources().getResourceEntryName(2131623960));
        assertEquals("exercise_end_sound", context.getResources().getResourceEntryName(2131623963));
        assertEquals("exercise_start_sound", context.getResources().getResourceEntryName(2131623993));
        assertEquals("main_view_model_background_track", context.getResources().getResourceEntryName(2131755048));
    }
}
