package app.ads;

import app.music.MusicTrack;

/**
 * No-argument action that passes the stored track to the callback. Every kind, including unlisted
 * values, takes the same path, so kind never changes behaviour.
 */
public final class ActionCallback implements ri.a_2 {
    public final ri.c_2 callback;
    public final int kind;
    public final MusicTrack item;

    public ActionCallback(ri.c_2 valueCallback, MusicTrack musicTrack, int kind) {
        this.kind = kind;
        this.callback = valueCallback;
        this.item = musicTrack;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke(this.item);
                return ei.b0_2.a;
            case 1:
                this.callback.invoke(this.item);
                return ei.b0_2.a;
            case 2:
                this.callback.invoke(this.item);
                return ei.b0_2.a;
            case 3:
                this.callback.invoke(this.item);
                return ei.b0_2.a;
            case 4:
                this.callback.invoke(this.item);
                return ei.b0_2.a;
            default:
                this.callback.invoke(this.item);
                return ei.b0_2.a;
        }
    }
}
