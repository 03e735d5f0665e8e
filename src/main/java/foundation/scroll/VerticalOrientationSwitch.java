/*
 * Builds one array sized to Orientation's value count, with index 0 mapped to case 1 and index 1
 * mapped to case 2; unwritten slots stay 0.
 */
package foundation.scroll;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Switch table that maps {@link Orientation} ordinals to case numbers.
 */
public abstract class VerticalOrientationSwitch {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Orientation.values().length];
        // If reading the constant raises NoSuchFieldError, the slot is left at 0 and
        // initialization continues.
        try {
            Orientation orientation = Orientation.Vertical;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Orientation orientation = Orientation.Vertical;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
