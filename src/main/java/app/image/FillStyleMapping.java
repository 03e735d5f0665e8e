package app.image;

// Maps t9.g_2 constants to switch case numbers.
public abstract class FillStyleMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[t9.g_2.values().length];
        // A NoSuchFieldError leaves that slot at zero, and no case number uses zero.
        try {
            t9.g_2 fill = t9.g_2.FILL;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            t9.g_2 fill = t9.g_2.FILL;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
