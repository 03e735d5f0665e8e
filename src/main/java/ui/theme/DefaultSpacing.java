package ui.theme;

import material.Shapes;

import shape.RoundedCorners;

public abstract class DefaultSpacing {
    /**
     * Five rounded-corner shapes with radii 4, 8, 12, 16 and 24, in increasing order.
     */
    public static final Shapes SPACING = new Shapes(
            RoundedCorners.rounded(4),
            RoundedCorners.rounded(8),
            RoundedCorners.rounded(12),
            RoundedCorners.rounded(16),
            RoundedCorners.rounded(24));

}
