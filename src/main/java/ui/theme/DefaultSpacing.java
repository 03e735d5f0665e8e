package ui.theme;

import androidx.compose.material3.Shapes;

public abstract class DefaultSpacing {
    /**
     * Five rounded-corner shapes with radii of 4, 8, 12, 16 and 24 dp, in increasing order.
     */
    public static final Shapes SPACING = new Shapes(
            ShapeBridge.rounded(4),
            ShapeBridge.rounded(8),
            ShapeBridge.rounded(12),
            ShapeBridge.rounded(16),
            ShapeBridge.rounded(24));

}
