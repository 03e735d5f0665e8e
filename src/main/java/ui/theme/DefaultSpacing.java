package ui.theme;

import androidx.compose.material3.Shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class DefaultSpacing {
    /**
     * Five rounded-corner shapes with radii 4, 8, 12, 16 and 24, in increasing order.
     */
    public static final Shapes SPACING = new Shapes(
            RoundedCornerShapeKt.RoundedCornerShape(4),
            RoundedCornerShapeKt.RoundedCornerShape(8),
            RoundedCornerShapeKt.RoundedCornerShape(12),
            RoundedCornerShapeKt.RoundedCornerShape(16),
            RoundedCornerShapeKt.RoundedCornerShape(24));

}
