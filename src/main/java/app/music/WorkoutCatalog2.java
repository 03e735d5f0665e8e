/*
 * Holds a fixed catalog of 61 exercise entries as one static list that is built once, when the
 * class is first loaded, and then only read. Each WorkoutsData entry pairs an integer id with
 * string resources for its name and description, a drawable icon, two three-value lists, a list of
 * tag strings, a small integer, and a trailing lowercase key. The class is abstract and declares
 * nothing but this field, so callers reach the catalog statically as WorkoutCatalog2.workouts.
 * Nothing here changes the list after it is built.
 */
package app.music;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.WorkoutsData;
import kotlin.collections.CollectionsKt;


import java.util.List;

// Built-in exercise catalog.
public abstract class WorkoutCatalog2 {
    /**
     * The ids run from 1 to 61 in list order, so an entry's index is its id minus one; for
     * example, id 45 sits at index 44. Keep that order when adding or removing entries, or index
     * and id stop matching. In every entry exactly one of the sixth and seventh arguments is
     * non-null, and that list holds three ascending values. Most entries use 30,45,60; five
     * entries (ids 1, 24, 34, 45 and 46) fill the seventh argument instead. The trailing key is
     * not unique: clamshellright is used by ids 12 and 14, and ids 27/38, 28/47, 35/51 and 36/52
     * also share keys. Only the id tells every entry apart.
     */
    public static final List<WorkoutsData> workouts = CollectionsKt.listOf(
         new WorkoutsData(1, R.string.abdominal_crunches_name, R.string.abdominal_crunches_description, R.drawable.iconabdominalcrunch, 0, null, CollectionsKt.listOf(5,10,20), 0, CollectionsKt.listOf("abdominal"), 2, 0, "abdominalcrunch"),
         new WorkoutsData(2, R.string.anterior_shoulder_stretch_name, R.string.anterior_shoulder_stretch_description, R.drawable.iconstandingtwist, 0, CollectionsKt.listOf(30,45,60), null, 0, CollectionsKt.listOf("shoulders","warmups"), 1, 0, "anteriorshoulderstretch"),
         new WorkoutsData(3, R.string.arm_circles_name, R.string.arm_circles_description, R.drawable.iconstandingbicyclecrunch, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("arms","shoulders"), 1, 0, "armcircles"),
        new WorkoutsData(4, R.string.bicycle_crunches_name, R.string.bicycle_crunches_description,R.drawable.icon_bicyclecrunch, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("abdominal","legs"), 3, 0, "bicyclecrunches"),
        new WorkoutsData(5, R.string.bicycle_kicks_name, R.string.bicycle_kicks_description,R.drawable.icon_bicyclekick, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("abdominal","legs"), 3, 0, "bicyclekicks"),
        new WorkoutsData(6, R.string.bird_dog_name, R.string.bird_dog_description,R.drawable.icon_birddog, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("glutes","legs"), 2, 0, "birddog"),
        new WorkoutsData(7, R.string.bridge_name, R.string.bridge_description,R.drawable.icon_bridge, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("abdominal","legs","glutes"), 2, 0, "bridge"),
        new WorkoutsData(8, R.string.bridge_hold_name, R.string.bridge_hold_description,R.drawable.icon_bridge, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("abdominal","legs"), 2, 0, "bridgehold"),
        new WorkoutsData(9, R.string.burpees_name, R.string.burpees_description,R.drawable.icon_burpees, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("full_body"), 4, 0, "burpees"),
        new WorkoutsData(10, R.string.butt_kick_name, R.string.butt_kick_description,R.drawable.iconbuttkick, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs"), 2, 0, "buttkicks"),
        new WorkoutsData(11, R.string.buzz_saw_planks_name, R.string.buzz_saw_planks_description,R.drawable.icon_buzzsaw, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("abdominal","legs"), 3, 0, "buzzsawplanks"),
        new WorkoutsData(12, R.string.clam_shell_name, R.string.clam_shell_description,R.drawable.icon_buzzsaw, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "clamshellright"),
        new WorkoutsData(13, R.string.clam_shell_left_name, R.string.clam_shell_left_description,R.drawable.icon_buzzsaw, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "clamshellleft"),
        new WorkoutsData(14, R.string.clam_shell_right_name, R.string.clam_shell_right_description,R.drawable.icon_buzzsaw, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "clamshellright"),
        new WorkoutsData(15, R.string.cobra_name, R.string.cobra_description,R.drawable.iconcobra, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("full_body"), 2, 0, "cobra"),
        new WorkoutsData(16, R.string.cool_down_stretch_name, R.string.cool_down_stretch_description,R.drawable.iconstandinghipcircle, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("stretch"), 2, 0, "cooldownstretch"),
        new WorkoutsData(17, R.string.cross_jack_name, R.string.cross_jack_description,R.drawable.iconcrossjack, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("full_body"), 2, 0, "crossjacks"),
        new WorkoutsData(18, R.string.curtsy_lunges_name, R.string.curtsy_lunges_description,R.drawable.iconcurtsylunge, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "curtsylunges"),
        new WorkoutsData(19, R.string.right_leg_donkey_kick_name, R.string.right_leg_donkey_kick_description,R.drawable.icondonkekickright, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "donkeykicksright"),
        new WorkoutsData(20, R.string.left_leg_donkey_kick_name, R.string.left_leg_donkey_kick_description,R.drawable.icondonkekickleft, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "donkeykicksleft"),
        new WorkoutsData(21, R.string.fire_hydrant_left_name, R.string.fire_hydrant_left_description,R.drawable.iconfirehydrantleft, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "firehydrantleft"),
        new WorkoutsData(22, R.string.fire_hydrant_right_name, R.string.fire_hydrant_right_description,R.drawable.icon_firehydrantright, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "firehydrantright"),
        new WorkoutsData(23, R.string.flutter_kicks_name, R.string.flutter_kicks_description,R.drawable.iconflutterkick, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "flutterkicks"),
        new WorkoutsData(24, R.string.forward_lunges_name, R.string.forward_lunges_description,R.drawable.iconforwardlunges, 0, null, CollectionsKt.listOf(10,15,20), 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "forwardlunges"),
        new WorkoutsData(25, R.string.founder_pose_name, R.string.founder_pose_description,R.drawable.iconcobra, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("full_body"), 2, 0, "founderpose"),
        new WorkoutsData(26, R.string.frog_kicks_name, R.string.frog_kicks_description,R.drawable.iconfrogkicks, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "frogkicks"),
        new WorkoutsData(27, R.string.front_thigh_stretch_left_name, R.string.front_thigh_stretch_left_description,R.drawable.iconfrontthighstretchleft, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs"), 2, 0, "fronttighstretchleft"),
        new WorkoutsData(28, R.string.front_thigh_stretch_right_name, R.string.front_thigh_stretch_right_description,R.drawable.iconfrontthighstretchright, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs"), 2, 0, "frontthightstretchright"),
        new WorkoutsData(29, R.string.good_morning_name, R.string.good_morning_description,R.drawable.iconfrogkicks, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("stretch"), 2, 0, "goodmorning"),
        new WorkoutsData(30, R.string.half_squat_name, R.string.half_squat_description,R.drawable.iconsquat, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "halfsquat"),
        new WorkoutsData(31, R.string.high_kick_name, R.string.high_kick_description,R.drawable.iconhighkneesrunninginplace, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "highkick"),
        new WorkoutsData(32, R.string.high_knees_running_name, R.string.high_knees_running_description,R.drawable.iconhighkneesrunninginplace, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("full_body"), 2, 0, "highkneesrunning"),
        new WorkoutsData(33, R.string.jumping_jacks_name, R.string.jumping_jacks_description,R.drawable.iconjumpingjacks, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("full_body"), 2, 0, "jumpingjacks"),
        new WorkoutsData(34, R.string.knee_push_ups_name, R.string.knee_push_ups_description,R.drawable.iconkneepushups, 0, null, CollectionsKt.listOf(5,10,15), 0, CollectionsKt.listOf("legs","arms"), 2, 0, "kneepushup"),
        new WorkoutsData(35, R.string.knee_side_plank_left_name, R.string.knee_side_plank_left_description,R.drawable.iconsideplankkneecrunchleft, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "sideplankkneecrunchleft"),
        new WorkoutsData(36, R.string.knee_side_plank_right_name, R.string.knee_side_plank_right_description,R.drawable.iconsideplankkneecrunchright, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "sideplankkneecrunchright"),
        new WorkoutsData(37, R.string.lateral_hip_opener_name, R.string.lateral_hip_opener_description,R.drawable.iconstandinghipcircle, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "lateralhipopener"),
        new WorkoutsData(38, R.string.left_thigh_stretch_name, R.string.left_thigh_stretch_description,R.drawable.iconfrontthighstretchleft, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs"), 2, 0, "fronttighstretchleft"),
        new WorkoutsData(39, R.string.lunge_knee_up_left_name, R.string.lunge_knee_up_left_description,R.drawable.iconlungekneeupleft, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "lungeskneeupleft"),
        new WorkoutsData(40, R.string.lunge_knee_up_right_name, R.string.lunge_knee_up_right_description,R.drawable.iconlungekneeupright, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "lungekneeupright"),
        new WorkoutsData(41, R.string.lunges_with_twist_name, R.string.lunges_with_twist_description,R.drawable.iconstandingtwist, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "lungeswithtwist"),
        new WorkoutsData(42, R.string.marching_hip_raise_name, R.string.marching_hip_raise_description,R.drawable.iconmarchinghipraise, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "marchinghipraise"),
        new WorkoutsData(43, R.string.mountain_climber_name, R.string.mountain_climber_description,R.drawable.iconmountainclimber, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "mountainclimbers"),
        new WorkoutsData(44, R.string.plie_squats_name, R.string.plie_squats_description,R.drawable.iconpliesquats, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "pliesquats"),
        new WorkoutsData(45, R.string.push_ups_name, R.string.push_ups_description,R.drawable.iconpushups, 0, null, CollectionsKt.listOf(3,7,12), 0, CollectionsKt.listOf("arms","chest"), 2, 0, "pushups"),
        new WorkoutsData(46, R.string.push_ups_with_rotation_name, R.string.push_ups_with_rotation_description,R.drawable.iconpushupswithrotation, 0, null, CollectionsKt.listOf(3,5,10), 0, CollectionsKt.listOf("arms","chest"), 5, 0, "pushupswithrotation"),
        new WorkoutsData(47, R.string.right_thigh_stretch_name, R.string.right_thigh_stretch_description,R.drawable.iconfrontthighstretchright, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs"), 2, 0, "frontthightstretchright"),
        new WorkoutsData(48, R.string.russian_twists_name, R.string.russian_twists_description,R.drawable.iconrussiantwist, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("abdominal","legs"), 2, 0, "russiantwists"),
        new WorkoutsData(49, R.string.side_leg_raises_left_name, R.string.side_leg_raises_left_description,R.drawable.iconsidelegraiseleft, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs"), 2, 0, "sidelegraisesleft"),
        new WorkoutsData(50, R.string.side_leg_raises_right_name, R.string.side_leg_raises_right_description,R.drawable.iconsidelegraiseright, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs"), 2, 0, "sidelegraisesright"),
        new WorkoutsData(51, R.string.side_plank_knee_crunch_left_name, R.string.side_plank_knee_crunch_left_description,R.drawable.iconsideplankkneecrunchleft, 0, CollectionsKt.listOf(20,30,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "sideplankkneecrunchleft"),
        new WorkoutsData(52, R.string.side_plank_knee_crunch_right_name, R.string.side_plank_knee_crunch_right_description,R.drawable.iconsideplankkneecrunchright, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "sideplankkneecrunchright"),
        new WorkoutsData(53, R.string.single_leg_bridge_left_name, R.string.single_leg_bridge_left_description,R.drawable.iconsinglelegbridgeleft, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes","abdominal"), 2, 0, "singlelegbridgeleft"),
        new WorkoutsData(54, R.string.single_leg_bridge_right_name, R.string.single_leg_bridge_right_description,R.drawable.iconsinglelegbridgeright, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes","abdominal"), 2, 0, "singlelegbridgeright"),
        new WorkoutsData(55, R.string.single_leg_v_up_name, R.string.single_leg_v_up_description,R.drawable.iconsinglelegvup, 0, null, CollectionsKt.listOf(5,10,15), 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "singlelegvup"),
        new WorkoutsData(56, R.string.spiderman_plank_name, R.string.spiderman_plank_description,R.drawable.iconspidermanplank, 0, CollectionsKt.listOf(15,35,50),null, 0, CollectionsKt.listOf("legs","full_body","abdominal"), 2, 0, "spidermanplank"),
        new WorkoutsData(57, R.string.squat_name, R.string.squat_description,R.drawable.iconsquat, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","glutes"), 2, 0, "squats"),
        new WorkoutsData(58, R.string.standing_bicycle_crunches_name, R.string.standing_bicycle_crunches_description,R.drawable.iconstandingbicyclecrunch, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "standingbicyclecrunches"),
        new WorkoutsData(59, R.string.standing_hip_circle_name, R.string.standing_hip_circle_description,R.drawable.iconstandinghipcircle, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("legs","abdominal"), 2, 0, "standinghipcircle"),
        new WorkoutsData(60, R.string.standing_twist_name, R.string.standing_twist_description,R.drawable.iconstandingtwist, 0, CollectionsKt.listOf(30,45,60),null, 0, CollectionsKt.listOf("abdominal"), 2, 0, "standingtwist"),
        new WorkoutsData(61, R.string.superman_name, R.string.superman_description,R.drawable.iconsuperman, 0, CollectionsKt.listOf(20,30,50),null, 0, CollectionsKt.listOf("legs","glutes","abdominal"), 2, 0, "superman"));
}
