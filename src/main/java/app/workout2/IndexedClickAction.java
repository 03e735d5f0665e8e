/*
 * Click callback that delivers a fixed index. Depending on the id set at construction, it either
 * calls a Function1 with that index or writes the index into a Compose state holder.
 */
package app.workout2;

/**
 * The type held in $onClick depends on id: 0 needs an kotlin.jvm.functions.Function1, 1 a MutableIntState, and any other id a MutableState.
 */
public final class IndexedClickAction implements kotlin.jvm.functions.Function0 {

    public final Object $onClick;

    public final int $index;

    public final int $$default;

    public IndexedClickAction(int index, kotlin.jvm.functions.Function1 onClick) {
        super();
        this.$$default = 0;
        this.$onClick = onClick;
        this.$index = index;
    }

    /**
     * The caller chooses the id here. With id 2 or higher the state receives a boxed Integer;
     * index 3, for example, is stored as Integer.valueOf(3).
     */
    public IndexedClickAction(int index, int id, androidx.compose.runtime.MutableState state) {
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
                ((kotlin.jvm.functions.Function1) target).invoke(index);
                break;
            case 1:
                ((androidx.compose.runtime.MutableIntState) target).setIntValue(index);
                break;
            default:
                ((androidx.compose.runtime.MutableState) target).setValue(Integer.valueOf(index));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
