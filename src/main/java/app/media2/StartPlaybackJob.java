/*
 * Coroutine body that calls AudioMediaPlayer.startPlayback for one track, and DownloadFallbackJob
 * launches it with variant 0. Every variant takes the same path. create and invoke copy variant,
 * state and item into a fresh instance for each run.
 */
package app.media2;


import kotlin.Unit;
import app.music.MusicTrack;

import app.coroutine.y_2;

import ii.c_2;

import ki.i_2;

import kotlin.jvm.functions.Function2;

public final class StartPlaybackJob extends i_2 implements e_2 {
    public final int variant;
    public final MusicTrack item;
    public final AudioMediaPlayer state;

    public StartPlaybackJob(AudioMediaPlayer audioMediaPlayer, MusicTrack musicTrack, c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = audioMediaPlayer;
        this.item = musicTrack;
    }

    /**
     * Rebuilds the job around the given continuation; value is not used.
     */
    @Override
    public final c_2 create(Object value, c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new StartPlaybackJob(this.state, this.item, continuation, 0);
            default:
                return new StartPlaybackJob(this.state, this.item, continuation, 1);
        }
    }

    /**
     * Each call runs on a new instance from create, so the run never works on this object's own
     * continuation.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                return ((StartPlaybackJob) create((y_2) scope, (c_2) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartPlaybackJob) create((y_2) scope, (c_2) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // c9.f.K is given the resume result before startPlayback runs.
                c9.f.K(result);
                this.state.startPlayback(this.item);
                return Unit.INSTANCE;
            default:
                c9.f.K(result);
                this.state.startPlayback(this.item);
                return Unit.INSTANCE;
        }
    }
}
