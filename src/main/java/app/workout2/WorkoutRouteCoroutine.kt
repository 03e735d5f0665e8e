/*
 * Picks the next screen for two workout steps. workoutFinishRoute clears the video and audio
 * caches, then either sets showPlayButtonData and opens workoutfinishedscreen, or, when not
 * premium and b5_2.a_3 is non-null, passes control to b5_2.S with callbacks. workoutRestRoute
 * opens workoutrestscreen only when the workout list has entries.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.m_2
import app.valrotec.tasks.DispatchAction
import app.music.AudioCache
import app.music.CacheManager
import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import com.google.android.gms.internal.measurement.b5_2
import kotlin.jvm.internal.Ref

internal suspend fun workoutFinishRoute(context: Context, viewModel: WorkoutViewModel, navigator: NavHostController) {
    val client = CacheManager.client
    CacheManager.clearCache(context)
    AudioCache.clearCachedAudio(context)
    if (AppUtils.isPremium(context)) {
        viewModel.showPlayButtonData.setValue(true)
        // Options kind 2 pops to workoutdoingworkout inclusive, and the fallback below uses kind 3
        // to the same effect.
        navigator.navigate("workoutfinishedscreen", NavigationAction(2))
    }
    else if (b5_2.a_3 != null) {
        val booleanRef = Ref.BooleanRef()
        b5_2.S(context, m_2(viewModel, booleanRef, navigator, 4), DispatchAction(booleanRef, 5, navigator))
    }
    else {
        viewModel.showPlayButtonData.setValue(true)
        navigator.navigate("workoutfinishedscreen", NavigationAction(3))
    }
}

internal suspend fun workoutRestRoute(viewModel: WorkoutViewModel, navigator: NavHostController, context: Context) {
    // A null list and an empty list both go to initPlanScreen.
    val currentList = viewModel.workoutListLive.getValue() as Collection<*>?
    if (currentList == null || currentList.isEmpty()) {
        initPlanScreen(viewModel, context, navigator)
    } else {
        navigator.navigate("workoutrestscreen")
    }
}
