/*
 * Shows a no-title dialog with a metric and an imperial radio button for the app's units setting.
 * The stored setting picks which button starts checked. Each click saves "meters" or "feet" at
 * once, without waiting for the positive button. The positive button tells the application to
 * reload its preferences and asks the settings fragment to refresh. The view is inflated inside
 * onCreateDialog, which then calls onViewCreated by hand; that call is also where app is set, and
 * the positive button depends on it.
 */
package com.norvitia.valrotec;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvitia.valrotec.fragments.SettingsFragment;
import com.norvitia.valrotec.utils.SettingsUtils;

public class SettingsFragmentUnitSelectionDialog extends DialogFragment {

    private HomeFitnessMenApplication app;

    public static SettingsFragmentUnitSelectionDialog newInstance() {
        return new SettingsFragmentUnitSelectionDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    public View onCreateDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // onCreateDialog passes a null container, so the inflated root comes back unattached and
        // can be given to the builder.
        return inflater.inflate(R.layout.fragment_settings_unit_selection_dialog, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        app.updateGlobalPreferences();
                        // The fragment under the tag "visible_fragment" is cast to
                        // SettingsFragment, so this dialog must be shown only while a
                        // SettingsFragment holds that tag.
                        SettingsFragment frag = (SettingsFragment) getActivity().getSupportFragmentManager().findFragmentByTag("visible_fragment");
                        frag.setResults();
                        dialog.dismiss();
                    }
                });

        View v = onCreateDialogView(getActivity().getLayoutInflater(), null, null);
        onViewCreated(v, null);
        builder.setView(v);

        return builder.create();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        app = (HomeFitnessMenApplication) getActivity().getApplication();


        final RadioButton unitsSettingsUnitsMetricsButton = (RadioButton) view.findViewById(R.id.activity_settings_unit_selection_dialog_metric_button);
        final RadioButton unitsSettingsUnitsImperialButton = (RadioButton) view.findViewById(R.id.activity_settings_unit_selection_dialog_imperial_button);
        String settings = SettingsUtils.getUnitsSetting(getActivity());
        RadioButton pickedRadio;
         // matches tests the whole string, so only exactly "meters" checks the metric button; any
         // other stored value, "feet" included, checks imperial.
         if (settings.matches("meters")) {
             pickedRadio =  unitsSettingsUnitsMetricsButton;
         }else {
             pickedRadio = unitsSettingsUnitsImperialButton;
         }
        pickedRadio.setChecked(true);
        unitsSettingsUnitsMetricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsUtils.saveUnitsSetting(getActivity(), "meters");
                // The other button is unchecked by hand so that just one shows as picked after the
                // saved change.
                unitsSettingsUnitsImperialButton.setChecked(false);
            }
        });
        unitsSettingsUnitsImperialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsUtils.saveUnitsSetting(getActivity(), "feet");
                unitsSettingsUnitsMetricsButton.setChecked(false);

            }
        });






    }

}
