/*
 * Immutable pair of a count and an enabled flag. DEFAULT is count 0 with the flag off. The
 * constructor takes count first, the reverse of the field order.
 */
package app.image;

public final class LayerSpec {
    public final boolean enabled;
    public final int count;
    public static final LayerSpec DEFAULT = new LayerSpec(0, false);

    public LayerSpec(int count, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
    }

}
