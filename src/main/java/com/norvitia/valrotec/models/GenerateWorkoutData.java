/*
 * Builds the ordered list of ExerciseData objects for one workout from three Intent extras and
 * then totals its duration. getWorkoutsArrayList is the entry point: it matches the muscle group
 * extra against string resources and runs one group builder, which appends exercises to
 * workoutDataArrayList. It then calls calculateWorkoutTime. Regular groups choose exercises by the
 * difficulty extra and set integerDifficulty to 0, 1 or 2. The three challenge groups ignore
 * difficulty and pick a fixed sequence by the day extra. calculateWorkoutTime adds each exercise's
 * workoutTime at integerDifficulty to rest taken from settings, and stores the result in a
 * WorkoutCalculations in the public field.
 */
package com.norvitia.valrotec.models;

import android.content.Context;
import android.content.Intent;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.utils.SettingsUtils;

import java.util.ArrayList;

/**
 * Each instance is used once. Builders only append to the list and the totals only grow through
 * +=, so a second getWorkoutsArrayList call on the same object appends the whole session again and
 * adds to the earlier totals. A fresh object per Intent keeps the list and the totals consistent.
 */
public class GenerateWorkoutData {
    /**
     * The difficulty switches compare the extra with these exact, case-sensitive strings. The
     * middle level is the string "intermediate", so a sender that passes any other spelling
     * matches no case: no exercises are added and integerDifficulty keeps its default of 0.
     */
    public static final String DIFFICULTY_EASY = "easy";
    public static final String DIFFICULTY_MEDIUM = "intermediate";
    public static final String DIFFICULTY_HARD = "hard";
    /**
     * Set once from the "muscleGroup" extra and compared with the text of string resources, not
     * with resource ids. The sender must therefore pass the same text that the resources hold for
     * the current configuration.
     */
    private String muscleGroup;
    /**
     * Used for every name and description lookup, for the muscle group labels, and as the argument
     * to SettingsUtils when reading the rest time and the last weight setting.
     */
    private Context context;
    /**
     * Null when the extra is missing. Switching on a null String throws NullPointerException, so
     * every regular group and the summer group need this extra. The challenge builders never read
     * it.
     */
    private String difficulty;
    /**
     * The index used to read each exercise's workoutTime array. It defaults to 0 and is assigned
     * only by the six-pack, chest, arm, leg, butt and summer dispatchers. The three challenge
     * builders leave it at 0, so their times are always totalled at index 0.
     */
    private int integerDifficulty;
    /**
     * Null until getWorkoutsArrayList has run calculateWorkoutTime. Callers have to read it after
     * that call, not straight after construction.
     */
    public WorkoutCalculations workoutCalculations;
    /**
     * Exercise time plus rest time. It is assigned only in calculateWorkoutTime and then passed to
     * the WorkoutCalculations constructor.
     */
    private int totalWorkoutDuration;
    /**
     * Grows through += inside the loop, so on a fresh instance it starts from the int default of
     * 0. A repeated call adds on top of the earlier sum.
     */
    private int totalTimeWorkoutDuration;
    /**
     * Rest setting multiplied by one less than the number of list entries. Repeated entries count
     * as separate exercises here.
     */
    private int totalRestDuration;
    /**
     * Exercises in the order they are performed. Builders only append, so the order of the add
     * calls, and of the builder calls inside a dispatcher, is the playback order. The challenge
     * builders can put the same ExerciseData instance into the list more than once.
     */
    private ArrayList<ExerciseData> workoutDataArrayList = new ArrayList<>();
    /**
     * The day of a challenge. getIntExtra returns 1 when the extra is missing. Only absChallenge,
     * chestChallenge and armChallenge read it, each as the key of its day switch.
     */
    private int day;

    /**
     * Copies the three extras into fields right away. The Strings and the int are held directly,
     * so later edits to the Intent do not reach this instance. Nothing is built until
     * getWorkoutsArrayList is called.
     */
    public GenerateWorkoutData(Context context, Intent intent) {
        this.muscleGroup = intent.getStringExtra("muscleGroup");
        this.context = context;
        // Unlike day, no default is supplied here, so a missing extra leaves difficulty null.
        this.difficulty = intent.getStringExtra("difficulty");
        // The default of 1 applies only when the key is absent. An explicit 0, a negative value or
        // any day without a case in the challenge switches produces an empty list.
        this.day = intent.getIntExtra("day",1);
    }

    /**
     * Runs at most one builder and then always totals the time. The return value is the internal
     * list itself, so changes a caller makes to it also change what getNumberOfWorkouts reports.
     * Example: the six-pack label with difficulty "easy" runs easySixPack, sets integerDifficulty
     * to 0 and returns seven exercises.
     */
    public ArrayList<ExerciseData> getWorkoutsArrayList() {
        // String.matches compiles the resource text as a regular expression, and that expression
        // must match the whole of muscleGroup. A null muscleGroup throws here, before any builder
        // runs. The checks run top to bottom and the first match wins, so if two labels both match
        // the same text, the earlier branch takes it.
        if (muscleGroup.matches(context.getString(R.string.muscle_group_six_pack))) {
            sixPackWorkouts();
        } else if (muscleGroup.matches(context.getString(R.string.muscle_group_leg))) {
            legWorkouts();
        } else if (muscleGroup.matches(context.getString(R.string.muscle_group_chest))) {
            chestWorkouts();
        } else if (muscleGroup.matches(context.getString(R.string.muscle_group_butt))) {
            buttWorkouts();
        } else if (muscleGroup.matches(context.getString(R.string.muscle_group_arms))) {
            armWorkouts();
        } else if (muscleGroup.matches(context.getString(R.string.muscle_group_abs_challenge))) {
            absChallenge();
        } else if (muscleGroup.matches(context.getString(R.string.muscle_group_chest_challenge))) {
            chestChallenge();
        } else if (muscleGroup.matches(context.getString(R.string.muscle_group_arm_challenge))) {
            armChallenge();
        } else if (muscleGroup.matches(context.getString(R.string.summer_workout))) {
            summerWorkouts();

        }
        // Runs even when no branch matched, in which case the loop does nothing. It has to come
        // after the builder, because it reads both the finished list and the integerDifficulty
        // value that the builder's dispatcher sets.
        calculateWorkoutTime();
        return workoutDataArrayList;
    }

    /**
     * Returns 0 until getWorkoutsArrayList has filled the list. Repeated instances count once per
     * occurrence; for example, chest challenge day 9 reports 11 even though arm circles appears
     * twice.
     */
    public int getNumberOfWorkouts() {
        return workoutDataArrayList.size();
    }

    /**
     * Computes the session length as the sum of workoutTime[integerDifficulty] over the list plus
     * one rest period between neighbouring exercises. Example: three exercises whose entries at
     * the chosen index are 20, 20 and 20, with a rest setting of 10, give 60 + 10 × 2 = 80. That
     * total and the last weight setting then build WorkoutCalculations.
     */
    private void calculateWorkoutTime() {
        // Visits every entry in list order; the bound i <= size - 1 is the same as i < size. An
        // instance listed twice is visited twice, so its time is counted once for each appearance.
        for (int i = 0; i <= workoutDataArrayList.size() - 1; i++) {
            if(workoutDataArrayList.get(i).workoutTime==null) {
                workoutDataArrayList.get(i).workoutTime[integerDifficulty] = 30;
            }
            // Every workoutTime array has to have at least integerDifficulty + 1 entries, or this
            // index throws. Each array this class passes to ExerciseData has exactly three
            // entries, which covers the values 0, 1 and 2.
            totalTimeWorkoutDuration += workoutDataArrayList.get(i).workoutTime[integerDifficulty];
        }

        // one rest period between each pair of consecutive exercises
        totalRestDuration =  SettingsUtils.getWorkoutRestTime(context)*(workoutDataArrayList.size()-1);
        // The two totals are added as plain ints, so workoutTime values and the rest setting have
        // to use the same unit.
        totalWorkoutDuration = totalTimeWorkoutDuration + totalRestDuration;
        // Assigns a new object each time this method runs. The weight setting is read at this
        // moment, so a setting changed afterwards shows up only after another call.
        workoutCalculations = new WorkoutCalculations(totalWorkoutDuration, SettingsUtils.getLastWeightSetting(context));
    }

    /**
     * Picks one of three separate seven-exercise lists; the hard list does not contain the easy
     * one. Every exercise here is built with the fourth argument {20, 30, 35} and either {10, 15,
     * 20} or null as the fifth. An unknown difficulty adds nothing and leaves integerDifficulty at
     * 0.
     */
    private void summerWorkouts() {
        switch (difficulty) {
            case DIFFICULTY_EASY:
                easySummerWorkouts();
                // Set after the builder has run. The builders never read integerDifficulty, so the
                // only order that matters is that this assignment comes before
                // calculateWorkoutTime.
                this.integerDifficulty = 0;
                break;
            case DIFFICULTY_MEDIUM:
                intermediateSummerWorkouts();
                this.integerDifficulty = 1;
                break;
            case DIFFICULTY_HARD:
                hardSummerWorkout();
                this.integerDifficulty = 2;
                break;
        }
    }

    /**
     * Seven exercises. The same two local arrays are passed to every entry, except L-sit toe
     * touches and Russian twists, which get null as the fifth argument.
     */
    private void easySummerWorkouts() {
        // Three entries, one for each value 0, 1 and 2 that integerDifficulty can take, so any
        // summer level can index it.
        int[] workoutDurationSummer = new int[]{
                20,
                30,
                35};
        // Passed as the fifth argument to five of the seven exercises.
        int[] workoutRestDurationSummer = new int[]{
                10,
                15,
                20};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.abdominal_crunches_name),
                        context.getString(R.string.abdominal_crunches_description),
                        R.drawable.abdominalcrunchbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.abdominalcrunchbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.leg_raises_name),
                        context.getString(R.string.leg_raises_description),
                        R.drawable.legraisesbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.legraisesbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.row_boats_name),
                        context.getString(R.string.row_boats_description),
                        R.drawable.rawboatsbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.rawboatsbeach));
        // Receives null instead of the rest array, as does the Russian twists entry after it.
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.l_sit_toe_touches_name),
                        context.getString(R.string.l_sit_toe_touches_description),
                        R.drawable.lsittoetouchesbeach,
                        workoutDurationSummer,
                        null,
                        R.raw.lsittoetouchesbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.russian_twists_name),
                        context.getString(R.string.russian_twists_description),
                        R.drawable.russiantwistsbeach,
                        workoutDurationSummer,
                        null,
                        R.raw.russiantwistsbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.bicycle_crunches_name),
                        context.getString(R.string.bicycle_crunches_description),
                        R.drawable.bicyclecrunchesbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.bicyclecrunchesbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.scissors_name),
                        context.getString(R.string.scissors_description),
                        R.drawable.scissorsbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.scissorsonthebeach));
    }

    /**
     * Seven exercises. V crunch replaces abdominal crunches, and reverse crunches and spider-man
     * push-ups replace L-sit toe touches and Russian twists. Those two replacements get null as
     * the fifth argument; the other five get the rest array.
     */
    private void intermediateSummerWorkouts() {
        int[] workoutDurationSummer = new int[]{
                20,
                30,
                35};
        int[] workoutRestDurationSummer = new int[]{
                10,
                15,
                20};
        // V crunch opens the intermediate list; the hard list uses it third.
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.v_crunch_name),
                        context.getString(R.string.v_crunch_description),
                        R.drawable.vcrunchbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.vcrunchbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.leg_raises_name),
                        context.getString(R.string.leg_raises_description),
                        R.drawable.legraisesbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.legraises));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.row_boats_name),
                        context.getString(R.string.row_boats_description),
                        R.drawable.rawboatsbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.rawboatsbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.reverse_crunches_name),
                        context.getString(R.string.reverse_crunches_description),
                        R.drawable.reversecrunchesbeach,
                        workoutDurationSummer,
                        null,
                        R.raw.reversecrunchesbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.spider_man_push_ups_name),
                        context.getString(R.string.spider_man_push_ups_description),
                        R.drawable.spidermanpushupsbeach,
                        workoutDurationSummer,
                        null,
                        R.raw.spidermanpushupsbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.bicycle_crunches_name),
                        context.getString(R.string.bicycle_crunches_description),
                        R.drawable.bicyclecrunchesbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.bicyclecrunchesbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.scissors_name),
                        context.getString(R.string.scissors_description),
                        R.drawable.scissorsbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.scissorsonthebeach));
    }

    /**
     * Seven exercises taken from the easy and intermediate lists; scissors is not among them.
     * Reverse crunches, row boats and spider-man push-ups get null as the fifth argument, and the
     * other four get the rest array.
     */
    private void hardSummerWorkout() {
        int[] workoutDurationSummer = new int[]{
                20,
                30,
                35};
        int[] workoutRestDurationSummer = new int[]{
                10,
                15,
                20};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.abdominal_crunches_name),
                        context.getString(R.string.abdominal_crunches_description),
                        R.drawable.abdominalcrunchbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.abdominalcrunchbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.leg_raises_name),
                        context.getString(R.string.leg_raises_description),
                        R.drawable.legraisesbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.legraisesbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.v_crunch_name),
                        context.getString(R.string.v_crunch_description),
                        R.drawable.vcrunchbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.vcrunchbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.reverse_crunches_name),
                        context.getString(R.string.reverse_crunches_description),
                        R.drawable.reversecrunchesbeach,
                        workoutDurationSummer,
                        null,
                        R.raw.reversecrunchesbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.row_boats_name),
                        context.getString(R.string.row_boats_description),
                        R.drawable.rawboatsbeach,
                        workoutDurationSummer,
                        null,
                        R.raw.rawboatsbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.bicycle_crunches_name),
                        context.getString(R.string.bicycle_crunches_description),
                        R.drawable.bicyclecrunchesbeach,
                        workoutDurationSummer,
                        workoutRestDurationSummer,
                        R.raw.bicyclecrunchesbeach));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.spider_man_push_ups_name),
                        context.getString(R.string.spider_man_push_ups_description),
                        R.drawable.spidermanpushupsbeach,
                        workoutDurationSummer,
                        null,
                        R.raw.spidermanpushupsbeach));
    }

    /**
     * Levels stack: intermediate runs easySixPack and then mediumSixPack, and hard runs all three.
     * The list therefore grows from 7 to 10 to 12 exercises, with the easier block always first.
     * With a rest setting of R, the rest total is 6R, 9R or 11R.
     */
    private void sixPackWorkouts() {
        switch (difficulty) {
            case DIFFICULTY_EASY:
                easySixPack();
                // Assigned after the builder; only calculateWorkoutTime reads this value.
                this.integerDifficulty = 0;
                break;
            case DIFFICULTY_MEDIUM:
                // Calling easySixPack first makes the intermediate session contain the easy one.
                // Without that call the list would hold only the three medium exercises.
                easySixPack();
                mediumSixPack();
                this.integerDifficulty = 1;
                break;
            case DIFFICULTY_HARD:
                // All three blocks run in easy, medium, hard order, which is also the playback
                // order.
                easySixPack();
                mediumSixPack();
                hardSixPack();
                this.integerDifficulty = 2;
                break;
        }
    }

    /**
     * Appends mountain climber and bird dog, both with {20, 25, 30} and {10, 20, 30}. It is
     * reached only through the hard case, after the easy and medium blocks.
     */
    private void hardSixPack() {
        int[] workoutDurationHardAbs = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationHardAbs = new int[]{
                10,
                20,
                30};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.mountain_climber_name),
                        context.getString(R.string.mountain_climber_description),
                        R.drawable.mountainclimber_icon,
                        workoutDurationHardAbs,
                        workoutRestDurationHardAbs,
                        R.raw.mountainclimber));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.bird_dog_name),
                        context.getString(R.string.bicycle_crunches_description),
                        R.drawable.birddog_icon,
                        workoutDurationHardAbs,
                        workoutRestDurationHardAbs,
                        R.raw.birddog));
    }

    /**
     * Adds three exercises. Bicycle crunches alone gets the second array, which differs from the
     * first only in its last entry: 35 instead of 30. Bicycle crunches and superman get null as
     * the fifth argument; V sit-ups get {15, 20, 25}.
     */
    private void mediumSixPack() {
        int[] workoutDurationMedSixPack = new int[]{
                20,
                25,
                30};
        int[] workoutDurationMedSixPack2 = new int[]{
                20,
                25,
                35};
        int[] workoutRestDurationMedAbs = new int[]{
                15,
                20,
                25};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.bicycle_crunches_name),
                        context.getString(R.string.bicycle_crunches_description),
                        R.drawable.bicyclecrunches_icon,
                        workoutDurationMedSixPack2,
                        null,
                        R.raw.bicyclecrunches));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.v_sit_ups_name),
                        context.getString(R.string.v_sit_ups_description),
                        R.drawable.vsitups_icon,
                        workoutDurationMedSixPack,
                        workoutRestDurationMedAbs,
                        R.raw.vsitups));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.superman_name),
                        context.getString(R.string.superman_description),
                        R.drawable.superman_icon,
                        workoutDurationMedSixPack,
                        null,
                        R.raw.superman));
    }

    /**
     * The base block for every six-pack level, so a change here changes the easy, intermediate and
     * hard sessions alike. All seven exercises get {20, 30, 35} as the fourth argument, and the
     * fifth argument varies.
     */
    private void easySixPack() {
        // Passed as the fourth argument to all seven exercises in this block.
        int[] workoutDuration20sSixPack = new int[]{
                20,
                30,
                35};
        // Passed as the fifth argument of reverse crunches.
        int[] workoutDurationEasyAbs = new int[]{
                10,
                15,
                20};
        //Legrasies
        int[] workoutDuration2EasyAbs = new int[]{
                15,
                20,
                22};
        // Used as the fifth argument of bridge.
        int[] workoutRestDduration3xAbs = new int[]{
                10,
                13,
                18};
        // Used as the fifth argument of push-ups.
        int[] workoutRestDduration4xAbs = new int[]{
                7,
                14,
                20};

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.reverse_crunches_name),
                        context.getString(R.string.reverse_crunches_description),
                        R.drawable.reversecrunches_icon,
                        workoutDuration20sSixPack,
                        workoutDurationEasyAbs,
                        R.raw.reversecrunches));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.leg_raises_name),
                        context.getString(R.string.leg_raises_description),
                        R.drawable.legraises_icon,
                        workoutDuration20sSixPack,
                        workoutDuration2EasyAbs,
                        R.raw.legraises));
        // High plank, cobra and scissors get null as the fifth argument.
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.high_plank_name),
                        context.getString(R.string.high_plank_description),
                        R.drawable.pushups_icon,
                        workoutDuration20sSixPack,
                        null,
                        R.raw.highplank));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.cobra_name),
                        context.getString(R.string.cobra_description),
                        R.drawable.cobra_icon,
                        workoutDuration20sSixPack,
                        null,
                        R.raw.cobra));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.push_ups_name),
                        context.getString(R.string.push_ups_description),
                        R.drawable.pushups_icon,
                        workoutDuration20sSixPack,
                        workoutRestDduration4xAbs,
                        R.raw.pushups));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.bridge_name),
                        context.getString(R.string.bridge_description),
                        R.drawable.bridge_icon,
                        workoutDuration20sSixPack,
                        workoutRestDduration3xAbs,
                        R.raw.bridge));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.scissors_name),
                        context.getString(R.string.scissors_description),
                        R.drawable.scissors_icon,
                        workoutDuration20sSixPack,
                        null,
                        R.raw.scissors));
    }

    /**
     * Stacks like the other regular groups: 9 exercises at easy, 12 at intermediate and 13 at
     * hard, with the easy block always first. With a rest setting of R, the rest totals are 8R,
     * 11R and 12R.
     */
    private void chestWorkouts() {
        switch (difficulty) {
            case DIFFICULTY_EASY:
                chestEasy();
                this.integerDifficulty = 0;
                break;
            case DIFFICULTY_MEDIUM:
                chestEasy();
                chestMedium();
                this.integerDifficulty = 1;
                break;
            case DIFFICULTY_HARD:
                chestEasy();
                chestMedium();
                chestHard();
                this.integerDifficulty = 2;
                break;
        }
    }

    /**
     * Nine exercises, all with {20, 25, 30}. Arm circles, cobra and mountain climber get null as
     * the fifth argument; the other six get {8, 11, 15}.
     */
    private void chestEasy() {
        int[] workoutDuration20sCK = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationEasyCK = new int[]{
                8,
                11,
                15};

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.arm_circles_name),
                        context.getString(R.string.arm_circles_description),
                        R.drawable.armcircles_icon,
                        workoutDuration20sCK,
                        null,
                        R.raw.armcircles));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.reverse_crunches_name),
                        context.getString(R.string.reverse_crunches_description),
                        R.drawable.reversecrunches_icon,
                        workoutDuration20sCK,
                        workoutRestDurationEasyCK,
                        R.raw.reversecrunches));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.push_ups_name),
                        context.getString(R.string.push_ups_description),
                        R.drawable.pushups_icon,
                        workoutDuration20sCK,
                        workoutRestDurationEasyCK,
                        R.raw.pushups));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.cobra_name),
                        context.getString(R.string.cobra_description),
                        R.drawable.cobra_icon,
                        workoutDuration20sCK,
                        null,
                        R.raw.cobra));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.burpees_name),
                        context.getString(R.string.burpees_description),
                        R.drawable.burpees_icon,
                        workoutDuration20sCK,
                        workoutRestDurationEasyCK,
                        R.raw.burpees));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.raised_legs_push_ups_name),
                        context.getString(R.string.raised_legs_push_ups_description),
                        R.drawable.raisedlegspushups_icon,
                        workoutDuration20sCK,
                        workoutRestDurationEasyCK,
                        R.raw.raisedlegspushups));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.box_push_ups_name),
                        context.getString(R.string.box_push_ups_description),
                        R.drawable.boxpushups_icon,
                        workoutDuration20sCK,
                        workoutRestDurationEasyCK,
                        R.raw.boxpushups));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.high_and_low_plank_name),
                        context.getString(R.string.high_and_low_plank_description),
                        R.drawable.highandlowplank_icon,
                        workoutDuration20sCK,
                        workoutRestDurationEasyCK,
                        R.raw.highandlowplank));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.mountain_climber_name),
                        context.getString(R.string.mountain_climber_description),
                        R.drawable.mountainclimber_icon,
                        workoutDuration20sCK,
                        null,
                        R.raw.mountainclimber));
    }

    /**
     * Adds diamond, spider-man and rotation push-ups. Its arrays hold the same values as the easy
     * block's, so these exercises read the same entry as the easy ones at any level.
     */
    private void chestMedium() {
        int[] workoutDurationMedChest = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationMedChest = new int[]{
                8,
                11,
                15};

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.diamond_push_ups_name),
                        context.getString(R.string.diamond_push_ups_description),
                        R.drawable.diamondpushups_icon,
                        workoutDurationMedChest,
                        workoutRestDurationMedChest,
                        R.raw.diamondpushups));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.spider_man_push_ups_name),
                        context.getString(R.string.spider_man_push_ups_description),
                        R.drawable.spidermanpushups_icon,
                        workoutDurationMedChest,
                        workoutRestDurationMedChest,
                        R.raw.spidermanpushups));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.push_ups_with_rotation_name),
                        context.getString(R.string.push_ups_with_rotation_description),
                        R.drawable.pushupswithrotation_icon,
                        workoutDurationMedChest,
                        workoutRestDurationMedChest,
                        R.raw.pushupswithrotation));

    }

    /**
     * Adds only triceps on floor. It runs only in the hard case and makes that list one longer
     * than intermediate.
     */
    private void chestHard() {
        int[] workoutDurationHardChest = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationHardChest = new int[]{
                8,
                11,
                15};

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.triceps_on_floor_name),
                        context.getString(R.string.triceps_on_floor_description),
                        R.drawable.tricepsonfloor_icon,
                        workoutDurationHardChest,
                        workoutRestDurationHardChest,
                        R.raw.tricepsonfloor));
    }

    /**
     * Stacks like the other regular groups: 10 exercises at easy, 13 at intermediate and 14 at
     * hard, with armEasy always first.
     */
    private void armWorkouts() {
        switch (difficulty) {
            case DIFFICULTY_EASY:
                armEasy();
                this.integerDifficulty = 0;
                break;
            case DIFFICULTY_MEDIUM:
                armEasy();
                armMedium();
                this.integerDifficulty = 1;
                break;
            case DIFFICULTY_HARD:
                armEasy();
                armMedium();
                armHard();
                this.integerDifficulty = 2;
                break;
        }
    }

    /**
     * Ten exercises with {20, 25, 30}. Arm circles is added three times, first, fifth and eighth,
     * each time as a new ExerciseData from its own constructor call. Arm circles, buzz saw planks
     * and high and low plank get null as the fifth argument.
     */
    private void armEasy() {
        int[] workoutDuration20sALL = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationEasyArm = new int[]{
                5,
                10,
                15};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.arm_circles_name),
                        context.getString(R.string.arm_circles_description),
                        R.drawable.armcircles_icon,
                        workoutDuration20sALL,
                        null,
                        R.raw.armcircles));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.burpees_name),
                        context.getString(R.string.burpees_description),
                        R.drawable.burpees_icon,
                        workoutDuration20sALL,
                        workoutRestDurationEasyArm,
                        R.raw.burpees));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.reverse_crunches_name),
                        context.getString(R.string.reverse_crunches_description),
                        R.drawable.reversecrunches_icon,
                        workoutDuration20sALL,
                        workoutRestDurationEasyArm,
                        R.raw.reversecrunches));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.single_right_legged_push_ups_name),
                        context.getString(R.string.single_right_legged_push_ups_description),
                        R.drawable.singlelegpushup_icon,
                        workoutDuration20sALL,
                        workoutRestDurationEasyArm,
                        R.raw.singlelehpushup));

        // The second arm circles entry; a separate object, not the first one reused.
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.arm_circles_name),
                        context.getString(R.string.arm_circles_description),
                        R.drawable.armcircles_icon,
                        workoutDuration20sALL,
                        null,
                        R.raw.armcircles));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.push_ups_name),
                        context.getString(R.string.push_ups_description),
                        R.drawable.pushups_icon,
                        workoutDuration20sALL,
                        workoutRestDurationEasyArm,
                        R.raw.pushups));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.buzz_saw_planks_name),
                        context.getString(R.string.buzz_saw_planks_description),
                        R.drawable.buzzsawplanks_icon,
                        workoutDuration20sALL,
                        null,
                        R.raw.buzzsawplanks));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.arm_circles_name),
                        context.getString(R.string.arm_circles_description),
                        R.drawable.armcircles_icon,
                        workoutDuration20sALL,
                        null,
                        R.raw.armcircles));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.push_ups_with_rotation_name),
                        context.getString(R.string.push_ups_with_rotation_description),
                        R.drawable.pushupswithrotation_icon,
                        workoutDuration20sALL,
                        workoutRestDurationEasyArm,
                        R.raw.pushupswithrotation));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.high_and_low_plank_name),
                        context.getString(R.string.high_and_low_plank_description),
                        R.drawable.highandlowplank_icon,
                        workoutDuration20sALL,
                        null,
                        R.raw.highandlowplank));
    }

    /**
     * Adds triceps on floor, triceps dip and box push-ups. Box push-ups gets null as the fifth
     * argument, and the others get {5, 10, 15}.
     */
    private void armMedium() {
        int[] workoutDurationMedArm = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationMedArm = new int[]{
                5,
                10,
                15};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.triceps_on_floor_name),
                        context.getString(R.string.triceps_on_floor_description),
                        R.drawable.tricepsonfloor_icon,
                        workoutDurationMedArm,
                        workoutRestDurationMedArm,
                        R.raw.tricepsonfloor));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.triceps_dip_name),
                        context.getString(R.string.triceps_dip_description),
                        R.drawable.tricepsdip_icon,
                        workoutDurationMedArm,
                        workoutRestDurationMedArm,
                        R.raw.tricepsdip));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.box_push_ups_name),
                        context.getString(R.string.box_push_ups_description),
                        R.drawable.boxpushups_icon,
                        workoutDurationMedArm,
                        null,
                        R.raw.boxpushups));
    }

    /**
     * Adds diamond push-ups as the last exercise of the hard arm session.
     */
    private void armHard() {

        int[] workoutDurationHardArm = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationHardArm = new int[]{
                5,
                10,
                15};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.diamond_push_ups_name),
                        context.getString(R.string.diamond_push_ups_description),
                        R.drawable.diamondpushups_icon,
                        workoutDurationHardArm,
                        workoutRestDurationHardArm,
                        R.raw.diamondpushups));

    }

    /**
     * Stacks like the other regular groups: 8 exercises at easy, 11 at intermediate and 14 at
     * hard. The builder methods are declared in hard, medium, easy order, but the calls here fix
     * the playback order as easy, medium, hard.
     */
    private void legWorkouts() {
        switch (difficulty) {
            case DIFFICULTY_EASY:
                legEasy();
                this.integerDifficulty = 0;
                break;
            case DIFFICULTY_MEDIUM:
                legEasy();
                legMedium();
                this.integerDifficulty = 1;
                break;
            case DIFFICULTY_HARD:
                legEasy();
                legMedium();
                legHard();
                this.integerDifficulty = 2;
                break;
        }
    }

    /**
     * Adds bridge, burpees and squats at the end of the hard session. Bridge gets null as the
     * fifth argument, so squats and burpees now appear twice in the hard list, once from the easy
     * block and once from here.
     */
    private void legHard() {
        int[] workoutDuration20sLegs = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationHardLegs = new int[]{
                5,
                10,
                15};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.bridge_name),
                        context.getString(R.string.bridge_description),
                        R.drawable.bridge_icon,
                        workoutDuration20sLegs,
                        null,
                        R.raw.bridge));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.burpees_name),
                        context.getString(R.string.burpees_description),
                        R.drawable.burpees_icon,
                        workoutDuration20sLegs,
                        workoutRestDurationHardLegs,
                        R.raw.burpees));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.squat_name),
                        context.getString(R.string.squat_description),
                        R.drawable.squats_icon,
                        workoutDuration20sLegs,
                        workoutRestDurationHardLegs,
                        R.raw.squats));

    }

    /**
     * Adds plié squats and the left and right fire hydrants. Both fire hydrants get null as the
     * fifth argument.
     */
    private void legMedium() {
        int[] workoutDuration20sLegs = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationLegs = new int[]{
                5,
                10,
                15};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.plie_squats_name),
                        context.getString(R.string.plie_squats_description),
                        R.drawable.pliesquats_icon,
                        workoutDuration20sLegs,
                        workoutRestDurationLegs,
                        R.raw.pliesquats));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.fire_hydrant_left_name),
                        context.getString(R.string.fire_hydrant_left_description),
                        R.drawable.firehydrantleft_icon,
                        workoutDuration20sLegs,
                        null,
                        R.raw.firehydrantleft));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.fire_hydrant_right_name),
                        context.getString(R.string.fire_hydrant_right_description),
                        R.drawable.firehydrantright_icon,
                        workoutDuration20sLegs,
                        null,
                        R.raw.firehydrantright));
    }

    /**
     * Eight exercises with {20, 25, 30}. Scissors, cobra and wall sit get null as the fifth
     * argument; the other five get {5, 10, 15}.
     */
    private void legEasy() {
        int[] workoutDuration20sLegs = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationEasyLegs = new int[]{
                5,
                10,
                15};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.scissors_name),
                        context.getString(R.string.squat_description),
                        R.drawable.scissors_icon,
                        workoutDuration20sLegs,
                        null,
                        R.raw.scissors));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.straight_right_leg_raises_name),
                        context.getString(R.string.straight_right_leg_raises_description),
                        R.drawable.straightrightlegraises_icon,
                        workoutDuration20sLegs,
                        workoutRestDurationEasyLegs,
                        R.raw.straightrightlegraises));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.straight_left_leg_raises_name),
                        context.getString(R.string.straight_left_leg_raises_description),
                        R.drawable.straightleftlegraises_icon,
                        workoutDuration20sLegs,
                        workoutRestDurationEasyLegs,
                        R.raw.straightleftlegraises));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.cobra_name),
                        context.getString(R.string.cobra_description),
                        R.drawable.cobra_icon,
                        workoutDuration20sLegs,
                        null,
                        R.raw.cobra));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.wall_sit_name),
                        context.getString(R.string.wall_sit_description),
                        R.drawable.wallsit_icon,
                        workoutDuration20sLegs,
                        null,
                        R.raw.wallsit));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.calf_raises_name),
                        context.getString(R.string.calf_raises_description),
                        R.drawable.calfraises_icon,
                        workoutDuration20sLegs,
                        workoutRestDurationEasyLegs,
                        R.raw.calfraises));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.burpees_name),
                        context.getString(R.string.burpees_description),
                        R.drawable.burpees_icon,
                        workoutDuration20sLegs,
                        workoutRestDurationEasyLegs,
                        R.raw.burpees));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.squat_name),
                        context.getString(R.string.squat_description),
                        R.drawable.squats_icon,
                        workoutDuration20sLegs,
                        workoutRestDurationEasyLegs,
                        R.raw.squats));

    }

    /**
     * buttMedium and buttHard add nothing, so all three levels give the same nine exercises. Only
     * integerDifficulty differs, and that changes which workoutTime entry is totalled.
     */
    private void buttWorkouts() {
        switch (difficulty) {
            case DIFFICULTY_EASY:
                buttEasy();
                this.integerDifficulty = 0;
                break;
            case DIFFICULTY_MEDIUM:
                buttEasy();
                buttMedium();
                this.integerDifficulty = 1;
                break;
            case DIFFICULTY_HARD:
                buttEasy();
                buttMedium();
                buttHard();
                this.integerDifficulty = 2;
                break;
        }
    }

    private void buttHard() {

    }

    private void buttMedium() {

    }

    /**
     * Nine exercises with {20, 25, 30}. Squats appears first and sixth as two separate objects.
     * Bridge, cobra, mountain climber, plank with leg lifts and both fire hydrants get null as the
     * fifth argument.
     */
    private void buttEasy() {
        int[] workoutDuration20sButt = new int[]{
                20,
                25,
                30};
        int[] workoutRestDurationEasyButt = new int[]{
                5,
                10,
                15};
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.squat_name),
                        context.getString(R.string.squat_description),
                        R.drawable.squats_icon,
                        workoutDuration20sButt,
                        workoutRestDurationEasyButt,
                        R.raw.squats));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.bridge_name),
                        context.getString(R.string.bridge_description),
                        R.drawable.bridge_icon,
                        workoutDuration20sButt,
                        null,
                        R.raw.bridge));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.plie_squats_name),
                        context.getString(R.string.plie_squats_description),
                        R.drawable.pliesquats_icon,
                        workoutDuration20sButt,
                        workoutRestDurationEasyButt,
                        R.raw.pliesquats));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.cobra_name),
                        context.getString(R.string.cobra_description),
                        R.drawable.cobra_icon,
                        workoutDuration20sButt,
                        null,
                        R.raw.cobra));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.mountain_climber_name),
                        context.getString(R.string.mountain_climber_description),
                        R.drawable.mountainclimber_icon,
                        workoutDuration20sButt,
                        null,
                        R.raw.mountainclimber));
        // The second squats entry, built anew rather than reusing the first object.
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.squat_name),
                        context.getString(R.string.squat_description),
                        R.drawable.squats_icon,
                        workoutDuration20sButt,
                        workoutRestDurationEasyButt,
                        R.raw.squats));

        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.plank_with_leg_lifts_name),
                        context.getString(R.string.plank_with_leg_lifts_description),
                        R.drawable.plankwithleglifts_icon,
                        workoutDuration20sButt,
                        null,
                        R.raw.plankwithleglifts));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.fire_hydrant_left_name),
                        context.getString(R.string.fire_hydrant_left_description),
                        R.drawable.firehydrantleft_icon,
                        workoutDuration20sButt,
                        null,
                        R.raw.firehydrantleft));
        workoutDataArrayList.add(
                new ExerciseData(
                        context.getString(R.string.fire_hydrant_right_name),
                        context.getString(R.string.fire_hydrant_right_description),
                        R.drawable.firehydrantright_icon,
                        workoutDuration20sButt,
                        null,
                        R.raw.firehydrantright));
    }


    /**
     * Builds a pool of ExerciseData objects once, then the day switch appends that day's fixed
     * sequence from the pool. Difficulty is ignored and integerDifficulty stays at its default of
     * 0. Pool objects are reused, so a day that names an entry twice puts the same instance into
     * the list twice. calculateWorkoutTime then counts that instance twice.
     */
    private void absChallenge() {
        // Passed as the fourth argument to every pool exercise except bicycle crunches.
        int[] workoutDuration20sSixPack = new int[]{
                20,
                30,
                35};
        int[] workoutDurationEasyAbs = new int[]{
                10,
                15,
                20};
        //Legrasies
        int[] workoutDuration2EasyAbs = new int[]{
                15,
                20,
                22};
        int[] workoutRestDduration3xAbs = new int[]{
                10,
                13,
                18};
        int[] workoutRestDduration4xAbs = new int[]{
                7,
                14,
                20};
        // Passed as the fifth argument to mountain climber and bird dog. Here those two get {20,
        // 30, 35} as the fourth argument, while hardSixPack gives them {20, 25, 30}.
        int[] workoutDurationHardAbs = new int[]{
                10,
                20,
                30};
        // Used only by bicycle crunches. Its values match the second array in mediumSixPack.
        int[] workoutDuration20sALL = new int[]{
                20,
                25,
                35};
        // Used only as the fifth argument of V sit-ups.
        int[] workoutRestDurationMedAbs = new int[]{
                15,
                20,
                25};

        // Reverse crunches; days 7, 13, 14, 21 and 28 add it twice.
        ExerciseData workout1 = new ExerciseData(
                context.getString(R.string.reverse_crunches_name),
                context.getString(R.string.reverse_crunches_description),
                R.drawable.reversecrunches_icon,
                workoutDuration20sSixPack,
                workoutDurationEasyAbs,
                R.raw.reversecrunches);

        ExerciseData workout2 = new ExerciseData(
                context.getString(R.string.leg_raises_name),
                context.getString(R.string.leg_raises_description),
                R.drawable.legraises_icon,
                workoutDuration20sSixPack,
                workoutDuration2EasyAbs,
                R.raw.legraises);

        ExerciseData workout3 = workout2;

        ExerciseData workout4 = new ExerciseData(
                context.getString(R.string.high_plank_name),
                context.getString(R.string.high_plank_description),
                R.drawable.pushups_icon,
                workoutDuration20sSixPack,
                null,
                R.raw.highplank);

        ExerciseData workout5 = new ExerciseData(
                context.getString(R.string.cobra_name),
                context.getString(R.string.cobra_description),
                R.drawable.cobra_icon,
                workoutDuration20sSixPack,
                null,
                R.raw.cobra);

        ExerciseData workout6 = new ExerciseData(
                context.getString(R.string.push_ups_name),
                context.getString(R.string.push_ups_description),
                R.drawable.pushups_icon,
                workoutDuration20sSixPack,
                workoutRestDduration4xAbs,
                R.raw.pushups);

        ExerciseData workout7 = new ExerciseData(
                context.getString(R.string.bridge_name),
                context.getString(R.string.bridge_description),
                R.drawable.bridge_icon,
                workoutDuration20sSixPack,
                workoutRestDduration3xAbs,
                R.raw.bridge);

        ExerciseData workout8 = workout7;
        ExerciseData workout9 = new ExerciseData(
                context.getString(R.string.scissors_name),
                context.getString(R.string.scissors_description),
                R.drawable.scissors_icon,
                workoutDuration20sSixPack,
                null,
                R.raw.scissors);

        // workout10 refers to the scissors object, not a copy. The day lists use this name for
        // scissors.
        ExerciseData workout10 =  workout9;
        ExerciseData workout11 = new ExerciseData(
                context.getString(R.string.bicycle_crunches_name),
                context.getString(R.string.bicycle_crunches_description),
                R.drawable.bicyclecrunches_icon,
                workoutDuration20sALL,
                null,
                R.raw.bicyclecrunches);

        ExerciseData workout12 = new ExerciseData(
                context.getString(R.string.v_sit_ups_name),
                context.getString(R.string.v_sit_ups_description),
                R.drawable.vsitups_icon,
                workoutDuration20sSixPack,
                workoutRestDurationMedAbs,
                R.raw.vsitups);

        ExerciseData workout13 = new ExerciseData(
                context.getString(R.string.superman_name),
                context.getString(R.string.superman_description),
                R.drawable.superman_icon,
                workoutDuration20sSixPack,
                null,
                R.raw.superman);

        ExerciseData workout14 = new ExerciseData(
                context.getString(R.string.mountain_climber_name),
                context.getString(R.string.mountain_climber_description),
                R.drawable.mountainclimber_icon,
                workoutDuration20sSixPack,
                workoutDurationHardAbs,
                R.raw.mountainclimber);

        ExerciseData workout15 = workout14;
        ExerciseData workout16 = new ExerciseData(
                context.getString(R.string.bird_dog_name),
                context.getString(R.string.bicycle_crunches_description),
                R.drawable.birddog_icon,
                workoutDuration20sSixPack,
                workoutDurationHardAbs,
                R.raw.birddog);

        // Another name for the bird dog object. Day 1 adds it as workout16 and later days as
        // workout17, but the list gets the same instance either way.
        ExerciseData workout17 = workout16;

        // Only days 1–3, 5–7, 9–11, 13–15, 17–19, 21–23 and 25–28 have a case. Any other day,
        // including 4, 8, 12, 16, 20, 24 and anything above 28, matches nothing and leaves the
        // list empty.
        switch (day){
            // Nine entries. The same instance sequence is repeated on days 11, 17 and 23, because
            // workout16 and workout17 are the same object.
            case 1:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout16);       //Bird dog
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout14);   //Mountain Climber
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    // Scissors
                break;
            // Day 1 without reverse crunches, so eight entries and a rest total of 7R for a rest
            // setting of R.
            case 2:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout14);   //Mountain Climber
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    // Scissors
                break;
            // Ten entries. Bicycle crunches is added fourth and tenth as the same instance. This
            // is the only abs day that includes cobra and push-ups, and it has no bird dog.
            case 3:
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout5);     //Cobra
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout6);     // Push Ups
                workoutDataArrayList.add(workout12);    // V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout2);     //Leg Raises
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                break;
            // Nine entries, starting with high plank and ending with V sit-ups; each exercise
            // appears once.
            case 5:
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout2);     //Leg Raises
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout12);    // V-Sit up
                break;
            // Eleven entries. Bicycle crunches (second and sixth) and V sit-ups (first and eighth)
            // each appear twice, and bridge appears once.
            case 6:
                workoutDataArrayList.add(workout12);    // V-Sit up
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout2);     //Leg Raises
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout7);     //Bridge
                workoutDataArrayList.add(workout12);    // V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                break;
            // Day 1's sequence with reverse crunches added again at the end: ten entries. Day 19
            // is identical.
            case 7:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);       //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);    //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout1);       //Reverse Crunches
                break;
            // Eleven entries. Leg raises (second and seventh) and V sit-ups (first and eighth)
            // repeat, and bridge is included.
            case 9:
                workoutDataArrayList.add(workout12);    // V-Sit up
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);       //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout7);     //Bridge
                workoutDataArrayList.add(workout2); //Legrasies
                workoutDataArrayList.add(workout12);       //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                break;
            // Ten entries. Superman repeats (first and sixth), as does scissors (fourth and
            // tenth). There is no bird dog.
            case 10:
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout12);       // V-Sit up
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                break;
            // Same instance order as days 1, 17 and 23.
            case 11:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);    //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                break;
            // Eleven entries, starting with bicycle crunches. Reverse crunches and V sit-ups each
            // appear twice, the second time at the end.
            case 13:
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout12);    //V-Sit up
                break;
            // Eleven entries. It opens with scissors, and leg raises and reverse crunches close it
            // a second time.
            case 14:
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);    //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                break;
            // Eleven entries with no bird dog. Mountain climber, leg raises and bicycle crunches
            // each appear twice.
            case 15:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                break;
            // Same sequence as day 1: nine entries.
            case 17:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                break;
            // Eleven entries. High plank appears second and ninth, and bicycle crunches fifth and
            // last.
            case 18:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                break;
            // Identical to day 7.
            case 19:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                break;
            // Day 1's sequence followed by V sit-ups and reverse crunches: eleven entries.
            case 21:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                break;
            // Ten entries. Bicycle crunches moves to ninth place, and leg raises comes back at the
            // end.
            case 22:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout2);     //Legrasies
                break;
            // Same sequence as days 1, 11 and 17.
            case 23:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                break;
            // Eleven entries. Mountain climber comes first and again eighth, and superman comes
            // fourth and last.
            case 25:
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout13);    //Superman
                break;
            // Eleven entries. Mountain climber repeats (first and eighth), and so does bicycle
            // crunches (fifth and last).
            case 26:
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                break;
            // Eleven entries with no bird dog. Scissors, leg raises and bicycle crunches each
            // appear twice.
            case 27:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                break;
            // Eleven entries. Scissors (third and last) and reverse crunches (second and ninth)
            // repeat.
            case 28:
                workoutDataArrayList.add(workout2);     //Legrasies
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout10);    //Scissors
                workoutDataArrayList.add(workout13);    //Superman
                workoutDataArrayList.add(workout11);    //Bicycle Crunches
                workoutDataArrayList.add(workout17);       //Bird dog
                workoutDataArrayList.add(workout12);    //V-Sit up
                workoutDataArrayList.add(workout14);    //MOUNTAIN JUMPER
                workoutDataArrayList.add(workout1);     //Reverse Crunches
                workoutDataArrayList.add(workout4);     //High Plank
                workoutDataArrayList.add(workout10);    //Scissors
                break;
        }
    }

    /**
     * Same pattern as absChallenge: one pool of objects, then a day switch chooses the sequence.
     * Difficulty is ignored and integerDifficulty stays 0. Every pool entry gets {20, 30, 35} as
     * the fourth argument. Arm circles, cobra and mountain climber get null as the fifth argument,
     * and the rest get {10, 15, 20}. Days without a case leave the list empty.
     */
    private void chestChallenge() {
        int[] workoutDuration20sCK = new int[]{
                20,
                30,
                35};

        int[] workoutRestDurationEasyCK = new int[]{
                10,
                15,
                20};

        // Arm circles opens every chest challenge day, and on days 9 and 10 it is also added a
        // second time as the same instance.
        ExerciseData workout1 = new ExerciseData(
                context.getString(R.string.arm_circles_name),
                context.getString(R.string.arm_circles_description),
                R.drawable.armcircles_icon,
                workoutDuration20sCK,
                null,
                R.raw.armcircles);

        ExerciseData workout2 = new ExerciseData(
                context.getString(R.string.reverse_crunches_name),
                context.getString(R.string.reverse_crunches_description),
                R.drawable.reversecrunches_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.reversecrunches);
        ExerciseData workout3 = new ExerciseData(
                context.getString(R.string.push_ups_name),
                context.getString(R.string.push_ups_description),
                R.drawable.pushups_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.pushups);

        ExerciseData workout4 = new ExerciseData(
                context.getString(R.string.cobra_name),
                context.getString(R.string.cobra_description),
                R.drawable.cobra_icon,
                workoutDuration20sCK,
                null,
                R.raw.cobra);
        ExerciseData workout5 = new ExerciseData(
                context.getString(R.string.burpees_name),
                context.getString(R.string.burpees_description),
                R.drawable.burpees_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.burpees);
        ExerciseData workout6= new ExerciseData(
                context.getString(R.string.raised_legs_push_ups_name),
                context.getString(R.string.raised_legs_push_ups_description),
                R.drawable.raisedlegspushups_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.raisedlegspushups);

        ExerciseData workout7 = new ExerciseData(
                context.getString(R.string.box_push_ups_name),
                context.getString(R.string.box_push_ups_description),
                R.drawable.boxpushups_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.boxpushups);
        ExerciseData workout8 = workout7;
        ExerciseData workout9 = new ExerciseData(
                context.getString(R.string.high_and_low_plank_name),
                context.getString(R.string.high_and_low_plank_description),
                R.drawable.highandlowplank_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.highandlowplank);

        ExerciseData workout10 = new ExerciseData(
                context.getString(R.string.mountain_climber_name),
                context.getString(R.string.mountain_climber_description),
                R.drawable.mountainclimber_icon,
                workoutDuration20sCK,
                null,
                R.raw.mountainclimber);

        // Diamond push-ups, added on every listed day except day 1.
        ExerciseData workout11 = new ExerciseData(
                context.getString(R.string.diamond_push_ups_name),
                context.getString(R.string.diamond_push_ups_description),
                R.drawable.diamondpushups_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.diamondpushups);
        ExerciseData workout12 = new ExerciseData(
                context.getString(R.string.spider_man_push_ups_name),
                context.getString(R.string.spider_man_push_ups_description),
                R.drawable.spidermanpushups_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.spidermanpushups);
        ExerciseData workout13= new ExerciseData(
                context.getString(R.string.push_ups_with_rotation_name),
                context.getString(R.string.push_ups_with_rotation_description),
                R.drawable.pushupswithrotation_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.pushupswithrotation);
        ExerciseData workout14 = workout13;
        ExerciseData workout15 = new ExerciseData(
                context.getString(R.string.triceps_on_floor_name),
                context.getString(R.string.triceps_on_floor_description),
                R.drawable.tricepsonfloor_icon,
                workoutDuration20sCK,
                workoutRestDurationEasyCK,
                R.raw.tricepsonfloor);
        ExerciseData workout16 = workout15;
        ExerciseData workout17 = workout15;
        // The same days have cases as in absChallenge. Many days share one sequence, so editing a
        // single case changes only that day.
        switch (day) {
            // Eight entries, including burpees and high and low plank. Day 1 is the only chest day
            // without diamond push-ups.
            case 1:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout5);
                break;
            // Eight entries. This is the only day that uses spider-man push-ups, and it also has
            // triceps on floor.
            case 2:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout11);
                break;
            // Eight entries, repeated exactly on days 5 and 7.
            case 3:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                break;
            case 5:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                break;
            // Eight entries, with triceps on floor third and cobra seventh.
            case 6:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout6);
                break;
            case 7:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                break;
            // Eleven entries. Arm circles is added first and tenth as the same instance. Day 10 is
            // identical.
            case 9:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout15);
                break;
            case 10:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout15);
                break;
            // Eleven entries, with burpees second and cobra tenth. Day 13 is identical.
            case 11:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout15);
                break;
            case 13:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout15);
                break;
            // Eleven entries, with cobra second and tenth as the same instance. Days 15, 17, 18,
            // 19, 27 and 28 repeat this sequence.
            case 14:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout15);
                break;
            case 15:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout15);
                break;
            case 17:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout15);
                break;
            case 18:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout15);
                break;
            case 19:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout15);
                break;
            // Eleven entries, with cobra second and burpees tenth. Days 22, 23 and 26 repeat it.
            case 21:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout15);
                break;
            case 22:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout15);
                break;
            case 23:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout15);
                break;
            // Day 11's sequence without the second cobra: ten entries.
            case 25:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout15);
                break;
            case 26:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout15);
                break;
            case 27:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout15);
                break;
            case 28:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout15);
                break;
        }
    }

    /**
     * Same pool-and-day pattern as the other challenges. integerDifficulty stays 0, and every pool
     * entry gets {20, 30, 35} as the fourth argument. Arm circles, buzz saw planks, high and low
     * plank and box push-ups get null as the fifth argument. The other entries get {10, 15, 20}.
     */
    private void armChallenge() {
        int[] workoutDuration20sALL = new int[]{
                20,
                30,
                35};
        int[] workoutRestDurationEasyArm = new int[]{
                10,
                15,
                20};
        ExerciseData workout1= new ExerciseData(
                context.getString(R.string.arm_circles_name),
                context.getString(R.string.arm_circles_description),
                R.drawable.armcircles_icon,
                workoutDuration20sALL,
                null,
                R.raw.armcircles);
        ExerciseData workout2 = new ExerciseData(
                context.getString(R.string.burpees_name),
                context.getString(R.string.burpees_description),
                R.drawable.burpees_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.burpees);
        ExerciseData workout3 = new ExerciseData(
                context.getString(R.string.reverse_crunches_name),
                context.getString(R.string.reverse_crunches_description),
                R.drawable.reversecrunches_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.reversecrunches);

        ExerciseData workout4 = new ExerciseData(
                context.getString(R.string.single_right_legged_push_ups_name),
                context.getString(R.string.single_right_legged_push_ups_description),
                R.drawable.singlelegpushup_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.singlelehpushup);

        ExerciseData workout5 = new ExerciseData(
                context.getString(R.string.push_ups_name),
                context.getString(R.string.push_ups_description),
                R.drawable.pushups_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.pushups);
        ExerciseData workout6 = new ExerciseData(
                context.getString(R.string.buzz_saw_planks_name),
                context.getString(R.string.buzz_saw_planks_description),
                R.drawable.buzzsawplanks_icon,
                workoutDuration20sALL,
                null,
                R.raw.buzzsawplanks);
        ExerciseData workout7 = new ExerciseData(
                context.getString(R.string.push_ups_with_rotation_name),
                context.getString(R.string.push_ups_with_rotation_description),
                R.drawable.pushupswithrotation_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.pushupswithrotation);
        ExerciseData workout8= new ExerciseData(
                context.getString(R.string.high_and_low_plank_name),
                context.getString(R.string.high_and_low_plank_description),
                R.drawable.highandlowplank_icon,
                workoutDuration20sALL,
                null,
                R.raw.highandlowplank);

        ExerciseData workout9 = new ExerciseData(
                context.getString(R.string.triceps_on_floor_name),
                context.getString(R.string.triceps_on_floor_description),
                R.drawable.tricepsonfloor_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.tricepsonfloor);

        ExerciseData workout10= new ExerciseData(
                context.getString(R.string.triceps_dip_name),
                context.getString(R.string.triceps_dip_description),
                R.drawable.tricepsdip_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.tricepsdip);

        ExerciseData workout11 = new ExerciseData(
                context.getString(R.string.box_push_ups_name),
                context.getString(R.string.box_push_ups_description),
                R.drawable.boxpushups_icon,
                workoutDuration20sALL,
                null,
                R.raw.boxpushups);

        ExerciseData workout12 = new ExerciseData(
                context.getString(R.string.diamond_push_ups_name),
                context.getString(R.string.diamond_push_ups_description),
                R.drawable.diamondpushups_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.diamondpushups);

        ExerciseData workout13 = new ExerciseData(
                context.getString(R.string.plank_name),
                context.getString(R.string.plank_description),
                R.drawable.pushups_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.highplank);
        ExerciseData workout14 = new ExerciseData(
                context.getString(R.string.spider_man_push_ups_name),
                context.getString(R.string.spider_man_push_ups_description),
                R.drawable.spidermanpushups_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.spidermanpushups);

        ExerciseData workout15 = new ExerciseData(
                context.getString(R.string.push_ups_name),
                context.getString(R.string.push_ups_description),
                R.drawable.inclinepushups_icon,
                workoutDuration20sALL,
                workoutRestDurationEasyArm,
                R.raw.inclinepushups);
        ExerciseData workout16 = workout15;
        ExerciseData workout17 = workout15;

        // The same days as the other challenge switches have cases; every other day adds nothing.
        switch (day) {
            // Eight entries, so for a rest setting of R the rest total is 7R.
            case 1:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout15);
                break;
            // Eight entries. This is the only listed day without arm circles; it opens with buzz
            // saw planks instead.
            case 2:
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout14);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout13);
                break;
            // Eight entries. This is the only day that adds single right-legged push-ups.
            case 3:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout14);
                workoutDataArrayList.add(workout4);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout3);
                break;
            // Ten entries, ending with diamond push-ups and push-ups with rotation.
            case 5:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout14);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                break;
            case 6:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout14);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout10);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                break;
            // Ten entries. It differs from day 5 only in its second and third places.
            case 7:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout14);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                break;
            case 9:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout14);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                break;
            case 10:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout14);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout7);
                break;
            // Ten entries. It differs from day 10 only in ninth place: diamond push-ups instead of
            // burpees.
            case 11:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout14);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                break;
            case 13:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout2);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                break;
            case 14:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                break;
            // Ten entries, repeated exactly on days 17 and 18.
            case 15:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                break;
            case 17:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                break;
            case 18:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                break;
            // Eleven entries. It is the first listed day to end with spider-man push-ups, which
            // every later day also does.
            case 19:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout14);
                break;
            // Eleven entries, with the workout15 entry in eighth place. Day 25 is identical.
            case 21:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout14);
                break;
            // Eleven entries, repeated exactly on days 23, 26, 27 and 28.
            case 22:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout14);
                break;
            case 23:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout14);
                break;
            case 25:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout15);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout14);
                break;
            case 26:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout14);
                break;
            case 27:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout14);
                break;
            case 28:
                workoutDataArrayList.add(workout1);
                workoutDataArrayList.add(workout3);
                workoutDataArrayList.add(workout11);
                workoutDataArrayList.add(workout9);
                workoutDataArrayList.add(workout5);
                workoutDataArrayList.add(workout8);
                workoutDataArrayList.add(workout6);
                workoutDataArrayList.add(workout13);
                workoutDataArrayList.add(workout12);
                workoutDataArrayList.add(workout7);
                workoutDataArrayList.add(workout14);
                break;
        }
    }


}
