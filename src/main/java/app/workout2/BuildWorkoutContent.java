/*
 * Acts as a Compose content lambda that takes a Composer and a changed-flags Integer and is bound
 * to one Destination. Kind 0 passes the destination's icon to h2_2.b. Any other kind resolves
 * labelRes to a string and passes it to j7.b. Both branches let the composer skip and keep its
 * previous output when the flags report that nothing changed.
 */
package app.workout2;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.navigation.Destination;

import androidx.compose.ui.res.StringResources_androidKt;

import v0.h2_2;
import v0.j7;

public final class BuildWorkoutContent implements Function2 {

    public final Destination destination;
    public final int kind;

    public BuildWorkoutContent(Destination destination, int kind) {
        this.kind = kind;
        this.destination = destination;
    }

    @Override
    public Object invoke(Object o1, Object o2) {

        Composer composer;

        switch (kind) {
            case 0:

                composer = (Composer) o1;
                int changed2 = (Integer) o2;
                // For example, changed 2 gives (2 & 3) == 2, so the first argument is false and,
                // with bit 0 clear, the composer may skip. Changed 3 gives 3, which forces the
                // call.
                if (composer.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    h2_2.b(destination.icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            default:

                composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    j7.b(StringResources_androidKt.stringResource(destination.labelRes, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

        }

        return Unit.INSTANCE;
    }
}
