/*
 * Builds four lookup arrays for Orientation, LayoutDirection, ScrollDirection and MoveMode. Each
 * array is sized to its enum's value count and maps an ordinal index to case number 1 or 2. Any
 * slot that is not written stays 0.
 */
package foundation.scroll;

import direction.LayoutDirection;
import layout.Orientation;

/**
 * Switch tables that map enum ordinals to case numbers.
 */
public abstract class OrientationLayoutSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // Each store sits in a catch for NoSuchFieldError, which is raised when the named enum
        // constant is read, so a missing constant leaves its slot 0 instead of failing class
        // initialization. Each enum needs at least two constants, or the index 1 store throws
        // ArrayIndexOutOfBoundsException, which is not caught.
        int[] orientationMapping = new int[Orientation.values().length];
        try {
            Orientation orientation = Orientation.Vertical;
            orientationMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Orientation orientation = Orientation.Vertical;
            orientationMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = orientationMapping;
        int[] layoutDirectionMapping = new int[LayoutDirection.values().length];
        try {
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            layoutDirectionMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            layoutDirectionMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = layoutDirectionMapping;
        // Unlike the other three tables, index 1 maps to case 1 and index 0 maps to case 2.
        int[] scrollDirectionMapping = new int[ScrollDirection.values().length];
        try {
            ScrollDirection scrollDirection = ScrollDirection.BACKWARD;
            scrollDirectionMapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScrollDirection scrollDirection = ScrollDirection.BACKWARD;
            scrollDirectionMapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$2 = scrollDirectionMapping;
        int[] moveModeMapping = new int[MoveMode.values().length];
        try {
            MoveMode moveMode = MoveMode.SWAP;
            moveModeMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MoveMode moveMode = MoveMode.SWAP;
            moveModeMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$3 = moveModeMapping;
    }
}
