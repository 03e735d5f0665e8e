package app.workout2

import app.workout.WorkoutViewModel

/** Stores the day picked in the day counter as the challenge's or plan's progress. */
fun WorkoutViewModel.updateProgress(day: Int) = saveDayProgress(day)
