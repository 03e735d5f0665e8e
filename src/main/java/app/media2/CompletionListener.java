/*
 * Moves the AudioMediaPlayer on to the next track when playback finishes, unless the player is
 * looping.
 */
package app.media2;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;
    public final AudioMediaPlayer state;

    public CompletionListener(MediaPlayer mediaPlayer, AudioMediaPlayer audioMediaPlayer) {
        this.player = mediaPlayer;
        this.state = audioMediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (!this.player.isLooping()) {
            // getClass() throws NullPointerException when playlist is null, so a missing playlist
            // fails here before next() runs.
            this.state.playlist.getClass();
        }
        if (this.player.isLooping()) return;
        this.state.next();
    }
}
