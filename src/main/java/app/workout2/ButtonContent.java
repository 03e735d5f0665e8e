/*
 * Composable lambda holder with three behaviours chosen by $$default. Id 0, set by the
 * two-argument constructor, emits v0.r_2.l with a remembered SetFlagAction built from back and the
 * rest-screen state, plus the shared ComposeScreens.cachedContent56 content. Id 1 restarts
 * ButtonGroup.primary, and any other id restarts ButtonGroup.secondary, both with the same
 * captured state and callback.
 */
package app.workout2;

import app.buttons.ButtonGroup;
import app.workout.ui.SetFlagAction;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 $back;

    public final androidx.compose.runtime.MutableState $isRestScreen$delegate;

    public final int $$default;

    public ButtonContent(kotlin.jvm.functions.Function0 back, androidx.compose.runtime.MutableState mutableState) {
        super();
        this.$$default = 0;
        this.$back = back;
        this.$isRestScreen$delegate = mutableState;
    }

    /**
     * The argument order differs from the other constructor. The changed value is dropped and id
     * picks the branch, so passing 0 here behaves like the two-argument constructor.
     */
    public ButtonContent(androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function0 back, int changed, int id) {
        super();
        this.$$default = id;
        this.$back = back;
        this.$isRestScreen$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$$default) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int $changed$iv = ((Number) p2).intValue();
                // If ($changed$iv & 3) equals 2 (mask 6, for example), the first argument is false
                // and the composer may skip the body. Otherwise (mask 1 or 7, for example) the
                // body runs.
                if (composer.shouldExecute(($changed$iv & 3) != 2, $changed$iv & 1)) {
                    androidx.compose.runtime.MutableState $isRestScreen$delegate = this.$isRestScreen$delegate;
                    kotlin.jvm.functions.Function0 back = this.$back;
                    // changed(back) is true when back differs from what this slot held on the
                    // previous composition, and that forces a fresh SetFlagAction below.
                    boolean $dirty = composer.changed(back);
                    Object value = composer.rememberedValue();
                    // A new SetFlagAction is built and passed to n0 only when g(back) is true or Q
                    // returned l_2.a. Otherwise the object from Q is reused, so it must be an
                    // kotlin.jvm.functions.Function0.
                    if ($dirty || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Storing the new action keeps its identity stable across later
                        // recompositions until back changes, so the child receives the same
                        // callback object each time.
                        value = new SetFlagAction(back, $isRestScreen$delegate, 6);
                        composer.updateRememberedValue(value);
                    }
                    v0.r_2.l((kotlin.jvm.functions.Function0) value,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposeScreens.cachedContent56,
                            composer,
                            (int) 805306368,
                            510);
                } else {
                    // skipToGroupEnd keeps the composer's group structure intact when the body is
                    // not executed.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // Ids 1 and above build the mask from updateChangedFlags(7), not from p2, which is
                // only unboxed.
                int $changed$iv1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ButtonGroup.primary(this.$isRestScreen$delegate,
                        this.$back,
                        composer1,
                        $changed$iv1);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int $changed$iv2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ButtonGroup.secondary(this.$isRestScreen$delegate,
                        this.$back,
                        composer2,
                        $changed$iv2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
