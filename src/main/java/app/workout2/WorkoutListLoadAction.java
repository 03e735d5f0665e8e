/*
 * Queues workout videos for download and logs a screen-view event. invoke reads the workout list
 * from the view model and turns each entry into an .mp4 URL under MediaHost.baseUrl(). It appends
 * the URLs to the shared CoroutineLauncher.pendingTasks and launches a VideoDownloadTask in the
 * view model's scope. Both modes do the same work and differ only in the last argument given to
 * VideoDownloadTask: 1 for mode 0 and 0 for any other mode. The analytics event is logged on every
 * call, even when the list is missing or empty.
 */
package app.workout2;


import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import app.music.CoroutineLauncher;
import app.util.MediaHost;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.workout.WorkoutViewModel;

import com.norvitia.valrotec.models.WorkoutsData;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorkoutListLoadAction implements Function0 {
    public final int mode;
    public final FirebaseAnalytics firebaseAnalytics;
    public final WorkoutViewModel viewModel;
    public final Context context;

    public WorkoutListLoadAction(WorkoutViewModel workoutViewModel, FirebaseAnalytics firebaseAnalytics, Context context, int i) {
        this.mode = i;
        this.viewModel = workoutViewModel;
        this.firebaseAnalytics = firebaseAnalytics;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                WorkoutViewModel workoutViewModel = this.viewModel;
                // The held value is cast to ArrayList; null or an empty list skips the download
                // step but not the logging below.
                ArrayList arrayList = (ArrayList) workoutViewModel.getWorkoutListData().getValue();
                if (arrayList != null && !arrayList.isEmpty()) {
                    // Sized to the source list, since each entry yields exactly one URL.
                    ArrayList arrayList2 = new ArrayList(arrayList.size());
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        WorkoutsData workoutsData = (WorkoutsData) it.next();
                        String name;
                        String baseUrl;
                        // Entries without a bundled video resource are looked up by name
                        if (workoutsData.videoRes == 0) {
                            name = workoutsData.videoName;
                            // Example: a videoName of squat gives baseUrl() +
                            // "workout_app/workout_female_videos/squat.mp4".
                            baseUrl = MediaHost.baseUrl() + "workout_app/workout_female_videos/";
                        } else {
                            // Example: a resource whose entry name is jumping_jacks gives
                            // baseUrl() + "workout_videos/jumping_jacks.mp4".
                            name = this.context.getResources().getResourceEntryName(workoutsData.videoRes);
                            baseUrl = MediaHost.baseUrl() + "workout_videos/";
                        }
                        arrayList2.add(baseUrl + name + ".mp4");
                    }
                    // The URLs are added before launch, so they are already in the collection when
                    // the task is created.
                    CoroutineLauncher.pendingTasks.addAll(arrayList2);
                    // Launched in the view model's scope, so the coroutine is cancelled when that
                    // view model is cleared; invoke returns without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoDownloadTask(this.context, null, 1));
                }
                Bundle bundle = new Bundle();
                // Logged with one parameter named i.
                bundle.putString("i", "");
                this.firebaseAnalytics.logEvent("workout_lists_screen", bundle);
                break;
            default:
                WorkoutViewModel workoutViewModel2 = this.viewModel;
                ArrayList arrayList3 = (ArrayList) workoutViewModel2.getWorkoutListData().getValue();
                if (arrayList3 != null && !arrayList3.isEmpty()) {
                    ArrayList arrayList4 = new ArrayList(arrayList3.size());
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        WorkoutsData workoutsData2 = (WorkoutsData) it2.next();
                        String name2;
                        String baseUrl2;
                        if (workoutsData2.videoRes == 0) {
                            name2 = workoutsData2.videoName;
                            baseUrl2 = MediaHost.baseUrl() + "workout_app/workout_female_videos/";
                        } else {
                            name2 = this.context.getResources().getResourceEntryName(workoutsData2.videoRes);
                            baseUrl2 = MediaHost.baseUrl() + "workout_videos/";
                        }
                        arrayList4.add(baseUrl2 + name2 + ".mp4");
                    }
                    CoroutineLauncher.pendingTasks.addAll(arrayList4);
                    // Same steps as mode 0; only the final VideoDownloadTask argument differs.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoDownloadTask(this.context, null, 0));
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("i", "");
                this.firebaseAnalytics.logEvent("workout_lists_screen", bundle2);
                break;
        }
        return Unit.INSTANCE;
    }
}
