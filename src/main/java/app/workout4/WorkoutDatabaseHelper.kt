/*
 * Stores workout sessions and weight entries in one SQLite database, reached through the shared
 * helper from getDatabase. Workout rows are read back newest first, or checked for one calendar
 * day by their end time; weights are written keyed by exact timestamp. getDailyWeights turns the
 * weights since the start of the current period into one value per calendar day up to now. Days
 * without an entry carry the last known weight. onCreate builds both tables for a fresh database,
 * while onUpgrade only adds the weights table for databases older than version 3.
 */
package app.workout4

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import app.workout.util.AppUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Name and version come from the caller; getDatabase passes the fixed ones from the companion.
 */
class WorkoutDatabaseHelper(
    context: Context,
    dbName: String,
    factory: SQLiteDatabase.CursorFactory?,
    dbVersion: Int
) : SQLiteOpenHelper(context, dbName, factory, dbVersion) {

    // ─────────────────────────────────────────────────────────
    // CREATE TABLES
    // ─────────────────────────────────────────────────────────
    override fun onCreate(db: SQLiteDatabase) {

        // Workout history table
        db.execSQL(
            "CREATE TABLE $TABLE_WORKOUT_HISTORY(" +
                    "$COL_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COL_WORKOUT_START_TIME INTEGER, " +
                    "$COL_WORKOUT_END_TIME INTEGER, " +
                    "$COL_MUSCLE_GROUP TEXT" +
                    " );"
        )

        // Weight tracking table
        db.execSQL(
            """
            CREATE TABLE $TABLE_WEIGHTS (
                $COL_TIMESTAMP INTEGER PRIMARY KEY,
                $COL_WEIGHT REAL
            );
        """.trimIndent()
        )
    }

    /**
     * Upgrades to or past version 3 never touch the workout table.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // IF NOT EXISTS keeps this step harmless if the weights table is already there.
        if (oldVersion < 3) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS $TABLE_WEIGHTS (
                    $COL_TIMESTAMP INTEGER PRIMARY KEY,
                    $COL_WEIGHT REAL
                );
            """.trimIndent()
            )
        }
    }

    // ─────────────────────────────────────────────────────────
    // WORKOUT HISTORY
    // ─────────────────────────────────────────────────────────
    fun getWorkoutHistory(): ArrayList<WorkoutHistoryData> {
        val result = ArrayList<WorkoutHistoryData>()
        // Ordering by id descending puts the most recently inserted workout first.
        val cursor = writableDatabase.rawQuery(
            " SELECT * FROM $TABLE_WORKOUT_HISTORY ORDER BY $COL_ID DESC ",
            null
        )

        // An empty table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            // Indices are looked up once. If any column is missing, every row hits the continue,
            // which in a do-while still advances through moveToNext, so the list ends up empty.
            val colId = cursor.getColumnIndex(COL_ID)
            val colStart = cursor.getColumnIndex(COL_WORKOUT_START_TIME)
            val colEnd = cursor.getColumnIndex(COL_WORKOUT_END_TIME)
            val colMuscle = cursor.getColumnIndex(COL_MUSCLE_GROUP)

            do {
                if (colId < 0 || colStart < 0 || colEnd < 0 || colMuscle < 0) continue

                val data = WorkoutHistoryData()
                data.workoutId = cursor.getLong(colId)
                data.workoutStartTimeStamp = cursor.getLong(colStart)
                data.workoutEndTimeStamp = cursor.getLong(colEnd)
                data.workoutMuscleGroup = cursor.getString(colMuscle)
                result.add(data)
            } while (cursor.moveToNext())
        }

        cursor.close()
        return result
    }

    // ─────────────────────────────────────────────────────────
    // WEIGHT GRAPH
    // ─────────────────────────────────────────────────────────
    /** Stores a weight (kg) at [timestamp]; a later entry of the same day wins on the chart. */
    fun addWeight(timestamp: Long, weight: Float) {
        // The timestamp is the primary key, so INSERT OR REPLACE overwrites only a row with
        // exactly the same millisecond; two entries on the same day both stay stored.
        writableDatabase.execSQL(
            "INSERT OR REPLACE INTO $TABLE_WEIGHTS ($COL_TIMESTAMP, $COL_WEIGHT) VALUES (?, ?)",
            arrayOf<Any>(timestamp, weight)
        )
    }

    fun getDailyWeights(
        context: Context,
        startDayOfWeek: Int
    ): ArrayList<DailyWeight> {

        val db = readableDatabase
        val now = System.currentTimeMillis()

        // The window starts at local midnight of the period's first day.
        val startCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // 0 means starting on this week's Monday.
            if (startDayOfWeek == 0) {
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                // In a Sunday-first locale this moves to the coming Monday on Sundays
                if (timeInMillis > now) add(Calendar.DAY_OF_YEAR, -7)
            } else {
                // Any other value n starts n - 1 days before today. For example, 7 gives a
                // seven-day window ending today, and 1 gives today only.
                add(Calendar.DAY_OF_YEAR, -(startDayOfWeek - 1))
            }
        }

        val startTime = startCal.timeInMillis

        val cursor = db.rawQuery(
            """
            SELECT $COL_TIMESTAMP, $COL_WEIGHT
            FROM $TABLE_WEIGHTS
            WHERE $COL_TIMESTAMP >= ? AND $COL_TIMESTAMP <= ?
            ORDER BY $COL_TIMESTAMP ASC
        """.trimIndent(),
            arrayOf(startTime.toString(), now.toString())
        )

        val weightMap = LinkedHashMap<String, Float>()
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // 🔹 Existing data
        if (cursor.moveToFirst()) {
            val colTs = cursor.getColumnIndex(COL_TIMESTAMP)
            val colWe = cursor.getColumnIndex(COL_WEIGHT)
            // If either column is missing, no rows are read and every day falls back to the
            // carried weight.
            if (colTs >= 0 && colWe >= 0) {
                do {
                    val dateKey = dateFormatter.format(Date(cursor.getLong(colTs)))


                    // Rows come in ascending order, so a later entry on the same date overwrites
                    // the earlier one and the map keeps that day's last weight.
                    weightMap[dateKey] = cursor.getFloat(colWe)
                } while (cursor.moveToNext())
            }
        }
        cursor.close()

        // 🔹 Build one entry per day from the start day → now
        val result = ArrayList<DailyWeight>()

        // Seed for days before the first stored entry in the window; each day with an entry
        // replaces it, and it then carries forward.
        var lastKnownWeight = AppUtils.getLastWeight(context).toFloat()

        val iterator = Calendar.getInstance().apply {
            timeInMillis = startTime
        }

        // Example: a start at midnight six days ago yields seven entries, today included because
        // its midnight is <= now. With one entry of 70.5 on day three, days one and two show the
        // seed and days three to seven show 70.5.
        while (iterator.timeInMillis <= now) {
            val key = dateFormatter.format(iterator.time)
            // The label is only for display; matching against the map uses the yyyy-MM-dd key.
            val label = SimpleDateFormat(
                "MMM d",
                Locale.getDefault()
            ).format(iterator.time)

            if (weightMap.containsKey(key)) {
                lastKnownWeight = weightMap[key]!!
            }

            // 👉 Carry forward last known weight if no entry for the day
            result.add(
                DailyWeight(
                    day = label,
                    weight = lastKnownWeight
                )
            )

            // Stepping by calendar day instead of adding 24 hours keeps the iterator at local
            // midnight across daylight-saving changes.
            iterator.add(Calendar.DAY_OF_MONTH, 1)
        }

        return result
    }

    /**
     * daysAgo 0 checks today and 1 checks yesterday; a workout belongs to the day in which it
     * ended.
     */
    fun hasWorkoutDaysAgo(daysAgo: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)

        // Start of day
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfDay = calendar.timeInMillis

        // End of day
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        // The end is the last millisecond of the same local day.
        val endOfDay = calendar.timeInMillis

        val db = readableDatabase
        // BETWEEN is inclusive at both ends, so a workout ending at exactly midnight or at
        // 23:59:59.999 counts for that day.
        val cursor = db.rawQuery(
            "SELECT * FROM $TABLE_WORKOUT_HISTORY\n" +
                    "WHERE $COL_WORKOUT_END_TIME BETWEEN ? AND ?",
            arrayOf(startOfDay.toString(), endOfDay.toString())
        )

        // Only the number of matching rows matters, not their contents.
        val hasWorkout = cursor.count > 0
        cursor.close()
        return hasWorkout
    }

    // ─────────────────────────────────────────────────────────
    // SINGLETON
    // ─────────────────────────────────────────────────────────
    companion object {

        private const val DATABASE_NAME = "norvitiaHomeWorkout.db"
        private const val DATABASE_VERSION = 3

        private const val TABLE_WORKOUT_HISTORY = "workout_results_table"
        private const val TABLE_WEIGHTS = "weight_entries"

        private const val COL_ID = "_id"
        private const val COL_WORKOUT_START_TIME = "workout_start_time"
        private const val COL_WORKOUT_END_TIME = "workout_end_time"
        private const val COL_MUSCLE_GROUP = "workout_muscle_group"

        private const val COL_TIMESTAMP = "timestamp"
        private const val COL_WEIGHT = "weight"

        private var instance: WorkoutDatabaseHelper? = null

        /**
         * Synchronized so concurrent first calls create only one helper; the application context
         * keeps the helper from holding on to an Activity.
         */
        @Synchronized
        fun getDatabase(context: Context): WorkoutDatabaseHelper? {
            if (instance == null) {
                instance = WorkoutDatabaseHelper(
                    context.applicationContext,
                    DATABASE_NAME,
                    null,
                    DATABASE_VERSION
                )
            }
            // After the first call, the same instance comes back every time.
            return instance
        }
    }
}
