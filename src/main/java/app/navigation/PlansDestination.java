package app.navigation;

import androidx.fragment.app.n_2;

import com.norvitia.valrotec.R;
import com.google.android.gms.internal.measurement.b5_2;

import color.ChartColors;
import color.SolidColorBrush;

import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public final class PlansDestination extends Destination {
    public static final PlansDestination instance;

    static {
        // Build the icon once and cache it
        VectorIcon icon = b5_2.g;
        // The existing icon in the shared static slot is reused; the path is only built the first
        // time the slot is empty.
        if (icon == null) {
            // Both the size and the viewport are 24 units, so every coordinate below stays between
            // 0 and 24.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Assignment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidColorBrush brush = new SolidColorBrush(ChartColors.iconColor);
            // The path has five subpaths, each ended by l(). Later subpaths are drawn over the
            // first one with the same brush.
            n_2 path = new n_2(4);
            path.u(19.0F, 3.0F);
            path.r(-4.18F);
            path.m(14.4F, 1.84F, 13.3F, 1.0F, 12.0F, 1.0F);
            path.n(-1.3F, 0.0F, -2.4F, 0.84F, -2.82F, 2.0F);
            path.s(5.0F, 3.0F);
            path.n(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.z(14.0F);
            path.n(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.r(14.0F);
            path.n(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.s(21.0F, 5.0F);
            path.n(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.l();
            path.u(12.0F, 3.0F);
            path.n(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.w(-0.45F, 1.0F, -1.0F, 1.0F);
            path.w(-1.0F, -0.45F, -1.0F, -1.0F);
            path.w(0.45F, -1.0F, 1.0F, -1.0F);
            path.l();
            path.u(14.0F, 17.0F);
            path.s(7.0F, 17.0F);
            path.z(-2.0F);
            path.r(7.0F);
            path.z(2.0F);
            path.l();
            path.u(17.0F, 13.0F);
            path.s(7.0F, 13.0F);
            path.z(-2.0F);
            path.r(10.0F);
            path.z(2.0F);
            path.l();
            path.u(17.0F, 9.0F);
            path.s(7.0F, 9.0F);
            path.s(7.0F, 7.0F);
            path.r(10.0F);
            path.z(2.0F);
            path.l();
            VectorIconBuilder.addPath(builder, path.G, brush);
            icon = builder.build();
            // Writes the result back so later readers of the slot share this instance.
            b5_2.g = icon;
        }
        // Assigned last, after the icon is resolved, with route "plans".
        instance = new PlansDestination("plans", icon, R.string.plans);
    }

    public PlansDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
