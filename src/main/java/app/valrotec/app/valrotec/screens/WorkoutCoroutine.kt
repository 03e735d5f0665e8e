/*
 * Runs one of three effect bodies, chosen by the kind that a public constructor fixes. The first
 * builds a personal workout plan and rewrites the calorie and water progress cards. The second
 * starts a past-challenge load, and the third prunes navigation state once a transition settles.
 * All three constructors pack their six arguments into the same seven private fields in different
 * orders, and invoke casts them back per kind, so a constructor and its branch must agree on which
 * field holds what.
 */
package app.valrotec.screens


import androidx.compose.runtime.MutableState
import android.content.Context

import androidx.compose.runtime.d3_2
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import cards.ProgressCard

import app.music.WorkoutCatalog

import app.challenge.flow.PastChallengesLoadCallback

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import com.google.android.gms.internal.measurement.b5_2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import labels.LocalizedLabel

import profile.ProfileStore

import app.navigation2.g0_2
import app.navigation2.z_2

import u.s1_2

import app.workout.WorkoutDisplay
import app.workout.WorkoutViewModel

/**
 * Shared body for several effect coroutines; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class WorkoutCoroutine private constructor(
    private val kind: Int,
    private val source: Any?,
    private val primaryState: Any?,
    private val argument: Any?,
    private val trackedState: d3_2<*>?,
    private val target: Any?,
    private val secondaryState: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0: viewModel goes to source, animatedCalories to primaryState, context to argument,
     * waterGoal to trackedState, animatedProgress to target and metric to secondaryState.
     */
    constructor(
        viewModel: WorkoutViewModel,
        animatedCalories: MutableState<*>,
        context: Context,
        waterGoal: s2_2,
        animatedProgress: Ref.ObjectRef<*>,
        metric: MutableState<*>,
    ) : this(0, viewModel, animatedCalories, context, waterGoal, animatedProgress, metric)

    /**
     * Kind 1 stores uid in argument, errorState in trackedState, showIntro in target and
     * pastChallenges in secondaryState, an order unlike the parameter list.
     */
    constructor(
        remoteDB: RemoteDB,
        uid: String,
        isLoading: MutableState<*>,
        pastChallenges: MutableState<*>,
        errorState: MutableState<*>,
        showIntro: MutableState<*>,
    ) : this(1, remoteDB, isLoading, uid, errorState, showIntro, pastChallenges)

    /**
     * Kind 2: transition goes to source, navController to primaryState, zIndices to argument,
     * visibleEntries to trackedState, composeNavigator to target and entry to secondaryState.
     */
    constructor(
        transition: s1_2<*>,
        navController: z_2,
        entry: q7.j,
        zIndices: r.z_2,
        visibleEntries: d3_2<*>,
        composeNavigator: r7.i_2,
    ) : this(2, transition, navController, zIndices, visibleEntries, composeNavigator, entry)

    /**
     * Any kind other than 0 or 1 falls to the navigation branch, so a new kind needs its own case
     * before else.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val waterGoal = trackedState as s2_2
                val animatedCalories = primaryState as d3_2<*>
                val animatedProgress = target as Ref.ObjectRef<SnapshotStateList<ProgressCard>>
                val viewModel = source as WorkoutViewModel
                val workoutListData = viewModel.workoutList
                val displayLive = viewModel.display
                (workoutListData.d() as ArrayList<*>?)?.clear()
                val context = viewModel.context
                // Ids dropped by the candidate filter below; the fallback list does not consult
                // them.
                val excluded = listOf(2, 5, 24, 25, 32, 34, 36, 38, 44, 53)
                val answers = ProfileStore.read(context)
                val savedFocus = context.getSharedPreferences("PrefsFile", 0).getString("focus_area", "")!!
                // A non-empty saved focus_area wins; otherwise the profile answer under focus is
                // used, and when it is missing or not a String, the localized abs string.
                val focusArea = if (savedFocus.length == 0) {
                    answers["focus"] as? String ?: context.getString(R.string.abs)
                } else {
                    context.getSharedPreferences("PrefsFile", 0).getString("focus_area", "")
                }
                // Each space-separated word is mapped through LocalizedLabel and rejoined, with
                // core always appended, so a two-word focus yields three tokens ending in core.
                val muscleTarget =
                    focusArea!!.split(" ").joinToString(" ", transform = LocalizedLabel(context, 4)) + " core"
                val candidates = ArrayList<WorkoutsData>()
                for (workout in WorkoutCatalog.all) {
                    val muscles = muscleTarget.split(" ")
                    // A workout qualifies when any token is contained in its targetMuscles,
                    // equipmentType is 0, difficulty is below 4 and its id is not excluded.
                    if (muscles.any { part -> workout.targetMuscles.contains(part) } &&
                        workout.equipmentType == 0 && workout.difficulty < 4 && !excluded.contains(workout.id)
                    ) {
                        candidates.add(workout)
                    }
                }
                val sorted = b5_2.T(candidates).toMutableList()
                // Sorting is skipped for zero or one candidate, where order can't change.
                if (sorted.size > 1) {
                    sorted.sortWith(com.google.android.material.internal.m_2(5))
                }
                val times = context.getSharedPreferences("PrefsFile", 0).getInt("times", 0)
                // Plan size follows the stored times count: below 2 gives 10, 2 to 4 gives 12, 5
                // to 9 gives 15, 10 or more gives 17; take returns fewer when the list is shorter.
                val take = if (times < 2) 10 else if (times < 5) 12 else if (times < 10) 15 else 17
                val chosen = sorted.take(take)
                val selected: ArrayList<WorkoutsData>
                if (chosen.isEmpty()) {
                    // Basic exercises used when nothing matches the focus area
                    val fallbackVideos = intArrayOf(
                        R.raw.armcircles, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank,
                        R.raw.boxpushups, R.raw.punches
                    )
                    selected = ArrayList()
                    // Order follows the video array, not the catalog, and every catalog workout
                    // sharing a video is added, so one video can contribute several entries.
                    for (video in fallbackVideos) {
                        for (workout in WorkoutCatalog.all) {
                            if (workout.videoRes == video) {
                                selected.add(workout)
                            }
                        }
                    }
                } else {
                    selected = ArrayList(chosen)
                }
                workoutListData.g(selected)
                viewModel.dayIndex = 0
                viewModel.isPersonalPlan = true
                WorkoutViewModel.refreshChallengeDisplay(viewModel)

                // Calories card
                var goalLabel = "0"
                // The target is a string; a missing display or target gives "0", and toInt throws
                // NumberFormatException on a non-integer string.
                val baseCalories = (displayLive.d() as WorkoutDisplay?)?.caloriesTarget ?: "0"
                val goalKcal = baseCalories.toInt().toDouble()
                // Example: an animated value of 0.5 with a target of 2000 gives consumed 1000.0
                // and caloriesProgress 10.0, so kcal is 10.
                val consumed = (animatedCalories.value as Number).toDouble() * goalKcal
                val caloriesGoal = 100.0
                val caloriesProgress = consumed / caloriesGoal
                val waterLog = fi.y_2.C(argument as Context)
                val drunk = if (waterLog != null) waterLog.amount else 0.0f
                // Example: 500 drunk against a goal of 2000 gives 0.25; with no log entry drunk is
                // 0.
                val newWaterProgress = drunk / waterGoal.g()
                // The card list must already hold at least two entries, since indexes 0 and 1 are
                // read and replaced.
                val caloriesCard = animatedProgress.element[0]
                val kcal = caloriesProgress.toInt()
                // The label rereads the display and keeps "0" when the display or its target is
                // null.
                val latestDisplay = displayLive.d() as WorkoutDisplay?
                if (latestDisplay != null) {
                    val latestGoal = latestDisplay.caloriesTarget
                    if (latestGoal != null) {
                        goalLabel = latestGoal
                    }
                }
                // The bar uses the raw animated value over 100, and the colour switches to
                // ek.g_2.Y once that ratio reaches 1.0.
                animatedProgress.element[0] = caloriesCard.copy(
                    subTitle = "$kcal of $goalLabel kcal",
                    progress = ((animatedCalories.value as Number).toDouble() / caloriesGoal).toFloat(),
                    progressColor = if ((animatedCalories.value as Number).toDouble() / caloriesGoal >= 1.0) {
                        ek.g_2.Y()
                    } else {
                        ti.a_2.q()
                    }
                )
                // Water card
                animatedProgress.element[1] = animatedProgress.element[1].copy(
                    subTitle = "${drunk.toInt()} of ${waterGoal.g()} " +
                        (if ((secondaryState as MutableState<*>).value as Boolean) "ml" else "oz"),
                    progress = newWaterProgress,
                    progressColor = if (newWaterProgress >= 1.0f) ek.g_2.Y() else ti.a_2.q()
                )
            }
            1 -> {
                val remoteDB = source as RemoteDB
                val uid = argument as String
                val isLoading = primaryState as MutableState<Any?>
                val pastChallenges = secondaryState as MutableState<Any?>
                val errorState = trackedState as MutableState<Any?>
                val showIntro = target as MutableState<Any?>
                // Loading is raised and the previous result cleared before the request, so old
                // challenges don't stay in pastChallenges while it is pending.
                isLoading.value = true
                pastChallenges.value = null
                // This branch never resets isLoading itself; all four states are handed to
                // PastChallengesLoadCallback.
                remoteDB.getPastChallenges(
                    uid,
                    PastChallengesLoadCallback(errorState, isLoading, showIntro, pastChallenges),
                )
            }
            else -> {
                val transition = source as s1_2<*>
                val currentState = transition.a.q()
                val targetState = transition.d
                // Pruning needs the transition's current state to equal its target, and either the
                // navController lookup returning null or the target being the stored entry;
                // otherwise nothing happens.
                if (currentState == (targetState as MutableState<*>).value &&
                    ((primaryState as z_2).b.f_2.j() == null || targetState.value == secondaryState as q7.j)
                ) {
                    val visibleEntries = trackedState!!.value as List<*>
                    val navigator: g0_2 = target as r7.i_2
                    // Every visible entry is passed to the navigator before the z-index map is
                    // pruned.
                    for (entry in visibleEntries) {
                        navigator.b().c(entry as q7.j)
                    }
                    // Removes every key except the target entry's id
                    val zIndices = argument as r.z_2
                    // Metadata packs one byte per slot, eight slots per Long; with fewer than two
                    // words lastGroup is negative and no scan runs.
                    val metadata = zIndices.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Only words passing this mask test are scanned; others are skipped
                            // untouched.
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Groups before lastGroup scan 8 slots and the last scans 7: for
                                // group 3 with lastGroup 3, (0).inv() is -1, ushr 31 gives 1, so
                                // slots is 7.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // The low byte is the current slot; a value under 128 marks a
                                    // slot whose key is checked.
                                    if ((word and 0xffL) < 128L) {
                                        // Example: group 1, slot 5 gives index 13.
                                        val index = (group shl 3) + slot
                                        val key = zIndices.b[index]
                                        val zIndex = zIndices.c[index]
                                        if ((key as String) != ((targetState as MutableState<*>).value as q7.j).L) {
                                            zIndices.e--
                                            val words = zIndices.a
                                            val capacity = zIndices.d
                                            val wordIndex = index shr 3
                                            val shift = (index and 7) shl 3
                                            // The slot's byte is replaced by 254; for index 13,
                                            // wordIndex is 1 and shift is 40.
                                            val deleted = (words[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                            words[wordIndex] = deleted
                                            // The updated word is also stored at a
                                            // capacity-derived index: capacity 15 and index 3 give
                                            // ((3 - 7) and 15) + 7 = 19, word 2.
                                            words[(((index - 7) and capacity) + (capacity and 7)) shr 3] = deleted
                                            zIndices.b[index] = null
                                        }
                                    }
                                    // Shifting by 8 moves the next slot's byte into the low
                                    // position.
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    // A seven-slot group is the last one, so the coroutine ends
                                    // here.
                                    return
                                }
                            }
                            if (group == lastGroup) {
                                return
                            }
                            group++
                        }
                    }
                }
            }
        }
    }
}
