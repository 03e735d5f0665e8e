/*
 * Returns a lazily created, statically cached ProfileStore when the k_2.g check passes; otherwise
 * throws the result of k_2.a().
 */
package app.profile;

import androidx.webkit.ProfileStore;

import s8.g_2;
import s8.k_2;
import s8.l_2;

public abstract class ProfileStoreProvider {
    public static ProfileStore getProfileStore() {
        if (k_2.g.b()) {
            if (g_2.b == null) {
                g_2.b = new g_2(l_2.a.getProfileStore());
            }
            return g_2.b;
        }
        throw k_2.a();
    }
}
