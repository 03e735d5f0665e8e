/*
 * Holds one exercise's display text, its image and video resource ids, and its per-difficulty
 * targets.
 */
package com.norvitia.valrotec.models;

public class ExerciseData {
    public int videoPath;
    public int workoutImage;
    public String workoutName;
    public String fullWorkoutDescription;
    /**
     * Indexed by difficulty 0, 1 or 2; ManageWorkoutClass treats a null amountOfWorkouts as a
     * timed exercise.
     */
    public int[] workoutTime;
    public int[] amountOfWorkouts;

    public ExerciseData(String workoutName, String fullWorkoutDescription, int workoutImage, int[] workoutTime, int[] amountOfWorkouts, int videoPath) {
        this.workoutName = workoutName;
        this.workoutImage = workoutImage;
        this.workoutTime = workoutTime;
        this.amountOfWorkouts = amountOfWorkouts;
        this.fullWorkoutDescription = fullWorkoutDescription;
        this.videoPath = videoPath;
    }
}
