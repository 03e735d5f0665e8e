/*
 * Builds the light and dark Colors palettes once in the static initializer and exposes them
 * through getters. Both palettes use the same defaults mask.
 */
package app.media2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.g0_2;

import s1.l0_2;

public abstract class AppPalettes {
    public static final Colors lightColors;
    public static final Colors darkColors;

    static {
        // 504 is 8+16+32+64+128+256, and the Colors constructor tests only bits 1, 2, 4 and 512 to
        // 65536, so all eleven passed colours are kept.
        int i = 504;
        lightColors = new Colors(l0_2.d(4285690482L), l0_2.d(4294967295L), l0_2.d(4293915638L), l0_2.d(4278190080L), l0_2.d(4278386988L), l0_2.d(4288524519L), l0_2.d(4293848814L), l0_2.d(4292403688L), l0_2.d(4288524519L), l0_2.d(4292337648L), l0_2.d(4284775933L), i);
        darkColors = new Colors(l0_2.d(4289243304L), l0_2.d(4278190080L), l0_2.d(4278386988L), l0_2.d(4294967295L), l0_2.d(4290164406L), l0_2.d(4288524519L), l0_2.d(4278453287L), l0_2.d(4292403688L), l0_2.d(4288524519L), l0_2.d(4290956779L), l0_2.d(4284775933L), i);

        g0_2 factory = new g0_2(12);

        CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    public static final Colors getDarkColors() {
        return darkColors;
    }

    public static final Colors getLightColors() {
        return lightColors;
    }
}
