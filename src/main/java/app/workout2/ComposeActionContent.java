/*
 * Restart block shared by two composables. Id 0 re-runs ComposeScreensKt.OptionButton and id 1
 * re-runs NorteVikScreenKt.NorteVikScreen; each receives the mask first, then the Composer, the
 * captured l1.p_2 value and the back callback.
 */
package app.workout2;

import app.challenge.flow.NorteVikScreenKt;

/**
 * The constructor's argument order sets the id. Modifier first gives 0 and OptionButton; back
 * first gives 1 and NorteVikScreen.
 */
public final class ComposeActionContent implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 $back;

    public final l1.p_2 $modifier;

    public final int $$default;

    public ComposeActionContent(l1.p_2 modifier, kotlin.jvm.functions.Function0 back, int changed) {
        super();
        this.$$default = 0;
        this.$modifier = modifier;
        this.$back = back;
    }

    public ComposeActionContent(kotlin.jvm.functions.Function0 back, l1.p_2 modifier, int changed) {
        super();
        this.$$default = 1;
        this.$back = back;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The constructors can only set the id to 0 or 1, so the default branch always means
        // NorteVikScreen.
        switch ($changed) {
            case 0:
                // OptionButton gets updateChangedFlags(7) while NorteVikScreen gets
                // updateChangedFlags(1). Each mask is fixed per target and is never derived from
                // p2.
                int $changed$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeScreensKt.OptionButton($changed$iv,
                        composer,
                        this.$modifier,
                        this.$back);
                break;
            default:
                int $changed$ivx = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorteVikScreenKt.NorteVikScreen($changed$ivx,
                        composer,
                        this.$modifier,
                        this.$back);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
