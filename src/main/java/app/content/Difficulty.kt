/*
 * Order matters: EASY, NORMAL and HARD pick durations 0, 1 and 2.
 */
package app.content

/**
 * The difficulty a workout list is built for; the ordinal is the index into an exercise's three
 * durations (WorkoutsData.durations).
 */
enum class Difficulty {
    EASY,
    NORMAL,
    HARD,
}
