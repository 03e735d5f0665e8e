/*
 * Describes one exercise and carries it between screens; being Serializable lets it travel in
 * intents and bundles. @JvmOverloads gives Java a constructor without videoName, and @JvmField
 * turns the stored values into public fields. restDurations is declared outside the constructor,
 * so it takes no part in equals, hashCode or toString, and copy recomputes it from the new
 * durations.
 */
package com.norvitia.valrotec.models

import java.io.Serializable

import app.util.MediaHost

/**
 * One exercise of the workout catalogs (app/music/WorkoutCatalog*, AllCategories), written from its
 * callers. Constructor order is the catalogs': id, name, description, image, bundled video, the
 * three durations (seconds, one per difficulty index 0..2) or the three rep counts, video source
 * (0: fetched by [videoName] from the media host), muscle groups, level (1..5), equipment type
 * (0: none, 1: dumbbells), and the video's file name on the media host. The older catalog
 * ([app.music.WorkoutCatalog]) has bundled videos and passes no video name.
 *
 * Java callers read the stored fields directly; the other names the callers use (of other versions
 * of the screens) are read-only aliases of the same values.
 */
data class WorkoutsData @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField val nameRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val image: Int,
    @JvmField val videoRes: Int,
    @JvmField val durations: List<Int>?,
    @JvmField val reps: List<Int>?,
    @JvmField val videoSource: Int,
    @JvmField val muscleGroups: List<String>,
    @JvmField val level: Int,
    @JvmField val equipmentType: Int,
    @JvmField val videoName: String? = null,
) : Serializable {

    /** The durations under the name the workout timer reads (WorkoutResetAction, Java). */
    @JvmField
    val restDurations: List<Int>? = durations

    /**
     * Each alias is a getter with no backing field, so it always equals its stored value and adds
     * nothing to the serialized form.
     */
    val titleRes: Int get() = nameRes
    val videoResId: Int get() = videoRes
    val resourceId: Int get() = videoRes
    val resourceName: String? get() = videoName
    val sourceType: Int get() = videoSource
    val targetMuscles: List<String> get() = muscleGroups
    /**
     * This is the 1..5 level, not the 0..2 index into durations or reps.
     */
    val difficulty: Int get() = level

    /** Where a video of source 0 is fetched from (the address VideoDownloadAction downloads). */
    val videoUrl: String?
        get() = videoName?.let { "${MediaHost.baseUrl()}workout_app/workout_female_videos/$it.mp4" }

    companion object {
        /**
         * Fixing the serial version keeps Java serialization from deriving one from the class
         * shape, so copies written before a field change can still be read.
         */
        private const val serialVersionUID = 1L
    }
}
