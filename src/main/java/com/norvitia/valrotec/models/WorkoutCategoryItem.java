/*
 * Carries one category card's data to the adapter and the workout list. Every value is set once in
 * the constructor, and all but the image id are public final fields.
 */
package com.norvitia.valrotec.models;

/**
 * One card of a workout category row: image, muscle group title, shown difficulty, and the
 * difficulty key ("easy", "intermediate", "hard") that the workout list reads from its intent.
 */
public class WorkoutCategoryItem {

    public final int itemId;
    private final int imageUrl;
    public final String workoutTitle;
    public final String workoutDifficulty;
    /**
     * This key is kept apart from workoutDifficulty, the shown text, so the label can change
     * without changing the key the workout list reads.
     */
    public final String workoutDifficultyForItemGeneration;

    public WorkoutCategoryItem(int itemId, int imageUrl, String workoutTitle, String workoutDifficulty,
                               String workoutDifficultyForItemGeneration) {
        this.itemId = itemId;
        this.imageUrl = imageUrl;
        this.workoutTitle = workoutTitle;
        this.workoutDifficulty = workoutDifficulty;
        this.workoutDifficultyForItemGeneration = workoutDifficultyForItemGeneration;
    }

    /**
     * A drawable resource id, boxed so Glide loads it as a resource.
     */
    public Integer getImageUrl() {
        // The int is boxed into an Integer on each call.
        return imageUrl;
    }
}
