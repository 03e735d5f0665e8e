/*
 * Wraps a one-argument callback and a fixed MusicTrack into a no-argument function, so code that
 * expects a zero-argument action can later fire the callback with that track.
 */
package app.ads;

import app.music.MusicTrack;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final MusicTrack item;

    public ActionCallback(kotlin.jvm.functions.Function1 valueCallback, MusicTrack musicTrack, int kind) {
        this.kind = kind;
        this.callback = valueCallback;
        this.item = musicTrack;
    }

    @Override
    public final Object invoke() {
        // Every kind value takes the same path, including values outside 0 to 4: the stored track
        // goes to the callback and Unit comes back.
        switch (kind) {
            case 0:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
