/*
 * Caches an API level check at class load.
 */
package app.transition;

import android.os.Build;

public abstract class Api28Support {

    public static final boolean atLeastApi28 = Build.VERSION.SDK_INT >= 28;
}
