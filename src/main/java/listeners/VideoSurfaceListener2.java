/*
 * This listener owns the activity's mediaPlayer for as long as the TextureView has a surface. Each
 * new surface replaces any old player with one that plays the raw video resource muted and
 * looping. The destroyed callback releases the player and clears the field. Preparation is
 * synchronous, so onSurfaceTextureAvailable returns only once the video is ready or has failed.
 */
package listeners;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.activities.ChallengeCompletedActivity;

/**
 * Plays the completion screen's video, muted and looping, on its TextureView once the surface is
 * there, and releases the player when the surface goes.
 */
public final class VideoSurfaceListener2 implements TextureView.SurfaceTextureListener {

    public final ChallengeCompletedActivity activity;

    public VideoSurfaceListener2(ChallengeCompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        activity.mediaPlayer = mediaPlayer;
        try {
            mediaPlayer.setDataSource(activity, Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.aquaman));
            mediaPlayer.setSurface(new Surface(surfaceTexture));
            // A volume of 0 on both channels mutes the video.
            mediaPlayer.setVolume(0f, 0f);
            mediaPlayer.setLooping(true);
            // prepare must finish before start; the exception handler below catches a prepare that
            // fails.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The field is cleared after release so that a later surface or the activity does not
        // touch a released player.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        // Returning true lets the view release the SurfaceTexture once the player is gone.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
