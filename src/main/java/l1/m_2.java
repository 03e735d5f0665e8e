// Bridge to Modifier.Companion (the empty Modifier).
package l1;

import androidx.compose.ui.Modifier;

public final class m_2 {

    private m_2() {
    }

    /**
     * The companion object is itself the empty modifier that chains start from.
     */
    public static final Modifier a = Modifier.Companion;
}
