/*
 * Restart block that re-invokes ComposeScreensKt.SettingsScreen with the captured back callback,
 * the double value and the change callback. It forwards the Composer from p1 with a mask from
 * updateChangedFlags(1); p2 is unboxed but not used, and the constructor's changed argument is
 * never stored.
 */
package app.workout2;

public final class SliderContent implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 $onBack;

    /**
     * The value is passed through exactly as given; no range is checked here.
     */
    public final double $value;

    public final kotlin.jvm.functions.Function0 $onChange;

    public SliderContent(kotlin.jvm.functions.Function0 onBack,
          double value,
          kotlin.jvm.functions.Function0 onChange,
          int changed) {
        super();
        this.$onBack = onBack;
        this.$value = value;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        int $changed$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeScreensKt.SettingsScreen(this.$onBack,
              this.$value,
              this.$onChange,
              composer,
              $changed$iv);
        return kotlin.Unit.INSTANCE;
    }
}
