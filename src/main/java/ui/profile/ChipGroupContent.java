/*
 * Stores every argument of a selectionSheet call plus two flag ints. When Compose invokes it with
 * a Composer and an Integer, it calls selectionSheet again with the same stored values and returns
 * Unit.
 */
package ui.profile;

import java.util.List;
import java.util.Set;

// ===================== Module: ui.profile.ChipGroupContent =====================
public final class ChipGroupContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final List options;
    public final Set selectedSet;
    public final int maxSelection;
    public final boolean singleSelect;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelectionChange;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Passed in at construction; invoke sets their lowest bit and runs them through
     * updateChangedFlags before they are used.
     */
    public final int changedFlags;
    /**
     * Forwarded to selectionSheet as the last argument exactly as stored, with no bit changes.
     */
    public final int defaultFlags;

    public ChipGroupContent(String title, List options, Set selectedSet, int maxSelection, boolean singleSelect, boolean enabled, kotlin.jvm.functions.Function1 onSelectionChange, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.options = options;
        this.selectedSet = selectedSet;
        this.maxSelection = maxSelection;
        this.singleSelect = singleSelect;
        this.enabled = enabled;
        this.onSelectionChange = onSelectionChange;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer second argument is only cast and null-checked by the getClass call above;
        // its value plays no part in the flags computed here.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Several parameters share a type (two booleans, several ints), so swapping them would
        // still compile. The order has to match selectionSheet exactly.
        ProfileScreensKt.selectionSheet(this.title, this.options, this.selectedSet, this.maxSelection, this.singleSelect, this.enabled, this.onSelectionChange, this.onClick, composer, updatedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
