package app.navigation;

import androidx.fragment.app.n_2;

import com.norvitia.valrotec.R;

import color.ChartColors;
import color.SolidColorBrush;

import app.graphics.GraphicsUtils;

import input.KeyEventUtils;

import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public final class ExploreDestination extends Destination {
    public static final ExploreDestination instance;

    static {
        // Build the icon once and cache it
        VectorIcon icon = KeyEventUtils.exploreIcon;
        // The icon is reused from the shared static slot when it is already set; it is only built
        // when the slot is empty.
        if (icon == null) {
            // Both the size and the viewport are 24 units, and all coordinates below use that
            // space.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Explore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidColorBrush brush = new SolidColorBrush(ChartColors.iconColor);
            n_2 path = GraphicsUtils.startPath(12.0F, 10.9F);
            path.n(-0.61F, 0.0F, -1.1F, 0.49F, -1.1F, 1.1F);
            path.w(0.49F, 1.1F, 1.1F, 1.1F);
            path.n(0.61F, 0.0F, 1.1F, -0.49F, 1.1F, -1.1F);
            path.w(-0.49F, -1.1F, -1.1F, -1.1F);
            path.l();
            path.u(12.0F, 2.0F);
            path.m(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.w(4.48F, 10.0F, 10.0F, 10.0F);
            path.w(10.0F, -4.48F, 10.0F, -10.0F);
            path.v(17.52F, 2.0F, 12.0F, 2.0F);
            path.l();
            path.u(14.19F, 14.19F);
            path.s(6.0F, 18.0F);
            path.t(3.81F, -8.19F);
            path.s(18.0F, 6.0F);
            path.t(-3.81F, 8.19F);
            path.l();
            VectorIconBuilder.addPath(builder, path.G, brush);
            icon = builder.build();
            // Writes the built icon back so the next read of the slot finds it.
            KeyEventUtils.exploreIcon = icon;
        }
        // The route and label are set here, after the icon is resolved.
        instance = new ExploreDestination("explore", icon, R.string.discover);
    }

    public ExploreDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
