/*
 * Packs one of nine UI actions into a single Function0 whose invoke switches on kind and casts
 * five untyped slots back to the types that the matching constructor stored. Four constructors fix
 * the kind and slot layout for water cups (8), workout video loading (3), alarm settings (5) and
 * leaving a friend challenge (6). The six-argument constructor takes any kind and is how kinds 0,
 * 1, 2, 4 and 7 are built. Invoke reads and writes Compose state, SharedPreferences and callbacks,
 * and launches coroutines for the longer work. A slot holding the wrong type for its kind fails
 * with ClassCastException when invoke runs, not when the object is constructed.
 */
package app.actions


import androidx.compose.runtime.MutableState
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ads.Language
import app.ads.LanguageChangeTask
import app.challenge.flow.ChallengeRemovalCallback
import app.challenge.flow.LeaveChallengeAction2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController
import app.util.Analytics
import app.util.MediaHost
import app.util.UserPrefs
import app.water.WaterCup
import app.workout.SubscriptionViewModel
import app.workout.WorkoutSection
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import app.workout2.loadTimeout
import app.workout2.NavigationAction
import app.workout2.navOption
import app.workout4.WorkoutDatabaseHelper
import com.norvitia.valrotec.activities.MainActivity
import com.norvitia.valrotec.models.WorkoutsData
import com.norvitia.valrotec.models.friendchallenges.ApiPastChallenge
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import com.norvitia.valrotec.AlarmReceiver
import com.norvitia.valrotec.models.NotificationHelper
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.google.firebase.analytics.FirebaseAnalytics
import units.WeightConverter
import app.music.CacheManager
import app.music.CoroutineLauncher

// Shared click handler; [kind] selects which action runs on invoke.
class DispatchAction : Function0<Any?> {

   /**
    * Selects the branch in invoke: 0 to 7 have their own branches, and every other value,
    * including the 8 set for water cups, runs the else branch.
    */
   val kind : Int
   /**
    * The five slots have no fixed meaning; each kind assigns its own types, and constructors do
    * not fill them in parameter order, so check the branch before moving an argument.
    */
   val firstCaptured : Any?
   val secondCaptured : Any?
   val thirdCaptured : Any?
   val fourthCaptured : Any?
   val fifthCaptured : Any?

   constructor(context : Context, timeState : MutableState<*>, switchState : MutableState<*>, onSaved : Function0<Any?>, onClosed : Function0<Any?>) {
      // Kind 5 puts onClosed in the third slot and onSaved in the fourth, so invoke runs onSaved
      // first and onClosed second.
      this.kind = 5
      this.firstCaptured = context
      this.secondCaptured = timeState
      this.fourthCaptured = onSaved
      this.thirdCaptured = onClosed
      this.fifthCaptured = switchState
   }

   /**
    * Kind 8 keeps the int amount in the fifth slot and the context in the first, which is where
    * the else branch reads them.
    */
   constructor(amountState : MutableIntState, cup : WaterCup, amountOzState : MutableFloatState, unitState : MutableState<*>, context : Context) {
      this.kind = 8
      this.fifthCaptured = amountState
      this.secondCaptured = cup
      this.thirdCaptured = amountOzState
      this.fourthCaptured = unitState
      this.firstCaptured = context
   }

   /**
    * Kind 3 puts the loading flag in the third slot and the caller's scope in the fifth, and
    * loadTimeout later runs in that scope.
    */
   constructor(list : SnapshotStateList<WorkoutsData>, context : Context, onDone : Function0<Any?>, loadingState : MutableState<*>, scope : CoroutineScope) {
      this.kind = 3
      this.secondCaptured = list
      this.firstCaptured = context
      this.fourthCaptured = onDone
      this.thirdCaptured = loadingState
      this.fifthCaptured = scope
   }

   /**
    * Kind 6 launches the leave request in this scope and hands the state on to
    * LeaveChallengeAction2.
    */
   constructor(scope : CoroutineScope, db : RemoteDB, challengeId : String, context : Context, state : MutableState<*>) {
      this.kind = 6
      this.secondCaptured = scope
      this.thirdCaptured = db
      this.fourthCaptured = challengeId
      this.firstCaptured = context
      this.fifthCaptured = state
   }

   /**
    * secondValue fills the second slot and firstValue the first, even though secondValue comes
    * first in the parameter list. Kinds 0 and 2 pass a MutableIntState or MutableDoubleState as
    * the fifth value, which both count as MutableState.
    */
   constructor(secondValue : Any?, firstValue : Any?, thirdValue : Any?, fourthValue : Any?, fifthValue : MutableState<*>, kind : Int) {
      this.kind = kind
      this.secondCaptured = secondValue
      this.firstCaptured = firstValue
      this.thirdCaptured = thirdValue
      this.fourthCaptured = fourthValue
      this.fifthCaptured = fifthValue
   }

   override fun invoke() : Any? {
      val p = Unit
      when (this.kind) {
         0 -> {
            val fb_analytics = secondCaptured as FirebaseAnalytics
            val ctx = firstCaptured as Context
            val premium_vm = thirdCaptured as SubscriptionViewModel
            val onAfterPhoto2 = fourthCaptured as Function0<Any?>
            val paywall_req = fifthCaptured as MutableIntState
            val b = Bundle().apply {
               putString("image_name", "")
            }
            // The plan-generated event is logged on every click, whatever the premium status.
            fb_analytics.logEvent("new_onboarding_plan_generated", b)
            // The paywall code is set only for non-premium users when the paywall flag or the
            // offer flag is on. Premium users, and users with both flags off, go straight to the
            // continuation.
            if (!AppUtils.isPremium(ctx)
               && (
                  (premium_vm.paywallEnabled as MutableState<*>).value as Boolean
                     || (premium_vm.offerEnabled as MutableState<*>).value as Boolean
                  )
            ) {
               // On this path only the request code changes, and the continuation is skipped.
               paywall_req.intValue = 14
            } else {
               onAfterPhoto2.invoke()
            }
         }

         1 -> {
            val homeViewModel = secondCaptured as WorkoutViewModel
            val context3 = firstCaptured as Context
            val router4 = thirdCaptured as NavHostController
            val stopSound = fifthCaptured as MutableState<Any?>
            val isNotEnabled = fourthCaptured as MutableState<Any?>
            // The stop-sound flag and the END_OF_WORKOUT section are set before navigation starts.
            stopSound.value = true
            homeViewModel.selectedSection = WorkoutSection.END_OF_WORKOUT
            // A stored value of 0 or less, including a missing key that reads as 0, means no
            // first-open time was recorded. Only then is the current time written, so later clicks
            // keep the first value.
            if (
               context3.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getLong("app_open_time_stamp", 0L) <= 0L
            ) {
               val timeStamp = System.currentTimeMillis()
               context3.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
                  .edit()
                  .apply {
                     putLong("app_open_time_stamp", timeStamp)
                     apply()
                  }
            }

            router4.navigate("strike_screen", navOption(NavigationAction(20)))
            // A missing notification_allowed key reads as false, so this flag stays true until the
            // preference is saved as allowed.
            isNotEnabled.value = !context3.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
               .getBoolean("notification_allowed", false)
         }

         2 -> {
            val homeState = secondCaptured as MutableState<Any?>
            val repo2 = firstCaptured as WorkoutDatabaseHelper
            val activity2 = thirdCaptured as MainActivity
            val wUnit2 = fourthCaptured as MutableState<Any?>
            val currentWeightKg = fifthCaptured as MutableDoubleState
            val data3 = repo2.getDailyWeights(activity2, 7)
            homeState.value = data3
            // When wUnit is true, the saved weight is used as is; when false, it is passed through
            // WeightConverter.convert before it is stored.
            val isKg = wUnit2.value as Boolean
            currentWeightKg.doubleValue = (if (isKg) AppUtils.getLineStatus(activity2) else WeightConverter.convert(AppUtils.getLineStatus(activity2)))
         }

         3 -> {
            val workoutList = secondCaptured as SnapshotStateList<WorkoutsData>
            val appContext3 = firstCaptured as Context
            val updateWorkoutVideos = fourthCaptured as Function0<Any?>
            val onTimeoutTriggered = thirdCaptured as MutableState<Any?>
            val onComplete = fifthCaptured as CoroutineScope
            // Only entries with videoResId 0 need remote files. If there are none, the bundled
            // videos are enough and the callback runs at once.
            if (!workoutList.any { it.videoResId == 0 }) {
               updateWorkoutVideos.invoke()
               return p
            }
            // If every needed video is already cached, the callback also runs at once and nothing
            // is downloaded.
            if (CacheManager.areWorkoutVideosCached(appContext3, ArrayList(workoutList))) {
               updateWorkoutVideos.invoke()
               return p
            }
            // Otherwise the loading flag goes on and a URL is built for every entry, not only the
            // remote ones. An entry with videoResId 0 uses its videoName under
            // workout_app/workout_female_videos/, while any other uses its resource entry name
            // under workout_videos/. For example, an entry named squat becomes the base URL plus
            // workout_videos/squat.mp4.
            onTimeoutTriggered.value = true
            val pending = ArrayList<String?>(workoutList.size)
            for (element2 in workoutList) {
               val baseUrl: String
               val videoName: String?
               if (element2.videoResId == 0) {
                  videoName = element2.videoName
                  baseUrl = MediaHost.baseUrl() + "workout_app/workout_female_videos/"
               } else {
                  videoName = appContext3.getResources().getResourceEntryName(element2.videoResId)
                  baseUrl = MediaHost.baseUrl() + "workout_videos/"
               }
               pending.add(baseUrl + videoName + ".mp4")
            }
            // The shared pending list is cleared and refilled in workoutList order rather than
            // replaced, so every holder of CoroutineLauncher.pendingTasks sees the new URLs.
            val downloads = CoroutineLauncher.pendingTasks as ArrayList<String?>
            downloads.clear()
            downloads.addAll(pending)
            // loadTimeout receives the same flag and callback, so it decides when
            // updateWorkoutVideos runs on this path.
            onComplete.launch {
               loadTimeout(appContext3, onTimeoutTriggered as MutableState<Boolean>, updateWorkoutVideos, workoutList as SnapshotStateList<Any>)
            }
         }

         4 -> {
            val dialog2 = secondCaptured as Language
            val appNavigation2 = firstCaptured as Context
            val exercises3 = thirdCaptured as ArrayList<*>?
            val onLanguageSelected = fourthCaptured as Function1<Any?, Any?>
            val onSelectionChanged = fifthCaptured as MutableState<Any?>
            val lang = dialog2.code
            // The selection state and the stored coach language are updated before the callback
            // runs, so the callback sees the new code.
            onSelectionChanged.value = lang
            UserPrefs.setCoachLanguage(appNavigation2, lang)
            // A null exercise list starts no background work. Otherwise LanguageChangeTask is
            // built in a new scope on the IO dispatcher, and the callback below does not wait for
            // it.
            if (exercises3 != null) {
               CoroutineScope(Dispatchers.IO).launch {
                  LanguageChangeTask(appNavigation2, exercises3)
               }
            }
            onLanguageSelected.invoke(lang)
         }

         5 -> {
            val runnable9 = secondCaptured as MutableState<Any?>
            val speed3 = firstCaptured as Context
            val onSuccess = thirdCaptured as Function0<Any?>
            val valueMapper = fourthCaptured as Function0<Any?>
            val stopSound2 = fifthCaptured as MutableState<Any?>
            val strategy = runnable9.value as String?
            val prefs = speed3.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit()
            prefs.putString("alarm_timel", strategy)
            prefs.apply()

            val enabled = stopSound2.value as Boolean
            val editor2 = speed3.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit()
            editor2.putBoolean("alarm_switch", enabled)
            editor2.apply()

            // Only an enabled switch schedules the repeating notification and enables
            // AlarmReceiver, and in that case the time must be non-null, because casting null to
            // String throws. Turning the switch off saves false but cancels nothing in this
            // branch.
            if (stopSound2.value as Boolean) {
               NotificationHelper.scheduleRepeatingRTCNotification(speed3, runnable9.value as String)
               val receiver5 = ComponentName(speed3, AlarmReceiver::class.java)
               speed3.getPackageManager().setComponentEnabledSetting(receiver5, 1, 1)
            }
            // onSaved runs before onClosed.
            valueMapper.invoke()
            onSuccess.invoke()
         }

         6 -> {
            val onDeleted = secondCaptured as CoroutineScope
            val mFirebaseDb = thirdCaptured as RemoteDB
            val challengeId = fourthCaptured as String
            val context6 = firstCaptured as Context
            val coroutineScope = fifthCaptured as MutableState<Any?>
            val analytics3 = Analytics.analytics
            // The event is logged only if the shared analytics instance exists, but the leave
            // request is launched either way.
            if (analytics3 != null) {
               analytics3.logEvent("friend_challenge_leave_clicked", null)
            }
            onDeleted.launch {
               LeaveChallengeAction2(mFirebaseDb, challengeId, context6, coroutineScope as MutableState<NorteVik?>)
            }
         }

         7 -> {
            val completedChallenge = secondCaptured as MutableState<Any?>
            val builder2 = firstCaptured as RemoteDB
            val profileImage = thirdCaptured as String
            val openEditDialog = fourthCaptured as MutableState<Any?>
            val isEditing = fifthCaptured as MutableState<Any?>
            // With no selected past challenge, nothing happens. Otherwise RemoteDB deletes the
            // challenge and is given a callback holding the list state, the challenge and both
            // states.
            val selected5 = completedChallenge.value as ApiPastChallenge?
            if (selected5 != null) {
               builder2.deletePastChallenge(selected5.id, profileImage, ChallengeRemovalCallback(openEditDialog as MutableState<List<ApiPastChallenge>>, selected5, isEditing as MutableState<Boolean>, completedChallenge as MutableState<ApiPastChallenge?>))
            }
         }

         else -> {
            val paywallRequestCode = fifthCaptured as MutableIntState
            val waterCup3 = secondCaptured as WaterCup
            val waterAmountOz2 = thirdCaptured as MutableFloatState
            val miniplayerHeight3 = fourthCaptured as MutableState<Any?>
            val context2 = firstCaptured as Context
            // The cup amount is copied into the int state and then converted. When the unit flag
            // is false it is multiplied, so 8 becomes 236.588; when true it is kept as is. The
            // resulting float is saved as the cup size.
            paywallRequestCode.intValue = waterCup3.amount
            val rawOz = paywallRequestCode.intValue.toDouble()
            // 29.5735 millilitres per US fluid ounce
            waterAmountOz2.floatValue = (if (!(miniplayerHeight3.value as Boolean)) rawOz * 29.5735 else rawOz).toFloat()
            AppUtils.saveCupSize(context2, waterAmountOz2.floatValue)
         }
      }
      // Every branch returns Unit.
      return p
   }
}
