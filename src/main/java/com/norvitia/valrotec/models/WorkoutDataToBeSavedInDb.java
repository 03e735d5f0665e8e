/*
 * Plain holder for one workout's id, muscle group name and start and end timestamps.
 */
package com.norvitia.valrotec.models;

public class WorkoutDataToBeSavedInDb {

    public long workoutId;
    public String workoutMuscleGroup;
    public long workoutStartTimeStamp;
    public long workoutEndTimeStamp;
}
