/*
 * Holds the arguments of a profileSectionCard call and, when invoked with a Composer and an
 * Integer, calls profileSectionCard again with them and returns Unit.
 */
package ui.profile;

import androidx.compose.runtime.b0_2;

import java.util.List;

// ===================== Module: ui.profile.ContentLambda =====================
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String description;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final List items;
    /**
     * Gets its lowest bit set and passes through updateChangedFlags in invoke.
     */
    public final int flags;
    /**
     * Passed as profileSectionCard's last argument unchanged; the recomputed flag value comes from
     * flags, not from this field.
     */
    public final int changedFlags;

    public ContentLambda(String label, String description, boolean enabled, kotlin.jvm.functions.Function0 onClick, List items, int flags, int changedFlags) {
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked by the cast above and does not feed into this
        // value.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments are passed in the order profileSectionCard declares them.
        ProfileScreensKt.profileSectionCard(this.label, this.description, this.enabled, this.onClick, this.items, composer, updatedFlags, this.changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
