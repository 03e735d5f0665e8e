/*
 * Restarts the QuitSurvey composable with callbacks, an enabled flag and a defaults mask captured
 * at construction. It acts as the function Compose calls with a Composer and an Integer. The three
 * action callbacks and the value callback reach QuitSurvey in the order the constructor received
 * them.
 */
package app.ads;

import androidx.compose.runtime.Composer;

public final class ComposeWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 first;
    public final int flags;
    public final kotlin.jvm.functions.Function1 second;
    public final kotlin.jvm.functions.Function0 fourth;
    public final kotlin.jvm.functions.Function0 third;
    public final boolean enabled;

    /**
     * The defaults argument is kept in flags and passed unchanged as QuitSurvey's last argument.
     */
    public ComposeWrapper(kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function0 actionCallback2, kotlin.jvm.functions.Function0 actionCallback3, boolean enabled, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = actionCallback;
        this.second = valueCallback;
        this.third = actionCallback2;
        this.fourth = actionCallback3;
        this.enabled = enabled;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        // Both branches are identical, so kind does not change what is drawn.
        switch (kind) {
            case 0:
                Composer composer0 = (Composer) composer;
                ((Integer) flag).getClass();
                // The Integer argument from Compose is only type-checked by a cast, so any other
                // type throws ClassCastException. The restart's changed mask is built from the
                // constant 1 instead.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComposablesKt.QuitSurvey(
                        first,
                        second,
                        third,
                        fourth,
                        enabled,
                        composer0,
                        changed,
                        flags
                );
                break;

            default:
                Composer composer1 = (Composer) composer;
                ((Integer) flag).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComposablesKt.QuitSurvey(
                        first,
                        second,
                        third,
                        fourth,
                        enabled,
                        composer1,
                        changed2,
                        flags
                );
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
