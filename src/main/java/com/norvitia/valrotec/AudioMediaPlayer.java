package com.norvitia.valrotec;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.norvitia.valrotec.utils.SettingsUtils;

/**
 * This class will handle the music and sound during the workout.
 */
public class AudioMediaPlayer {
    private MediaPlayer mediaBackgroundMusicPlayer;             // The background music player instance
    private MediaPlayer mediaSoundPlayer;                       // The sound player instance
    private Context ctx;                                        // The context needed to get preferences

    public AudioMediaPlayer(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * This method will start the background music on the device. If the preferences from within
     * the app are on. The background player will be looping.
     */
    public void startBackgroundMusicPlayer() {
        // Returns early when music is turned off, or when a player already exists and is
        // playing.
        if (!SettingsUtils.getMusicPreferences(ctx) ||
                (mediaBackgroundMusicPlayer != null && mediaBackgroundMusicPlayer.isPlaying())) {
            return;
        }
        mediaBackgroundMusicPlayer = new MediaPlayer();

        String myUri = "android.resource://" + ctx.getPackageName() + "/" + R.raw.workout_background_music;

        try {
            mediaBackgroundMusicPlayer.setDataSource(ctx, Uri.parse(myUri));
            // Gain is per channel on a 0.0 to 1.0 scale; music is kept far quieter than the 0.2
            // used for sounds.
            mediaBackgroundMusicPlayer.setVolume(0.08f, 0.08f);
            mediaBackgroundMusicPlayer.prepare();
            // Looping keeps the track repeating until pauseMusic or destroyBackgroundMusicPlayer.
            mediaBackgroundMusicPlayer.setLooping(true);
            mediaBackgroundMusicPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method will play the given sound. The sound preference from within the app has to be
     * on in order for the sound to play.
     * @param soundPath The sound required to be played.
     */
    public void startStartStopSoundsPlayer(String soundPath) {
        if (!SettingsUtils.getSoundPreferences(ctx)) {
            return;
        }
        // A new player is built for every sound, so sounds started close together can overlap.
        mediaSoundPlayer = new MediaPlayer();
        try {
            mediaSoundPlayer.setDataSource(ctx, Uri.parse(soundPath));
            mediaSoundPlayer.setVolume(0.2f, 0.2f);
            mediaSoundPlayer.prepare();
            mediaSoundPlayer.start();

            // Each sound player stops and releases itself when it finishes; nothing else releases
            // it.
            mediaSoundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseMusic() {
        if (mediaBackgroundMusicPlayer != null) {
            mediaBackgroundMusicPlayer.pause();
        }
    }

    public void startMusic() {
        if (mediaBackgroundMusicPlayer != null) {
            mediaBackgroundMusicPlayer.start();
        }
    }

    public void destroyBackgroundMusicPlayer() {
        if (mediaBackgroundMusicPlayer != null) {
            mediaBackgroundMusicPlayer.release();
            // Cleared after release so pauseMusic and startMusic become no-ops and the next start
            // builds a fresh player.
            mediaBackgroundMusicPlayer = null;
        }
    }
}
