/*
 * Shows a multi-choice dialog with three audio toggles (sounds, voice guide, background music),
 * pre-checked from the stored preferences. Taps only change a local array. Save sends every index
 * and its checked state to the hosting WorkoutActivity's manageWorkoutClass.audioDialog, and
 * Cancel just closes the dialog.
 */
package com.norvitia.valrotec;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvitia.valrotec.activities.WorkoutActivity;
import com.norvitia.valrotec.utils.SettingsUtils;

/**
 * Class handles the volume dialog checked items
 */
public class AudioDialog extends DialogFragment {
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String[] volumeControls = {"Sounds", "Voice guide", "Background Music"};

        // The order must match volumeControls: index 0 is sounds, 1 the voice guide and 2 the
        // music, and this index is what audioDialog receives.
        final boolean[] checkedItems = {
                SettingsUtils.getSoundPreferences(getActivity()),
                SettingsUtils.getTTSPreferences(getActivity()),
                SettingsUtils.getMusicPreferences(getActivity())};
        builder.setMultiChoiceItems(volumeControls, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Changes stay in this array until Save, so closing the dialog any other way
                // discards them.
                checkedItems[which] = isChecked;
            }
        });
        builder.setTitle("");
        // Save casts this to WorkoutActivity, so the dialog must be hosted by that activity.
        context = getActivity();
        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // All three entries are forwarded, including unchanged ones.
                for (int i = 0; i < checkedItems.length; i++) {
                    boolean checked = checkedItems[i];
                    ((WorkoutActivity) context).manageWorkoutClass.audioDialog(i, checked);
                }
            }
        });
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return builder.create();
    }
}
