/*
 * Completion listener that restarts the captured VideoView each time its media finishes, so
 * playback loops. The id only selects among branches that all call start(), so every id behaves
 * the same.
 */
package app.workout2;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class LoopingVideoListener implements MediaPlayer.OnCompletionListener {

    public final VideoView $this_apply;

    public final int $$default;

    public LoopingVideoListener(VideoView videoView, int id) {
        super();
        this.$$default = id;
        this.$this_apply = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch ($$default) {
            case 0:
                this.$this_apply.start();
                break;
            case 1:
                this.$this_apply.start();
                break;
            case 2:
                this.$this_apply.start();
                break;
            default:
                this.$this_apply.start();
                break;
        }
    }
}
