/*
 * Holds a mutable float width and height, and toString joins them with an x, so 2 and 3 print as
 * 2.0x3.0.
 */
package app.animation2;

public final class Dimensions {
    public float width;
    public float height;

    public Dimensions(float w, float h) {
        width = w;
        height = h;
    }

    public String toString() {
        return width + "x" + height;
    }
}
