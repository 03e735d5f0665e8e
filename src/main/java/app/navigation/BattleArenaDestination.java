package app.navigation;

import androidx.fragment.app.n_2;

import com.norvitia.valrotec.R;
import com.google.android.gms.internal.measurement.w3_2;

import color.ChartColors;
import color.SolidColorBrush;

import app.graphics.GraphicsUtils;

import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public final class BattleArenaDestination extends Destination {
    public static final BattleArenaDestination instance;

    static {
        // Build the icon once and cache it
        VectorIcon icon = w3_2.c;
        // The icon lives in a shared static slot. If it is already set there, it is reused rather
        // than rebuilt.
        if (icon == null) {
            // The size and the viewport are both 24 by 24, so every path coordinate below lies in
            // that range.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Group", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidColorBrush brush = new SolidColorBrush(ChartColors.iconColor);
            // The path has four subpaths; each ends with l() before the next begins with u().
            n_2 path = GraphicsUtils.startPath(16.0F, 11.0F);
            path.n(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
            path.v(17.66F, 5.0F, 16.0F, 5.0F);
            path.n(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
            path.w(1.34F, 3.0F, 3.0F, 3.0F);
            path.l();
            path.u(8.0F, 11.0F);
            path.n(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
            path.v(9.66F, 5.0F, 8.0F, 5.0F);
            path.m(6.34F, 5.0F, 5.0F, 6.34F, 5.0F, 8.0F);
            path.w(1.34F, 3.0F, 3.0F, 3.0F);
            path.l();
            path.u(8.0F, 13.0F);
            path.n(-2.33F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
            path.s(1.0F, 19.0F);
            path.r(14.0F);
            path.z(-2.5F);
            path.n(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
            path.l();
            path.u(16.0F, 13.0F);
            path.n(-0.29F, 0.0F, -0.62F, 0.02F, -0.97F, 0.05F);
            path.n(1.16F, 0.84F, 1.97F, 1.97F, 1.97F, 3.45F);
            path.s(17.0F, 19.0F);
            path.r(6.0F);
            path.z(-2.5F);
            path.n(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
            path.l();
            VectorIconBuilder.addPath(builder, path.G, brush);
            icon = builder.build();
            // Storing the icon back lets every reader of this slot share the same instance.
            w3_2.c = icon;
        }
        // Assigned after the icon is resolved, so the route, icon and label are all fixed
        // together.
        instance = new BattleArenaDestination("battlearena", icon, R.string.battle_arena);
    }

    public BattleArenaDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
