/*
 * Lets the user pick a body weight on two number pickers, a whole part and a tenth, shown in
 * kilograms or pounds, and saves it. The stored unit and weight are read through AppUtils at
 * start, and the weight field stays in kilograms. refreshDisplay turns that field into picker
 * values, and the picker listeners turn picker values back into the field through
 * updateWeightFromPickers. The unit buttons flip isMetric, redraw, and store the unit choice at
 * once. Save writes the weight to the "PrefsFile" preferences and returns RESULT_OK to the caller.
 */
package com.norvitia.valrotec.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import com.norvitia.valrotec.R;

import com.norvitia.valrotec.models.DatabaseHelper;
import utils.AppUtils;

public class AddWeightActivity extends androidx.appcompat.app.AppCompatActivity {

    public NumberPicker integerPicker;
    public NumberPicker decimalPicker;
    /**
     * Kilograms whichever unit is on screen; the pickers are derived from it and write back into
     * it.
     */
    public double weight;
    public ToggleButton metricButton;
    public ToggleButton imperialButton;
    /**
     * True when kilograms are shown; it starts from the stored unit string and the unit buttons
     * change it.
     */
    public boolean isMetric;
    public TextView unitsTextView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_weight);
        Toolbar toolbar = (Toolbar) findViewById(R.id.addWeightActivityToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // matches needs the whole stored string to equal "meters"; any other value, such as
        // "feet", gives the pound display.
        isMetric = AppUtils.getMeasurementUnit(this).matches("meters");
        weight = AppUtils.getWeight(this);
        integerPicker = findViewById(R.id.activity_add_weight_integer_number_picker);
        integerPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The same 30 to 300 whole-number range is used for both kilograms and pounds.
        integerPicker.setMinValue(30);
        integerPicker.setMaxValue(300);
        integerPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // Each scroll of either picker recomputes weight right away, so the save button
                // can use the field without reading the pickers.
                updateWeightFromPickers();
            }
        });

        decimalPicker = findViewById(R.id.activity_add_weight_decimal_number_picker);
        decimalPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        decimalPicker.setMinValue(0);
        decimalPicker.setMaxValue(9);
        decimalPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                updateWeightFromPickers();
            }
        });

        metricButton = findViewById(R.id.weightAndHeightDialogWeightMetricButton);
        metricButton.setOnClickListener(view -> {
            isMetric = true;
            refreshDisplay();
            // The unit choice is stored as soon as a button is tapped, even if the user leaves
            // without saving a weight.
            AppUtils.setMeasurementUnit(AddWeightActivity.this,
                    isMetric ? "meters" : "feet");
        });

        imperialButton = findViewById(R.id.weightAndHeightDialogWeightImperialButton);
        imperialButton.setOnClickListener(view -> {
            isMetric = false;
            refreshDisplay();
            AppUtils.setMeasurementUnit(AddWeightActivity.this,
                    isMetric ? "meters" : "feet");
        });

        unitsTextView = findViewById(R.id.activity_add_weight_units_textview);
        Button saveWeightButton = findViewById(R.id.activity_add_weight_save_button);
        saveWeightButton.setOnClickListener(view -> {
            DatabaseHelper.getInstance(AddWeightActivity.this);
            SharedPreferences.Editor editor = getSharedPreferences("PrefsFile", MODE_PRIVATE).edit();
            // The double is narrowed to float for storage under "last_weight".
            editor.putFloat("last_weight", (float) weight);
            editor.apply();
            // The launching intent is handed back with an extra added, so the caller receives
            // RESULT_OK along with its own extras.
            Intent intent = getIntent();
            intent.putExtra("key", "smth");
            setResult(RESULT_OK,intent);
            finish();
        });

        // Must run after all views are found, because it sets both pickers, both toggles and
        // unitsTextView.
        refreshDisplay();

    }

    public final void refreshDisplay() {
        double convertedWeight;
        if (isMetric) {
            convertedWeight = weight;
        } else {
            // kilograms to pounds, cut to one decimal
            convertedWeight = weight * 2.2046;
            convertedWeight = Math.floor(convertedWeight * 10) / 10;
        }
        // Example: 70 kg gives 154.322 lb, floored to 154.3, so the whole picker shows 154 and the
        // tenth picker shows 3.
        integerPicker.setValue((int) Math.floor(convertedWeight));
        // Rounding rather than a cast, because 154.3 minus 154 comes out slightly above or below
        // 0.3 in floating point, and a cast could give 2 instead of 3.
        decimalPicker.setValue((int) Math.round((convertedWeight - Math.floor(convertedWeight)) * 10));
        if (isMetric) {
            metricButton.setChecked(true);
            imperialButton.setChecked(false);
            unitsTextView.setText(getString(R.string.kg));
        } else {
            metricButton.setChecked(false);
            imperialButton.setChecked(true);
            unitsTextView.setText(getString(R.string.lbl));
        }
    }

    public final void updateWeightFromPickers() {
        // Whole part plus tenths; for example, pickers at 154 and 3 give 154.3.
        double convertedWeight = integerPicker.getValue() + decimalPicker.getValue() / 10.0;
        if (isMetric) {
            weight = convertedWeight;
        } else {
            // pounds back to kilograms, cut to one decimal
            weight = Math.floor((convertedWeight / 2.2046) *10.0) / 10.0;
        }
    }
}
