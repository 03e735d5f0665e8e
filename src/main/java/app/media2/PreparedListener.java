/*
 * Starts playback once the MediaPlayer has prepared a track, then publishes the new state to the
 * AudioMediaPlayer.
 */
package app.media2;

import app.music.MusicTrack;
import app.sort.PlaybackRunnable;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicTrack item;
    public final AudioMediaPlayer state;

    public PreparedListener(AudioMediaPlayer audioMediaPlayer, MusicTrack item) {
        this.state = audioMediaPlayer;
        this.item = item;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // start() runs first, so the isPlaying TRUE published next matches a running player.
        mediaPlayer.start();
        AudioMediaPlayer audioMediaPlayer = this.state;
        audioMediaPlayer.isPlaying.e(Boolean.TRUE);
        // playlistSize receives the track duration from getDuration(), not a count.
        audioMediaPlayer.playlistSize.e(mediaPlayer.getDuration());
        audioMediaPlayer.currentTrack.e(this.item);
        // PlaybackRunnable(24, ...) is queued on the main thread's looper rather than run inside
        // this callback.
        new Handler(Looper.getMainLooper()).post(new PlaybackRunnable(24, audioMediaPlayer));
    }
}
