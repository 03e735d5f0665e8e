// Bridge to colorResource, Kotlin's Set plus/minus/setOf/setOfNotNull, rememberScrollState and Modifier.verticalScroll (members R8 merged into one class).
package ek;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Static-only holder: each method forwards to one Compose or Kotlin stdlib call and fills in the
 * trailing arguments that Java callers cannot leave to defaults.
 */
public final class g_2 {

    private g_2() {
    }

    /** colorResource(id): the packed Color. */
    public static long Q(int id, Composer composer) {
        // The trailing 0 is the changed mask handed to the composable colorResource.
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** set - element. */
    public static <T> Set<T> b0(Set<? extends T> set, T element) {
        // Returns a new set; when element is absent, the result has the same contents as the
        // input.
        return SetsKt.minus(set, element);
    }

    /** set + element. */
    public static <T> Set<T> g0(Set<? extends T> set, T element) {
        // When element is already present, the result keeps the same size, because a Set holds no
        // duplicates.
        return SetsKt.plus(set, element);
    }

    /** setOf(element). */
    public static <T> Set<T> k0(T element) {
        return SetsKt.setOf(element);
    }

    /** setOfNotNull(element). */
    public static <T> Set<T> m0(T element) {
        // A null element gives an empty set instead of a set holding null.
        return SetsKt.setOfNotNull(element);
    }

    /** rememberScrollState() with initial position 0. */
    public static ScrollState i0(Composer composer) {
        // The trailing 1 is the defaults mask and marks initial as defaulted, so the default
        // initial position of 0 applies.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.verticalScroll(state, enabled). */
    public static Modifier j0(Modifier modifier, ScrollState state, boolean enabled) {
        // The last two arguments are flingBehavior null and reverseScrolling false, so scrolling
        // uses the default fling and starts at the top.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
