/*
 * Composable content with two forms, chosen by the constructor. The two-argument constructor sets
 * id 0 and calls v0.q_2.c with a TitleText for the title and an ActionContent(13, back), each
 * wrapped by g1.k_2.d with its own fixed key, plus a value built from the backgroundColor
 * resource. The three-argument constructor sets id 1 and restarts ComposeScreensKt.PlanTopBar with
 * the title and the back callback.
 */
package app.workout2;

import com.norvitia.valrotec.R;

import app.common.ActionContent;

public final class TitledColumnContent implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 $back;

    public final String $title;

    public final int $$default;

    /**
     * The changed argument is not stored; this constructor only sets id 1.
     */
    public TitledColumnContent(String title, kotlin.jvm.functions.Function0 back, int changed) {
        super();
        this.$$default = 1;
        this.$title = title;
        this.$back = back;
    }

    public TitledColumnContent(String title, kotlin.jvm.functions.Function0 back) {
        super();
        this.$$default = 0;
        this.$title = title;
        this.$back = back;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed$iv;
        androidx.compose.runtime.Composer composer;
        Object result = kotlin.Unit.INSTANCE;
        switch (this.$$default) {
            case 0:
                composer = (androidx.compose.runtime.Composer) p1;
                $changed$iv = ((Number) p2).intValue();
                // The body runs unless ($changed$iv & 3) is 2 and the composer allows skipping; a
                // skipped call closes its group with skipToGroupEnd.
                if (composer.shouldExecute(($changed$iv & 3) != 2, $changed$iv & 1)) {
                    // Both wrappers are rebuilt on every execution from the current title and
                    // back, so a new title shows up on the next recomposition.
                    g1.e_2 titleContent =
                          g1.k_2.d(817774799,
                          new TitleText(this.$title, 1),
                          composer);
                    g1.e_2 content = g1.k_2.d(
                          1304848525,
                          new ActionContent(13,
                          this.$back),
                          composer);
                    float fontSmooth =
                          v0.w7_2.a;
                    // The trailing ints are passed through unchanged, and the Composer appears
                    // both in the nested v0.w7_2.d call and as an argument here.
                    v0.q_2.c(titleContent,
                          null,
                          content,
                          null,
                          0.0F,
                          null,
                          v0.w7_2.d(ek.g_2.Q(R.color.backgroundColor, composer),
                          composer),
                          composer,
                          (int) 390,
                          186);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            default:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) p1;
                $changed$iv = ((Number) p2).intValue();
                // The mask PlanTopBar receives comes from updateChangedFlags(1), not from the
                // value read from p2.
                ComposeScreensKt.PlanTopBar(this.$title,
                        this.$back,
                        composer1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
        }
    }
}
