/*
 * Dialog for entering body weight and height, with kg/lbs and cm/ft+in toggle buttons. weight and
 * height hold the values as text in kg and cm. Each box shows its number plus a unit label; while
 * focused the label is stripped for editing, and when focus leaves, the text is converted back to
 * kg or cm and redisplayed. Weight units go to the shared units setting ("meters"/"feet") and
 * height units to a separate setting. Save checks and parses both values, stores them, opens
 * ReportsFragment in MainActivity and closes the dialog.
 */
package com.norvitia.valrotec;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvitia.valrotec.activities.MainActivity;
import com.norvitia.valrotec.fragments.ReportsFragment;
import com.norvitia.valrotec.utils.SettingsUtils;
import com.norvitia.valrotec.utils.UnitConversions;

public class WeightAndHeightAlertDialog extends DialogFragment {
    private ToggleButton metricWeightBtn, imperialWeightBtn, metricHeightBtn, imperialHeightBtn;
    private EditText heightFirstEditText, heightSecondEditText, weightEditText;
    /**
     * Last read values as text, weight in kg and height in cm, whatever units the boxes show.
     */
    private String weight, height;
    /**
     * Kept so onResume can reach the positive button.
     */
    private AlertDialog alertDialog;
    /**
     * True while the weight box shows kg; calculateWeight uses it to decide whether the box text
     * needs converting from pounds.
     */
    private boolean unitsMetrics;

    public static WeightAndHeightAlertDialog newInstance(){
        return new WeightAndHeightAlertDialog() ;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    public View onCreateDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // With a null container and attachToRoot false, the root comes back unattached for the
        // builder.
        View root=inflater.inflate(R.layout.weight_and_height_alert_dialog, container, false);

        return root;


    }





    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

          View v = onCreateDialogView(getActivity().getLayoutInflater(), null, null);
        // Called by hand because the view is built here; it wires the buttons and fills the boxes
        // from the saved values.
        onViewCreated(v, null);
        builder.setView(v);

            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    //Cancel operation, nothing saved

                }
            });

            //create dialog
             alertDialog = builder.create();

            //add the positive button without a listener, it is set in onResume
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,getString(R.string.Save), (DialogInterface.OnClickListener) null);


        return alertDialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        //save button keeps the dialog open until the input is valid
        Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Setting the button's own click listener replaces the dialog's default dismiss. This is
        // done in onResume because the AlertDialog creates its buttons only once it is shown.
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                performSaveButtonAction();
            }
        });
    }

    private void performSaveButtonAction() {


                // calculateWeight turns the box text into kg first. In imperial, a box showing
                // "154 lbs" gives convertLBSToKG(154). An empty box leaves weight empty.
                calculateWeight();
                if (!weight.matches("")
                        && heightBoxesFilled()) {

                    // Height is converted to cm using the saved height units, so both values are
                    // stored in metric.
                    calculateHeight();

                    double weightKg, heightCm;
                    // Example: the metric box holding "abc" makes parseDouble throw; a toast shows
                    // and the dialog stays open.
                    try {
                        weightKg = Double.parseDouble(weight);
                        heightCm = Double.parseDouble(height);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "wrong input", Toast.LENGTH_LONG).show();
                        return;
                    }
                    SettingsUtils.saveLastWeightSetting(getActivity(), weightKg);
                    SettingsUtils.saveLastHeightSetting(getActivity(), heightCm);
                    //open reports fragment when user enters the weight and height
                    MainActivity activity = (MainActivity) getActivity();
                            // The host activity is cast to MainActivity, so this dialog must be
                            // shown from it.
                            activity.currentFragment = new ReportsFragment();
                            activity.openSelectedFragment();

                    // Closing happens only here, after both values are saved.
                    alertDialog.cancel();
                } else {

                    Toast.makeText(getActivity(), "wrong input", Toast.LENGTH_LONG).show();

                }

    }

    /**
     * The box is read in the current units before switching. Example: metric box "70 kg" gives
     * weight "70"; pressing imperial then shows convertKGtoLBS(70) with the lbs label and saves
     * "feet".
     */
    private void weightButtonsOnClicked(boolean units, View view) {
        //Close keyboard after editing weight box
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null){        //Hide keyboard
            // The token comes from the pressed button's window, which is this dialog's.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        //read entered weight in kg
        calculateWeight();
        if (weight.matches("")) {

            Toast.makeText(getActivity(), "wrong input", Toast.LENGTH_LONG).show();

        } else {
            //show and save the chosen units


            setWeightTextUnFocusedState(units);

        }

    }

    /**
     * The order matters. calculateHeight reads the boxes in the still-saved old units, setHeight
     * redisplays in the new units, and only then are the new units saved. Saving first would parse
     * the boxes in the wrong units.
     */
    private void heightButtonsOnClicked(boolean units) {
        if(heightBoxesFilled()){

            //calculate and set height
            calculateHeight();
            setHeight(units);

            //save height units
            SettingsUtils.setHeightUnits(getActivity(), units);

        }else{

            Toast.makeText(getActivity(), "wrong input", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {



        //check units and set the current state
        String units = SettingsUtils.getUnitsSetting(getActivity());
        // Any stored value other than exactly "meters" counts as imperial.
        unitsMetrics = true;
        if(!units.matches("meters")) {
            unitsMetrics = false;
        }


        //Get values of dialog views
        metricWeightBtn =  view.findViewById(R.id.weightAndHeightDialogWeightMetricButton);
        metricWeightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weightButtonsOnClicked(true, view);
            }
        });

        imperialWeightBtn = view.findViewById(R.id.weightAndHeightDialogWeightImperialButton);
        imperialWeightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weightButtonsOnClicked(false, view);
            }
        });

        //height units buttons
        metricHeightBtn = view.findViewById(R.id.weightAndHeightDialogHeightMetricButton);
        metricHeightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                heightButtonsOnClicked(true);
            }
        });
        imperialHeightBtn =  view.findViewById(R.id.weightAndHeightDialogHeightImperialButton);
        imperialHeightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                heightButtonsOnClicked(false);

            }
        });

        //Get the weight and height edit texts
        weightEditText =  view.findViewById(R.id.weightAndHeightDialogWeightValue);

        // Both focus changes and clicks go through setWeightEditText, which branches on whether
        // the box has focus.
        weightEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                    setWeightEditText();

            }
        });

        weightEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWeightEditText();
            }
        });



        //height one
        heightFirstEditText =  view.findViewById(R.id.weightAndHeightDialogHeightValue);

        heightFirstEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setHeightWhenFocused(heightFirstEditText);
            }
        });

        heightFirstEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHeightWhenFocused(heightFirstEditText);
            }
        });

        //height two
        heightSecondEditText =  view.findViewById(R.id.weightAndHeightDialogHeightInchValue);


        heightSecondEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                setHeightWhenFocused(heightSecondEditText);
            }
        });

        heightSecondEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHeightWhenFocused(heightSecondEditText);
            }
        });

        //Set the edit text values when this fragment is called
        weight = String.valueOf(SettingsUtils.getLastWeightSetting(getActivity()));
        // Saved doubles become text, so 70 kg starts as "70.0".
        height = String.valueOf(SettingsUtils.getLastHeightSetting(getActivity()));

        //Set height
        setHeight(SettingsUtils.getHeightUnits(getActivity()));

        //setWeightEditText unfocused state
        setWeightTextUnFocusedState(unitsMetrics);

        // Reached only after every box is filled, because the displays rely on the fields set
        // above.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Expects weight as a bare kg number. It also sets unitsMetrics and rewrites the shared units
     * setting that the unit selection dialog reads, so every redisplay changes that setting.
     */
    private void setWeightTextUnFocusedState(boolean units){

        // Split on a single space; parts[0] is the number.
        String[] parts = weight.split(" ");
        unitsMetrics = units;
        if(units){
            metricWeightBtn.setChecked(true);
            imperialWeightBtn.setChecked(false);

            weightEditText.setText(weight + " " + getString(R.string.kg));
            SettingsUtils.saveUnitsSetting(getActivity(), "meters");
        }else{
            //convert weight to pounds
            metricWeightBtn.setChecked(false);
            imperialWeightBtn.setChecked(true);
            weightEditText.setText(UnitConversions.convertKGtoLBS(Double.parseDouble(parts[0])) + " " + getString(R.string.lbl));
            SettingsUtils.saveUnitsSetting(getActivity(), "feet");


        }
    }

    private void calculateWeight(){
        //convert weight to kg
        String[] parts = weightEditText.getText().toString().split("\\s+");
        if(unitsMetrics){
            weight = parts[0];
        }else if(parts[0].isEmpty()){
            weight = "";
        }else{
            weight = "" + UnitConversions.convertLBSToKG(Double.parseDouble(parts[0]));
        }
    }

    private void setWeightEditText(){

            // Runs before the label is stripped, so weight holds the kg of what the box showed. In
            // the focused branch, weight briefly holds raw box text; every later reader calls
            // calculateWeight first.
            calculateWeight();
            if(weightEditText.hasFocus()){
                //set view without text after space
                weight = weightEditText.getText().toString();
                String[] parts = weight.split("\\s+");
                weightEditText.setText(parts[0]);
                // Places the cursor after the bare number.
                weightEditText.setSelection(weightEditText.getText().length());
            }else if(weight.matches("")){
                Toast.makeText(getActivity(), "wrong input", Toast.LENGTH_LONG).show();
            }else{
                setWeightTextUnFocusedState(unitsMetrics);
            }




    }

    private void calculateHeight() {

        String[] part1;
        String[] part2;
        // True means cm, read from the first box. Otherwise the feet and inch numbers are joined,
        // e.g. "5 ft" and "10 inch" give "5 10" for convertFtAndInchesToCm.
        if(SettingsUtils.getHeightUnits(getActivity())){
            part1 = heightFirstEditText.getText().toString().split("\\s+");
            height = part1[0];
        }else{
            part1 = heightFirstEditText.getText().toString().split("\\s+");
            part2 = heightSecondEditText.getText().toString().split("\\s+");
            height =  UnitConversions.convertFtAndInchesToCm(part1[0] + " " + part2[0]) + "";
        }


    }

    /**
     * Expects height in cm. Imperial splits the conversion result on a space into feet then
     * inches. In metric the inches box is hidden.
     */
    private void setHeight(boolean units) {
        if(units){
            heightSecondEditText.setVisibility(View.GONE);
            metricHeightBtn.setChecked(true);
            imperialHeightBtn.setChecked(false);
            String heightText = height + " " + getString(R.string.centimeters);
            heightFirstEditText.setText(heightText);



        }else{
            heightSecondEditText.setVisibility(View.VISIBLE);
            metricHeightBtn.setChecked(false);
            imperialHeightBtn.setChecked(true);

            String[] heights = UnitConversions.convertCmToFtAndInches(Double.parseDouble(height)).split(" ");
            String heightOneText = heights[0]+ " " + getString(R.string.ft);
            String heightTwoText = heights[1]+ " " + getString(R.string.inch);

            heightFirstEditText.setText(heightOneText);

            heightSecondEditText.setText(heightTwoText);
        }


    }

    /**
     * The inches box is hidden and left empty while height shows in cm, so only the boxes in use
     * must hold text.
     */
    private boolean heightBoxesFilled() {
        return !String.valueOf(heightFirstEditText.getText()).matches("")
                && (SettingsUtils.getHeightUnits(getActivity())
                || !String.valueOf(heightSecondEditText.getText()).matches(""));
    }

    /**
     * Same strip-and-redisplay as the weight box. The height boxes in use must hold text, or a toast
     * is shown instead.
     */
    private void setHeightWhenFocused(EditText editText) {
        if(heightBoxesFilled()){
            //calculate and set height
            calculateHeight();


            // calculateHeight ran first, so height matches the values shown before the label is
            // stripped. Losing focus redisplays both boxes in the saved units.
            if(editText.hasFocus()){
                //set view without text after space
                String height = editText.getText().toString();
                String[] parts = height.split("\\s+");
                editText.setText(parts[0]);

                editText.setSelection(editText.getText().length());
            }else{
                //show height in the saved units
                setHeight(SettingsUtils.getHeightUnits(getActivity()));

            }


        }else{

            Toast.makeText(getActivity(), "wrong input", Toast.LENGTH_LONG).show();
        }
    }

}
