/*
 * Computes body mass index from the last saved weight and height settings and formats it for
 * display. The constructor calculates the index once, so an existing instance does not see later
 * changes to the settings. The getters derive a truncated value, a category label, a healthy
 * weight range in the user's units and a pixel offset for a scale graphic, all from that stored
 * index.
 */
package com.norvitia.valrotec.models;

import android.content.Context;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.utils.SettingsUtils;

public class CalculateBodyMassIndex {

    private String normalWeight;
    private Context context;
    private double bodyMassIndex;
    private String category;
    /**
     * Stored so getNormalWeightRange can reuse the converted height.
     */
    private double heightInMeters;
    /**
     * True when the units setting matches "meters"; any other value formats weights in pounds.
     */
    private final boolean unitsMetrics;

    public CalculateBodyMassIndex(Context context) {
        this.context = context;
        calculateBMI();
        unitsMetrics = SettingsUtils.getUnitsSetting(context).matches("meters");
    }

    private void calculateBMI() {
        double weight = SettingsUtils.getLastWeightSetting(context);
        // Height is read as centimeters: 175 becomes 1.75 m, and with a weight of 70 the index is
        // 70 / 3.0625, about 22.857.
        double idealHeightCM = SettingsUtils.getLastHeightSetting(context);
        //convert the height from centimeters to meters
        heightInMeters = ((double) idealHeightCM * 0.01);
        bodyMassIndex = weight / (heightInMeters * heightInMeters);
    }

    public double getBodyMassIndex() {
        // Truncates rather than rounds to one decimal: 22.857 becomes 22.8.
        double bmi = Math.floor(bodyMassIndex * 10) / 10;
        return bmi;
    }

    /**
     * Maps the index linearly onto a pixel span covering indexes 16 to 40. With a span of 480, an
     * index of 16 gives 0, 22.857 gives about 137.1 and 40 gives 480. Indexes below 16 give
     * negative values.
     */
    public float calculateBodyMassIndexInPixels(double pixelHeightDifference){
        return ((float) ((pixelHeightDifference / 24) * (bodyMassIndex - 16)));
    }

    /**
     * At the boundaries, exactly 18.5 counts as underweight, exactly 25 as overweight and exactly
     * 30 as obese. The result is prefixed with " : " so it can follow a label.
     */
    public String getBmiCategorieValue(){
        if(bodyMassIndex < 16){
            category = context.getString(R.string.bmi_severely_underweight);
        }
        else if (bodyMassIndex >= 16 && bodyMassIndex <= 18.5){
            category = context.getString(R.string.bmi_underweight);
        }
        else if (bodyMassIndex > 18.5 && bodyMassIndex < 25 ){
            category = context.getString(R.string.bmi_normal);
        }
        else if(bodyMassIndex >= 25 && bodyMassIndex < 30){
            category = context.getString(R.string.bmi_overweight);
        }
        else if(bodyMassIndex >= 30 ){
            category = context.getString(R.string.bmi_obese);
        }
        return " : " + category;
    }

    public String getNormalWeightRange(){
        // Weights for an index of 18.5 and of 25 at the stored height, truncated to one decimal:
        // at 1.75 m these are 56.6 and 76.5 kg.
        double minValue = Math.floor((heightInMeters * heightInMeters) * 18.5 * 10)/10;
        double maxValue = Math.floor((heightInMeters * heightInMeters) * 25 * 10)/10;
        if( unitsMetrics){
            normalWeight =  minValue +" - "+maxValue + " " + context.getString(R.string.kg);
        }else {
            // Converts the already truncated kilogram bounds with 2.2046 and truncates again: 56.6
            // and 76.5 become 124.7 and 168.6.
            normalWeight = (Math.floor(minValue * 2.2046 * 10)/10) + " - " + (Math.floor(maxValue * 2.2046 * 10)/10)
                    + " " + context.getString(R.string.lbl);
        }
        return " : "+ normalWeight;
    }
}
