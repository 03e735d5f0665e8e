// Bridge to Box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy, as inlined Box calls use it) and the content-less Box(modifier).
package b0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o_2 {

    private o_2() {
    }

    /**
     * Returns the measure policy for a Box with this content alignment; propagateMinConstraints
     * passes the incoming minimum constraints on to the children.
     */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * changed carries the caller's Compose change flags straight through.
     */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
