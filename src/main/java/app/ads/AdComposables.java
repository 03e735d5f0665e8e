/*
 * Builds the contents passed into composable slots. Most kinds emit one button (outlined, filled,
 * text or icon) tied to the stored callback. Two kinds emit cards whose body is another
 * AdComposables, and kinds 9, 12 and 14 forward straight to a screen-level composable. Kinds 1, 2,
 * 3 and 15 wrap the callback in a remembered action object, so recomposition reuses that object
 * until the callback changes. Kind 11 nests kind 13 inside a card, and any kind outside 0 to 15
 * nests kind 15, so editing those two bodies also changes the cards. Every call to invoke returns
 * Unit.
 */
package app.ads;




import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.Composer;

import app.challenge.flow.ComposableLambdas;
import app.challenge.ui.NorteVikComponentsKt;
import app.challenge.ui2.ChallengeScreens;
import app.ui.challenge.ChallengeComposablesKt;
import app.water.WaterScreensKt;
import app.workout2.AnalyticsEventAction;
import colors.ChartColors;
import com.norvitia.valrotec.R;
import lambdas.ComposableLambda;
import lambdas.LambdaFactory;
import material.Button2;
import material.ButtonColors;
import material.ButtonDefaults;
import material.CardColors;
import material.CardDefaults;
import material.Surface2;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import spacing.PaddingValues;
import tls.platform.ChallengeThemeColors;
import ui.profile.ProfileScreensKt;

/**
 * One class for many small composable bodies. kind picks the body invoke runs, and action is the
 * callback that body wires in. obj is cast to Composer, and obj2 must be a Number whose low bits decide
 * whether most bodies emit anything.
 */
public final class AdComposables implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 15 have their own cases, and any other value,
     * including a negative one, takes the default filled-card branch.
     */
    public final int kind;

    /**
     * Click or navigation callback for the emitted button or screen. Kinds 1, 2, 3 and 15 never
     * pass it on directly; they wrap it first.
     */
    public final Function0 action;

    /**
     * The flags argument is not stored, so this overload builds the same instance as the
     * two-argument constructor.
     */
    public AdComposables(int flags, int kind, Function0 actionCallback) {
        this.kind = kind;
        this.action = actionCallback;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read once before the switch so every branch shares them. empty is the sentinel that
        // kinds 1, 2, 3 and 15 compare against the remembered slot.
        int kind = this.kind;
        d1_2 empty = Composer.Companion.getEmpty();
        Function0 actionCallback = this.action;
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skip check used by most kinds. With obj2 = 2 the low bits are 10, so the first
                // argument is false and bit 0 is 0, which allows a skip. With obj2 = 3 the first
                // argument is true and bit 0 is 1, so the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PaddingValues padding = ButtonDefaults.contentPadding;
                    long textColor = ChallengeThemeColors.colorResource(R.color.textSecondaryColor, composer);
                    // The secondary text colour goes in as the second colour argument. The 0L slot
                    // and the trailing 13 are left to ButtonDefaults.
                    ButtonColors buttonColors = ButtonDefaults.outlinedButtonColors(0L, textColor, composer, 13);
                    Modifier2 modifier = androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 0.48f);
                    ComposableLambda content = Dialogs.secondaryButtonContent;
                    // Outlined button that uses the raw callback as its click handler, a modifier
                    // built with 0.48f, and the shared secondary-button content from Dialogs.
                    Button2.outlinedButton(actionCallback, modifier, false, null, buttonColors, null, null, content, composer, 805306416, 492);
                } else {
                    // A skipped group must still be closed so the composer stays aligned with the
                    // previous composition. Every other else branch here does the same.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // A new AnalyticsEventAction is built only when g(actionCallback) is true or Q
                    // returns the same object as Composer.Companion.getEmpty(). The new one goes to n0; otherwise the
                    // object from Q is reused as the click handler.
                    boolean changed = composer2.changed(actionCallback);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new AnalyticsEventAction(23, actionCallback);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    PaddingValues padding2 = ButtonDefaults.contentPadding;
                    ButtonColors buttonColors2 = ButtonDefaults.buttonColors(ChartColors.accent, ChartColors.onAccent, 0L, 0L, composer2, 12);
                    ComposableLambda content2 = Dialogs.firstOptionContent;
                    // Filled button with the remembered handler and the accent and on-accent chart
                    // colours. Only the content lambda differs from kinds 2 and 3.
                    Button2.button(onClick, null, false, null, buttonColors2, null, null, null, content2, composer2, 805306368, 494);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Same remember pattern as kind 1, with tag 24. A new handler is made only
                    // when the callback differs from the last pass or the slot is still empty, so
                    // a stable callback keeps one handler across recompositions.
                    boolean changed2 = composer3.changed(actionCallback);
                    Object remembered2 = composer3.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new AnalyticsEventAction(24, actionCallback);
                        composer3.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    PaddingValues padding3 = ButtonDefaults.contentPadding;
                    ButtonColors buttonColors3 = ButtonDefaults.buttonColors(ChartColors.accent, ChartColors.onAccent, 0L, 0L, composer3, 12);
                    ComposableLambda content3 = Dialogs.secondOptionContent;
                    Button2.button(onClick2, null, false, null, buttonColors3, null, null, null, content3, composer3, 805306368, 494);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Kind 3 repeats this with tag 28 and the third option content. Apart from the
                    // label lambda, the tag is the only difference from kinds 1 and 2.
                    boolean changed3 = composer4.changed(actionCallback);
                    Object remembered3 = composer4.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new AnalyticsEventAction(28, actionCallback);
                        composer4.updateRememberedValue(remembered3);
                    }
                    Function0 onClick3 = (Function0) remembered3;
                    PaddingValues padding4 = ButtonDefaults.contentPadding;
                    ButtonColors buttonColors4 = ButtonDefaults.buttonColors(ChartColors.accent, ChartColors.onAccent, 0L, 0L, composer4, 12);
                    ComposableLambda content4 = Dialogs.thirdOptionContent;
                    Button2.button(onClick3, null, false, null, buttonColors4, null, null, null, content4, composer4, 805306368, 494);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ComposableLambda content5 = ComposableLambdas.iconButtonContent;
                    // Icon button that takes the callback directly. It draws its icon from
                    // ComposableLambdas, where kind 13 uses the profile icon content.
                    Button2.iconButton(actionCallback, null, false, null, null, content5, composer5, 1572864, 62);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Kinds 5, 7, 8 and 10 emit text buttons that differ only in the content
                    // lambda, and each passes the callback unwrapped.
                    Button2.textButton(actionCallback, null, false, null, null, null, NorteVikComponentsKt.COMPOSABLE_LAMBDA, composer6, 805306368, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    PaddingValues padding5 = ButtonDefaults.contentPadding;
                    // Only the first colour is set, taken from the error colour resource. The
                    // other colours stay 0L and the mask is 14.
                    ButtonColors buttonColors5 = ButtonDefaults.buttonColors(ChallengeThemeColors.colorResource(R.color.errorColor, composer7), 0L, 0L, 0L, composer7, 14);
                    ComposableLambda content6 = ChallengeScreens.destructiveButtonContent;
                    Button2.button(actionCallback, null, false, null, buttonColors5, null, null, null, content6, composer7, 805306368, 494);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    Button2.textButton(actionCallback, null, false, null, null, null, ChallengeScreens.primaryTextContent, composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    Button2.textButton(actionCallback, null, false, null, null, null, ChallengeScreens.secondaryTextContent, composer9, 805306368, 510);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                // No skip check here. obj2 is unboxed but its value is ignored, and BackButton is
                // always called with changed flags derived from 7.
                ChallengeScreens.BackButton(actionCallback, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return unitValue;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer11.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    Button2.textButton(actionCallback, null, false, null, null, null, ChallengeComposablesKt.textButtonContent, composer11, 805306368, 510);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer12.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    ComposableLambda cardTitle = ProfileScreensKt.cardTitle;
                    // The card body is a new AdComposables of kind 13, so the card holds an icon
                    // button bound to this same callback.
                    ComposableLambda cardContent = LambdaFactory.composableLambda(-825149701, new AdComposables(13, actionCallback), composer12);
                    float defaultElevation = CardDefaults.defaultElevation;
                    // The title slot comes from the profile screen, and the card colours come from
                    // the background colour resource.
                    Surface2.card(cardTitle, null, cardContent, null, 0.0f, null, CardDefaults.cardColors(ChallengeThemeColors.colorResource(R.color.backgroundColor, composer12), composer12), composer12, 390, 186);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                // Like kind 9, this forwards to the edit-profile screen without checking obj2.
                // Kind 14 does the same for the water settings screen.
                ProfileScreensKt.editProfileScreen(actionCallback, composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer14.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    ComposableLambda content7 = ProfileScreensKt.iconContent;
                    Button2.iconButton(actionCallback, null, false, null, null, content7, composer14, 1572864, 62);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                WaterScreensKt.settingsScreen(actionCallback, composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (composer16.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    boolean changed4 = composer16.changed(actionCallback);
                    Object remembered4 = composer16.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        // Kind 15 wraps the callback in AnalyticsClickAction with tag 12 instead
                        // of AnalyticsEventAction, but keeps the same rebuild-only-on-change rule.
                        remembered4 = new AnalyticsClickAction(12, actionCallback);
                        composer16.updateRememberedValue(remembered4);
                    }
                    Button2.iconButton((Function0) remembered4, null, false, null, null, WaterScreensKt.dailyGoalLambda, composer16, 1572864, 62);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer17 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if (composer17.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // The default branch nests kind 15 inside a filled card. The card therefore
                    // shows the remembered icon button, with the cup size lambda in its first
                    // slot.
                    ComposableLambda cardContent2 = LambdaFactory.composableLambda(1093156571, new AdComposables(15, actionCallback), composer17);
                    float defaultElevation2 = CardDefaults.defaultElevation;
                    CardColors cardColors = CardDefaults.filledCardColors(ChallengeThemeColors.colorResource(R.color.backgroundColor, composer17), composer17);
                    Surface2.filledCard(WaterScreensKt.cupSizeLambda, null, cardContent2, null, 0.0f, null, cardColors, composer17, 390, 186);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Constructor used for nesting in kind 11 and in the default branch.
     */
    public AdComposables(int kind, Function0 actionCallback) {
        this.kind = kind;
        this.action = actionCallback;
    }
}
