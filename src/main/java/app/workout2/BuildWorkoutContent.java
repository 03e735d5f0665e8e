package app.workout2;

import androidx.compose.runtime.s_2;

import app.navigation.Destination;

import functions.TwoArgFunction;

import lang.UnitValue;

import material.Icons;
import material.Texts;

import resources.StringResources;

/**
 * Kind 0 shows the destination's icon; any other kind shows its label text.
 */
public final class BuildWorkoutContent implements TwoArgFunction {

    public final Destination destination;
    public final int kind;

    public BuildWorkoutContent(Destination destination, int kind) {
        this.kind = kind;
        this.destination = destination;
    }

    @Override
    public Object invoke(Object o1, Object o2) {

        s_2 composer;

        switch (kind) {
            case 0:

                composer = (s_2) o1;
                int changed2 = (Integer) o2;
                // Content is emitted only when composer.T returns true; otherwise composer.W is
                // called.
                if (composer.T(changed2 & 1, (changed2 & 3) != 2)) {
                    Icons.icon(destination.icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                break;

            default:

                composer = (s_2) o1;
                int changed = (Integer) o2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Only the label string and the composer are supplied; every other argument is
                    // left at zero, null or false.
                    Texts.text(StringResources.stringResource(destination.labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.W();
                }
                break;

        }

        return UnitValue.INSTANCE;
    }
}
