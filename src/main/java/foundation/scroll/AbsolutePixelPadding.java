/*
 * Holds four immutable float paddings with value equality, a hash built from all four sides and a
 * readable toString, so instances can be compared and used as map keys.
 */
package foundation.scroll;

import drawing.ChartDrawing;

/**
 * Padding in absolute pixels for the start, end, top and bottom sides.
 */
public final class AbsolutePixelPadding {

    public final float start;

    public final float end;

    public final float top;

    public final float bottom;

    /**
     * Arguments are stored by position as start, end, top and bottom, so swapping two at a call
     * site changes which side gets which padding.
     */
    public AbsolutePixelPadding(float f, float f2, float f3, float f4) {
        this.start = f;
        this.end = f2;
        this.top = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsolutePixelPadding)) {
            return false;
        }
        AbsolutePixelPadding absolutePixelPadding = (AbsolutePixelPadding) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, so
        // equality follows the float bit patterns rather than ==.
        if (Float.compare(this.start, absolutePixelPadding.start) != 0 || Float.compare(this.end, absolutePixelPadding.end) != 0 || Float.compare(this.top, absolutePixelPadding.top) != 0 || Float.compare(this.bottom, absolutePixelPadding.bottom) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from start's bits times 31, folds in end and then top through
        // ChartDrawing.mixFloatHash, and finally adds bottom's raw bits.
        return Float.floatToIntBits(this.bottom) + ChartDrawing.mixFloatHash(ChartDrawing.mixFloatHash(Float.floatToIntBits(this.start) * 31, 31, this.end), 31, this.top);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AbsolutePixelPadding(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return ChartDrawing.appendAndFinish(sb, this.bottom, ')');
    }
}
