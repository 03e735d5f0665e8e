/*
 * Immutable start and end padding pair for a scrolling collection, compared and hashed by the
 * exact bits of both floats.
 */
package foundation.scroll;

import drawing.ChartDrawing;

/**
 * Padding at the start and end of a scrolling collection.
 */
public final class CollectionScrollPadding {

    public final float start;

    public final float end;

    public CollectionScrollPadding(float f, float f2) {
        this.start = f;
        this.end = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionScrollPadding)) {
            return false;
        }
        CollectionScrollPadding collectionScrollPadding = (CollectionScrollPadding) obj;
        if (Float.compare(this.start, collectionScrollPadding.start) != 0 || Float.compare(this.end, collectionScrollPadding.end) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31 multiplier with int overflow: start 1f (bits 1065353216) times 31 wraps to
        // -1333788672, and with end 0f that is the whole hash. Equal objects have equal bit
        // patterns, so they hash alike.
        return Float.floatToIntBits(this.end) + (Float.floatToIntBits(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectionScrollPadding(start=");
        sb.append(this.start);
        sb.append(", end=");
        return ChartDrawing.appendAndFinish(sb, this.end, ')');
    }
}
