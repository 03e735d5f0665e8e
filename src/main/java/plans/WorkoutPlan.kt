/*
 * Builds one fixed workout plan from an integer index. The constructor picks a title and a
 * PlanConfig that holds per-phase warmup and stretch counts, included muscle groups and test days;
 * any index outside 1 to 11 falls back to the belly fat burner setup. The override of b gives plan
 * 2 its own day-by-day video pools, trimmed or extended by difficulty, while every other plan
 * defers to the superclass. Plans 6 to 11 replace n and f with filters over
 * WorkoutRepository.allWorkouts, n driven by config.phaseSettings and f by fixed tags. Title and
 * config are vals assigned once in init and only read afterwards, through q, z and the overrides.
 */
package plans

import android.content.Context
import app.content.ChallengeType
import app.content.Difficulty
import app.content.Phase
import androidx.recyclerview.widget.z_2
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import com.google.android.gms.internal.measurement.b5_2
import planning.PhaseSettings
import planning.PlanConfig
import repository.WorkoutRepository

/**
 * The argument 6 goes to z_2 unchanged for every plan index, and planIndex alone selects both the
 * branches in init and the branches in the overrides below.
 */
class WorkoutPlan(val planIndex: Int) : z_2(6) {

    /**
     * Display name chosen by planIndex, returned by q and used in n's error message when a phase
     * has no settings.
     */
    val title: String
    /**
     * Read by b for testDays and by n for phaseSettings; every branch of init maps all three
     * phases, FOUNDATION, BUILDING and MASTERY.
     */
    val config: PlanConfig

    /**
     * Both whens run once per construction and switch on planIndex alone, so two instances with
     * the same index are built from the same literals.
     */
    init {
        // Indices 1 to 11 have their own names; 0, negatives and anything above 11 all get "Belly
        // Fat Burner", the same cases that reach the else branch of config below, so title and
        // challengeType fall back together.
        title = when (planIndex) {
            1 -> "Chest Plan"
            2 -> "Full Body Challenge"
            3 -> "Ripped Core"
            4 -> "Strong Rock Abs"
            5 -> "Titan Arms"
            6 -> "Female Arm & Shoulder Sculpt"
            7 -> "Female Belly Fat Burner"
            8 -> "Female Booty & Core Combo"
            9 -> "Female Full Body Challenge"
            10 -> "Female Glute Builder"
            11 -> "Female Legs of Steel"
            else -> "Belly Fat Burner"
        }
        // Each branch yields its PlanConfig as its last expression; within every plan, warmup and
        // stretch counts never fall from FOUNDATION to MASTERY, e.g. plan 1 goes 8/2, then 12/3,
        // then 15/5.
        config = when (planIndex) {
            1 -> {
                // Chest Plan: focus on chest, arms and triceps
                listOf(*arrayOf("chest", "arms", "triceps"))
                // Every fourth day from 4 to 28; plans 2, 3, 4, 5, 7, 8, 10 and the fallback use
                // these same values, and in plan 2 these days skip the video pools in b.
                val testDays = listOf(4,8,12,16,20,24,28)
                // Foundation includes chest only; building and mastery share the wider chest, arms
                // and triceps set and differ only in their counts.
                val foundation = PhaseSettings(
                    warmupCount = 8,
                    stretchCount = 2,
                    includeMuscleGroups = listOf("chest")
                )
                val building = PhaseSettings(
                    warmupCount = 12,
                    stretchCount = 3,
                    includeMuscleGroups = listOf("chest", "arms", "triceps")
                )
                val mastery = PhaseSettings(
                    warmupCount = 15,
                    stretchCount = 5,
                    includeMuscleGroups = listOf("chest", "arms", "triceps")
                )
                PlanConfig(
                    challengeType = ChallengeType.CHEST_PLAN,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to foundation,
                        Phase.BUILDING to building,
                        Phase.MASTERY to mastery
                    ),
                    testDays = testDays
                )
            }
            2 -> {
                // Full Body Plan: focus on all major muscle groups, balanced
                val includeAll = listOf("legs", "chest", "arms", "abdominal", "glutes")
                val testDays = listOf(4,8,12,16,20,24,28)
                PlanConfig(
                    challengeType = ChallengeType.FULL_BODY_CHALLENGE,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 10, stretchCount = 3, includeMuscleGroups = includeAll),
                        Phase.BUILDING to PhaseSettings(warmupCount = 13, stretchCount = 4, includeMuscleGroups = includeAll),
                        Phase.MASTERY to PhaseSettings(warmupCount = 16, stretchCount = 5, includeMuscleGroups = includeAll)
                    ),
                    testDays = testDays
                )
            }
            3 -> {
                // Ripped Core Plan: abs and chest, arms added from the building phase
                listOf(*arrayOf("abdominal", "chest"))
                val testDays = listOf(4,8,12,16,20,24,28)
                PlanConfig(
                    challengeType = ChallengeType.RIPPED_CORE,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(
                            warmupCount = 10,
                            stretchCount = 2,
                            includeMuscleGroups = listOf("abdominal", "chest")
                        ),
                        Phase.BUILDING to PhaseSettings(
                            warmupCount = 13,
                            stretchCount = 4,
                            includeMuscleGroups = listOf("abdominal", "chest", "arms")
                        ),
                        Phase.MASTERY to PhaseSettings(
                            warmupCount = 16,
                            stretchCount = 5,
                            includeMuscleGroups = listOf("abdominal", "chest", "arms")
                        )
                    ),
                    testDays = testDays
                )
            }
            4 -> {
                // Strong Rock Abs Plan
                listOf("abdominal")
                val testDays = listOf(4, 8, 12, 16, 20, 24, 28)
                // Groups grow by one per phase: abdominal, then chest, then arms, with the same
                // 8/2, 12/3, 15/5 counts as plan 1.
                PlanConfig(
                    challengeType = ChallengeType.STRONG_ROCK_ABS,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 8, stretchCount = 2, includeMuscleGroups = listOf("abdominal")),
                        Phase.BUILDING to PhaseSettings(warmupCount = 12, stretchCount = 3, includeMuscleGroups = listOf("abdominal", "chest")),
                        Phase.MASTERY to PhaseSettings(warmupCount = 15, stretchCount = 5, includeMuscleGroups = listOf("abdominal", "chest", "arms"))
                    ),
                    testDays = testDays
                )
            }
            5 -> {
                // Titan Arms Plan
                listOf(*arrayOf("arms", "chest", "triceps"))
                val testDays = listOf(4, 8, 12, 16, 20, 24, 28)
                // Counts match plans 1 and 4; only the muscle groups differ, arms and chest first,
                // then triceps from BUILDING on.
                PlanConfig(
                    challengeType = ChallengeType.TITAN_ARMS,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 8, stretchCount = 2, includeMuscleGroups = listOf("arms", "chest")),
                        Phase.BUILDING to PhaseSettings(warmupCount = 12, stretchCount = 3, includeMuscleGroups = listOf("arms", "chest", "triceps")),
                        Phase.MASTERY to PhaseSettings(warmupCount = 15, stretchCount = 5, includeMuscleGroups = listOf("arms", "chest", "triceps"))
                    ),
                    testDays = testDays
                )
            }
            6 -> {
                listOf(*arrayOf("arms", "shoulders", "chest", "abdominal"))
                // The only plan here with eight test days, ending on day 30; every other plan
                // lists seven.
                val testDays = listOf(3, 7, 11, 15, 19, 23, 27, 30)
                // From plan 6 onward each FOUNDATION phase includes "warmups", which n matches
                // like any other muscle tag against WorkoutRepository.allWorkouts.
                PlanConfig(
                    challengeType = ChallengeType.FEMALE_ARM_SHOULDER_SCULPT,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 6, stretchCount = 2, includeMuscleGroups = listOf("arms", "warmups")),
                        Phase.BUILDING to PhaseSettings(warmupCount = 8, stretchCount = 3, includeMuscleGroups = listOf("arms", "shoulders", "chest")),
                        Phase.MASTERY to PhaseSettings(warmupCount = 10, stretchCount = 4, includeMuscleGroups = listOf("arms", "shoulders", "chest", "abdominal"))
                    ),
                    testDays = testDays
                )
            }
            7 -> {
                listOf(*arrayOf("abdominal", "full_body", "legs"))
                val testDays = listOf(4, 8, 12, 16, 20, 24, 28)
                // challengeType here is FEMALE_FLAT_BELLY_CORE while the title says Belly Fat
                // Burner; the two are set independently, so renaming one leaves the other as it
                // is.
                PlanConfig(
                    challengeType = ChallengeType.FEMALE_FLAT_BELLY_CORE,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 8, stretchCount = 2, includeMuscleGroups = listOf("abdominal", "warmups")),
                        Phase.BUILDING to PhaseSettings(warmupCount = 12, stretchCount = 3, includeMuscleGroups = listOf("abdominal", "full_body", "legs")),
                        Phase.MASTERY to PhaseSettings(warmupCount = 15, stretchCount = 4, includeMuscleGroups = listOf("abdominal", "full_body", "legs", "glutes"))
                    ),
                    testDays = testDays
                )
            }
            8 -> {
                listOf(*arrayOf("glutes", "abdominal", "legs"))
                val testDays = listOf(4, 8, 12, 16, 20, 24, 28)
                // Counts match plan 9: 10/2, 14/3, 18/4; MASTERY here adds full_body to the
                // BUILDING groups.
                PlanConfig(
                    challengeType = ChallengeType.FEMALE_BOOTY_CORE_COMBO,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 10, stretchCount = 2, includeMuscleGroups = listOf("glutes", "abdominal", "warmups")),
                        Phase.BUILDING to PhaseSettings(warmupCount = 14, stretchCount = 3, includeMuscleGroups = listOf("glutes", "abdominal", "legs")),
                        Phase.MASTERY to PhaseSettings(warmupCount = 18, stretchCount = 4, includeMuscleGroups = listOf("glutes", "abdominal", "legs", "full_body"))
                    ),
                    testDays = testDays
                )
            }
            9 -> {
                listOf(*arrayOf("full_body", "abdominal", "arms", "legs", "glutes"))
                // Starts on day 3 like plans 6 and 11, but has seven test days, the last on 27.
                val testDays = listOf(3, 7, 11, 15, 19, 23, 27)
                // MASTERY reaches six groups with chest added, the widest set in any phase of any
                // plan.
                PlanConfig(
                    challengeType = ChallengeType.FEMALE_SLIM_TONED_FULL_BODY,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 10, stretchCount = 2, includeMuscleGroups = listOf("full_body", "abdominal", "warmups")),
                        Phase.BUILDING to PhaseSettings(warmupCount = 14, stretchCount = 3, includeMuscleGroups = listOf("full_body", "abdominal", "arms", "legs")),
                        Phase.MASTERY to PhaseSettings(warmupCount = 18, stretchCount = 4, includeMuscleGroups = listOf("full_body", "abdominal", "arms", "legs", "glutes", "chest"))
                    ),
                    testDays = testDays
                )
            }
            10 -> {
                listOf(*arrayOf("glutes", "legs", "abdominal"))
                val testDays = listOf(4, 8, 12, 16, 20, 24, 28)
                // Same 8/2, 12/3, 15/4 counts as plan 7 and the fallback; glutes appear in every
                // phase.
                PlanConfig(
                    challengeType = ChallengeType.FEMALE_GLUTE_BUILDER,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 8, stretchCount = 2, includeMuscleGroups = listOf("glutes", "warmups")),
                        Phase.BUILDING to PhaseSettings(warmupCount = 12, stretchCount = 3, includeMuscleGroups = listOf("glutes", "legs")),
                        Phase.MASTERY to PhaseSettings(warmupCount = 15, stretchCount = 4, includeMuscleGroups = listOf("glutes", "legs", "abdominal"))
                    ),
                    testDays = testDays
                )
            }
            11 -> {
                listOf(*arrayOf("legs", "glutes", "abdominal"))
                val testDays = listOf(3, 7, 11, 15, 19, 23, 27)
                // Highest warmup counts of any plan: 10, then 15, then 20.
                PlanConfig(
                    challengeType = ChallengeType.FEMALE_LEGS_OF_STEEL,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 10, stretchCount = 2, includeMuscleGroups = listOf("legs", "warmups")),
                        Phase.BUILDING to PhaseSettings(warmupCount = 15, stretchCount = 3, includeMuscleGroups = listOf("legs", "glutes")),
                        Phase.MASTERY to PhaseSettings(warmupCount = 20, stretchCount = 4, includeMuscleGroups = listOf("legs", "glutes", "abdominal", "full_body"))
                    ),
                    testDays = testDays
                )
            }
            else /* 0 */ -> {
                // Belly Fat Burner Plan
                listOf(*arrayOf("abdominal", "cardio"))
                val testDays = listOf(4, 8, 12, 16, 20, 24, 28)
                // Reached by index 0 and by every index not matched above, including negatives and
                // values over 11.
                PlanConfig(
                    challengeType = ChallengeType.BELLY_FAT_BURNER,
                    phaseSettings = mapOf(
                        Phase.FOUNDATION to PhaseSettings(warmupCount = 8, stretchCount = 2, includeMuscleGroups = listOf("abdominal", "cardio")),
                        Phase.BUILDING to PhaseSettings(warmupCount = 12, stretchCount = 3, includeMuscleGroups = listOf("abdominal", "cardio", "legs")),
                        Phase.MASTERY to PhaseSettings(warmupCount = 15, stretchCount = 4, includeMuscleGroups = listOf("abdominal", "cardio", "legs", "chest"))
                    ),
                    testDays = testDays
                )
            }
        }
    }

    /**
        * Returns the exercises for a given day.
        * Test days use the recommended workouts; other days start from the day's video pool.
        *
        * Difficulty affects the selection:
        * - FOUNDATION: the pool minus two exercises, but at least 5.
        * - BUILDING: the whole pool.
        * - MASTERY: the pool plus up to three phase-dependent extra exercises.
        */
    override fun b(week: Int, difficulty: Difficulty, context: Context): List<WorkoutsData> {
        // Only plan 2 has its own day selection; every other index calls super.b with the same
        // arguments.
        return when(planIndex){
            2->{
                // For plan 2 config.testDays is 4, 8, up to 28, which is why the week when below
                // has no branch for 4, 8, 12 or 16, and why 20, 24 and 28 never reach the 19..30
                // pool.
                val baseWarmups = if (config.testDays.contains(week)) {

                    // For plan 2, f below falls through to super.f, since only plans 6 to 11 have
                    // their own branch; this list is returned as is, without passing through c.
                    f(difficulty)

                } else {
                    // Every pool starts with the same ten ids, and all but weeks 1 and 3 end with
                    // cobra; weeks 1 and 3 share the 10-id pool, and weeks 2 and 5 the 13-id pool
                    // with crabkicks, spidermanpushups and cobra. Weeks below 1 or above 30 fall
                    // to the 15-id else pool.
                    val allWorkouts = when (week) {
                        1->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers)
                        2->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.cobra)
                        3->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers)
                        5->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.cobra)
                        // Week 6 swaps crabkicks for inclinepushups and adds legtuckins, giving 14
                        // ids; week 7 then replaces inclinepushups with pushupswithrotation.
                        6->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.inclinepushups, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra)
                        7->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.pushupswithrotation, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra)
                        9->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.pushupswithrotation, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra)
                        10->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.pushupswithrotation, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra)
                        11->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra)
                        13->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra)
                        // From week 14 on, reachups takes the place of legtuckins.
                        14->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.cobra)
                        15->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.cobra)
                        // Weeks 17 and 18 add sideplankreachthroughs for 16 ids; weeks 19 to 30
                        // reuse these and repeat squats, burpees, calfraises, superman and pushups
                        // before cobra, for 21.
                        17->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.cobra)
                        18->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.cobra)
                        in 19..30->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs,
                            R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra)
                        else->intArrayOf(
                            R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises,
                            R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists,
                            R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.cobra)
                    }
                    val workouts = allWorkouts.toWorkouts()
                    val selected = when (difficulty) {
                        // Keeps all but the last two entries, with a floor of five: a 10-entry
                        // list keeps max(8, 5) = 8, a 21-entry list keeps 19, a 6-entry list keeps
                        // 5, and take returns the whole list when it has five or fewer.
                        Difficulty.FOUNDATION -> workouts.take(kotlin.math.max(workouts.size - 2, 5))
                        Difficulty.BUILDING -> workouts
                        Difficulty.MASTERY -> {
                            // The extras depend on the phase of this week value, not on
                            // difficulty; this when lists all three Phase values with no else, so
                            // adding a Phase constant stops this from compiling until it gets a
                            // seed.
                            val seed = when (Phase.forDay(week)) {
                                Phase.FOUNDATION -> intArrayOf(R.raw.tigerpushups,  R.raw.diamondpushups)
                                Phase.BUILDING -> intArrayOf(R.raw.tigerpushups,  R.raw.diamondpushups, R.raw.buzzsawplanks)
                                Phase.MASTERY -> intArrayOf(R.raw.tigerpushups,  R.raw.diamondpushups,  R.raw.buzzsawplanks, R.raw.highandlowplank)
                            }

                            // take(3) caps the extras at three, so when all four MASTERY ids
                            // convert, highandlowplank is never added; the FOUNDATION seed adds at
                            // most two.
                            workouts + seed.toWorkouts().take(3)
                        }
                    }
                    // Only the non-test path goes through c, which gets the chosen list, the week
                    // and the difficulty; its return value becomes the method's result.
                    c(selected, week, difficulty)
                }
                baseWarmups
            }
            else->super.b(week, difficulty, context)
        }
    }


    /**
     * For plans 6 to 11, returns every repository workout that shares at least one muscle tag with
     * the phase's includeMuscleGroups and whose level is at most week; all other indices go to
     * super.n.
     */
    override fun n(phase: Phase, week: Int?): List<WorkoutsData> {
        return   when(planIndex){
            6,7,8,9,10,11->{

                // Every config built in init maps all three phases, so this throw fires only if a
                // phaseSettings map loses an entry.
                val phaseSettings = config.phaseSettings[phase] ?: throw IllegalStateException("Phase $phase not configured for plan $title")
                val list = WorkoutRepository.allWorkouts.filter { workout ->
                    val muscleGroupMatch = workout.muscleGroups.any { muscle -> muscle in phaseSettings.includeMuscleGroups }
                    // week is nullable in the signature but required here: !! runs for each
                    // workout, so a null week throws NullPointerException as soon as the
                    // repository holds any workout. Example: plan 10 in BUILDING with week 3 keeps
                    // a level-3 workout tagged "legs" and drops a level-4 one.
                    val weekMatch = workout.level <= week!!
                    muscleGroupMatch && weekMatch
                }
                list
            }
            else->super.n(phase, week)
        }
    }

    /**
     *  Select workouts that are tagged as stretch oriented or have muscle groups for abs, leg, arms
     */
    override fun f(difficulty: Difficulty): List<WorkoutsData> {
        // Plans 6 to 11 share one fixed pool here and ignore config.phaseSettings; other plans,
        // including plan 2's test days, go to super.f.
        return  when(planIndex){
            6,7,8,9,10,11->{
                // Stretch-tagged workouts come first, then abdominal, arms or legs ones, both at
                // level 2 or below; distinctBy keeps the first copy per id, so a workout carrying
                // both kinds of tag stays in the stretch part.
                val listNeeded = WorkoutRepository.allWorkouts.filter { workout ->
                    workout.muscleGroups.any { muscle -> muscle == "stretch" } && workout.level <= 2
                }.plus(
                    WorkoutRepository.allWorkouts.filter { workout ->
                        val muscleConditionmatched = workout.muscleGroups.any { it in listOf("abdominal", "arms", "legs") }
                        muscleConditionmatched && workout.level <= 2
                    }
                ).distinctBy { it.id }
                 // FOUNDATION, BUILDING and MASTERY take 4, 6 and 8 entries from what b5_2.T
                 // returns for the list; take yields fewer when that is shorter, and nothing when
                 // it is empty.
                 when (difficulty) {
                    Difficulty.FOUNDATION -> {
                        b5_2.T(listNeeded).take(4)
                    }
                    Difficulty.BUILDING -> {
                        b5_2.T(listNeeded).take(6)
                    }
                    Difficulty.MASTERY -> {
                        b5_2.T(listNeeded).take(8)
                    }
                }
            }
            else->  super.f(difficulty)
        }
    }

    /**
     * This and z expose the values fixed in init, returning the same String and PlanConfig
     * references on each call, since both are vals.
     */
    override fun q(): String = title

    override fun z(): PlanConfig = config
}
