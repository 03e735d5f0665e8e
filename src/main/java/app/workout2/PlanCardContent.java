package app.workout2;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;

import app.core.UnitValue;
import app.functions.TwoArgFunction;

/**
 * Composable lambda that draws the days-left progress from the two captured ints. The flags
 * argument is not stored.
 */
public final class PlanCardContent implements TwoArgFunction {
    public final int $content;
    public final int $title;

    public PlanCardContent(int title, int content, int flags) {
        $title = title;
        $content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Composables.daysLeftProgress(this.$title, this.$content, composer, b0_2.K(1));
        return UnitValue.INSTANCE;
    }
}
