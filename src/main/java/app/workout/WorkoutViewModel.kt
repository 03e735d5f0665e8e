/*
 * Runs one workout session behind the Android screens: it builds the day's exercise list, times
 * each get-ready, rest and exercise phase, and records the finished workout. A list comes either
 * from loadWorkoutList, which asks a PlanFactory strategy for the chosen ChallengeType and day and
 * reapplies any saved order, or from refreshPlans, which filters WorkoutCatalog for the personal
 * plan. Timing is a chain of one-shot CountDownTimers: startExerciseTimer picks a length from
 * isRunningData, exerciseIndex and the list, startTimer runs it, and its onFinish calls
 * advanceExercise and starts the next one. The last advance calls finishWorkout and then
 * saveWorkoutResults, which write the database, prefs, streak, challenge records and analytics
 * events. Screens observe the LiveData and StateFlow fields, and workoutId and currentDay must be
 * set before a list is built.
 */
package app.workout

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import app.catalog.ExerciseCatalog
import app.content.ChallengeType
import app.content.Difficulty
import app.content.Gender
import app.media2.AudioMediaPlayer
import app.music.EndOfWorkoutData
import app.music.WorkoutCatalog
import app.music.WorkoutDay
import app.plan.PlanFactory
import app.util.Analytics
import app.util.UserPrefs
import app.workout.util.AppUtils
import app.workout4.WorkoutDatabaseHelper
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.play.core.assetpacks.s1_2
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * As a DefaultLifecycleObserver it follows its owner: onPause pauses the session and cancels the
 * pending timer, and onResume restarts timing when a workout is active and paused.
 */
class WorkoutViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {

    @JvmField
    val appContext: Application = application

    /**
     * Each ...Data holder is paired with a ...Live name for the same object, so observers of
     * either see every write; the card starts with image 0, an empty title and 0 days until
     * loadChallengeCard fills it.
     */
    val challengeCardData = MutableLiveData(ChallengeData(0, "", 0))
    val challengeCardLive = challengeCardData

    /**
     * saveWorkoutResults fills it with crTitle, the current time, elapsedMillis and the calories
     * of the finished run.
     */
    val resultData = MutableLiveData(EndOfWorkoutData("", 0, 0, 0))
    val resultLive = resultData

    /** Set to ask the finish screen for its dialog after a workout. */
    val finishDialogRequested = MutableLiveData(false)

    /**
     * The exercises of the shown day; exerciseIndex, restSeconds and the display summary are all
     * derived from it, and several methods clear the published list in place before replacing it.
     */
    val workoutListData = MutableLiveData(arrayListOf<WorkoutsData>())
    val workoutListLive = workoutListData

    /**
     * Title, duration text, calories and exercise count, as built by updateDisplay.
     */
    val displayData = MutableLiveData(WorkoutDisplay("", "", "", ""))
    val displayLive = displayData

    val showPlayButtonData = MutableLiveData(false)
    val showPlayButtonLive = showPlayButtonData

    /**
     * Set by startTimer at the first exercise and by resetWorkout, cleared by finishWorkout;
     * onResume only resumes while it is true.
     */
    var isWorkoutActive: Boolean = false
    /**
     * The one pending phase timer; stopTimer and resetWorkout cancel and drop it, while
     * finishWorkout only cancels it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * 20000 ms formatted as minutes and seconds, 0 and 20, gives "00:20"; resetWorkout and
     * advanceExercise write the same text.
     */
    val timerTextData = MutableLiveData(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(20000), TimeUnit.MILLISECONDS.toSeconds(20000) % 60))
    val timerTextLive = timerTextData

    val isFinishedData = MutableLiveData(false)
    val isFinishedLive = isFinishedData

    init {
        MutableLiveData<WorkoutsData>()
    }

    /**
     * Keeps startTimer from running two chains at once; a started timer sets it, and its onFinish,
     * stopTimer and resetWorkout clear it. Resuming checks it first.
     */
    private var isTimerRunning = false
    /**
     * The day read by loadExercises; loadChallengeCard sets it from the saved days done,
     * setCurrentDay sets it directly.
     */
    private var currentDay = 0
    /** The zero-based day the current list was built for (ViewModelCallback reloads it). */
    var currentDayIndex = 0
        private set
    /**
     * isPremium gates only the chest plan branch of saveDayProgress; isPersonalPlan switches
     * timing and the summary to the even split and is reset at the end of saveWorkoutResults;
     * difficulty indexes each exercise's durations list.
     */
    var isPremium = false
    var isPersonalPlan: Boolean = false
    var difficulty = 0

    var currentWorkout: WorkoutsData? = null

    /**
     * Position of the current exercise in workoutListData; advanceExercise moves it one step, and
     * resetWorkout and finishWorkout return it to 0.
     */
    var exerciseIndex = 0

    /**
     * Taken when startTimer runs at index 0 in the get-ready phase; advanceExercise subtracts it
     * from the clock into elapsedMillis when the list ends.
     */
    private var startTime: Long = 0

    private var elapsedMillis: Long = 0

    /**
     * Background music player, made on first need by startAudioSession; finishWorkout releases its
     * inner player.
     */
    var soundPlayer: AudioMediaPlayer? = null

    /**
     * What resumeWorkout and onResume hand to startTimer, so a resumed session waits 10 s plus the
     * timer's extra second before advancing.
     */
    private var restDurationMillis = 10000L

    /**
     * The exercise name with its 1-based step and the list size, written by updateExerciseDisplay.
     */
    val progressTextData = MutableLiveData(" ")
    val progressTextLive = progressTextData

    val exerciseNameResData = MutableLiveData(R.string.v_crunch_name)
    val exerciseNameResLive = exerciseNameResData

    val voiceResData = MutableLiveData(R.raw.crunch)
    val voiceResLive = voiceResData

    /**
     * updateExerciseDisplay writes the exercise at exerciseIndex here.
     */
    private val currentExerciseData = MutableLiveData<WorkoutsData>()
    private val currentExerciseLive = currentExerciseData

    /**
     * True during the phase before an exercise (the 6 s get-ready at index 0, or a rest), false
     * while the exercise itself is timed; startExerciseTimer picks the length from it.
     */
    val isRunningData = MutableLiveData(true)
    val isRunningLive = isRunningData

    val isPausedData = MutableLiveData(false)
    val isPausedLive = isPausedData

    /**
     * While true, startExerciseTimer, resumeWorkout and onResume start no timer; handleAction's
     * done and finishWorkout clear it.
     */
    val isRestingData = MutableLiveData(false)
    val isRestingLive = isRestingData

    /**
     * Set by startAudioSession, cleared by resetWorkout.
     */
    val isBlockerShownData = MutableLiveData(false)
    val isBlockerShownLive = isBlockerShownData

    /**
     * Null means no message; a StateFlow emits only on change, so the same text posted twice in a
     * row reaches collectors once unless clearMessage ran between.
     */
    private val messageFlow = MutableStateFlow(null as String?)
    val messageFlowLive = messageFlow

    var selectedSection: WorkoutSection = WorkoutSection.CHALLENGES

    private var crTitle: String = ""
    /**
     * Chooses the ExerciseCatalog group for the card, the ChallengeType code for the list, and the
     * prefs key of the saved order.
     */
    var workoutId = 0

    /** The title of the chosen challenge or plan (its saved progress is keyed by it). */
    var planName: String
        get() = crTitle
        set(value) { crTitle = value }

    /** The order given to a day's exercises on its workout list (`workoutslist`). */
    val workoutOrder = WorkoutOrder()

    /** Keeps a day's exercise order (exercise ids) in the prefs, per workout group and day. */
    inner class WorkoutOrder {
        // workoutId 3 and day 2 give "workout_order_3_2", so each group's days keep separate
        // orders.
        private fun key(day: Int) = "workout_order_${workoutId}_$day"

        /** Saves the list's order for the shown day and publishes the list in it. */
        fun update(list: List<WorkoutsData>) {
            // Written under currentDayIndex, so loadWorkoutList or refreshPlans must already have
            // set it for the shown list; ids are joined by commas, e.g. "7,3,5".
            appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                .edit { putString(key(currentDayIndex), list.joinToString(",") { it.id.toString() }) }
            // A new ArrayList, so later edits of the passed list do not reach the published one.
            workoutListData.value = ArrayList(list)
        }

        /** The exercises in the saved order of the day; those it does not name follow in theirs. */
        fun applyTo(list: List<WorkoutsData>, day: Int): List<WorkoutsData> {
            // With nothing saved for the day, the list is returned as given.
            val saved = appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getString(key(day), null)
                ?: return list
            // Pieces that are not integers are dropped.
            val ids = saved.split(",").mapNotNull { it.toIntOrNull() }
            // Unnamed exercises sort after all saved ones, and sortedBy is stable: saved "7,3"
            // with ids 3, 5, 7 gives positions 1, 2 (unnamed), 0, so the order becomes 7, 3, 5.
            return list.sortedBy { ids.indexOf(it.id).let { i -> if (i < 0) ids.size else i } }
        }
    }

    /** The zero-based day of the chosen challenge or plan that loadWorkoutList builds. */
    fun setCurrentDay(day: Int) {
        currentDay = day
    }

    /**
     * Starts at 45, is recomputed by loadWorkoutList from the list size, and stands in for a
     * missing duration in updateDisplay.
     */
    var restSeconds = 45

    fun emitMessage(r: String) {
        messageFlow.value = r

    }
    fun clearMessage() {
        messageFlow.value = null

    }

    companion object {

        /**
         * Cancels the pending timer but keeps the shown text; onPause uses it so that no phase
         * ends during a pause.
         */
        fun refreshTimerLabel(c: WorkoutViewModel) {
            c.stopTimer(c.timerTextData.value.toString())
        }

        /**
         * A null card gives the title "null", because toString is called on the null result.
         */
        fun refreshChallengeDisplay(c: WorkoutViewModel) {
            val a = c.challengeCardData.value
            c.updateDisplay(a?.title.toString())
        }

        /**
         * The personal plan's exercises (WorkoutCoroutine kind 0): those of the catalog matching a
         * saved focus area (abs when none is saved) with no equipment, a level below 4 and not
         * excluded, 10, 12, 15 or 17 of them as `times` grows; basic exercises when none matches.
         * The pick's comparator (`m_2(5)`) is unmapped, so the catalog's order is kept.
         */
        fun refreshPlans(c: WorkoutViewModel) {
            // The published list is emptied in place before the new one replaces it.
            c.workoutListData.value?.clear()
            val context = c.appContext
            val prefs = context.getSharedPreferences("PrefsFile", 0)
            // Catalog ids left out of the personal plan.
            val excluded = listOf(2, 5, 24, 25, 32, 34, 36, 38, 44, 53)
            // A word that is a shown label becomes its catalog key (ActionDispatcher kind 4).
            val keys = mapOf(R.string.muscle_group_arms to "arms", R.string.muscle_group_chest to "chest", R.string.abs to "abdominal", R.string.muscle_group_leg to "legs")
            // The saved focus text is split on spaces and each word is mapped on its own, with
            // "core" always added, so the arms and chest labels give arms, chest and core.
            val muscles = prefs.getString("focus_area", "")!!.ifEmpty { context.getString(R.string.abs) }.split(" ")
                .map { word -> keys.entries.firstOrNull { context.getString(it.key) == word }?.value ?: word } + "core"
            val times = prefs.getInt("times", 0)
            // times 0 or 1 takes 10, 2 to 4 takes 12, 5 to 9 takes 15, and 10 or more takes 17;
            // times 3 keeps the first 12 matches.
            val take = if (times < 2) 10 else if (times < 5) 12 else if (times < 10) 15 else 17
            val chosen = WorkoutCatalog.workouts.filter { w ->
                muscles.any { w.targetMuscles.contains(it) } && w.equipmentType == 0 && w.difficulty < 4 && !excluded.contains(w.id)
            }.take(take)
            val fallbackVideos = listOf(R.raw.armcircles, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank, R.raw.boxpushups, R.raw.punches)
            // The fallback follows the order of fallbackVideos and adds every catalog entry with
            // each video.
            c.workoutListData.value = ArrayList(chosen.ifEmpty { fallbackVideos.flatMap { v -> WorkoutCatalog.workouts.filter { it.videoRes == v } } })
            // Day 0 keys the personal plan's saved order, and isPersonalPlan makes timing use
            // calculateExerciseMillis.
            c.currentDayIndex = 0
            c.isPersonalPlan = true
            refreshChallengeDisplay(c)
        }

        /** Builds the exercise list of the current day of the chosen challenge or plan. */
        fun loadExercises(c: WorkoutViewModel) {
            c.loadWorkoutList(c.currentDay)
        }
    }

    /**
     * Cancels and drops the pending timer and clears the running flag, so the next startTimer call
     * is not skipped; the label becomes m.
     */
    fun stopTimer(m: String) {
        countDownTimer?.cancel()
        countDownTimer = null
        isTimerRunning = false
        timerTextData.value = m
    }

    // Stores the finished day for the current challenge or plan
    fun saveDayProgress(i: Int) {
        when {
            // Titles are compared with localized strings, so crTitle must come from the same
            // resources, as set by loadChallengeCard. Challenges and plans store i + 1, the days
            // done (loadChallengeCard shows 30 less that many). An unmatched title stores nothing.
            crTitle == appContext.getString(R.string.muscle_group_abs_challenge) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit { putInt("workout_day", i + 1) }
            }
            crTitle == appContext.getString(R.string.muscle_group_chest_challenge) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit { putInt("workout_chest_day", i + 1) }
            }
            crTitle == appContext.getString(R.string.muscle_group_arm_challenge) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit { putInt("workout_arm_day", i + 1) }
            }
            crTitle == appContext.getString(R.string.muscle_group_full_body_challenge) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit { putInt("workout_full_body_day", i + 1) }
            }
            crTitle == appContext.getString(R.string.muscle_group_lose_belly_fat) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit { putInt("workout_lose_belly_fat_day", i + 1) }
            }
            // The personal promotion title saves no day and only raises the app-open count.
            crTitle == appContext.getString(R.string.muscle_group_plan_personal_promotion) -> {
                AppUtils.incrementAppOpenCount(appContext)
            }
            crTitle == appContext.getString(R.string.muscle_group_plan_belly_fat_burner) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("belly_fat_burner", i + 1) }
                // Each plan branch also records its title as the last plan.
                AppUtils.setLastPlanName(appContext, R.string.muscle_group_plan_belly_fat_burner)
            }
            crTitle == appContext.getString(R.string.muscle_group_plan_strong_rock_abs) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("strong_rock_abs", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.muscle_group_plan_strong_rock_abs)
            }
            crTitle == appContext.getString(R.string.muscle_group_plan_ripped_abs) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("ripped_abs", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.muscle_group_plan_ripped_abs)
            }
            crTitle == appContext.getString(R.string.standard_plans_full_body_title) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("full_body", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.standard_plans_full_body_title)
            }
            crTitle == appContext.getString(R.string.standard_plans_titan_arms_title) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("titan_arms", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.standard_plans_titan_arms_title)
            }
            crTitle == appContext.getString(R.string.standard_plans_chest_title) -> {
                // The chest plan's day is stored only for premium users.
                if (isPremium) {
                    appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                        .edit { putInt("chest_plan_premium", i + 1) }
                    AppUtils.setLastPlanName(appContext, R.string.standard_plans_chest_title)
                }
            }
            crTitle == appContext.getString(R.string.standard_plans_flat_belly_core_title) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("female_flat_belly_core", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.standard_plans_flat_belly_core_title)
            }
            crTitle == appContext.getString(R.string.standard_plans_glute_builder_title) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("female_glute_builder", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.standard_plans_glute_builder_title)
            }
            crTitle == appContext.getString(R.string.standard_plans_slim_toned_full_body_title) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("female_slim_toned_full_body", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.standard_plans_slim_toned_full_body_title)
            }
            crTitle == appContext.getString(R.string.standard_plans_arm_shoulder_sculpt_title) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("female_arm_shoulder_sculpt", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.standard_plans_arm_shoulder_sculpt_title)
            }
            crTitle == appContext.getString(R.string.standard_plans_booty_core_combo_title) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("female_booty_core_combo", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.standard_plans_booty_core_combo_title)
            }
            crTitle == appContext.getString(R.string.standard_plans_legs_of_steel_title) -> {
                appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                    .edit { putInt("female_legs_of_steel", i + 1) }
                AppUtils.setLastPlanName(appContext, R.string.standard_plans_legs_of_steel_title)
            }
        }
    }

    fun loadChallengeCard() {
        // Starts as the abs challenge title; a group whose title matches no branch keeps it, with
        // the fallback image and an unchanged currentDay.
        var c = appContext.getString(R.string.muscle_group_abs_challenge)
        // workoutId must name a group of ExerciseCatalog, because with no match foundGroup[0]
        // throws IndexOutOfBoundsException.
        val foundGroup = ExerciseCatalog.workoutGroups.filter {
            it.id == workoutId
        }
        val img = when (foundGroup[0].title) {
            R.string.muscle_group_abs_challenge -> {
                currentDay = appContext.getSharedPreferences("PrefsFile", 0)
                    .getInt("workout_day", 0)
                c = appContext.getString(R.string.muscle_group_abs_challenge)
                R.drawable.summer_wout
            }
            R.string.muscle_group_arm_challenge -> {
                currentDay = appContext.getSharedPreferences("PrefsFile", 0)
                    .getInt("workout_arm_day", 0)
                c = appContext.getString(R.string.muscle_group_arm_challenge)
                R.drawable.summer_workout_intermediate
            }
            R.string.muscle_group_chest_challenge -> {
                currentDay = appContext.getSharedPreferences("PrefsFile", 0)
                    .getInt("workout_chest_day", 0)
                c = appContext.getString(R.string.muscle_group_chest_challenge)
                R.drawable.summer_workout_hard
            }
            R.string.muscle_group_full_body_challenge -> {
                currentDay = appContext.getSharedPreferences("PrefsFile", 0)
                    .getInt("workout_full_body_day", 0)
                c = appContext.getString(R.string.muscle_group_full_body_challenge)
                R.drawable.full_body_challenge
            }
            R.string.muscle_group_lose_belly_fat -> {
                currentDay = appContext.getSharedPreferences("PrefsFile", 0)
                    .getInt("workout_lose_belly_fat_day", 0)
                c = appContext.getString(R.string.muscle_group_lose_belly_fat)
                R.drawable.sit_ups_pro
            }
            else -> R.drawable.hiit_try_pro
        }
        // Days left: 12 saved days done show 18.
        val day = 30 - currentDay
        val card = ChallengeData(img, c, day)
        challengeCardData.value = card
        // crTitle now matches a saveDayProgress branch, so finishing writes back to the key read
        // here.
        crTitle = c
    }

    private fun startTimer(viewModelStartTime: Long) {
        // A call while a timer runs is ignored until stopTimer, resetWorkout or onFinish clears
        // the flag.
        if (isTimerRunning) return
        isTimerRunning = true

        // Only the get-ready phase of the first exercise counts as the start: it stamps startTime,
        // marks the workout active and sends the start events.
        if (isRunningData.value!! && exerciseIndex == 0) {
            startTime = System.currentTimeMillis()
            isWorkoutActive = true

            if (Analytics.analytics == null) {
                Analytics.analytics = FirebaseAnalytics.getInstance(appContext)
            }

            // Titles become event values by lowercasing and turning spaces into underscores, e.g.
            // "Abs Challenge" gives "abs_challenge".
            val workoutTypeStart = if (isPersonalPlan) "personal_plan" else crTitle.lowercase().replace(" ", "_")
            val firstStartPrefs = appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
            val alreadyFirstStart = firstStartPrefs.getBoolean("first_workout_start_event_logged", false)

            // The pref flag makes first_workout_started fire once for the app's data.
            if (!alreadyFirstStart) {
                val params = Bundle().apply {
                    putString("workout_type", workoutTypeStart)
                    putLong("timestamp", System.currentTimeMillis())
                }
                Analytics.analytics?.logEvent("first_workout_started", params)
                firstStartPrefs.edit { putBoolean("first_workout_start_event_logged", true) }
            }

            // Sent on every start once getDaysSinceInstall reports at least 1.
            if (Analytics.getDaysSinceInstall(appContext) >= 1) {
                val d1StartParams = Bundle().apply {
                    putString("workout_type", workoutTypeStart)
                    putInt("days_since_install", Analytics.getDaysSinceInstall(appContext))
                    putLong("timestamp", System.currentTimeMillis())
                }
                Analytics.analytics?.logEvent("d1_plus_workout_started", d1StartParams)
            }
        }

        updateExerciseDisplay()
        isPausedData.value = false

        // The cue plays only when an exercise phase starts and the workout_sound pref is on.
        if (!isRunningData.value!!) {
            val prefs = appContext.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
            val isSoundEnabled = prefs.getBoolean("workout_sound", false)
            if (isSoundEnabled) {
                b5_2.D(appContext)
                b5_2.b?.play(b5_2.c, 1.0f, 1.0f, 1, 0, 1.0f)
            }
        }

        // Runs once for the phase length plus 1000 ms, e.g. 6000 gives 7000; onTick does nothing,
        // so timerTextData is not counted down here.
        countDownTimer = object : CountDownTimer(viewModelStartTime + 1000, 1000) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                // A paused phase ends without advancing; clearing the flag lets resumeWorkout or
                // onResume start a fresh rest-length timer later.
                if (isPausedData.value == true) {
                    isTimerRunning = false
                    return
                }
                isTimerRunning = false
                // The end of any phase moves to the next exercise, which is then timed as an
                // exercise phase; after the last one advanceExercise has finished the workout and
                // the chain stops.
                advanceExercise()
                if (isFinishedData.value == true) return
                isRunningData.value = false
                startExerciseTimer()
                updateExerciseDisplay()
            }
        }.start()
    }

    fun startAudioSession() {
        val ctx = appContext

        if (AppUtils.isWorkoutMusicEnabled(ctx)) {
            // The player is made once and reused; with music off, an existing player is paused.
            if (soundPlayer == null) soundPlayer = AudioMediaPlayer(ctx)
            soundPlayer?.resumeOrPlay()
        } else {
            soundPlayer?.pause()
        }

        isBlockerShownData.value = true
    }

    /** The rest between exercises in seconds (the settings' rest time); none plays no rest clips. */
    val restDuration: Int
        get() = AppUtils.getWorkoutRestTime(appContext)

    /** Plays one coach voice clip, a file of the coach audio cache (`AudioCache`). */
    fun playSound(path: String) {
        // Each clip gets its own MediaPlayer, prepared synchronously on the calling thread and
        // released when it completes; any exception is printed and nothing plays.
        try {
            MediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener { it.release() }
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Splits the session length evenly: minutes from the saved time choice (10, 15, otherwise 20),
     * minus one rest per exercise, divided by the exercise count. Example: 10 minutes, 12
     * exercises and 15 s rest give 600 - 180 = 420, and 420 / 12 = 35, rounded up to 40, so 40000
     * ms.
     */
    private fun calculateExerciseMillis(): Int {
        val ctx = appContext

        var time = AppUtils.getWillingTimeSpent2(ctx)
        // An empty saved value falls back to the "time" entry of the UserPrefs state map.
        if (time.isEmpty()) {
            val stateMap = UserPrefs.getStateMap(ctx)
            time = stateMap["time"] as? String ?: ""
        }

        val minutes = when (time) {
            ctx.getString(R.string._5_10_min) -> 10
            ctx.getString(R.string._10_15_min) -> 15
            else -> 20
        }

        val totalSeconds = minutes * 60
        val exerciseCount = workoutListData.value?.size ?: 0
        val restTime = AppUtils.getWorkoutRestTime(ctx)
        val availableSeconds = totalSeconds - (restTime * exerciseCount)

        // With no exercises it returns 20 s before any division happens.
        if (exerciseCount == 0) return 20_000

        // Rounded up to the next full ten seconds
        var secondsPerExercisePerStretcher = availableSeconds / exerciseCount
        if (secondsPerExercisePerStretcher % 10 != 0) {
            secondsPerExercisePerStretcher =
                (secondsPerExercisePerStretcher / 10 + 1) * 10
        }

        return secondsPerExercisePerStretcher * 1000
    }

    fun updateDisplay(title: String) {
        // Personal plans use the even split times the count; the others sum the durations at the
        // current difficulty of every exercise but the last, using restSeconds where one is
        // missing.
        val isComprehensive = isPersonalPlan

        var displayDuration = if (isComprehensive) {
            val numExercise = workoutListData.value?.size ?: 0
            (calculateExerciseMillis() / 1000) * numExercise
        } else {
            val exerciseCount = (workoutListData.value?.size ?: 1) - 1
            var total = 0
            for (i in 0 until exerciseCount) {
                total += workoutListData.value?.get(i)?.durations?.get(difficulty) ?: restSeconds
            }
            total
        }

        val ctx1 = appContext
        // One rest is added per gap between exercises, e.g. 10 exercises at 15 s rest add 135 s;
        // with no list a single rest is added.
        displayDuration += AppUtils.getWorkoutRestTime(ctx1) * (workoutListData.value?.let { it.size - 1 } ?: 1)

        val weight = AppUtils.getLastWeight(ctx1)
        // The minutes within the hour, with the seconds always shown as 00; 900 s gives "15:00".
        val burnedMin = displayDuration % 3600 / 60
        val duration = String.format("%02d:%02d", burnedMin, 0)
        // Calories per minute are weight × 8 × 3.5 / 200, scaled by seconds / 60; a weight of 70
        // over 600 s gives 9.8 per minute and 98 in all.
        val burnedCalorie = Math.round(weight * 8.0 * 3.5 / 200.0 / 60.0 * displayDuration)
            .toInt()
            .toString()
        val exercisesNum = workoutListData.value?.size.toString()

        val listTime = WorkoutDisplay(
            title,
            duration,
            burnedCalorie,
            exercisesNum
        )
        displayData.value = listTime

    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        b5_2.b?.release()
        b5_2.b = null
        b5_2.e = false
    }

    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Prepares a new run: index 0 makes the next startTimer a fresh start, and isRunningData true
     * makes the first timer the 6 s get-ready.
     */
    fun resetWorkout() {
        isWorkoutActive = true
        isRunningData.value = true
        val time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(20000), TimeUnit.MILLISECONDS.toSeconds(20000)
                % 60)
        timerTextData.value = time
        isFinishedData.value = false
        isBlockerShownData.value = false
        exerciseIndex = 0
        countDownTimer?.cancel()
        countDownTimer = null
        isTimerRunning = false
    }

    /**
     * advanceExercise calls it after setting elapsedMillis and running finishWorkout; duration and
     * calories use the same formula as updateDisplay.
     */
    fun saveWorkoutResults() {
        val ctx = appContext
        val durationSeconds = (elapsedMillis / 1000).toInt()
        val weight = AppUtils.getLastWeight(ctx)
        val calories = Math.round(weight * 8.0 * 3.5 / 200.0 / 60.0 * durationSeconds).toInt()

        val calendar = Calendar.getInstance()
        val dbHelper = WorkoutDatabaseHelper.getDatabase(ctx)

        val startTime = startTime

        val endTime = calendar.timeInMillis
        // Personal plans are stored under the localized personal plan label, all others under
        // crTitle.
        val muscleGroup = if (isPersonalPlan) ctx.getString(R.string.personal_plan) else crTitle

        dbHelper?.let { helper ->
            val db = helper.writableDatabase
            val values = ContentValues().apply {
                put("workout_start_time", startTime)
                put("workout_end_time", endTime)
                put("workout_muscle_group", muscleGroup)
            }
            // One row per finished workout; the COUNT(*) further down includes it.
            db.insert("workout_results_table", null, values)
        }

        // challengeCardData starts non-null, so a result is published unless the card was set to
        // null.
        val resultsData = if (challengeCardData.value != null) {
            EndOfWorkoutData(crTitle, System.currentTimeMillis(), elapsedMillis, calories)
        } else null
        resultData.value = resultsData
        // Stores currentDayIndex + 1 under the key that matches crTitle.
        saveDayProgress(currentDayIndex)

        if (isPersonalPlan) AppUtils.incrementAppOpenCount(ctx)

        // Stays 0 unless a workout falls on today or one of the three days before.
        var streak = 0

        // Counts days with a workout, stopping after more than three missed days in a row
        dbHelper?.let { helper ->
            if (helper.hasWorkoutDaysAgo(0) || helper.hasWorkoutDaysAgo(1) || helper.hasWorkoutDaysAgo(2) || helper.hasWorkoutDaysAgo(3)) {
                var consecutiveMisses = 0
                // Example: workouts 0, 1 and 5 days ago count 2, survive three misses, reach 3,
                // and then four misses from day 6 on end the count at 3.
                for (i in 0..365) {
                    if (helper.hasWorkoutDaysAgo(i)) {
                        streak++
                        consecutiveMisses = 0
                        Log.e("yoooo", "Day $i had workout, total streak: $streak")
                    } else {
                        consecutiveMisses++
                        if (consecutiveMisses > 3) {
                            Log.e("yoooo", "Streak broken after $consecutiveMisses days without workout")
                            break
                        }
                    }
                }
                Log.e("yoooo", "Final streak: $streak")
            }
        }

        // Written even when 0, replacing any earlier streak.
        ctx.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit { putInt("streak_days", streak) }

        val durationMinutes = (elapsedMillis / 1000 / 60).toInt()
        // The challenge record gets the underscored crTitle even for personal plans, with the
        // display label passed as workoutType.
        val workoutTypeTimeBased = crTitle.lowercase().replace(" ", "_")

        val workoutType = if (isPersonalPlan) ctx.getString(R.string.personal_plan) else crTitle
        ChallengeManager.recordWorkout(appContext, calories, durationMinutes, workoutTypeTimeBased, workoutType)

        val p = ctx.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
        // first_day_workout_completed fires at most once, and only for a finish on the same
        // calendar day as the first open; a zero first-open time skips it and leaves the flag
        // unset.
        if (!p.getBoolean("first_day_workout_event_logged", false)) {
            val firstOpenTimestamp = AppUtils.getAppFirstOpenTimestamp(ctx)
            if (firstOpenTimestamp != 0L) {
                val installDay = java.util.Calendar.getInstance().apply { timeInMillis = firstOpenTimestamp }
                val today = java.util.Calendar.getInstance()
                if (installDay.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR) && installDay.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR)) {
                    val workoutTypeResults = if (isPersonalPlan) "personal_plan" else crTitle.lowercase().replace(" ", "_")
                    val params = Bundle().apply {
                        putString("workout_type", workoutTypeResults)
                        putInt("calories", calories)
                        putInt("duration_seconds", durationSeconds)
                    }

                    Analytics.analytics?.logEvent("first_day_workout_completed", params)
                    ctx.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                        .edit { putBoolean("first_day_workout_event_logged", true) }
                }
            }
        }

        // Analytics.analytics may still be null here when startTimer never ran its first-exercise
        // branch.
        if (Analytics.analytics == null) {
            Analytics.analytics = FirebaseAnalytics.getInstance(appContext)
        }

        val daysSinceInstall = Analytics.getDaysSinceInstall(ctx)

        var totalWorkouts = 0
        dbHelper?.let { helper ->
            val cursor = helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM workout_results_table", null)
            // An empty cursor leaves the count at 0.
            if (cursor.moveToFirst()) totalWorkouts = cursor.getInt(0)
            cursor.close()
        }

        val cc = workoutId
        val params = Bundle().apply {
            // total_workouts_completed and workout_number carry the same count.
            putInt("workout_id", cc)
            putInt("days_since_install", daysSinceInstall)
            putInt("total_workouts_completed", totalWorkouts)
            putInt("workout_number", totalWorkouts)
        }

        Analytics.analytics?.logEvent("workout_completed", params)

        // Sent on every finish once days since install reach 1, with the calories recomputed by
        // the same formula.
        if (Analytics.getDaysSinceInstall(ctx) >= 1) {
            val workoutTypeD1 = if (isPersonalPlan) "personal_plan" else crTitle.lowercase().replace(" ", "_")
            val responsibleCalories = Math.round(AppUtils.getLastWeight(ctx) * 8.0 * 3.5 / 200.0 / 60.0 * (elapsedMillis / 1000).toInt()).toInt()

            val params5 = Bundle().apply {
                putString("workout_type", workoutTypeD1)
                putInt("days_since_install", daysSinceInstall)
                putInt("calories", responsibleCalories)
                putInt("duration_seconds", (elapsedMillis / 1000).toInt())
                putLong("timestamp", System.currentTimeMillis())
            }

            Analytics.analytics?.logEvent("d1_plus_workout_completed", params5)
        }

        // Reset last, after every read above; the next list counts as a challenge unless the flag
        // is set again.
        isPersonalPlan = false
    }

    /**
     * Lowers the saved fitness level by one, never below 0 (2 becomes 1, 0 stays 0), reads it back
     * into difficulty, then rebuilds the same day's list and its summary.
     */
    fun adjustDifficulty() {
        val ctx = appContext
        val previous = AppUtils.getFitnessLevel(ctx) - 1
        AppUtils.setFitnessLevel(ctx, if (previous < 0) 0 else previous)

        difficulty = AppUtils.getFitnessLevel(ctx)

        loadWorkoutList(currentDayIndex)
        refreshChallengeDisplay(this)
    }

    fun finishWorkout() {
        // Only the pro plan title or a personal plan saves today's progress.
        if (displayLive.value?.title == appContext.getString(R.string.proplan) || isPersonalPlan) {
            // Progress is the index reached over the last index: index 5 of 11 exercises gives 5 /
            // 10 = 0.5, saved as "<date>:0.5" and as 50 percent.
            val progress: Float? = workoutListData.value?.let { exerciseIndex.toFloat() / (it.size - 1) }
            if (progress != null) {
                val now = System.currentTimeMillis()
                val percentPrefs = appContext.getSharedPreferences("date_done_percentage_hash_map", Context.MODE_PRIVATE)
                val todayText = SimpleDateFormat("yyyy.MM.dd").format(Date(now))
                percentPrefs.edit { putString("todayPlanPercent", "$todayText:$progress") }

                val dateKey = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                val percent = (progress * 100).toInt()
                // Today's entry is replaced rather than duplicated, so the latest finish of the
                // day wins.
                val workoutDays = g4_2.v(appContext).toMutableList()
                val existing = workoutDays.firstOrNull { it.date == dateKey }
                if (existing != null) {
                    workoutDays.remove(existing)
                    workoutDays.add(WorkoutDay(existing.date, percent))
                } else {
                    workoutDays.add(WorkoutDay(dateKey, percent))
                }
                appContext.getSharedPreferences("WorkoutPrefs", Context.MODE_PRIVATE)
                    .edit { putString("WorkoutDays", Gson().toJson(workoutDays)) }
            }
        }

        isWorkoutActive = false

        // The inner player is stopped if playing, released and dropped, while soundPlayer itself
        // is kept.
        soundPlayer?.apply {
            player?.let { mp ->
                if (mp.isPlaying) mp.stop()
                mp.release()
                player = null
                isPlaying.value = false
            }
        }

        // Cancels the pending timer; index 0 makes the next startTimer a fresh start.
        countDownTimer?.cancel()
        isRestingData.value = false
        exerciseIndex = 0

        if (isPersonalPlan) AppUtils.incrementAppOpenCount(appContext)
    }

    /**
     * Builds the list for a zero-based day, asking for day number difficultyIndex + 1; the list's
     * length sets restSeconds, and the result replaces the published list and currentDayIndex.
     */
    fun loadWorkoutList(difficultyIndex: Int) {
        workoutListData.value?.clear()

        // difficulty 0, 1 and 2 map to EASY, NORMAL and HARD; any other value becomes NORMAL.
        val diffEnum: Difficulty = when (difficulty) {
            0 -> Difficulty.EASY
            1 -> Difficulty.NORMAL
            2 -> Difficulty.HARD
            else -> Difficulty.NORMAL
        }

        val ctx = appContext
        val z = ChallengeType.fromCode(workoutId)
        val planVal = z in ChallengeType.getWorkoutPlans()
        // Plans pick their own difficulty
        val info: Difficulty? = if (planVal) null else diffEnum

        val factory = PlanFactory(16)
        val dbHelper = s1_2(ctx, 6)

        val exercises: ArrayList<WorkoutsData> = arrayListOf()

        // Any exception while building falls back to the abs challenge strategy with the
        // zero-based index and the chosen difficulty, which is EASY for plans.
        try {
            val cleanTitle = ChallengeType.fromCode(workoutId)
            val dayNum = difficultyIndex + 1

            val list = dbHelper.d(cleanTitle, dayNum, info)

            val gender =
                if (AppUtils.getUserGender(ctx) == ctx.getString(R.string.female))
                    Gender.FEMALE
                else
                    Gender.MALE

            val strategy = factory.createStrategy(cleanTitle, gender)

            val plan = strategy.buildExercises(dayNum, list, ctx)

            exercises.addAll(plan)

            strategy.getName()

        } catch (e: Exception) {


            val fallbackInfo: Difficulty = info ?: Difficulty.EASY

            val gender =
                if (AppUtils.getUserGender(ctx) == ctx.getString(R.string.female))
                    Gender.FEMALE
                else
                    Gender.MALE

            val strategy = factory.createStrategy(
                ChallengeType.ABS_CHALLENGE,
                gender
            )

            val plan = strategy.buildExercises(
                difficultyIndex,
                fallbackInfo,
                ctx
            )

            exercises.addAll(plan)
        }

        // Holds the number of exercises built for the day.
        val daysInPlan = exercises.size

        val willingTimeSpent2 = AppUtils.getWillingTimeSpent2(ctx).ifEmpty {
            (UserPrefs.getStateMap(ctx)["time"] as? String).orEmpty()
        }

        // Here a missing or unknown choice gives 15 minutes, while calculateExerciseMillis gives
        // 20.
        val workoutDurationMinutes = when (willingTimeSpent2) {
            ctx.getString(R.string._5_10_min) -> 10
            ctx.getString(R.string._10_15_min) -> 15
            ctx.getString(R.string._20_min) -> 20
            else -> 15
        }

        // 15 minutes and 10 exercises give 900 - 9 × 15 = 765 s.
        val totalSeconds = maxOf(workoutDurationMinutes, 8) * 60 - (daysInPlan - 1) * 15

        // 765 / 10 = 76 stays as it is; 10 minutes and 30 exercises give 165 / 30 = 5, which is
        // raised to 20; an empty list gets 45.
        restSeconds = AppUtils.clampInt(if (daysInPlan > 0) totalSeconds / daysInPlan else 45, 20, 90)
        // A day the user reordered on its workout list comes back in the saved order.
        val ordered = workoutOrder.applyTo(exercises.toList(), difficultyIndex)
        exercises.clear()
        exercises.addAll(ordered)
        workoutListData.value = exercises
        // Set last, so WorkoutOrder.update saves later reorders under this day.
        currentDayIndex = difficultyIndex
    }

    /**
     * A numeric string is parsed as it stands, and toInt throws on other text; otherwise the
     * localized easy label gives 0, intermediate gives 1, and any other text gives 2.
     */
    fun setDifficulty(difficultyLevel: String, isNumber: Boolean) {
        if (isNumber) {
            difficulty = difficultyLevel.toInt()
        } else {
            val ctx = appContext
            difficulty =
                if (difficultyLevel == ctx.getString(R.string.difficulty_easy)) 0
                else if (difficultyLevel == ctx.getString(R.string.difficulty_intermediate)) 1
                else 2
        }
    }

    private fun startExerciseTimer() {
        // No timer starts while resting; handleAction's done clears the flag.
        if (isRestingData.value == true) return

        val exercises = workoutListData.value ?: return
        if (exercises.isEmpty()) return

        // Clamping keeps the lookup in range, e.g. index 12 of 10 exercises reads index 9.
        val idx = AppUtils.clampInt(exerciseIndex, 0, exercises.size - 1)

        val durationMs = when {
            isPersonalPlan -> calculateExerciseMillis()
            else -> workoutListData.value?.get(idx)
                ?.durations
                ?.get(difficulty)
                ?.times(1_000)
        }

        val nextDurationMs = when {
            // The first get-ready lasts 6 s, later pre-exercise phases last the rest time, and
            // exercise phases last their own duration, or 30 s when it is missing.
            isRunningData.value == true && idx == 0 -> 6_000L
            isRunningData.value == true -> (AppUtils.getWorkoutRestTime(appContext) * 1_000).toLong()
            else -> durationMs?.toLong() ?: 30_000L
        }

        try {
            countDownTimer?.cancel()
            // Cancels first, but startTimer still returns at once if isTimerRunning is set.
            startTimer(nextDurationMs)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateExerciseDisplay() {
        // An empty list returns early; otherwise exerciseIndex must be below the list size,
        // because get throws past it.
        if (workoutListData.value?.size == 0) return

        voiceResData.value = workoutListData.value?.get(exerciseIndex)?.videoRes
        exerciseNameResData.value = workoutListData.value?.get(exerciseIndex)?.nameRes
        workoutListData.value?.get(exerciseIndex)?.let { currentExerciseData.value = it }

        val nameRes = workoutListData.value?.get(exerciseIndex)?.nameRes ?: R.string.aquaman_name

        val name = appContext.getString(nameRes)
        val step = exerciseIndex + 1
        // At index 2 of 10 this reads "<name> 3/10".
        progressTextData.value = "$name $step/${workoutListData.value?.size}"
    }

    /**
     * Moves to the next exercise or, past the last one, ends the workout; once isFinishedData is
     * true, further calls do nothing.
     */
    private fun advanceExercise() {
        if (isFinishedData.value == true) return

        val next = exerciseIndex + 1

        if (next >= (workoutListData.value?.size ?: 0)) {
            // elapsedMillis must be set before saveWorkoutResults reads it; finishWorkout runs
            // first and returns exerciseIndex to 0.
            elapsedMillis = System.currentTimeMillis() - startTime
            isFinishedData.value = true
            finishWorkout()
            saveWorkoutResults()
            return
        }

        // Puts the label back to "00:20" and clears the running flag, so the caller's next
        // startTimer is not skipped.
        stopTimer(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(20000), TimeUnit.MILLISECONDS.toSeconds(20000) % 60))

        exerciseIndex = next
        // The new exercise begins in its pre-exercise phase.
        isRunningData.value = true
        updateExerciseDisplay()
    }

    /**
     * Restarts timing after a pause with a rest-length timer, unless a rest is on or a timer
     * already runs; music resumes only when it is enabled.
     */
    fun resumeWorkout() {
        isPausedData.value = false

        if (isRestingData.value == false && !isTimerRunning) {
            startTimer(restDurationMillis)
        }

        if (AppUtils.isWorkoutMusicEnabled(appContext)) {
            soundPlayer?.resume()
        }
    }

    /**
     * Maps a button's string id to an action; any id not listed resumes the workout.
     */
    fun handleAction(stringId: Int, isDuringPlayback: Boolean) {
        when (stringId) {
            // A pause only sets the flag, so the running timer's onFinish stops the chain; music
            // keeps playing when isDuringPlayback is true.
            R.string.pause -> {
                isPausedData.value = true
                if (!isDuringPlayback) soundPlayer?.pause()
            }
            // Finish, done and next each advance one exercise and clear the message; done also
            // ends a rest.
            R.string.finish -> {
                advanceExercise()
                clearMessage()
            }
            R.string.done -> {
                advanceExercise()
                clearMessage()
                isRestingData.value = false
            }
            R.string.next -> {
                advanceExercise()
                clearMessage()
            }
            else -> resumeWorkout()
        }
    }

    /**
     * Only an active, paused session resumes, with the same steps as resumeWorkout.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (isWorkoutActive) {
            if (isPausedData.value == true) {
                isPausedData.value = false

                if (isRestingData.value == false && !isTimerRunning) {
                    startTimer(restDurationMillis)
                }

                if (AppUtils.isWorkoutMusicEnabled(appContext)) {
                    soundPlayer?.resume()
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * Marks the session paused and cancels the pending timer while keeping its label, so no phase
     * ends in the background; the music is paused too.
     */
    override fun onPause(owner: LifecycleOwner) {
        isPausedData.value = true
        refreshTimerLabel(this)
        soundPlayer?.pause()
    }
}
