package app.workout2;

/**
 * The type held in $onClick depends on id: 0 needs an ri.c_2, 1 an s2_2, and any other id an i1_2.
 */
public final class IndexedClickAction implements ri.a_2 {

    public final Object $onClick;

    public final int $index;

    public final int $$default;

    public IndexedClickAction(int index, ri.c_2 onClick) {
        super();
        this.$$default = 0;
        this.$onClick = onClick;
        this.$index = index;
    }

    public IndexedClickAction(int index, int id, androidx.compose.runtime.i1_2 state) {
        super();
        this.$$default = id;
        this.$onClick = state;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        Object target = this.$onClick;
        int index = this.$index;
        switch ($$default) {
            case 0:
                ((ri.c_2) target).invoke(index);
                break;
            // With id 1, the state from the second constructor is cast to s2_2 and must also be
            // one.
            case 1:
                ((androidx.compose.runtime.s2_2) target).h(index);
                break;
            default:
                ((androidx.compose.runtime.i1_2) target).setValue(Integer.valueOf(index));
                break;
        }
        return ei.b0_2.a;
    }
}
