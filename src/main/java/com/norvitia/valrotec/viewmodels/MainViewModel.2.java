package com.norvitia.valrotec.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.b_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.z_2;

import com.norvitia.valrotec.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import workout.Exercise;
import workout.ExerciseCatalog;
import workout.WorkoutDataUtils;

import sorting.ExerciseComparator;

import collections.ListOps;
import collections.ListSorting;

import util.Checks;

/**
 * View model that builds the exercise list for one workout. The choice depends on workoutType,
 * difficultyLevel and the set number passed to loadWorkouts, and the result is handed to
 * exerciseListData. A value of workoutType outside the cases below falls back to the default list,
 * and so does a difficulty outside 0 to 2.
 */
public final class MainViewModel extends b_2 implements f_2 {
    /**
     * Holds the set number of the most recent loadWorkouts call. It is written only at the very
     * end of that method.
     */
    public int currentSet;
    /**
     * Only 0, 1 and 2 select their own lists. Any other value, negative ones included, takes the
     * last branch of each difficulty chain.
     */
    public int difficultyLevel;
    /**
     * loadWorkouts casts the value read from here to ArrayList, so it must be null or an
     * ArrayList.
     */
    public final z_2 exerciseListData;
    /**
     * This is the Context the pro branch uses to read the "PrefsFile" preferences.
     */
    public final Application application;
    /**
     * Either R.string.pro_workout or one of the numeric cases 1 to 19 handled in loadWorkouts. Any
     * other number gets the default list.
     */
    public int workoutType;

    /**
     * Rebuilds the exercise list for setNumber and hands it over, then records setNumber in
     * currentSet. Types 2, 3, 18 and 19 use setNumber to pick a per-day list. Days 1 to 30 have
     * their own entries except 4, 8, 12 and 16. Those four days, 0, negative values and anything
     * above 30 all land in each switch's default. Other types read difficulty or nothing.
     */
    public final void loadWorkouts(int setNumber) {
        // The old list is emptied in place. The list built below is a new object, so a holder of
        // the old one sees it empty rather than stale. A null value is skipped.
        ArrayList current = (ArrayList) exerciseListData.d();
        if (current != null) {
            current.clear();
        }

        // Both fields are read once here, so every branch decision uses the values as they were
        // when the call started.
        int type = workoutType;
        int difficulty = difficultyLevel;
        Context context = application;
        // The Application becomes the Context that later reads preferences. It is checked under
        // the name "context" before being handed on.
        Checks.checkNotNull("context", context);
        // A new WorkoutDataUtils with its own empty exercises list is made on every call, so no
        // entries from an earlier load carry into this one.
        WorkoutDataUtils workoutDataUtils = new WorkoutDataUtils();
        workoutDataUtils.exercises = new ArrayList();
        workoutDataUtils.level = difficulty;
        // day receives setNumber. The per-day switches below branch on setNumber itself, not on
        // this field.
        workoutDataUtils.day = setNumber;
        workoutDataUtils.context = context;

        // The pro check runs before the numeric switch, so when it matches, none of the numeric
        // cases are consulted.
        if (type == R.string.pro_workout) {
            // Pro workout: shuffled exercises for the saved body part, 10 for the first runs and 15 later
            Iterable<Exercise> allExercises = (Iterable<Exercise>) ExerciseCatalog.exercises;
            // If the catalog is empty or nothing matches the saved body part, this stays empty and
            // the fixed fallback below is used.
            ArrayList<Exercise> bodyPartFiltered = new ArrayList<>();
            for (Exercise exercise : allExercises) {
                // The preference is read again on every iteration. "body_part_list" defaults to
                // "abdominal" when nothing has been saved. Mode 0 is the private mode of the
                // platform's SharedPreferences.
                String savedPart = workoutDataUtils.context.getSharedPreferences("PrefsFile", 0)
                        .getString("body_part_list", "abdominal");
                // An exercise is kept when its bodyParts contains the saved value exactly as
                // stored in preferences.
                if (exercise.bodyParts.contains(savedPart)) {
                    bodyPartFiltered.add(exercise);
                }
            }
            // Collections.shuffle replaces elements by position and throws on a list that cannot
            // be modified, so the filtered list is first turned into a mutable one. The shuffle
            // uses fresh randomness, so two loads can order the same matches differently.
            List<Exercise> shuffled = ListOps.toMutableList(bodyPartFiltered);
            Collections.shuffle(shuffled);
            // The sort runs after the shuffle. Wherever the comparator ranks two exercises apart,
            // its order replaces the random one.
            ArrayList<Exercise> finalList = ListOps.toArrayList(shuffled);
            // With zero or one element there is nothing to order, so the sort is skipped.
            if (finalList.size() > 1) {
                ListSorting.sortWith(finalList, new ExerciseComparator(4));
            }
            // "times" of 0 or 1, or a missing key that reads as 0, gives a limit of 10. A value of
            // 2 or more gives 15. For example, times = 1 gives 10 and times = 2 gives 15.
            int limit = workoutDataUtils.context.getSharedPreferences("PrefsFile", 0).getInt("times", 0) < 2 ? 10 : 15;
            // Taking happens after sorting, so the first entries in comparator order are kept.
            // This is not a random subset of the matches.
            List<Exercise> resultList = ListOps.take(finalList, limit);
            // No match for the saved body part gives this fixed seven-entry list. It is the same
            // array that workout type 14 uses.
            if (resultList.isEmpty()) {
                workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank, R.raw.boxpushups, R.raw.punches});
            } else {
                // This replaces the list created at the start rather than adding to it. The cast
                // requires take to return an ArrayList.
                workoutDataUtils.exercises = (ArrayList) resultList;
            }

        } else {
            // Numeric workout types. Types 1 and default share addDefaultExercises, and 10 and 17
            // share addAlternateExercises. Types 14 and 15 ignore both difficulty and setNumber.
            switch (type) {
                case 1:
                    // This is the same call as the default branch, so type 1 and any unknown type
                    // produce the same list.
                    workoutDataUtils.addDefaultExercises();
                    break;
                case 2:
                    // Per-day lists for type 2. Day 4, 8, 12, 16, and any day outside 1 to 30,
                    // reaches default. Sizes grow over the days: 8 entries for days 1 to 3, 9 for
                    // days 6 to 11, 10 for day 13, 12 from day 14, and 13 on day 21 only.
                    switch (setNumber) {
                        case 1: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.burpees, R.raw.armcircles, R.raw.boxpushups, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups}); break;
                        case 2: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.boxpushups, R.raw.inclinepushups, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups}); break;
                        // Days 3 and 5 get identical lists.
                        case 3: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups}); break;
                        case 5: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups}); break;
                        // Days 6 and 10 are identical and end with tigerpushups. Days 7, 9 and 11
                        // are identical and end with cobra.
                        case 6: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups}); break;
                        case 7: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 9: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 10: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups}); break;
                        case 11: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 13: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank}); break;
                        case 14: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        // From day 15 on, the first entry is burpees instead of armcircles. Days
                        // 15 and 17 to 20 are otherwise the same as day 14.
                        case 15: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 17: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 18: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 19: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 20: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        // Day 21 is the only one of type 2 with 13 entries, with cobra moved to
                        // the end.
                        case 21: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups, R.raw.cobra}); break;
                        // Days 22 to 30 and the default all hold the same 12 entries. A change
                        // meant for late days has to be made in each of them.
                        case 22: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 23: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 24: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 25: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 26: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 27: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 28: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 29: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 30: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        default: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                    }
                    break;
                case 3:
                    // Per-day lists for type 3, with the same day gaps as type 2: days 4, 8, 12,
                    // 16 and out-of-range days reach default. Day 2 lists burpees twice.
                    switch (setNumber) {
                        case 1: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.tricepsonfloor, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups}); break;
                        case 2: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.tricepsonfloor, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups}); break;
                        case 3: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.diamondpushups, R.raw.tricepsdip, R.raw.inclinepushups, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups}); break;
                        // singlelehpushup is used as it stands. From day 5 the lists grow to 9
                        // entries, then to 10 from day 9 and to 12 from day 13.
                        case 5: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.diamondpushups, R.raw.tricepsdip, R.raw.highplank, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor}); break;
                        case 6: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor}); break;
                        case 7: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor}); break;
                        case 9: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup}); break;
                        case 10: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup}); break;
                        case 11: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup}); break;
                        case 13: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 14: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 15: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 17: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 18: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 19: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        // Day 20 is the only 13-entry list of type 3, adding inclinepushups at the
                        // end.
                        case 20: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        // From day 21, tricepsonfloor is dropped. The sixth slot is
                        // singlelehpushup on days 21, 24, 26, 28 and 30, and pushups on the other
                        // late days.
                        case 21: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 22: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 23: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 24: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 25: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 26: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 27: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 28: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 29: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 30: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        // The default matches days 14 and 18, so a day outside the table gets a
                        // 12-entry list that still includes tricepsonfloor.
                        default: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                    }
                    break;
                case 4:
                    // Type 4 uses only beach entries. Difficulty 2 and any other out-of-range
                    // value get the same 14-entry list: 9 entries followed by 5 of them repeated.
                    if (difficulty == 0) {
                        workoutDataUtils.addExercises(new int[]{R.raw.abdominalcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.lsittoetouchesbeach, R.raw.russiantwistsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 5:
                    if (difficulty == 0) {
                        // The list is one warm-up entry, a block of five listed twice, and cobra
                        // at the end: 1 + 5 + 5 + 1 = 12 entries. Most lists below repeat a block
                        // in the same way.
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.abdominalcrunch, R.raw.mountainclimbers, R.raw.legraises, R.raw.russiantwistsbeach, R.raw.highplank, R.raw.abdominalcrunch, R.raw.mountainclimbers, R.raw.legraises, R.raw.russiantwistsbeach, R.raw.highplank, R.raw.cobra});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.bicyclecrunches, R.raw.mountainclimbers, R.raw.reversecrunches, R.raw.vcrunch, R.raw.bridge, R.raw.pushupswithrotation, R.raw.bicyclecrunches, R.raw.mountainclimbers, R.raw.reversecrunches, R.raw.vcrunch, R.raw.bridge, R.raw.pushupswithrotation, R.raw.cobra});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.scissors, R.raw.rawboatsbeach, R.raw.reversecrunches, R.raw.bicyclecrunches, R.raw.vcrunch, R.raw.vsitups, R.raw.pushupswithrotation, R.raw.abdominalcrunch, R.raw.highplank, R.raw.scissors, R.raw.rawboatsbeach, R.raw.reversecrunches, R.raw.bicyclecrunches, R.raw.vcrunch, R.raw.vsitups, R.raw.pushupswithrotation, R.raw.abdominalcrunch, R.raw.highplank, R.raw.cobra});
                    } else {
                        // For types 5, 6, 8, 9, 11, 12, 13 and 16, an out-of-range difficulty gets
                        // this same 14-entry beach list rather than anything related to the chosen
                        // type.
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 6:
                    if (difficulty == 0) {
                        // This is burpees, then a block of four listed twice, then cobra: 1 + 4 +
                        // 4 + 1 = 10 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.pushups, R.raw.boxpushups, R.raw.raisedlegspushups, R.raw.inclinepushups, R.raw.pushups, R.raw.boxpushups, R.raw.raisedlegspushups, R.raw.cobra});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.pushupswithrotation, R.raw.inclinepushups, R.raw.declinepushup, R.raw.spidermanpushups, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.inclinepushups, R.raw.declinepushup, R.raw.spidermanpushups, R.raw.boxpushups, R.raw.cobra});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.pushups, R.raw.tigerpushups, R.raw.inclinepushups, R.raw.diamondpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.pushups, R.raw.tigerpushups, R.raw.inclinepushups, R.raw.diamondpushups, R.raw.cobra});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 7:
                    if (difficulty == 0) {
                        // This is scissors, then a block of seven listed twice, then wallsit: 1 +
                        // 7 + 7 + 1 = 16 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.squats, R.raw.pliesquats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.wallsit});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.wallsit});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.scissors, R.raw.pliesquats, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.pliesquats, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.wallsit});
                    } else {
                        // Type 7 is the exception: its out-of-range difficulty repeats the
                        // difficulty 1 list instead of the beach list.
                        workoutDataUtils.addExercises(new int[]{R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.wallsit});
                    }
                    break;
                case 8:
                    if (difficulty == 0) {
                        // A block of six listed twice, then wallsit: 6 + 6 + 1 = 13 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.squats, R.raw.pliesquats, R.raw.mountainclimbers, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.plankwithleglifts, R.raw.squats, R.raw.pliesquats, R.raw.mountainclimbers, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.plankwithleglifts, R.raw.wallsit});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.squats, R.raw.leftlegbridge, R.raw.rightlegbridge, R.raw.pliesquats, R.raw.squats, R.raw.bridge, R.raw.plankwithleglifts, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.squats, R.raw.leftlegbridge, R.raw.rightlegbridge, R.raw.pliesquats, R.raw.squats, R.raw.bridge, R.raw.plankwithleglifts, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.wallsit});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.squats, R.raw.bridge, R.raw.mountainclimbers, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.plankwithleglifts, R.raw.pliesquats, R.raw.squats, R.raw.mountainclimbers, R.raw.leftlegbridge, R.raw.rightlegbridge, R.raw.squats, R.raw.bridge, R.raw.mountainclimbers, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.plankwithleglifts, R.raw.pliesquats, R.raw.squats, R.raw.mountainclimbers, R.raw.leftlegbridge, R.raw.rightlegbridge, R.raw.wallsit});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 9:
                    if (difficulty == 0) {
                        // armcircles, then a block of six listed twice: 1 + 6 + 6 = 13 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank, R.raw.boxpushups, R.raw.buzzsawplanks, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank, R.raw.boxpushups, R.raw.buzzsawplanks});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.diamondpushups, R.raw.tricepsonfloor, R.raw.highandlowplank, R.raw.diamondpushups, R.raw.buzzsawplanks, R.raw.declinepushup, R.raw.burpees, R.raw.diamondpushups, R.raw.tricepsonfloor, R.raw.highandlowplank, R.raw.diamondpushups, R.raw.buzzsawplanks, R.raw.declinepushup});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.declinepushup, R.raw.inclinepushups, R.raw.highandlowplank, R.raw.tricepsonfloor, R.raw.diamondpushups, R.raw.buzzsawplanks, R.raw.tigerpushups, R.raw.burpees, R.raw.declinepushup, R.raw.inclinepushups, R.raw.highandlowplank, R.raw.tricepsonfloor, R.raw.diamondpushups, R.raw.buzzsawplanks, R.raw.tigerpushups, R.raw.burpees});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 10:
                    // Types 10 and 17 both come here, so they always produce the same list.
                    workoutDataUtils.addAlternateExercises();
                    break;
                case 11:
                    if (difficulty == 0) {
                        // All three difficulties of type 11 hold the same nine entries, so
                        // difficulty changes nothing here except for out-of-range values.
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.bicepcurlsdumbbell, R.raw.shoulderpress, R.raw.lyingtricepsextension, R.raw.reversegriprow, R.raw.lyingflyes, R.raw.shouldermatrix, R.raw.pullovers, R.raw.spidermanpushups});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.bicepcurlsdumbbell, R.raw.shoulderpress, R.raw.lyingtricepsextension, R.raw.reversegriprow, R.raw.lyingflyes, R.raw.shouldermatrix, R.raw.pullovers, R.raw.spidermanpushups});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.bicepcurlsdumbbell, R.raw.shoulderpress, R.raw.lyingtricepsextension, R.raw.reversegriprow, R.raw.lyingflyes, R.raw.shouldermatrix, R.raw.pullovers, R.raw.spidermanpushups});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 12:
                    if (difficulty == 0) {
                        // A block of ten listed twice, then cobra: 10 + 10 + 1 = 21 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.burpees, R.raw.abdominalcrunch, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.burpees, R.raw.abdominalcrunch, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.cobra});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.punches, R.raw.buttkick, R.raw.jumpingjacks, R.raw.reversecrunches, R.raw.burpees, R.raw.bicyclecrunches, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.burpees, R.raw.reversecrunches, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.cobra});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.punches, R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.vcrunch, R.raw.burpees, R.raw.abdominalcrunch, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.vcrunch, R.raw.burpees, R.raw.abdominalcrunch, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.cobra});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 13:
                    if (difficulty == 0) {
                        workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.legsdownhold, R.raw.scissors, R.raw.legraises, R.raw.russiantwists, R.raw.starcrunches, R.raw.bicyclecrunches, R.raw.sideplankreachthroughs, R.raw.flutterkicks, R.raw.legflutters, R.raw.reachups, R.raw.plankkneestoelbow});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.legsdownhold, R.raw.mountainclimbers, R.raw.scissors, R.raw.legraises, R.raw.russiantwists, R.raw.starcrunches, R.raw.bicyclecrunches, R.raw.sideplankreachthroughs, R.raw.flutterkicks, R.raw.legflutters, R.raw.seatedinandouts, R.raw.reachups, R.raw.plankkneestoelbow});
                    } else if (difficulty == 2) {
                        // This is the 14-entry difficulty 1 list twice, then punches: 14 + 14 + 1
                        // = 29 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.legsdownhold, R.raw.mountainclimbers, R.raw.scissors, R.raw.legraises, R.raw.russiantwists, R.raw.starcrunches, R.raw.bicyclecrunches, R.raw.sideplankreachthroughs, R.raw.flutterkicks, R.raw.legflutters, R.raw.seatedinandouts, R.raw.reachups, R.raw.plankkneestoelbow, R.raw.jumpingjacks, R.raw.legsdownhold, R.raw.mountainclimbers, R.raw.scissors, R.raw.legraises, R.raw.russiantwists, R.raw.starcrunches, R.raw.bicyclecrunches, R.raw.sideplankreachthroughs, R.raw.flutterkicks, R.raw.legflutters, R.raw.seatedinandouts, R.raw.reachups, R.raw.plankkneestoelbow, R.raw.punches});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 14:
                    // The same seven entries are the pro branch's fallback when no exercise
                    // matches the saved body part.
                    workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank, R.raw.boxpushups, R.raw.punches});
                    break;
                case 15:
                    // A block of five listed twice, with no warm-up or closing entry: 10 entries.
                    workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.abdominalcrunch, R.raw.crabkicks, R.raw.reversecrunches, R.raw.mountainclimbers, R.raw.highkneesrunning, R.raw.abdominalcrunch, R.raw.crabkicks, R.raw.reversecrunches, R.raw.mountainclimbers});
                    break;
                case 16:
                    if (difficulty == 0) {
                        workoutDataUtils.addExercises(new int[]{R.raw.hiphingehold, R.raw.catcow, R.raw.birddog, R.raw.sideplank, R.raw.posteriorplank, R.raw.aquaman, R.raw.pronearmcircles});
                    } else if (difficulty == 1) {
                        // Difficulties 1 and 2 of type 16 hold the same nine entries. Difficulty 0
                        // drops bridge and cobra.
                        workoutDataUtils.addExercises(new int[]{R.raw.bridge, R.raw.cobra, R.raw.hiphingehold, R.raw.catcow, R.raw.birddog, R.raw.sideplank, R.raw.posteriorplank, R.raw.aquaman, R.raw.pronearmcircles});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.bridge, R.raw.cobra, R.raw.hiphingehold, R.raw.catcow, R.raw.birddog, R.raw.sideplank, R.raw.posteriorplank, R.raw.aquaman, R.raw.pronearmcircles});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 17:
                    workoutDataUtils.addAlternateExercises();
                    break;
                case 18:
                    // Per-day lists for type 18, with the same day gaps: days 4, 8, 12, 16 and
                    // out-of-range days reach default. Days 1 and 3 are identical with 10 entries.
                    // Days 2 and 5 are identical with 13 entries.
                    switch (setNumber) {
                        case 1: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers}); break;
                        case 2: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 3: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers}); break;
                        case 5: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 6: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.inclinepushups, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 7: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.pushupswithrotation, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 9: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.pushupswithrotation, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 10: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.pushupswithrotation, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 11: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 13: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 14: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.cobra}); break;
                        case 15: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.cobra}); break;
                        // From day 17, sideplankreachthroughs is inserted before cobra. Days 19 to
                        // 30 then add five repeated entries for a total of 21.
                        case 17: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.cobra}); break;
                        case 18: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.cobra}); break;
                        case 19: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 20: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 21: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 22: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 23: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 24: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 25: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 26: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 27: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 28: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 29: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 30: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        // The default equals the 15-entry list of days 14 and 15, not the longer
                        // late-day list.
                        default: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.cobra}); break;
                    }
                    break;
                case 19:
                    // Per-day lists for type 19, with the same day gaps: days 4, 8, 12, 16 and
                    // out-of-range days reach default. Every list ends with cobra.
                    switch (setNumber) {
                        case 1: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 2: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.reversecrunches, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 3: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 5: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.crunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 6: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.crunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 7: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.reversecrunches, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 9: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.cobra}); break;
                        case 10: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.cobra}); break;
                        case 11: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 13: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 14: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 15: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 17: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 18: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 19: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 20: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 21: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        // Day 22 is the longest list of type 19, with 23 entries. Day 28 also
                        // reaches 23 by adding scissors.
                        case 22: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 23: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        // Days 24, 26 and 29 add vcrunch and legtuckins for 22 entries. Days 23,
                        // 25, 27 and 30 have 20.
                        case 24: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.vcrunch, R.raw.legtuckins, R.raw.cobra}); break;
                        case 25: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 26: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.vcrunch, R.raw.legtuckins, R.raw.cobra}); break;
                        case 27: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 28: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.vcrunch, R.raw.legtuckins, R.raw.scissors, R.raw.cobra}); break;
                        case 29: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.vcrunch, R.raw.legtuckins, R.raw.cobra}); break;
                        case 30: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        // The default equals the 13-entry list of days 11, 13 and 14.
                        default: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                    }
                    break;
                default:
                    workoutDataUtils.addDefaultExercises();
                    break;
            }
        }

        // Whichever branch ran, its result in workoutDataUtils.exercises is what gets handed over.
        // That result is either the list filled above or the one taken from the pro selection.
        exerciseListData.g(workoutDataUtils.exercises);
        // This runs after the list is handed over, so any code run during that call still sees the
        // previous set number.
        currentSet = setNumber;
    }
}
