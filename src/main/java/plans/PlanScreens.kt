/*
 * Lists the workout plans with the user's progress and routes taps. workoutPlans maps each
 * standard ChallengeType to a PlanEntry holding its title, the preference key of its finished-day
 * count and its premium flag; planOf looks entries up by type code. PlanListScreen is called from
 * Java with an explicit Composer. It takes the navigator state from the CallbackAction it receives
 * and wraps it in a PlanNavigationLambda. PlanList then shows two fixed cards that go through that
 * lambda, and one card per plan that goes to onSelect, or to onUpgrade when the plan is premium
 * and the user is not.
 */
package plans

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.content.ChallengeType
import app.music.WorkoutGroup
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import app.workout2.CallbackAction
import app.workout2.PlanNavigationLambda
import bridge.runIn
import com.norvitia.valrotec.R

/**
 * One of the standard plans (ChallengeType.getWorkoutPlans): its title, the key under which
 * WorkoutViewModel.saveDayProgress keeps its finished day, and whether it needs premium (the
 * chest plan, whose progress is kept for premium users only).
 */
class PlanEntry(val type: ChallengeType, val titleRes: Int, val progressKey: String, val premium: Boolean = false) {
    /** The plan as the workout group PlanSelectAction opens. */
    fun group(): WorkoutGroup = WorkoutGroup(type.code, titleRes, R.drawable.full_body_challenge, R.string.difficulty_intermediate, R.string.standard_plans)

    /** The number of finished days saved for this plan. */
    fun finishedDays(context: Context): Int = context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getInt(progressKey, 0)
}

/**
 * Built once, in the order getWorkoutPlans returns; every type not named below falls to the else
 * branch and gets the legs-of-steel title and key.
 */
val workoutPlans: List<PlanEntry> = ChallengeType.getWorkoutPlans().map { type ->
    when (type) {
        ChallengeType.BELLY_FAT_BURNER -> PlanEntry(type, R.string.muscle_group_plan_belly_fat_burner, "belly_fat_burner")
        ChallengeType.STRONG_ROCK_ABS -> PlanEntry(type, R.string.muscle_group_plan_strong_rock_abs, "strong_rock_abs")
        ChallengeType.RIPPED_CORE -> PlanEntry(type, R.string.muscle_group_plan_ripped_abs, "ripped_abs")
        ChallengeType.FULL_BODY_CHALLENGE -> PlanEntry(type, R.string.standard_plans_full_body_title, "full_body")
        ChallengeType.TITAN_ARMS -> PlanEntry(type, R.string.standard_plans_titan_arms_title, "titan_arms")
        // The only premium entry; PlanList shows it as locked unless AppUtils reports premium.
        ChallengeType.CHEST_PLAN -> PlanEntry(type, R.string.standard_plans_chest_title, "chest_plan_premium", premium = true)
        ChallengeType.FEMALE_FLAT_BELLY_CORE -> PlanEntry(type, R.string.standard_plans_flat_belly_core_title, "female_flat_belly_core")
        ChallengeType.FEMALE_GLUTE_BUILDER -> PlanEntry(type, R.string.standard_plans_glute_builder_title, "female_glute_builder")
        ChallengeType.FEMALE_SLIM_TONED_FULL_BODY -> PlanEntry(type, R.string.standard_plans_slim_toned_full_body_title, "female_slim_toned_full_body")
        ChallengeType.FEMALE_ARM_SHOULDER_SCULPT -> PlanEntry(type, R.string.standard_plans_arm_shoulder_sculpt_title, "female_arm_shoulder_sculpt")
        ChallengeType.FEMALE_BOOTY_CORE_COMBO -> PlanEntry(type, R.string.standard_plans_booty_core_combo_title, "female_booty_core_combo")
        else -> PlanEntry(type, R.string.standard_plans_legs_of_steel_title, "female_legs_of_steel")
    }
}

/** The plan of a ChallengeType code, or null for a code that is no plan. */
fun planOf(code: Int): PlanEntry? = workoutPlans.firstOrNull { it.type.code == code }

/**
 * The plan list (`plans`, NavDestinationContent kind 3). The personal plan and water cards go to
 * PlanNavigationLambda case 1 (selection 0 and 1), on the navigator of [onSelect]. A plan hands
 * its workout group to [onSelect] (CallbackAction kind 1 opens its days); a premium plan, for a
 * user who has not paid, opens the paywall instead ([onUpgrade]).
 */
fun PlanListScreen(viewModel: WorkoutViewModel, onSelect: (Any?) -> Any?, onUpgrade: () -> Any?, composer: Composer, changed: Int) =
    runIn(composer) {
        // The cast assumes onSelect is a CallbackAction; any other function object throws
        // ClassCastException here.
        val select = onSelect as CallbackAction
        // Case 1 of PlanNavigationLambda serves the two fixed cards; it gets the same
        // navController and toggleState the CallbackAction holds, so both kinds of card navigate
        // on the one navigator.
        PlanList(onSelect, onUpgrade, PlanNavigationLambda(viewModel, select.navController, select.toggleState, 1))
    }

/**
 * Kept separate from PlanListScreen so it is an ordinary composable that can read LocalContext;
 * that context serves both the premium checks and the progress reads.
 */
@Composable
private fun PlanList(onSelect: (Any?) -> Any?, onUpgrade: () -> Any?, onOpen: (Any?) -> Any?) {
    val context = LocalContext.current
    // The index of each title is what onOpen receives, so reordering this list changes which
    // destination each card opens.
    val entries = listOf(stringResource(R.string.personal_plan), "Water Tracker")
    LazyColumn(
        Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Text(stringResource(R.string.plans), color = colorResource(R.color.textPrimaryColor), fontSize = 24.sp, fontWeight = FontWeight.Bold) }
        itemsIndexed(entries) { selection, title ->
            Card(
                modifier = Modifier.fillMaxWidth().clickable { onOpen(selection) },
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor)),
            ) {
                Text(title, Modifier.padding(16.dp), color = colorResource(R.color.textPrimaryColor), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
        items(workoutPlans) { plan ->
            val locked = plan.premium && !AppUtils.isPremium(context)
            Card(
                modifier = Modifier.fillMaxWidth().clickable { if (locked) onUpgrade() else onSelect(plan.group()) },
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor)),
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(plan.titleRes), color = colorResource(R.color.textPrimaryColor), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(
                        if (locked) stringResource(R.string.premium) else "${plan.finishedDays(context)} / 30",
                        color = colorResource(R.color.textSecondaryColor),
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}
