/*
 * Restart block that re-invokes ComposeScreens.exerciseControls with the eleven values captured at
 * construction, in constructor order, followed by the Composer from p1 and a mask from
 * updateChangedFlags(1). The int p2 is unboxed and then dropped.
 */
package app.workout2;

import com.norvitia.valrotec.models.WorkoutsData;

public final class WorkoutDetailContent implements kotlin.jvm.functions.Function2 {

    public final boolean $enabled;

    public final int $index;

    public final String $title;

    public final boolean $showHint;

    public final boolean $showSubtitle;

    public final String $subtitle;

    public final boolean $showIcon;

    public final boolean $showBorder;

    public final boolean $showDivider;

    public final WorkoutsData $data;

    public final kotlin.jvm.functions.Function1 $onClick;

    /**
     * The changed argument is not stored. This constructor has no explicit super() call, so Java
     * inserts the implicit one.
     */
    public WorkoutDetailContent(boolean enabled,
          int index,
          String title,
          boolean showHint,
          boolean showSubtitle,
          String subtitle,
          boolean showIcon,
          boolean showBorder,
          boolean showDivider,
          WorkoutsData workoutsData,
          kotlin.jvm.functions.Function1 onClick,
          int changed) {
        this.$enabled = enabled;
        this.$index = index;
        this.$title = title;
        this.$showHint = showHint;
        this.$showSubtitle = showSubtitle;
        this.$subtitle = subtitle;
        this.$showIcon = showIcon;
        this.$showBorder = showBorder;
        this.$showDivider = showDivider;
        this.$data = workoutsData;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        int $changed$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(
              1);
        // The argument order must match the parameter order of exerciseControls. The six boolean
        // flags are positional, so swapping two of them still compiles but changes what is shown.
        ComposeScreens.exerciseControls(this.$enabled,
              this.$index,
              this.$title,
              this.$showHint,
              this.$showSubtitle,
              this.$subtitle,
              this.$showIcon,
              this.$showBorder,
              this.$showDivider,
              this.$data,
              this.$onClick,
              composer,
              $changed$iv);
        return kotlin.Unit.INSTANCE;
    }
}
