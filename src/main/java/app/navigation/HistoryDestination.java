package app.navigation;

import androidx.fragment.app.n_2;

import com.norvitia.valrotec.R;

import banner.BannerComposables;

import color.ChartColors;
import color.SolidColorBrush;

import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public final class HistoryDestination extends Destination {
    public static final HistoryDestination instance;

    static {
        // Build the icon once and cache it
        VectorIcon icon = BannerComposables.historyIcon;
        // When the shared slot already holds an icon it is reused; the path is only built when the
        // slot is empty.
        if (icon == null) {
            // Both the size and the viewport are 24 units, so all path coordinates fall within 0
            // to 24.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.DonutSmall", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidColorBrush brush = new SolidColorBrush(ChartColors.iconColor);
            // The path has three subpaths, each ended by l().
            n_2 path = new n_2(4);
            path.u(11.0F, 9.16F);
            path.y(2.0F);
            path.n(-5.0F, 0.5F, -9.0F, 4.79F, -9.0F, 10.0F);
            path.w(4.0F, 9.5F, 9.0F, 10.0F);
            path.z(-7.16F);
            path.n(-1.0F, -0.41F, -2.0F, -1.52F, -2.0F, -2.84F);
            path.w(1.0F, -2.43F, 2.0F, -2.84F);
            path.l();
            path.u(14.86F, 11.0F);
            path.q(22.0F);
            path.n(-0.48F, -4.75F, -4.0F, -8.53F, -9.0F, -9.0F);
            path.z(7.16F);
            path.n(1.0F, 0.3F, 1.52F, 0.98F, 1.86F, 1.84F);
            path.l();
            path.u(13.0F, 14.84F);
            path.y(22.0F);
            path.n(5.0F, -0.47F, 8.52F, -4.25F, 9.0F, -9.0F);
            path.r(-7.14F);
            path.n(-0.34F, 0.86F, -0.86F, 1.54F, -1.86F, 1.84F);
            path.l();
            VectorIconBuilder.addPath(builder, path.G, brush);
            icon = builder.build();
            // Cached in the shared slot so later readers get the same instance.
            BannerComposables.historyIcon = icon;
        }
        // Uses the same label resource as PastChallengesDestination; only the route and icon
        // differ.
        instance = new HistoryDestination("history", icon, R.string.fragment_reports_history);
    }

    public HistoryDestination(String route, VectorIcon icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
