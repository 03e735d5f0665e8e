/*
 * When the TextureView gets a surface, this builds a raw-resource URI from the package name and
 * the current workout's videoPath and puts a fresh MediaPlayer on the activity. The player is
 * prepared asynchronously and starts from its prepared callback. The activity's workouts list and
 * position must be set before the surface appears, or the lookup throws.
 */
package listeners;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import com.norvitia.valrotec.activities.WorkoutDetailsActivity;

import java.io.IOException;

/**
 * Plays the shown workout's bundled video, looping, on the details screen's TextureView once its
 * surface is ready. The player is kept in the activity, which releases it in onDestroy.
 */
public class VideoSurfaceListener implements TextureView.SurfaceTextureListener {

    private final WorkoutDetailsActivity activity;

    public VideoSurfaceListener(WorkoutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Uri video = Uri.parse("android.resource://" + activity.getPackageName() + "/"
                + activity.workouts.get(activity.position).videoPath);
        // An earlier player, for example from a previous surface, is released before it is
        // replaced.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The player is stored before setDataSource, so the activity's release still reaches it if
        // loading fails.
        activity.mediaPlayer = mediaPlayer;
        try {
            mediaPlayer.setDataSource(activity, video);
        } catch (IOException e) {
            // On an IOException the player stays on the activity unprepared, with no surface, and
            // nothing plays.
            return;
        }
        mediaPlayer.setSurface(new Surface(surfaceTexture));
        mediaPlayer.setLooping(true);
        // start runs only after prepareAsync finishes, since a player that is not prepared cannot
        // start.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the view release the SurfaceTexture; the player itself is not
        // stopped here.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
