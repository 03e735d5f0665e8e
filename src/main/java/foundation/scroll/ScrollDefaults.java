/*
 * Holds a shared default padding constant for scroll code.
 */
package foundation.scroll;

public abstract class ScrollDefaults {

    /**
     * Default padding is 48.
     */
    public static final float DefaultPadding;

    static {
        DefaultPadding = 48;
    }
}
