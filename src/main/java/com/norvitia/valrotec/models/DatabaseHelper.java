/*
 * Stores finished workouts in one SQLite table and reads them back for a time window. A single
 * shared helper, obtained through getInstance, owns the database file. saveWorkoutData inserts one
 * row per workout, and getListOfTracks returns the rows whose start time falls strictly inside the
 * given bounds, newest row first. Timestamps are stored as INTEGER values exactly as the caller
 * passes them.
 */
package com.norvitia.valrotec.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Public so other code can open the same file by name.
     */
    public static final String DATABASE_NAME = "norvitiaHomeWorkout.db";

    /**
     * These column names are used in the CREATE statement and in every read and write, so renaming
     * one here changes all of them together.
     */
    private static final String WORKOUT_RESULTS_TABLE = "workout_results_table";
    private static final String KEY_WORKOUT_ID = "_id";
    private static final String KEY_WORKOUT_MUSCLE_GROUP = "workout_muscle_group";
    private static final String KEY_WORKOUT_START_TIMESTAMP = "workout_start_time";
    private static final String KEY_WORKOUT_END_TIMESTAMP = "workout_end_time";

    /**
     * Passed to SQLiteOpenHelper. Raising it makes the framework call onUpgrade on an existing
     * file, and opening a file with a higher stored version calls onDowngrade.
     */
    private static final int DB_VERSION = 1;

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static DatabaseHelper sInstance;

    /**
     * Private so that instances come only from getInstance.
     */
    private DatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file does not yet exist. _id is AUTOINCREMENT, so newer rows get
        // larger ids, which gives getListOfTracks its newest-first order.
        db.execSQL("CREATE TABLE " + WORKOUT_RESULTS_TABLE +
                "(" + KEY_WORKOUT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                KEY_WORKOUT_START_TIMESTAMP + " INTEGER, "
                + KEY_WORKOUT_END_TIMESTAMP + " INTEGER, "
                + KEY_WORKOUT_MUSCLE_GROUP + " TEXT"
                + " );");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The Compose screens open the same file through app.workout4.WorkoutDatabaseHelper at a
     * higher version (it adds the weights table). Opening it here keeps every table and row; that
     * helper's onUpgrade then re-creates nothing that exists.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //only one instance of the SQLite database helper is created
    public static synchronized DatabaseHelper getInstance(Context context){
        // Because the method is synchronized, concurrent first calls still build just one helper.
        // The application context is stored so the helper does not keep an Activity alive.
        if (sInstance == null){
            sInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns true when the insert failed (insert returned -1) and false when a row was written;
     * ManageWorkoutClass reads false as saved.
     */
    public boolean saveWorkoutData(WorkoutDataToBeSavedInDb workoutDataToBeSavedInDb) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_WORKOUT_START_TIMESTAMP, workoutDataToBeSavedInDb.workoutStartTimeStamp);
        values.put(KEY_WORKOUT_END_TIMESTAMP, workoutDataToBeSavedInDb.workoutEndTimeStamp);
        values.put(KEY_WORKOUT_MUSCLE_GROUP, workoutDataToBeSavedInDb.workoutMuscleGroup);
        return (db.insert(WORKOUT_RESULTS_TABLE, null, values) == -1);
    }
    
    /**
     * Reads every row sorted by _id descending and filters in Java rather than in SQL. Both bounds
     * are exclusive: with limits 1000 and 2000, a start time of 1500 is kept while 1000 and 2000
     * are dropped. An empty table or no match yields an empty list, never null.
     */
    public ArrayList<WorkoutDataToBeSavedInDb> getListOfTracks(long dateLowerLimit, long dateUpperLimit){
        ArrayList<WorkoutDataToBeSavedInDb> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        String GET_TRACK_TABLE = " SELECT * FROM " + WORKOUT_RESULTS_TABLE + " ORDER BY " + KEY_WORKOUT_ID + " DESC ";
        Cursor cursor = db.rawQuery(GET_TRACK_TABLE, null);
        // moveToFirst is false for an empty result, which skips the loop entirely.
        if (cursor.moveToFirst()){
            do {
                long workoutStartTime = cursor.getLong(cursor.getColumnIndex(KEY_WORKOUT_START_TIMESTAMP));
                if (workoutStartTime > dateLowerLimit && workoutStartTime < dateUpperLimit){
                    WorkoutDataToBeSavedInDb track = new WorkoutDataToBeSavedInDb();
                    track.workoutId = cursor.getLong(cursor.getColumnIndex(KEY_WORKOUT_ID));
                    track.workoutStartTimeStamp = cursor.getLong(cursor.getColumnIndex(KEY_WORKOUT_START_TIMESTAMP));
                    track.workoutEndTimeStamp = cursor.getLong(cursor.getColumnIndex(KEY_WORKOUT_END_TIMESTAMP));
                    track.workoutMuscleGroup = cursor.getString(cursor.getColumnIndex(KEY_WORKOUT_MUSCLE_GROUP));
                    
                    list.add(track);
                }
            }while (cursor.moveToNext());
        }
        // Closing the cursor releases its resources; the shared database itself stays open.
        cursor.close();
        return list;
    }
}
