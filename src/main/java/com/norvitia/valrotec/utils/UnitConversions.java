/*
 * Converts body weight between kilograms and pounds, and height between centimetres and a
 * space-separated feet-and-inches text, truncating each result downward with Math.floor. Because
 * of that truncation a height round trip can lose a tenth, as traced below. PREFS_NAME and
 * PREFS_UNITS repeat SettingsUtils' file name and key strings.
 */
package com.norvitia.valrotec.utils;

public class UnitConversions {

        public static final double S_TO_MIN = 1 / 60.0D;

        public static final double MS_TO_S = 1 / 1000.0D;

        private static final double MIN_TO_S = 60.0D;

        private static final double S_TO_MS = 1000.0D;

        public static final double ML_TO_L = 1 / 1000.0D;

        public static final double KG_TO_LB = 2.2046D;

        public static final double L_TO_KCAL = 5.0D;

        static final double W_TO_KGM = 6.12D;

        static final double KGM_TO_KCAL = 0.00234192037470726D;

        static final double W_TO_KCAL_S = 0.0002444D;

        public static final double CM_TO_M = 1 / 100.0D;

        private static final double M_TO_KM = 1 / 1000.0D;

        public static final double MI_TO_KM = 1.6093440006146922D;

        private static final double M_TO_MI = 0.000621371192D;

        private static final double M_TO_FT = 3.28083989376D;

        private static final double KM_TO_M = 1000D;

        private static final double KM_TO_MI = 0.621371192D;

        private static final double MI_TO_FT = 5280.0D;
        public static final double FT_TO_MI = 1.0D / MI_TO_FT;

        private static final float KMH_MS = 3.6F;

        public static final String PREFS_NAME = "PrefsFile";
        public static final String PREFS_UNITS = "units";
        public static final String PREFS_METERS = "meters";
        public static final String PREFS_FEET = "feet";

        /**
         * Truncates to one decimal: 176 lb / 2.2046 is 79.833, times 10 is 798.33, floored to 798,
         * giving 79.8.
         */
        public static double convertLBSToKG(final double weight) {
                return Math.floor(weight / KG_TO_LB * 10) / 10;
        }

        public static double convertKGtoLBS(final double weight) {
                return Math.floor(weight * KG_TO_LB * 10) / 10;
        }

        /**
         * For 179 cm, 179 / 30.48 is 5.8727, so feet is 5.0 and 0.8727 * 12 is 10.4724 inches,
         * floored to 10.47, returning "5.0 10.47".
         */
        public static String convertCmToFtAndInches(final double heightInCm) {

                double feetWhole = Math.floor(heightInCm / 30.48);
                double inches = Math.floor(((heightInCm / 30.48) - Math.floor(heightInCm / 30.48)) * 12 * 100) / 100;

                return feetWhole + " " + inches;
        }

        /**
         * Expects two space-separated numbers: "5.0 10.47" gives 152.4 + 26.5938 = 178.9938,
         * floored to 178.9.
         */
        public static double convertFtAndInchesToCm(final String heightInFtAndInches) {

                String[] result = heightInFtAndInches.split(" ");

                double feetAsCm = Double.parseDouble(result[0]) * 30.48;
                double inchesAsCm = Double.parseDouble(result[1]) * 2.54;

                return Math.floor((feetAsCm + inchesAsCm) * 10) / 10;
        }
}
