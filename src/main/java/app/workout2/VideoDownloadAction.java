/*
 * Prepares a workout's exercise video and then hands the workout to onSuccess. For videoSource 0,
 * a cached file sends the workout to onSuccess right away, on the calling thread. Otherwise
 * loadingState becomes true and WorkoutLoadCoroutine is launched on the given scope with the
 * context, state, callback, workout and file name. Any other videoSource skips the download step
 * and calls onSuccess at once.
 */
package app.workout2;





import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.norvitia.valrotec.models.WorkoutsData;
import app.coroutine.CoroutineUtils;
import app.coroutine.ValueProducer;
import app.music.CacheManager;
import app.music.CoroutineLauncher;
import app.util.MediaHost;
import app.graphics.GraphicsUtils;
import network.DownloadClient;

public final class VideoDownloadAction implements Function0 {
    public final MutableState loadingState;
    public final Function1 onSuccess;
    public final ValueProducer scope;
    public final Context context;
    public final WorkoutsData workout;

    public VideoDownloadAction(WorkoutsData workoutsData, Context context, Function1 valueCallback, MutableState state, ValueProducer coroutineScope) {
        this.workout = workoutsData;
        this.context = context;
        this.onSuccess = valueCallback;
        this.loadingState = state;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        WorkoutsData workoutsData = this.workout;
        if (workoutsData.videoSource == 0) {
            Function1 valueCallback = this.onSuccess;
            String str = workoutsData.videoName;
            String fileName = GraphicsUtils.concat(str, ".mp4");
            DownloadClient client = CacheManager.client;
            // The lookup uses videoName with ".mp4" added, the same fileName later passed to the
            // coroutine.
            if (CacheManager.findCachedFile(this.context, fileName) != null) {
                valueCallback.invoke(workoutsData);
            } else {
                this.loadingState.setValue(Boolean.TRUE);
                // For a videoName of "squat", the URL is the host base followed by
                // workout_app/workout_female_videos/squat.mp4.
                String exerciseVideoUrl = MediaHost.baseUrl() + "workout_app/workout_female_videos/" + str + ".mp4";
                // Clearing first leaves this URL as the only pending entry.
                CoroutineLauncher.pendingTasks.clear();
                CoroutineLauncher.pendingTasks.add(exerciseVideoUrl);
                CoroutineUtils.launch(this.scope, null, new WorkoutLoadCoroutine(this.context, this.loadingState, this.onSuccess, workoutsData, fileName, null), 3);
            }
        } else {
            this.onSuccess.invoke(workoutsData);
        }
        return Unit.INSTANCE;
    }
}
