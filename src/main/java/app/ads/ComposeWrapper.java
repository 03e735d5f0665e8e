package app.ads;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes QuitSurvey with the captured callbacks. Both kinds make an identical call, so kind
 * has no effect.
 */
public final class ComposeWrapper implements ri.e_2 {
    public final int kind;
    public final ri.a_2 first;
    public final int flags;
    public final ri.c_2 second;
    public final ri.a_2 fourth;
    public final ri.a_2 third;
    public final boolean enabled;

    /**
     * The changed argument is dropped and invoke rebuilds it from 1. defaults is kept as flags and
     * passed through unchanged.
     */
    public ComposeWrapper(ri.a_2 actionCallback, ri.c_2 valueCallback, ri.a_2 actionCallback2, ri.a_2 actionCallback3, boolean enabled, int changed, int defaults, int kind) {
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
        switch (kind) {
            case 0:
                // The second argument must be an Integer or the cast throws. Its value is unused.
                Composer composer0 = (Composer) composer;
                ((Integer) flag).getClass();
                int changed = b0_2.K(1);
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
                int changed2 = b0_2.K(1);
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
        return ei.b0_2.a;
    }
}
