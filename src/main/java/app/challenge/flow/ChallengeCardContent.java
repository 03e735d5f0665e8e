/*
 * Draws one of two primary-colored buttons as a composable body, picked by contentTag: tag 0 wires
 * supplier variant 1 with composableLambdaA as content, and any other tag wires variant 0 with
 * composableLambdaD. Both branches follow one pattern: skip when the composer allows it, otherwise
 * fetch or rebuild a remembered ChallengeActionSupplier holding viewModel, challengeState and
 * selectedState, then hand it to Button2.Button. The two MutableState fields are passed through to
 * the supplier and are not read here.
 */
package app.challenge.flow;





import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.Composer;

import app.layout.ButtonShape;
import app.material.Button2;
import app.material.ButtonDefaults;
import app.permission.RemotePermissionSource;

import com.norvitia.valrotec.R;

import tls.platform.ChallengeThemeColors;

public final class ChallengeCardContent implements Function2 {

    public final MutableState challengeState;
    /**
     * Chooses the branch in invoke; only 0 is special, so 1, 2 or -5 all take the default branch.
     */
    public final int contentTag;
    public final MutableState selectedState;
    public final RemotePermissionSource viewModel;

    public ChallengeCardContent(RemotePermissionSource viewModel, MutableState challengeState, MutableState selectedState, int contentTag) {
        this.contentTag = contentTag;
        this.viewModel = viewModel;
        this.challengeState = challengeState;
        this.selectedState = selectedState;
    }

    /**
     * Called by Compose with the Composer and an Integer of change flags; both branches return
     * Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Function0 actionCallback;
        Unit unitValue = Unit.INSTANCE;
        d1_2 empty = Composer.Companion.getEmpty();
        MutableState selected = this.selectedState;
        MutableState challenge = this.challengeState;
        RemotePermissionSource remotePermissionSource = this.viewModel;
        int tag = this.contentTag;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When (flags & 3) is 2 the first argument is false and the composer may skip; for
                // example, flags 6 gives 6 & 3 = 2.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(remotePermissionSource);
                    Object rememberedValue = composer.rememberedValue();
                    // A new supplier is built only when g reports a change for viewModel or Q
                    // returns the Composer.Companion.getEmpty() marker. Otherwise the stored supplier is reused, so the
                    // button keeps the same callback.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ChallengeActionSupplier(remotePermissionSource, challenge, selected, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    actionCallback = (Function0) rememberedValue;
                    ButtonShape buttonShape = ButtonDefaults.shape;
                    // The color comes from the primaryColor resource resolved through the
                    // composer; the other three color slots are passed as 0L.
                    Button2.Button(actionCallback, null, false, null, ButtonDefaults.buttonColors(ChallengeThemeColors.colorResource(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14), null, null, null, ComposableLambdas.composableLambdaA, composer, 805306368, 494);
                } else {
                    // Skipping leaves the earlier composed button in place, so no supplier lookup
                    // happens.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Mirrors case 0 except that the supplier variant is 0 and the button content is
            // composableLambdaD.
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    boolean changed = composer.changed(remotePermissionSource);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ChallengeActionSupplier(remotePermissionSource, challenge, selected, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    actionCallback = (Function0) rememberedValue;
                    ButtonShape buttonShape = ButtonDefaults.shape;
                    Button2.Button(actionCallback, null, false, null, ButtonDefaults.buttonColors(ChallengeThemeColors.colorResource(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14), null, null, null, ComposableLambdas.composableLambdaD, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
