/*
 * Packs several unrelated no-argument handlers into one Function0. Each public constructor fixes a
 * branch number and stores its arguments into slot1 to slot6 in its own order, and invoke casts
 * the slots back by position for that branch. The constructor's slot order and invoke's casts are
 * the only link between them, so a change to one side must be mirrored on the other. The handlers
 * cover several jobs: advancing an onboarding questionnaire with analytics, resyncing a saveable
 * state holder, launching coroutines for a panel and for video downloads, navigating after a
 * paywall closes, reloading progress entries, leaving or loading friend challenges, and emitting
 * privacy settings.
 */
package app.actions

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.a2_2
import androidx.compose.runtime.u2_2
import app.challenge.flow.LeaveServerCallback
import app.challenge.flow.PastChallengesLoadCallback
import app.coroutine.CoroutineUtils
import app.coroutine.TaskScope
import app.json.JsonUtils
import app.material.PanelState
import app.navigation.ExploreDestination
import app.navigation.PlansDestination
import app.navigation.RecommendWorkoutDestination
import androidx.navigation.NavHostController
import app.profile2.ProfilePrivacySettings
import app.progress.ProgressRepository
import app.registry.RegistryEntryImpl
import app.saveable.StateHolder
import app.saveable.StateRegistry
import app.saveable.StateSaver
import app.units.UnitConverter
import app.util.UserPrefs
import app.util.MediaHost
import app.video.DownloadQueue
import app.video.VideoCache
import app.workout.WorkoutSection
import app.workout.WorkoutViewModel
import app.workout2.NavigationAction
import app.workout2.VideoLoadCoroutine
import app.workout2.WorkoutLoadCoroutine
import app.workout2.updateToggleState
import com.norvitia.valrotec.models.WorkoutsData
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

/**
 * Several merged no-argument actions; [branch] selects which one [invoke] runs.
 */
class CompositeLambda private constructor(
    val branch: Int,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val slot4: Any?,
    val slot5: Any?,
    val slot6: Any?,
) : Function0<Any?> {

    /**
     * This is branch 3. onboardingClosed and showPaywall go to slot1 and slot2, viewModel to
     * slot3, context to slot4, analytics to slot5 and navigator to slot6.
     */
    constructor(
        viewModel: WorkoutViewModel,
        context: Context,
        onboardingClosed: MutableState<Boolean>,
        showPaywall: MutableState<Boolean>,
        analytics: FirebaseAnalytics,
        navigator: NavHostController,
    ) : this(3, onboardingClosed, showPaywall, viewModel, context, analytics, navigator)

    /**
     * This is branch 0. stepUnlocked goes to slot1, fitnessGoal to slot2, nextPressed to slot3,
     * context to slot4, analytics to slot5 and step to slot6.
     */
    constructor(
        stepUnlocked: MutableState<Boolean>,
        context: Context,
        fitnessGoal: MutableState<String>,
        analytics: FirebaseAnalytics,
        nextPressed: MutableState<Boolean>,
        step: MutableIntState,
    ) : this(0, stepUnlocked, fitnessGoal, nextPressed, context, analytics, step)

    /**
     * This is branch 7. activeChallenge goes to slot1, isInChallenge to slot2, challengeDetails to
     * slot3, context to slot4, remoteDB to slot5 and userId to slot6.
     */
    constructor(
        activeChallenge: MutableState<NorteVik?>,
        remoteDB: RemoteDB,
        userId: String,
        context: Context,
        isInChallenge: MutableState<Boolean>,
        challengeDetails: MutableState<*>,
    ) : this(7, activeChallenge, isInChallenge, challengeDetails, context, remoteDB, userId)

    /**
     * This is branch 6. entries goes to slot1, isKg to slot2, repository to slot3, context to
     * slot4, weight to slot5 and period to slot6.
     */
    constructor(
        entries: MutableState<List<*>>,
        repository: ProgressRepository?,
        context: Context,
        period: MutableIntState,
        isKg: MutableState<Boolean>,
        weight: MutableDoubleState,
    ) : this(6, entries, isKg, repository, context, weight, period)

    /**
     * This is branch 2. primaryState goes to slot1, secondaryState to slot2, scope to slot3,
     * context to slot4, panelState to slot5 and extraState to slot6.
     */
    constructor(
        scope: TaskScope,
        panelState: PanelState,
        context: Context,
        primaryState: MutableState<*>,
        extraState: u2_2,
        secondaryState: MutableState<*>,
    ) : this(2, primaryState, secondaryState, scope, context, panelState, extraState)

    /**
     * This is branch 8. isLoading goes to slot1, loadError to slot2, pastChallenges to slot3,
     * remoteDB to slot4, userId to slot5 and hasLoaded to slot6.
     */
    constructor(
        remoteDB: RemoteDB,
        userId: String,
        isLoading: MutableState<Boolean>,
        loadError: MutableState<*>,
        pastChallenges: MutableState<*>,
        hasLoaded: MutableState<*>,
    ) : this(8, isLoading, loadError, pastChallenges, remoteDB, userId, hasLoaded)

    /**
     * This is branch 1, the only constructor whose parameters keep their order in slot1 to slot6.
     */
    constructor(
        holder: StateHolder,
        saver: StateSaver,
        registry: StateRegistry,
        key: String,
        value: Any?,
        inputs: Array<Any?>,
    ) : this(1, holder, saver, registry, key, value, inputs)

    /**
     * Serves both branches 4 and 5, so the caller's branch decides the types: branch 4 expects
     * target to be a WorkoutViewModel and callback an Function0<Any?>, branch 5 a WorkoutsData and
     * a Function1<Any?, Any?>.
     */
    constructor(
        target: Any?,
        context: Context,
        callback: Function<*>,
        isLoading: MutableState<Boolean>,
        scope: TaskScope,
        progress: MutableState<*>,
        branch: Int,
    ) : this(branch, isLoading, progress, target, context, callback, scope)

    /**
     * This is branch 9. first, second and third go to slot1 to slot3, onSave to slot4, and fourth
     * and fifth to slot5 and slot6. invoke's default branch reads them back in exactly that order.
     */
    constructor(
        onSave: Function1<Any?, Any?>,
        first: MutableState<Boolean>,
        second: MutableState<Boolean>,
        third: MutableState<Boolean>,
        fourth: MutableState<Boolean>,
        fifth: MutableState<Boolean>,
    ) : this(9, first, second, third, onSave, fourth, fifth)

    /**
     * Returns Unit on every path, including the early returns in branch 4. Any branch value
     * outside 0 to 8 runs the privacy-settings path, not only 9.
     */
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val stepUnlocked = slot1 as MutableState<Boolean>
                val context = slot4 as Context
                val fitnessGoal = slot2 as State<String>
                val analytics = slot5 as FirebaseAnalytics
                val nextPressed = slot3 as MutableState<Boolean>
                val step = slot6 as MutableIntState
                // nextPressed is set before the step-3 gate, so it becomes true even when the
                // press does not advance the step.
                nextPressed.value = true
                // Step 3 advances only once stepUnlocked is true. Every other step advances on
                // each press.
                if (step.intValue != 3 || stepUnlocked.value) {
                    if (step.intValue == 12) {
                        val value = fitnessGoal.value
                        // The goal is written here and read back further down for the fitness_goal
                        // event. apply updates the in-memory preferences at once, so that read
                        // sees this value.
                        val editor = context.getSharedPreferences("PrefsFile", 0).edit()
                        editor.putString("fitness_goal_event", value)
                        editor.apply()
                        val gson: Gson = JsonUtils.gson
                        // A missing age defaults to 3, which lands in the 1-5 group.
                        val age = context.getSharedPreferences("user_prefs", 0).getInt("user_age", 3)
                        // The ranges share their end points and the first match wins. So 5 gives
                        // 1-5, 10 gives 5-10 and 65 gives 60-65, while 66 and above give 65+. An
                        // age of 0 or below gives Unknown.
                        val ageGroup = when {
                            age >= 1 && age <= 5 -> "1-5"
                            age >= 5 && age <= 10 -> "5-10"
                            age >= 10 && age <= 15 -> "10-15"
                            age >= 15 && age <= 20 -> "15-20"
                            age >= 20 && age <= 25 -> "20-25"
                            age >= 25 && age <= 30 -> "25-30"
                            age >= 30 && age <= 35 -> "30-35"
                            age >= 35 && age <= 40 -> "35-40"
                            age >= 40 && age <= 45 -> "40-45"
                            age >= 45 && age <= 50 -> "45-50"
                            age >= 50 && age <= 55 -> "50-55"
                            age >= 55 && age <= 60 -> "55-60"
                            age >= 60 && age <= 65 -> "60-65"
                            age >= 65 -> "65+"
                            else -> "Unknown"
                        }
                        val bundle = Bundle()
                        bundle.putString("age_group", ageGroup)
                        analytics.logEvent("users_age", bundle)
                        val bundle1 = Bundle()
                        val goal = context.getSharedPreferences("PrefsFile", 0)
                            .getString("fitness_goal_event", "")
                        bundle1.putString("goal", goal)
                        analytics.logEvent("fitness_goal", bundle1)
                        val bundle2 = Bundle()
                        val weight = UserPrefs.getWeight(context)
                        val height = UserPrefs.getHeight(context)
                        val bmiCategory: String
                        // Both values must be positive, otherwise the category is the fixed error
                        // text. For example, weight 70 and height 175 give 1.75 m, and 70 / 3.0625
                        // is about 22.9, which falls in Normal weight.
                        if (!(height <= 0.0) && !(weight <= 0.0)) {
                            // Height is stored in centimetres.
                            val heightMeters = height / 100.0
                            val bmi = weight / (heightMeters * heightMeters)
                            bmiCategory = if (bmi < 18.5) "Underweight"
                            else if (bmi < 24.9) "Normal weight"
                            else if (bmi < 29.9) "Overweight"
                            else "Obesity"
                        } else {
                            bmiCategory = "Something is wrong"
                        }
                        bundle2.putString("bmi", bmiCategory)
                        analytics.logEvent("user_bmi", bundle2)
                    }
                    // Page 11 is skipped when the target weight is not below the current weight.
                    if (step.intValue == 10 && UserPrefs.getTargetWeight(context) >= UserPrefs.getWeight(context)) {
                        // From step 10 this jumps straight to step 12, which is the step that logs
                        // the analytics events on its next press.
                        step.intValue = step.intValue + 2
                    } else {
                        step.intValue = step.intValue + 1
                    }
                    // Landing on step 3 locks it. Later presses on step 3 only set nextPressed
                    // until stepUnlocked is set true elsewhere.
                    stepUnlocked.value = step.intValue != 3
                }
            }
            1 -> {
                val holder = slot1 as StateHolder
                val saver = slot2 as StateSaver
                val registry = slot3 as StateRegistry
                val key = slot4 as String
                val inputs = slot6 as Array<Any?>
                var outdated = false
                // The registry is compared by identity, so a different registry object marks the
                // holder outdated even if it compares equal. The key is compared by equality.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    outdated = true
                }
                if (holder.key != key) {
                    holder.key = key
                    outdated = true
                }
                // saver, value and inputs are overwritten on every call without re-registering.
                // Only a registry or key change triggers that.
                holder.saver = saver
                holder.value = slot5
                holder.inputs = inputs
                val entry = holder.entry
                // With no existing entry, nothing is registered here. Otherwise the old entry is
                // unregistered and cleared before holder.register() is called.
                if (entry != null && outdated) {
                    (entry as RegistryEntryImpl).unregister()
                    holder.entry = null
                    holder.register()
                }
            }
            2 -> {
                val scope = slot3 as TaskScope
                val panelState = slot5 as PanelState
                val context = slot4 as Context
                val primaryState = slot1 as MutableState<*>
                val extraState = slot6 as u2_2
                val secondaryState = slot2 as MutableState<*>
                // Launches on scope through CoroutineUtils.launch, passing an a2_2 built from the
                // panel state, the context and the three states. This branch changes no state
                // synchronously.
                CoroutineUtils.launch(
                    scope, null,
                    a2_2(panelState, context, primaryState, extraState, secondaryState, null, 5),
                    3
                )
            }
            3 -> {
                val viewModel = slot3 as WorkoutViewModel
                val analytics = slot5 as FirebaseAnalytics
                val context = slot4 as Context
                val navigator = slot6 as NavHostController
                val onboardingClosed = slot1 as MutableState<Boolean>
                val showPaywall = slot2 as MutableState<Boolean>
                val section = viewModel.selectedSection
                // Closing from onboarding logs subscription_closed and routes to plans or to the
                // recommended workout, depending on UserPrefs.shouldOpenPlans. It then marks
                // onboarding closed but leaves showPaywall unchanged.
                if (section == WorkoutSection.ONBOARDING) {
                    val bundle = Bundle()
                    bundle.putString("i", "")
                    analytics.logEvent("subscription_closed", bundle)
                    navigator.navigate(
                        if (UserPrefs.shouldOpenPlans(context)) PlansDestination.route
                        else RecommendWorkoutDestination.route,
                        NavigationAction(15)
                    )
                    onboardingClosed.value = true
                } else if (section == WorkoutSection.END_OF_WORKOUT) {
                    // After a workout the user always lands on Explore, whatever is on the back
                    // stack.
                    navigator.navigate(ExploreDestination.route, NavigationAction(16))
                    updateToggleState(showPaywall, false)
                } else {
                    updateToggleState(showPaywall, false)
                    // popBackStack returns false when nothing could be popped, and only then does
                    // this fall back to Explore.
                    if (!navigator.popBackStack()) {
                        navigator.navigate(ExploreDestination.route, NavigationAction(17))
                    }
                }
            }
            4 -> {
                val viewModel = slot3 as WorkoutViewModel
                val context = slot4 as Context
                val onDone = slot5 as Function0<Any?>
                val isLoading = slot1 as MutableState<Boolean>
                val scope = slot6 as TaskScope
                val progress = slot2 as MutableState<*>
                // A null or empty list calls onDone at once, and so does a list where every
                // workout has a bundled video.
                val list = viewModel.workouts.value as ArrayList<*>?
                if (list != null && !list.isEmpty()) {
                    // Only workouts without a bundled video (resource id 0) need downloads.
                    if (list.any { (it as WorkoutsData).videoResId == 0 }) {
                        // If the cache check passes, isLoading is never set and onDone runs
                        // synchronously.
                        if (VideoCache.areVideosCached(context, list)) {
                            onDone.invoke()
                            return Unit
                        }
                        isLoading.value = true
                        // URLs are built for every workout, bundled ones included, using two
                        // paths: videoName for downloaded videos and the resource entry name for
                        // bundled ones. For example, videoName squat gives baseUrl +
                        // workout_app/workout_female_videos/squat.mp4.
                        val urls = list.map {
                            val data = it as WorkoutsData
                            if (data.videoResId == 0)
                                MediaHost.baseUrl() + "workout_app/workout_female_videos/" + data.videoName + ".mp4"
                            else
                                MediaHost.baseUrl() + "workout_videos/" +
                                    context.resources.getResourceEntryName(data.videoResId) + ".mp4"
                        }
                        // DownloadQueue.urls is shared, so clearing it drops whatever an earlier
                        // call queued, including branch 5's single URL.
                        val queue = DownloadQueue.urls
                        queue.clear()
                        queue.addAll(urls)
                        // isLoading, onDone and progress are handed to WorkoutLoadCoroutine. After
                        // launching, this branch neither resets isLoading nor calls onDone itself.
                        CoroutineUtils.launch(
                            scope, null,
                            WorkoutLoadCoroutine(context, isLoading, onDone, progress, list, null),
                            3
                        )
                        return Unit
                    }
                    onDone.invoke()
                } else {
                    onDone.invoke()
                }
            }
            5 -> {
                val data = slot3 as WorkoutsData
                val context = slot4 as Context
                val onSelect = slot5 as Function1<Any?, Any?>
                val isLoading = slot1 as MutableState<Boolean>
                val scope = slot6 as TaskScope
                val progress = slot2 as MutableState<*>
                val resId = data.videoResId
                val name = data.videoName
                // Only videos with resource id 0 are looked up in the cache or downloaded. Bundled
                // videos call onSelect at once.
                if (resId == 0) {
                    val fileName = name + ".mp4"
                    // A cached file calls onSelect synchronously without touching isLoading or the
                    // shared queue.
                    if (VideoCache.findCachedVideo(context, fileName) != null) {
                        onSelect.invoke(data)
                    } else {
                        isLoading.value = true
                        val url = MediaHost.baseUrl() + "workout_app/workout_female_videos/" + name + ".mp4"
                        val queue = DownloadQueue.urls
                        queue.clear()
                        // The shared queue is replaced by this single URL. VideoLoadCoroutine then
                        // gets the same fileName that was used for the cache lookup.
                        queue.add(url)
                        CoroutineUtils.launch(
                            scope, null,
                            VideoLoadCoroutine(context, isLoading, onSelect, data, progress, fileName, null),
                            3
                        )
                    }
                } else {
                    onSelect.invoke(data)
                }
            }
            6 -> {
                val entries = slot1 as MutableState<List<*>>
                val repository = slot3 as ProgressRepository?
                val context = slot4 as Context
                val period = slot6 as MutableIntState
                val isKg = slot2 as State<Boolean>
                val weight = slot5 as MutableDoubleState
                // The period index maps to a day count, and unknown values fall back to 7, the
                // same as index 0. For example, index 2 gives 90 days.
                val days = when (period.intValue) {
                    0 -> 7
                    1 -> 30
                    2 -> 90
                    3 -> 180
                    else -> 7
                }
                // A null repository replaces the entries with an empty list instead of keeping the
                // old ones.
                entries.value = if (repository != null) repository.entriesForDays(context, days) else emptyList<Any?>()
                // The stored weight is used as-is when isKg is true. Otherwise it goes through
                // UnitConverter.convertWeight first.
                weight.doubleValue = if (isKg.value) UserPrefs.getWeight(context)
                else UnitConverter.convertWeight(UserPrefs.getWeight(context))
            }
            7 -> {
                val activeChallenge = slot1 as MutableState<NorteVik?>
                val remoteDB = slot5 as RemoteDB
                val userId = slot6 as String
                val context = slot4 as Context
                val isInChallenge = slot2 as MutableState<Boolean>
                val challengeDetails = slot3 as MutableState<Any?>
                val value = activeChallenge.value
                // With an active challenge, the leave goes to the server and the three states are
                // handed to LeaveServerCallback instead of being reset here. Without one, the
                // local leave runs and all three states are reset synchronously.
                if (value != null) {
                    remoteDB.leaveChallenge(
                        value.id, userId,
                        LeaveServerCallback(context, activeChallenge, isInChallenge, challengeDetails)
                    )
                } else {
                    ChallengeManager.leaveChallenge(context)
                    activeChallenge.value = null
                    isInChallenge.value = false
                    challengeDetails.value = null
                }
            }
            8 -> {
                val remoteDB = slot4 as RemoteDB
                val userId = slot5 as String
                val isLoading = slot1 as MutableState<Boolean>
                val loadError = slot2 as MutableState<Any?>
                val pastChallenges = slot3 as MutableState<*>
                val hasLoaded = slot6 as MutableState<*>
                // isLoading and loadError are set before the request. PastChallengesLoadCallback
                // receives all four states, and this branch does not touch them again.
                isLoading.value = true
                loadError.value = null
                remoteDB.getPastChallenges(
                    userId,
                    PastChallengesLoadCallback(pastChallenges, isLoading, hasLoaded, loadError)
                )
            }
            else -> {
                val callback = slot4 as Function1<Any?, Any?>
                val mutableState = slot1 as State<Boolean>
                val mutableState2 = slot2 as State<Boolean>
                val mutableState3 = slot3 as State<Boolean>
                val mutableState4 = slot5 as State<Boolean>
                val mutableState5 = slot6 as State<Boolean>
                // Each flag is read once at call time, and a ProfilePrivacySettings snapshot is
                // passed to the callback. The flags come from slots 1, 2, 3, 5 and 6, in that
                // order.
                callback.invoke(
                    ProfilePrivacySettings(
                        mutableState.value,
                        mutableState2.value,
                        mutableState3.value,
                        mutableState4.value,
                        mutableState5.value
                    )
                )
            }
        }
        return Unit
    }
}
