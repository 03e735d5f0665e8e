package com.norvitia.valrotec.models;

public class WorkoutCalculations {
    // The MET (Metabolic Equivalent of Task) is used to estimate the amount of energy
    // expended during physical activity. (kCal/kg/hour)
    private final static double MET = 8.0;

    public int workoutDuration; // The workoutDuration is the duration of your workout in seconds
    public double weight; // body weight in kilograms

    public WorkoutCalculations(int workoutDuration, double weight) {
        this.workoutDuration = workoutDuration;
        this.weight = weight;
    }

    // 1 metabolic equivalent is expressed as oxygen uptake in mL/kg/min (VO2) and defined as the
    // oxygen consumption of a resting, awake, seated human.
    // 1 MET = 3.5 mL x kg-1 x min-1

    // First we calculate energy expenditure,
    // and simply multiply it by the workoutDuration of the workout expressed in seconds, to find
    // out how many calories have been burnt during the workout.

    // Energy expenditure ER = MET * 3.5 * weight in kg / 200 (divided by 200 to convert it to kCal/min)
    // Calories burned = ER / 60 (to convert it to kCal/sec) x workout duration in seconds

    public int calculateCalories() {
        // Result is kCal per second. For 80 kg: 8 * 3.5 * 80 / 12000 ≈ 0.1867, so 1800 s (30 min)
        // gives 336 kCal.
        double E = (MET * 3.5 * weight) / (200 * 60);
        double calories = E * workoutDuration;

        return (int) Math.round(calories);
    }

    public String getDuration() {

        // Hours are dropped: 3725 s gives 2 minutes 5 seconds and shows as "02:05".
        int minutes = workoutDuration % 3600 / 60;
        int seconds = workoutDuration % 60;

        // The seconds part shows the remaining seconds
        return String.format("%02d:%02d", minutes, seconds);

    }
}
