package app.ads;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;
import app.music.MusicTrack;
import v0.r4_2;
import v0.s4_2;

/**
 * Two-argument callback that re-invokes one of two composables. kind is fixed by the constructor
 * used, and the shared fields hold different types per kind.
 */
public final class ContentLambda implements ri.e_2 {
    public final boolean flagA;
    public final ri.a_2 onDone;
    public final Object onCancel;
    public final Object state;
    public final boolean flagB;
    public final int kind;

    /**
     * Kind 0: state holds the track and onCancel the remove action. The changed argument is not
     * stored, so invoke always derives its flag from 1.
     */
    public ContentLambda(MusicTrack track, boolean isSelected, boolean showPlaylistPicker, ri.a_2 onDismiss, ri.a_2 onRemove, int changed) {
        this.kind = 0;
        this.state = track;
        this.flagA = isSelected;
        this.flagB = showPlaylistPicker;
        this.onDone = onDismiss;
        this.onCancel = onRemove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                MusicTrack track = (MusicTrack) state;
                ri.a_2 onRemove = (ri.a_2) onCancel;
                // The second argument must be an Integer or the cast throws. Its value is
                // otherwise unused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlag = b0_2.K(1);
                DialogComposablesKt.TrackItem(
                        track,
                        flagA,
                        flagB,
                        onDone,
                        onRemove,
                        composer,
                        changedFlag
                );
                break;

            default:
                l1.p_2 modifier = (l1.p_2) state;
                r4_2 options = (r4_2) onCancel;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlag2 = b0_2.K(1);
                s4_2.a(
                        flagA,
                        onDone,
                        modifier,
                        flagB,
                        options,
                        composer2,
                        changedFlag2
                );
                break;
        }
        return ei.b0_2.a;
    }

    /**
     * Kind 1: state holds the modifier and onCancel the options.
     */
    public ContentLambda(boolean checked, ri.a_2 actionCallback, l1.p_2 modifier, boolean enabled, r4_2 options, int changed) {
        this.kind = 1;
        this.flagA = checked;
        this.onDone = actionCallback;
        this.state = modifier;
        this.flagB = enabled;
        this.onCancel = options;
    }
}
