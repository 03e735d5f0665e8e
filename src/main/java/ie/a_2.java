// Bridge to stringResource(id) and stringResource(id, formatArgs).
package ie;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class a_2 {

    private a_2() {
    }

    /**
     * A 0 is passed as the changed bits; the composer given must be the one currently composing.
     */
    public static String L(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * formatArgs fill the resource's placeholders in order.
     */
    public static String M(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
