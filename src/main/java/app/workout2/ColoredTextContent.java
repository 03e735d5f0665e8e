/*
 * Restart block that re-invokes ComposeScreensKt.ProgressIndicator with the modifier, the label
 * and the packed long color captured at construction. It passes the Composer from p1 and a mask
 * from updateChangedFlags(1); neither p2 nor the constructor's changed argument is used.
 */
package app.workout2;

public final class ColoredTextContent implements kotlin.jvm.functions.Function2 {

    public final long $color;

    public final y1.f $modifier;

    public final l1.p_2 $label;

    public ColoredTextContent(y1.f modifier,
          l1.p_2 label,
          long color,
          int changed) {
        super();
        this.$modifier = modifier;
        this.$label = label;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        int $changed$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeScreensKt.ProgressIndicator(this.$modifier,
              this.$label,
              this.$color,
              composer,
              $changed$iv);
        return kotlin.Unit.INSTANCE;
    }
}
