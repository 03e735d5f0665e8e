package app.workout2;

/**
 * Passes onBack, the double value and onChange to SettingsScreen; the changed value given to it is
 * always K(1).
 */
public final class SliderContent implements ri.e_2 {

    public final ri.a_2 $onBack;

    public final double $value;

    public final ri.a_2 $onChange;

    public SliderContent(ri.a_2 onBack,
          double value,
          ri.a_2 onChange,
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
        int $changed$iv = androidx.compose.runtime.b0_2.K(1);
        ComposeScreensKt.SettingsScreen(this.$onBack,
              this.$value,
              this.$onChange,
              composer,
              $changed$iv);
        return ei.b0_2.a;
    }
}
