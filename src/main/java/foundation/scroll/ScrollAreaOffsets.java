/*
 * Immutable start and end offsets of a scroll area, with equality and hashing over the exact float
 * bits.
 */
package foundation.scroll;

import drawing.ChartDrawing;

/**
 * Offsets for the start and end of a scroll area.
 */
public final class ScrollAreaOffsets {

    public final float start;

    public final float end;

    public ScrollAreaOffsets(float f, float f2) {
        this.start = f;
        this.end = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollAreaOffsets)) {
            return false;
        }
        ScrollAreaOffsets scrollAreaOffsets = (ScrollAreaOffsets) obj;
        // Float.compare makes -0.0f and 0.0f unequal and NaN equal to NaN, which matches the
        // bit-based hash.
        if (Float.compare(this.start, scrollAreaOffsets.start) != 0 || Float.compare(this.end, scrollAreaOffsets.end) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: start 0f and end 1f give 0 * 31 + 1065353216 = 1065353216.
        return Float.floatToIntBits(this.end) + (Float.floatToIntBits(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollAreaOffsets(start=");
        sb.append(this.start);
        sb.append(", end=");
        return ChartDrawing.appendAndFinish(sb, this.end, ')');
    }
}
