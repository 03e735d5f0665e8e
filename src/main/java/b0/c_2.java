// Bridge to Spacer(modifier).
package b0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {

    private c_2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        // The 0 passes no change flags, so Spacer compares the modifier itself when it recomposes.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
