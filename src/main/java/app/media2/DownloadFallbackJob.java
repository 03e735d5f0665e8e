/*
 * Coroutine step that runs with a download failure. It logs the error for the track, then starts
 * streaming that same track by handing the scope, gj.m_2.a and a new StartPlaybackJob of variant 0
 * to bj.b0_2.v. invoke builds a fresh job on each call, so each failure is held by its own
 * instance.
 */
package app.media2;


import kotlin.Unit;
import android.util.Log;

import app.music.MusicTrack;

import app.coroutine.y_2;

import ii.c_2;

import ki.i_2;

public final class DownloadFallbackJob extends i_2 implements ri.f {
    public final y_2 scope;
    public final MusicTrack item;
    public final AudioMediaPlayer state;
    public Throwable failure;

    public DownloadFallbackJob(MusicTrack musicTrack, y_2 scope, AudioMediaPlayer audioMediaPlayer, c_2 continuation) {
        super(3, continuation);
        this.item = musicTrack;
        this.scope = scope;
        this.state = audioMediaPlayer;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // A new instance is needed because failure must be set before invokeSuspend reads it, and
        // the continuation arrives with each call.
        DownloadFallbackJob downloadFallbackJob = new DownloadFallbackJob(this.item, this.scope, this.state, (c_2) continuation);
        downloadFallbackJob.failure = (Throwable) error;
        return downloadFallbackJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Throwable th = this.failure;
        c9.f.K(result);
        Log.e("AudioMediaPlayer", k5.d_2.m("Download failed for ", this.item.title, ": ", th.getMessage(), ", streaming instead"));
        cj.d_2 mainDispatcher = gj.m_2.a;
        bj.b0_2.v(this.scope, mainDispatcher, new StartPlaybackJob(this.state, this.item, null, 0), 2);
        return Unit.INSTANCE;
    }
}
