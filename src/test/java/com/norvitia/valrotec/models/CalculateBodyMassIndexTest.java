/*
 * Checks the BMI category, normal-weight range and gauge position that CalculateBodyMassIndex
 * computes from saved settings. bmiFor saves weight in kg, height in cm and the units setting,
 * then builds a new instance. Building it last ensures every check reads the values just saved.
 */
package com.norvitia.valrotec.models;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.utils.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BMI card's rules, read from the weight, height and units saved in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class CalculateBodyMassIndexTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private CalculateBodyMassIndex bmiFor(double kg, double cm, String units) {
        SettingsUtils.saveLastWeightSetting(context, kg);
        SettingsUtils.saveLastHeightSetting(context, cm);
        SettingsUtils.saveUnitsSetting(context, units);
        return new CalculateBodyMassIndex(context);
    }

    @Test
    public void metricBmiCategoryAndNormalRange() {
        CalculateBodyMassIndex bmi = bmiFor(75, 180, SettingsUtils.SETTINGS_METERS);

        // 75 / 1.8² = 23.148, shown rounded to one decimal.
        assertEquals(23.1, bmi.getBodyMassIndex(), 1e-9);
        assertEquals(" : " + context.getString(R.string.bmi_normal), bmi.getBmiCategorieValue());
        // At 1.8 m, BMI 18.5 to 25 is 18.5 × 3.24 = 59.94 to 25 × 3.24 = 81.0 kg, one decimal
        // each.
        assertEquals(" : 59.9 - 81.0 " + context.getString(R.string.kg), bmi.getNormalWeightRange());
        // 0 px at BMI 16, the full 240 px at BMI 40: 75 kg at 1.8 m is BMI 23.148.
        assertEquals(71.481f, bmi.calculateBodyMassIndexInPixels(240), 1e-3f);
    }

    @Test
    public void categoryBoundsAndPoundsRange() {
        // 18.5 is still underweight, 25 is overweight, 30 and above obese, under 16 severely underweight.
        assertEquals(" : " + context.getString(R.string.bmi_underweight),
                bmiFor(18.5 * 4, 200, SettingsUtils.SETTINGS_METERS).getBmiCategorieValue());
        // At 2 m the divisor is 4, so 100 kg is BMI 25 exactly.
        assertEquals(" : " + context.getString(R.string.bmi_overweight),
                bmiFor(100, 200, SettingsUtils.SETTINGS_METERS).getBmiCategorieValue());
        // 160 kg is BMI 40, the top of the gauge.
        assertEquals(" : " + context.getString(R.string.bmi_obese),
                bmiFor(160, 200, SettingsUtils.SETTINGS_METERS).getBmiCategorieValue());
        // 180 kg is BMI 45, past the gauge's top, and is still obese.
        assertEquals(" : " + context.getString(R.string.bmi_obese),
                bmiFor(180, 200, SettingsUtils.SETTINGS_METERS).getBmiCategorieValue());
        // 60 kg is BMI 15.
        assertEquals(" : " + context.getString(R.string.bmi_severely_underweight),
                bmiFor(60, 200, SettingsUtils.SETTINGS_METERS).getBmiCategorieValue());

        // This is the same 1.8 m range in pounds with the lbl label, chosen by the feet units
        // setting.
        assertEquals(" : 132.0 - 178.5 " + context.getString(R.string.lbl),
                bmiFor(75, 180, SettingsUtils.SETTINGS_FEET).getNormalWeightRange());
    }
}
