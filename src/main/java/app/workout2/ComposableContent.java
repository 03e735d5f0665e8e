/*
 * Captures the arguments of a StyledText call so the call can be run again as a Compose
 * recomposition callback. invoke takes the Composer as its first argument, ignores the second and
 * returns Unit.
 */
package app.workout2;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.modifiers.Modifier2;
import app.style.TextStyle;
import app.tokens.ColorTokens;

public final class ComposableContent implements Function2 {
    public final long $containerColor;
    public final TextStyle $contentColor;
    public final Modifier2 $modifier;
    public final String $text;
    public final ColorTokens $textStyle;

    public ComposableContent(String text, long containerColor, ColorTokens textStyle, TextStyle contentColor, Modifier2 modifier, int flags) {
        $text = text;
        $containerColor = containerColor;
        $textStyle = textStyle;
        $contentColor = contentColor;
        $modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored values go to StyledText in constructor order, along with a fixed
        // changed-flags value from updateChangedFlags.
        ComposeScreens.StyledText(this.$text, this.$containerColor, this.$textStyle, this.$contentColor, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3505));
        return Unit.INSTANCE;
    }
}
