package app.navigation;

import androidx.fragment.app.n_2;

import com.norvitia.valrotec.R;

import color.ChartColors;
import color.SolidColorBrush;

import app.ui.util.UiUtils;

import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public final class ProgressDestination extends Destination {
    public static final ProgressDestination instance;

    static {
        // Build the icon once and cache it
        VectorIcon icon = UiUtils.progressIcon;
        // The icon is built only when the shared static slot is empty; otherwise the cached one is
        // reused.
        if (icon == null) {
            // The size and the viewport are both 24 units, so the coordinates below use that
            // space.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.PieChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidColorBrush brush = new SolidColorBrush(ChartColors.iconColor);
            // The path has three subpaths, each ended by l().
            n_2 path = new n_2(4);
            path.u(11.0F, 2.0F);
            path.z(20.0F);
            path.n(-5.07F, -0.5F, -9.0F, -4.79F, -9.0F, -10.0F);
            path.w(3.93F, -9.5F, 9.0F, -10.0F);
            path.l();
            path.u(13.03F, 2.0F);
            path.z(8.99F);
            path.s(22.0F, 10.99F);
            path.n(-0.47F, -4.74F, -4.24F, -8.52F, -8.97F, -8.99F);
            path.l();
            path.u(13.03F, 13.01F);
            path.s(13.03F, 22.0F);
            path.n(4.74F, -0.47F, 8.5F, -4.25F, 8.97F, -8.99F);
            path.r(-8.97F);
            path.l();
            VectorIconBuilder.addPath(builder, path.G, brush);
            icon = builder.build();
            // Stored back so later readers of the slot get the same icon.
            UiUtils.progressIcon = icon;
        }
        instance = new ProgressDestination("progress", icon, R.string.progres);
    }

    public ProgressDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
