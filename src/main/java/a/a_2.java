// Bridge to Int.sp (TextUnitKt.getSp, a packed TextUnit).
package a;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Hands the packed TextUnit to Java callers as a long, so v(16) is 16.sp.
 */
public final class a_2 {

    private a_2() {
    }

    public static long v(int value) {
        return TextUnitKt.getSp(value);
    }
}
