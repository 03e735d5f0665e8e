/*
 * Logs MediaPlayer errors and marks the AudioMediaPlayer as not playing.
 */
package app.media2;

import android.media.MediaPlayer;
import android.util.Log;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioMediaPlayer state;

    public ErrorListener(AudioMediaPlayer audioMediaPlayer) {
        this.state = audioMediaPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("AudioMediaPlayer", "MediaPlayer error: what=" + what + ", extra=" + extra);
        this.state.isPlaying.e(Boolean.FALSE);
        // Returning false reports the error as not handled, so MediaPlayer goes on to call its
        // completion listener, if one is set.
        return false;
    }
}
