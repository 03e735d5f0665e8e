/*
 * Holds the app's fixed exercise list as one public static list, built when the class is first
 * initialized and then read directly by other code. The class is abstract and declares no instance
 * members, so it cannot be instantiated directly and acts only as a holder. Each entry ties an
 * integer id to string, drawable and raw resource references, one of two three-value integer
 * lists, a list of tag strings and three further integers. Nothing here filters, sorts or changes
 * the list, so callers get the entries in declaration order.
 */
package app.music;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.WorkoutsData;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Static workout catalog with durations and category tags.
 */
public abstract class WorkoutCatalog {

    /**
     * Ids are unique but not positional: 60 and 61 are skipped and 81 sits between 55 and 56, so
     * id 62 is at index 60 and the size is 81. In every entry exactly one of the sixth and seventh
     * arguments is null, and the other holds three ascending integers, mostly 30, 45, 60. The
     * eighth argument is 1 only for ids 3, 9 and 83, and the last is 1 only for ids 62 to 68.
     * Name, description and drawable references repeat across entries, so only the id and raw
     * resource set entries apart.
     */
    public static final List<WorkoutsData> workouts = CollectionsKt.listOf(
            new WorkoutsData(1, R.string.abdominal_crunches_name, R.string.abdominal_crunches_description, R.drawable.abdominalcrunch_icon, R.raw.abdominalcrunch, null, CollectionsKt.listOf(15, 20, 30), 0, CollectionsKt.listOf("abdominal"), 3, 0),
            new WorkoutsData(2, R.string.abdominal_crunches_name, R.string.abdominal_crunches_description, R.drawable.abdominalcrunchbeach, R.raw.abdominalcrunchbeach, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal"), 3, 0),
            new WorkoutsData(3, R.string.arm_circles_name, R.string.arm_circles_description, R.drawable.armcircles_icon, R.raw.armcircles, CollectionsKt.listOf(20, 30, 40), null, 1, CollectionsKt.listOf("arms"), 1, 0),
            new WorkoutsData(4, R.string.bicycle_crunches_name, R.string.bicycle_crunches_description, R.drawable.bicyclecrunches_icon, R.raw.bicyclecrunches, null, CollectionsKt.listOf(12, 18, 25), 0, CollectionsKt.listOf("abdominal"), 3, 0),
            new WorkoutsData(5, R.string.bicycle_crunches_name, R.string.bicycle_crunches_description, R.drawable.bicyclecrunchesbeach, R.raw.bicyclecrunchesbeach, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal"), 3, 0),
            new WorkoutsData(6, R.string.bird_dog_name, R.string.bird_dog_description, R.drawable.birddog_icon, R.raw.birddog, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal"), 2, 0),
            new WorkoutsData(7, R.string.box_push_ups_name, R.string.box_push_ups_description, R.drawable.boxpushups_icon, R.raw.boxpushups, null, CollectionsKt.listOf(5, 10, 16), 0, CollectionsKt.listOf("arms", "chest"), 2, 0),
            new WorkoutsData(8, R.string.bridge_name, R.string.bridge_description, R.drawable.bridgeicon, R.raw.bridge, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("glutes"), 2, 0),
            new WorkoutsData(9, R.string.burpees_name, R.string.burpees_description, R.drawable.burpees_icon, R.raw.burpees, CollectionsKt.listOf(30, 45, 60), null, 1, CollectionsKt.listOf("legs", "abdominal"), 3, 0),
            new WorkoutsData(10, R.string.butt_kick_name, R.string.butt_kick_description, R.drawable.armcircles_icon, R.raw.buttkick, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("legs"), 2, 0),
            new WorkoutsData(11, R.string.buzz_saw_planks_name, R.string.buzz_saw_planks_description, R.drawable.buzzsawplanks_icon, R.raw.buzzsawplanks, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "chest"), 2, 0),
            new WorkoutsData(12, R.string.calf_raises_name, R.string.calf_raises_description, R.drawable.calfraises_icon, R.raw.calfraises, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("legs"), 2, 0),
            new WorkoutsData(13, R.string.cobra_name, R.string.cobra_description, R.drawable.cobraicon, R.raw.cobra, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("stretch"), 1, 0),
            new WorkoutsData(14, R.string.crab_kicks_name, R.string.crab_kicks_description, R.drawable.crabkicks_icon, R.raw.crabkicks, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("legs", "abdominal"), 2, 0),
            new WorkoutsData(15, R.string.cross_arm_crunches_name, R.string.cross_arm_crunches_description, R.drawable.crunch_icon, R.raw.crunch, null, CollectionsKt.listOf(7, 18, 25), 0, CollectionsKt.listOf("abdominal", "chest"), 2, 0),
            new WorkoutsData(16, R.string.push_ups_name, R.string.push_ups_description, R.drawable.declinepushup_icon, R.raw.declinepushup, null, CollectionsKt.listOf(5, 12, 18), 0, CollectionsKt.listOf("chest", "arms"), 4, 0),
            new WorkoutsData(17, R.string.diamond_push_ups_name, R.string.diamond_push_ups_description, R.drawable.diamondpushups_icon, R.raw.diamondpushups, null, CollectionsKt.listOf(5, 8, 12), 0, CollectionsKt.listOf("chest", "triceps"), 5, 0),
            new WorkoutsData(18, R.string.fire_hydrant_left_name, R.string.fire_hydrant_left_description, R.drawable.firehydrantleft_icon, R.raw.firehydrantleft, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("glutes", "legs"), 2, 0),
            new WorkoutsData(19, R.string.fire_hydrant_right_name, R.string.fire_hydrant_right_description, R.drawable.firehydrantright_icon, R.raw.firehydrantright, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("glutes", "legs"), 2, 0),
            new WorkoutsData(20, R.string.high_and_low_plank_name, R.string.high_plank_description, R.drawable.highandlowplank_icon, R.raw.highandlowplank, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "arms"), 4, 0),
            new WorkoutsData(21, R.string.push_ups_name, R.string.push_ups_description, R.drawable.pushups_icon, R.raw.inclinepushups, null, CollectionsKt.listOf(4, 15, 20), 0, CollectionsKt.listOf("arms", "chest"), 2, 0),
            new WorkoutsData(22, R.string.left_leg_bridge_name, R.string.left_leg_bridge_description, R.drawable.leftlegbridge_icon, R.raw.leftlegbridge, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("glutes", "legs"), 2, 0),
            new WorkoutsData(23, R.string.leg_raises_name, R.string.leg_raises_description, R.drawable.legraises_icon, R.raw.legraises, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("legs", "abdominal"), 2, 0),
            new WorkoutsData(24, R.string.leg_raises_name, R.string.leg_raises_description, R.drawable.legraisesbeach, R.raw.legraisesbeach, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs"), 2, 0),
            new WorkoutsData(25, R.string.l_sit_toe_touches_name, R.string.l_sit_toe_touches_description, R.drawable.lsittoetouchesbeach, R.raw.lsittoetouchesbeach, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs"), 2, 0),
            new WorkoutsData(26, R.string.mountain_climber_name, R.string.mountain_climber_description, R.drawable.mountainclimber_icon, R.raw.mountainclimbers, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "arms"), 3, 0),
            new WorkoutsData(27, R.string.plank_with_leg_lifts_name, R.string.plank_with_leg_lifts_description, R.drawable.plankwithleglifts_icon, R.raw.plankwithleglifts, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "glutes"), 2, 0),
            new WorkoutsData(28, R.string.plie_squats_name, R.string.plie_squats_description, R.drawable.pliesquats_icon, R.raw.pliesquats, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("legs", "glutes"), 3, 0),
            new WorkoutsData(29, R.string.push_ups_name, R.string.push_ups_description, R.drawable.pushups_icon, R.raw.pushups, null, CollectionsKt.listOf(10, 15, 20), 0, CollectionsKt.listOf("chest", "arms"), 3, 0),
            new WorkoutsData(30, R.string.push_ups_with_rotation_name, R.string.push_ups_with_rotation_description, R.drawable.pushupswithrotationicon, R.raw.pushupswithrotation, null, CollectionsKt.listOf(6, 10, 14), 0, CollectionsKt.listOf("chest", "abdominal", "arms"), 4, 0),
            new WorkoutsData(31, R.string.raised_legs_push_ups_name, R.string.raised_legs_push_ups_description, R.drawable.raisedlegspushups_icon, R.raw.raisedlegspushups, null, CollectionsKt.listOf(7, 12, 16), 0, CollectionsKt.listOf("legs", "abdominal", "chest"), 3, 0),
            new WorkoutsData(32, R.string.raw_boats_beach_name, R.string.raw_boats_beach_description, R.drawable.rawboatsbeach, R.raw.rawboatsbeach, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "abdominal", "arms"), 2, 0),
            new WorkoutsData(33, R.string.reverse_crunches_name, R.string.reverse_crunches_description, R.drawable.reversecrunchesicon, R.raw.reversecrunches, null, CollectionsKt.listOf(12, 18, 25), 0, CollectionsKt.listOf("abdominal"), 3, 0),
            new WorkoutsData(34, R.string.reverse_crunches_name, R.string.reverse_crunches_description, R.drawable.reversecrunchesbeach, R.raw.reversecrunchesbeach, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal"), 3, 0),
            new WorkoutsData(35, R.string.right_leg_bridge_name, R.string.right_leg_bridge_description, R.drawable.rightlegbridge_icon, R.raw.rightlegbridge, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs"), 2, 0),
            new WorkoutsData(36, R.string.russian_twists_name, R.string.russian_twists_description, R.drawable.russiantwistsbeach, R.raw.russiantwistsbeach, CollectionsKt.listOf(20, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "chest"), 2, 0),
            new WorkoutsData(37, R.string.scissors_name, R.string.scissors_description, R.drawable.scissors_icon, R.raw.scissors, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs", "arms"), 3, 0),
            new WorkoutsData(38, R.string.scissors_name, R.string.scissors_description, R.drawable.scissorsbeach, R.raw.scissorsonthebeach, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs", "arms"), 3, 0),
            new WorkoutsData(39, R.string.side_leg_raises_left_name, R.string.side_leg_raises_left_description, R.drawable.sidelegraisesleft_icon, R.raw.sidelegraisesleft, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs", "glutes"), 3, 0),
            new WorkoutsData(40, R.string.side_leg_raises_right_name, R.string.side_leg_raises_right_description, R.drawable.sidelegraisesright_icon, R.raw.sidelegraisesright, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs", "glutes"), 2, 0),
            new WorkoutsData(41, R.string.single_right_legged_push_ups_name, R.string.single_right_legged_push_ups_description, R.drawable.singlelegpushup_icon, R.raw.singlelehpushup, null, CollectionsKt.listOf(6, 10, 14), 0, CollectionsKt.listOf("abdominal", "chest", "arms"), 3, 0),
            new WorkoutsData(42, R.string.sit_ups_name, R.string.sit_ups_description, R.drawable.situps_icon, R.raw.situps, null, CollectionsKt.listOf(5, 18, 25), 0, CollectionsKt.listOf("abdominal", "chest", "arms"), 2, 0),
            new WorkoutsData(43, R.string.spider_man_push_ups_name, R.string.spider_man_push_ups_description, R.drawable.spidermapushupsicon, R.raw.spidermanpushups, null, CollectionsKt.listOf(6, 10, 14), 0, CollectionsKt.listOf("chest", "arms"), 4, 0),
            new WorkoutsData(44, R.string.spider_man_push_ups_name, R.string.spider_man_push_ups_description, R.drawable.spidermanpushupsbeach, R.raw.spidermanpushupsbeach, null, CollectionsKt.listOf(6, 10, 14), 0, CollectionsKt.listOf("chest", "arms"), 4, 0),
            new WorkoutsData(45, R.string.squat_name, R.string.squat_description, R.drawable.squats_icon, R.raw.squats, null, CollectionsKt.listOf(15, 20, 30), 0, CollectionsKt.listOf("legs", "chest", "glutes"), 3, 0),
            new WorkoutsData(46, R.string.straight_left_leg_raises_name, R.string.straight_left_leg_raises_description, R.drawable.straightleftlegraises_icon, R.raw.straightleftlegraises, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("legs", "abdominal", "glutes"), 2, 0),
            new WorkoutsData(47, R.string.straight_right_leg_raises_name, R.string.straight_right_leg_raises_description, R.drawable.straightrightlegraises_icon, R.raw.straightrightlegraises, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("legs", "abdominal", "glutes"), 3, 0),
            new WorkoutsData(48, R.string.superman_name, R.string.superman_description, R.drawable.superman_icon, R.raw.superman, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "abdominal", "arms"), 2, 0),
            new WorkoutsData(49, R.string.tiger_push_ups_name, R.string.tiger_push_ups_description, R.drawable.tigerpushups_icon, R.raw.tigerpushups, null, CollectionsKt.listOf(3, 6, 10), 0, CollectionsKt.listOf("chest", "abdominal", "arms"), 5, 0),
            new WorkoutsData(50, R.string.triceps_dip_name, R.string.triceps_dip_description, R.drawable.tricepsdipicon, R.raw.tricepsdip, null, CollectionsKt.listOf(8, 12, 18), 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 3, 0),
            new WorkoutsData(51, R.string.triceps_on_floor_name, R.string.triceps_on_floor_description, R.drawable.tricepsonfloor_icon, R.raw.tricepsonfloor, null, CollectionsKt.listOf(5, 10, 16), 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 2, 0),
            new WorkoutsData(52, R.string.v_crunch_name, R.string.v_crunch_description, R.drawable.crunch_icon, R.raw.vcrunch, null, CollectionsKt.listOf(10, 15, 20), 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 3, 0),
            new WorkoutsData(53, R.string.v_crunch_name, R.string.v_crunch_description, R.drawable.vcrunchbeach, R.raw.vcrunchbeach, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 3, 0),
            new WorkoutsData(54, R.string.v_sit_ups_name, R.string.v_sit_ups_description, R.drawable.vsitupsicon, R.raw.vsitups, null, CollectionsKt.listOf(8, 12, 18), 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 3, 0),
            new WorkoutsData(55, R.string.wall_sit_name, R.string.wall_sit_description, R.drawable.wallsit_icon, R.raw.wallsit, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 2, 0),
            new WorkoutsData(81, R.string.high_plank_name, R.string.high_plank_description, R.drawable.highplankicon, R.raw.highplank, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 2, 0),
            new WorkoutsData(56, R.string.cat_cow_name, R.string.cat_cow_description, R.drawable.catcowicon, R.raw.catcow, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 2, 0),
            new WorkoutsData(57, R.string.hip_hinge_hold_name, R.string.hip_hinge_hold_description, R.drawable.hiphingeholdicon, R.raw.hiphingehold, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 2, 0),
            new WorkoutsData(58, R.string.posterior_plank_name, R.string.posterior_plank_description, R.drawable.posteriorplankicon, R.raw.posteriorplank, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 2, 0),
            new WorkoutsData(59, R.string.side_plank_name, R.string.side_plank_description, R.drawable.sideplank, R.raw.sideplank, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 2, 0),
            new WorkoutsData(62, R.string.bicep_curls_dumbbell_name, R.string.bicep_curls_dumbbell_description, R.drawable.bicepcurlsdumbbel, R.raw.bicepcurlsdumbbell, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms"), 3, 1),
            new WorkoutsData(63, R.string.lying_flyes_name, R.string.lying_flyes_description, R.drawable.lyinglyesicon, R.raw.lyingflyes, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms"), 3, 1),
            new WorkoutsData(64, R.string.lying_triceps_extension_name, R.string.lying_triceps_extension_description, R.drawable.lyinglyesicon, R.raw.lyingtricepsextension, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms", "abdominal"), 3, 1),
            new WorkoutsData(65, R.string.pullovers_name, R.string.pullovers_description, R.drawable.pulloversicon, R.raw.pullovers, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms"), 3, 1),
            new WorkoutsData(66, R.string.reverse_grip_row_name, R.string.reverse_grip_row_description, R.drawable.reversegriprowicon, R.raw.reversegriprow, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms"), 3, 1),
            new WorkoutsData(67, R.string.shoulder_matrix_name, R.string.shoulder_matrix_description, R.drawable.shouldermatricicon, R.raw.shouldermatrix, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms"), 3, 1),
            new WorkoutsData(68, R.string.shoulder_press_name, R.string.shoulder_press_description, R.drawable.shoulderpressicon, R.raw.shoulderpress, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("chest", "arms"), 3, 1),
            new WorkoutsData(69, R.string.flutter_kicks_name, R.string.flutter_kicks_description, R.drawable.flutterkicks, R.raw.flutterkicks, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("legs", "abdominal"), 3, 0),
            new WorkoutsData(70, R.string.high_knees_running_name, R.string.high_knees_running_description, R.drawable.highkneesrunningicon, R.raw.highkneesrunning, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("legs", "cardio"), 2, 0),
            new WorkoutsData(71, R.string.high_side_plank_raises_name, R.string.high_side_plank_raises_description, R.drawable.highsideplankraisesicon, R.raw.highsideplankraises, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "arms"), 3, 0),
            new WorkoutsData(72, R.string.leg_flutters_name, R.string.leg_flutters_description, R.drawable.legfluttersicon, R.raw.legflutters, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs"), 3, 0),
            new WorkoutsData(73, R.string.legs_down_hold_name, R.string.legs_down_hold_description, R.drawable.crunch_icon, R.raw.legsdownhold, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs"), 3, 0),
            new WorkoutsData(74, R.string.leg_tuck_ins_name, R.string.leg_tuck_ins_description, R.drawable.legtuckinsicon, R.raw.legtuckins, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs"), 3, 0),
            new WorkoutsData(75, R.string.plank_knees_to_elbow_name, R.string.plank_knees_to_elbow_description, R.drawable.plankkneestoelbowicon, R.raw.plankkneestoelbow, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs"), 3, 0),
            new WorkoutsData(76, R.string.punches_name, R.string.punches_description, R.drawable.punchesicon, R.raw.punches, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "arms", "cardio"), 2, 0),
            new WorkoutsData(77, R.string.reach_ups_name, R.string.reach_ups_description, R.drawable.reachupsicon, R.raw.reachups, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "arms"), 3, 0),
            new WorkoutsData(78, R.string.seated_in_and_outs_name, R.string.seated_in_and_outs_description, R.drawable.seatedinandoutsicon, R.raw.seatedinandouts, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "legs"), 3, 0),
            new WorkoutsData(79, R.string.side_plank_reach_throughs_name, R.string.side_plank_reach_throughs_description, R.drawable.sideplankreachthroughsicon, R.raw.sideplankreachthroughs, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "chest"), 3, 0),
            new WorkoutsData(80, R.string.star_crunches_name, R.string.star_crunches_description, R.drawable.starcrunchesicon, R.raw.starcrunches, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "chest", "arms"), 3, 0),
            new WorkoutsData(82, R.string.russian_twists_name, R.string.russian_twists_description, R.drawable.crunch_icon, R.raw.russiantwists, CollectionsKt.listOf(30, 45, 60), null, 0, CollectionsKt.listOf("abdominal", "chest"), 2, 0),
            new WorkoutsData(83, R.string.jumping_jacks_name, R.string.jumping_jacks_description, R.drawable.crunch_icon, R.raw.jumpingjacks, CollectionsKt.listOf(20, 30, 40), null, 1, CollectionsKt.listOf("abdominal"), 2, 0)
    );
}
