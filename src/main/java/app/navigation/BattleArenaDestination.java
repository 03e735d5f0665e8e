/*
 * Defines the shared "battlearena" destination with the filled group icon and the battle_arena
 * label. The static block builds the icon first and then the instance when the class initializes.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.GroupKt;
import androidx.compose.ui.graphics.vector.ImageVector;


import com.norvitia.valrotec.R;




public final class BattleArenaDestination extends Destination {
    public static final BattleArenaDestination instance;

    static {
        ImageVector icon = GroupKt.getGroup(Icons.Filled.INSTANCE);
        instance = new BattleArenaDestination("battlearena", icon, R.string.battle_arena);
    }

    public BattleArenaDestination(String route, ImageVector icon, int labelRes) {
        super(route, icon, labelRes);
    }

}
