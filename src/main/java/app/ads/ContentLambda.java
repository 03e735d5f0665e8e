/*
 * Restarts one of two composables with arguments captured at construction. The constructor taking
 * a MusicTrack sets kind 0 and redraws TrackItem; the one taking a checked flag sets kind 1 and
 * redraws Material 3's RadioButton. Both constructors fill the same fields with different
 * meanings, so invoke casts state and onCancel back to the types the matching constructor stored.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.music.MusicTrack;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * flagA holds isSelected for kind 0 and checked for kind 1; flagB holds showPlaylistPicker or
     * enabled.
     */
    public final boolean flagA;
    public final kotlin.jvm.functions.Function0 onDone;
    /**
     * Holds onRemove for kind 0 and the RadioButtonColors for kind 1, hence the Object type.
     */
    public final Object onCancel;
    public final Object state;
    public final boolean flagB;
    public final int kind;

    public ContentLambda(MusicTrack track, boolean isSelected, boolean showPlaylistPicker, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onRemove, int changed) {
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
                kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) onCancel;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast to check its type, so a wrong type fails
                // there. The changed mask comes from the constant 1 instead.
                int changedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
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

            // Default serves kind 1, the only other value the constructors set.
            default:
                Modifier modifier = (Modifier) state;
                RadioButtonColors options = (RadioButtonColors) onCancel;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlag2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Material 3's RadioButton, restarted with its own arguments (no interaction
                // source given).
                RadioButtonKt.RadioButton(
                        flagA,
                        onDone,
                        modifier,
                        flagB,
                        options,
                        null,
                        composer2,
                        changedFlag2,
                        0
                );
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ContentLambda(boolean checked, kotlin.jvm.functions.Function0 actionCallback, Modifier modifier, boolean enabled, RadioButtonColors options, int changed) {
        this.kind = 1;
        this.flagA = checked;
        this.onDone = actionCallback;
        this.state = modifier;
        this.flagB = enabled;
        this.onCancel = options;
    }
}
