/*
 * Builds the content of a Compose top bar in two modes that share one callback and one state. Mode
 * 0 draws TopBar.render inside a replace group. It passes cachedContent01, a remembered mode-1
 * ContentLambda over the same callback and state, and bar colors based on R.color.backgroundColor.
 * Mode 1 draws an icon button whose click action is a StateUpdateAction built from that callback
 * and state.
 */
package app.workout2;




import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import composition.ComposableLambdaState;
import composition.ComposableLambdas;
import app.valrotec.screens.StateUpdateAction;
import material.BarDefaults;
import material.Buttons;
import material.TopBar;
import results.Done;
import tls.platform.ChallengeThemeColors;

import com.norvitia.valrotec.R;

public final class ContentLambda implements Function2 {
    public final Function1 content;
    /**
     * 0 draws the bar itself, and any other value draws the icon button.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState state;

    public ContentLambda(Function1 valueCallback, androidx.compose.runtime.MutableState state, int i) {
        this.mode = i;
        this.content = valueCallback;
        this.state = state;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Done done = Done.INSTANCE;
        boolean z = false;
        androidx.compose.runtime.MutableState state = this.state;
        Function1 valueCallback = this.content;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The body runs only if shouldExecute allows it. Its first argument is false when
                // the low two bits of changed equal 2, as with changed 6 (6 & 3 = 2), and true for
                // changed 1. Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The key must stay fixed, and endReplaceGroup must close the group on this
                    // same path.
                    composer.startReplaceGroup(882088790);
                    ComposableLambdaState cachedContent = ComposeScreens.cachedContent01;
                    // Given a fixed key and the composer; the lambda it wraps is the mode-1 branch
                    // of this class.
                    ComposableLambdaState titleContent = ComposableLambdas.remember(-1312194894, new ContentLambda(valueCallback, state, 1), composer);
                    float barSize = BarDefaults.size;
                    TopBar.render(cachedContent, null, titleContent, null, 0.0F, null, BarDefaults.colors(ChallengeThemeColors.resourceColor(R.color.backgroundColor, composer), composer), composer, 390, 186);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2 ? true : z, changed2 & 1)) {
                    // Compares the callback with the one seen in the previous composition; a
                    // different callback forces a new click action.
                    boolean callbackChanged = composer2.changed(valueCallback);
                    Object remembered = composer2.rememberedValue();
                    // Create the click action once and reuse it until the callback changes
                    if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new StateUpdateAction(valueCallback, state, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to Function0, so the slot must hold the
                    // StateUpdateAction stored above.
                    Buttons.iconButton((Function0) remembered, null, false, null, null, ComposeScreens.cachedContent02, composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return done;
        }
    }
}
