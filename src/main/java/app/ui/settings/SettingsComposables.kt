/*
 * Declares what each workout program must supply: its exercise list, the repetitions and sets for
 * each exercise, and its title.
 */
package app.ui.settings

/**
 * The base of a workout program (`app/workout5/WorkoutCategory`), under the name its subclass
 * imports: the muscle groups of its exercises, the reps and sets of each, and its title.
 */
abstract class SettingsComposables {
    abstract val exercises: List<String>
    abstract val reps: Int
    abstract val sets: Int

    abstract fun getTitle(): String
}
