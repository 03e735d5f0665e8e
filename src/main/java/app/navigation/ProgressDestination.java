/*
 * Provides the shared "progress" destination, pairing the filled pie-chart icon with the
 * R.string.progres label resource. The static block builds both when the class initializes.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PieChartKt;
import androidx.compose.ui.graphics.vector.ImageVector;


import com.norvitia.valrotec.R;




public final class ProgressDestination extends Destination {
    public static final ProgressDestination instance;

    static {
        ImageVector icon = PieChartKt.getPieChart(Icons.Filled.INSTANCE);
        instance = new ProgressDestination("progress", icon, R.string.progres);
    }

    public ProgressDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
