/*
 * Restart block that re-invokes one of two composables with the same captured index, count, label
 * and click callback. Id 0 calls ComposeScreens.numberPicker, and any other id calls
 * ComposeScreens.selectableCard.
 */
package app.workout2;

public final class WorkoutItemContent implements kotlin.jvm.functions.Function2 {

    public final int $count;

    public final int $index;

    public final String $label;

    public final kotlin.jvm.functions.Function1 $onClick;

    public final int $$default;

    /**
     * The changed argument is dropped and the id alone decides the branch; id 2, for example,
     * behaves like id 1.
     */
    public WorkoutItemContent(int index, int count, String label, kotlin.jvm.functions.Function1 onClick, int changed, int id) {
        super();
        this.$$default = id;
        this.$index = index;
        this.$count = count;
        this.$label = label;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$$default) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // The mask always comes from updateChangedFlags(1), in both branches; p2 is only
                // unboxed.
                int $changed$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.numberPicker(this.$index,
                        this.$count,
                        this.$label,
                        this.$onClick,
                        composer,
                        $changed$iv);
                break;
            default:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int $changed$iv1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // This call receives the same four captured values in the same order as
                // numberPicker.
                ComposeScreens.selectableCard(this.$index,
                        this.$count,
                        this.$label,
                        this.$onClick,
                        composer1,
                        $changed$iv1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
