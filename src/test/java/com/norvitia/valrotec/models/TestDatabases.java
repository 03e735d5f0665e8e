/*
 * Clears the static instance fields of the two SQLite helpers by reflection, closing any open
 * helper first. A test calls reset before it touches either helper.
 */
package com.norvitia.valrotec.models;

import android.database.sqlite.SQLiteOpenHelper;

import app.workout4.WorkoutDatabaseHelper;

import java.lang.reflect.Field;

/**
 * The app's two database helpers are process-wide singletons; Robolectric gives each test a new
 * application and data folder, so a test that uses them starts by dropping the previous test's.
 */
public final class TestDatabases {

    private TestDatabases() {
    }

    public static void reset() throws Exception {
        drop(DatabaseHelper.class, "sInstance");
        drop(WorkoutDatabaseHelper.class, "instance");
    }

    /**
     * A renamed field throws NoSuchFieldException and fails the test at once.
     */
    private static void drop(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // get(null) reads the static field; null means no helper was opened yet, and only the
        // close is skipped.
        SQLiteOpenHelper helper = (SQLiteOpenHelper) field.get(null);
        if (helper != null) {
            helper.close();
        }
        // Nulling the field means no later lookup through it finds the closed helper.
        field.set(null, null);
    }
}
