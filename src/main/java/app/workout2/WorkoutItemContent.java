package app.workout2;

/**
 * Id 0 shows numberPicker and any other id shows selectableCard, each with the same index, count,
 * label and click handler.
 */
public final class WorkoutItemContent implements ri.e_2 {

    public final int $count;

    public final int $index;

    public final String $label;

    public final ri.c_2 $onClick;

    public final int $$default;

    public WorkoutItemContent(int index, int count, String label, ri.c_2 onClick, int changed, int id) {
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
                // Both branches pass K(1) as changed; p2 must still be a non-null Number, or
                // unboxing throws.
                int $changed$iv = androidx.compose.runtime.b0_2.K(1);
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
                int $changed$iv1 = androidx.compose.runtime.b0_2.K(1);
                ComposeScreens.selectableCard(this.$index,
                        this.$count,
                        this.$label,
                        this.$onClick,
                        composer1,
                        $changed$iv1);
                break;
        }
        return ei.b0_2.a;
    }
}
