/*
 * Writes an int read from its argument into the shared state through state.h, with variant
 * deciding how that int is read. Variants 0 to 2 unbox an Integer. Any other variant shifts field
 * a of an h3.l_2 right by 32 and casts it to int.
 */
package app.workout.ui;

import androidx.compose.runtime.s2_2;

public final class IntStateSetter implements kotlin.jvm.functions.Function1 {

    /**
     * Only whether the value is 0, 1, 2 or something else matters. The first three behave
     * identically.
     */
    public final int variant;

    public final s2_2 state;

    public IntStateSetter(s2_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke(Object param) {
        switch (this.variant) {
            case 0:
                int selectedSectionKey = ((Integer)param).intValue();
                state.h(selectedSectionKey);
                break;
            case 1:
                int sectionKey = ((Integer)param).intValue();
                state.h(sectionKey);
                break;
            case 2:
                int selectedKey = ((Integer)param).intValue();
                state.h(selectedKey);
                break;
            default:
                // The high 32 bits of the packed value.
                int selectedIndex = (int) (((h3.l_2)param).a >> 32);
                state.h(selectedIndex);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}
