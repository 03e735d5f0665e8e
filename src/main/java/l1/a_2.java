// Bridge to Composer.materializeModifier(modifier) (ComposedModifierKt), as inlined Layout calls use it.
package l1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {

    private a_2() {
    }

    /**
     * Composed modifiers in the chain are expanded with this composer, so it must be the active
     * one.
     */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
