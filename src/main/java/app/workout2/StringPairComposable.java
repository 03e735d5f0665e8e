/*
 * Forwards two captured strings, with a fixed changed value of 1, to one of two composables each
 * time it is invoked with a Composer. The Integer argument is unboxed and discarded.
 */
package app.workout2;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import ui.profile.ProfileScreensKt;

/**
 * Slot lambda that passes two strings to a row composable: kind 0 renders StatItem, and any other
 * kind renders profileInfoCard.
 */
public final class StringPairComposable implements Function2 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final String first;
    public final String second;

    /**
     * kind comes from the second int argument, not the first. str and str2 keep their order and
     * become the two arguments of whichever composable kind selects.
     */
    public StringPairComposable(int i, int i2, String str, String str2) {
        this.kind = i2;
        this.first = str;
        this.second = str2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreensKt.StatItem(this.first, this.second, composer, updateChangedFlags);
                break;
            // Any nonzero kind takes this branch.
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileScreensKt.profileInfoCard(this.first, this.second, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
