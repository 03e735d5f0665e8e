/*
 * Renders one of many composable bodies chosen by index, with the single click action onClick
 * reaching every body either unchanged or wrapped. invoke casts its two arguments to the Composer
 * and the changed-flags int. Cases 0–7, 16 and 22 forward onClick straight to another composable.
 * The other cases run their own body behind a shouldExecute check. Bodies 8, 11, 14, 17, 19 and 21
 * build a second ComposableLambda with another index and the same onClick as nested content.
 * Bodies that wrap onClick in an IndexedCallback or IndexedAction keep that wrapper in the
 * composition and rebuild it only when onClick changes.
 */
package app.workout.ui;

import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.Composer;
import app.workout2.ComposeScreens;
import app.workout2.ComposeScreensKt;
import app.workout2.IndexedAction;
import app.ads.Dialogs;
import b0.v0_2;
import banners.BannerComposables;
import com.norvitia.valrotec.R;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.w3_2;
import lists.ListComposables;
import app.workout.util.AppUtils;
import screens.ScreenComposables;
import settings.SettingsComposables;
import tls.platform.ChallengeThemeColors;
import unnamed.IndexedCallback;
import v0.v7;
import v0.w7_2;

/**
 * Composable content that captures a click action; the index selects the body.
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the body run by invoke. Values 0 through 28 each have their own case, and every
     * other value, negative ones included, falls to the default button body. Example: index 9
     * remembers IndexedCallback(4, onClick) and passes it with ComposeScreens.cachedContent06.
     */
    public final int index;

    /**
     * The action given to every body, directly or wrapped. It is also the value checked by
     * composer.changed, so passing a different instance makes each remembering body build a new
     * wrapper on its next run.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    // The first argument is ignored.
    public ComposableLambda(int ignored, int index, kotlin.jvm.functions.Function0 onClick) {
        this.index = index;
        this.onClick = onClick;
    }

    /**
     * Constructor used by the nested bodies in invoke, for example new ComposableLambda(9,
     * onClick) in case 8, so parent and child share one onClick.
     */
    public ComposableLambda(int index, kotlin.jvm.functions.Function0 onClick) {
        this.index = index;
        this.onClick = onClick;
    }

    /**
     * Runs the selected body and returns Unit.INSTANCE for every index, whether the body ran or
     * was skipped. param0 must be the Composer and param1 a boxed Integer. Each case casts them,
     * so a null param1 fails on unboxing and a wrong type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object param0, Object param1) {

        // The sentinel that rememberedValue returns when nothing has been stored at that point
        // yet. The remembering cases compare against it by identity to detect their first
        // composition.
        final d1_2 EMPTY_VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();

        switch (this.index) {
            case 0:
                final Composer $composer0 = (Composer) param0;
                final int $changed0 = (int) param1;

                // Cases 0 through 7 ignore their own $changed and pass 1 through
                // updateChangedFlags. The callee therefore gets only the lowest bit set, whatever
                // flags this call received.
                w3_2.b(this.onClick, $composer0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                final Composer $composer1 = (Composer) param0;
                final int $changed1 = (int) param1;

                // Same forward as case 0, to g4_2.a instead of w3_2.b.
                g4_2.a(this.onClick, $composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                final Composer $composer2 = (Composer) param0;
                final int $changed2 = (int) param1;

                // Cases 2 to 7 forward onClick to named content composables from other packages,
                // each with the same flag value.
                ListComposables.ListContent(this.onClick, $composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                final Composer $composer3 = (Composer) param0;
                final int $changed3 = (int) param1;

                ChallengeThemeColors.ChallengeContent(this.onClick, $composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                final Composer $composer4 = (Composer) param0;
                final int $changed4 = (int) param1;

                SettingsComposables.SettingsContent(this.onClick, $composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                final Composer $composer5 = (Composer) param0;
                final int $changed5 = (int) param1;

                AppUtils.PlanSummaryContent(this.onClick, $composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                final Composer $composer6 = (Composer) param0;
                final int $changed6 = (int) param1;

                BannerComposables.BannerContent(this.onClick, $composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                final Composer $composer7 = (Composer) param0;
                final int $changed7 = (int) param1;

                ScreenComposables.ScreenContent(this.onClick, $composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                final Composer $composer8 = (Composer) param0;
                final int $changed8 = (int) param1;

                // Runs the body unless the composer lets it be skipped.
                if ($composer8.shouldExecute(($changed8 & 0b011) != 0b010, $changed8 & 0b01)) {
                    // The title is a static slot shared from ComposeScreens. Only the actions slot
                    // below depends on onClick.
                    g1.e_2 title = ComposeScreens.cachedContent05;
                    // Builds the actions content from a ComposableLambda with index 9 and this
                    // onClick. Case 9 is the body it runs, and that body wraps onClick as
                    // IndexedCallback(4, onClick).
                    g1.e_2 actions = g1.k_2.d(-497423918, new ComposableLambda(9, this.onClick), $composer8);
                    float topBarDefault = w7_2.a;
                    // The background color is read through ChallengeThemeColors.colorResource on
                    // every run of this body and passed through w7_2.a before it reaches q_2.a.
                    v0.q_2.a(title, null, actions, null, 0.0F, null, w7_2.a(ChallengeThemeColors.colorResource(R.color.backgroundColor, $composer8), $composer8), $composer8, 390, 186);
                } else {
                    // On a skip the composer jumps to the end of this group, so the content
                    // emitted by the previous run stays in place.
                    $composer8.skipToGroupEnd();
                }
                break;
            case 9:
                final Composer $composer9 = (Composer) param0;
                final int $changed9 = (int) param1;

                // The first argument is false only when the two low flag bits are exactly 0b10.
                // The low bit is passed on as the second argument. Example: $changed 2 gives
                // (false, 0), which lets the composer skip. $changed 3 gives (true, 1) and
                // $changed 0 gives (true, 0), and both run the body.
                if ($composer9.shouldExecute(($changed9 & 0b011) != 0b010, $changed9 & 0b01)) {
                    // changed records onClick at this point in the composition and returns true
                    // when it differs from the value recorded there on the previous run.
                    boolean $this$cache_iv = $composer9.changed(this.onClick);
                    Object value_iv = $composer9.rememberedValue();
                    // The wrapper is rebuilt when onClick changed, or on first composition when
                    // rememberedValue yields EMPTY_VALUE. Otherwise the stored IndexedCallback
                    // instance is reused, so the callee gets the same object across
                    // recompositions.
                    if ($this$cache_iv || value_iv == EMPTY_VALUE) {
                        value_iv = new IndexedCallback(4, this.onClick);
                        $composer9.updateRememberedValue(value_iv);
                    }
                    // Receives the remembered wrapper rather than onClick itself, plus the shared
                    // ComposeScreens.cachedContent06 as content.
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv, null, false, null, null, ComposeScreens.cachedContent06, $composer9, 1572864, 62);
                } else {
                    $composer9.skipToGroupEnd();
                }
                break;
            case 10:
                final Composer $composer10 = (Composer) param0;
                final int $changed10 = (int) param1;

                if ($composer10.shouldExecute(($changed10 & 0b011) != 0b010, $changed10 & 0b01)) {
                    boolean $this$cache_iv1 = $composer10.changed(this.onClick);
                    Object value_iv1 = $composer10.rememberedValue();
                    if ($this$cache_iv1 || value_iv1 == EMPTY_VALUE) {
                        // Same remember pattern as case 9, with IndexedCallback variant 6 and
                        // cachedContent11.
                        value_iv1 = new IndexedCallback(6, this.onClick);
                        $composer10.updateRememberedValue(value_iv1);
                    }
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv1, null, false, null, null, ComposeScreens.cachedContent11, $composer10, 1572864, 62);
                } else {
                    $composer10.skipToGroupEnd();
                }
                break;
            case 11:
                final Composer $composer11 = (Composer) param0;
                final int $changed11 = (int) param1;

                if ($composer11.shouldExecute(($changed11 & 0b011) != 0b010, $changed11 & 0b01)) {
                    g1.e_2 title = ComposeScreens.cachedContent12;
                    // The nested actions run case 12, which wraps onClick as IndexedCallback(8,
                    // onClick) with cachedContent13.
                    g1.e_2 actions = g1.k_2.d(53683202, new ComposableLambda(12, this.onClick), $composer11);
                    float topBarDefault = w7_2.a;
                    v0.q_2.a(title, null, actions, null, 0.0F, null, w7_2.a(ChallengeThemeColors.colorResource(R.color.backgroundColor, $composer11), $composer11), $composer11, 390, 186);
                } else {
                    $composer11.skipToGroupEnd();
                }
                break;
            case 12:
                final Composer $composer12 = (Composer) param0;
                final int $changed12 = (int) param1;

                if ($composer12.shouldExecute(($changed12 & 0b011) != 0b010, $changed12 & 0b01)) {
                    boolean $this$cache_iv2 = $composer12.changed(this.onClick);
                    Object value_iv2 = $composer12.rememberedValue();
                    if ($this$cache_iv2 || value_iv2 == EMPTY_VALUE) {
                        // The wrapper is stored under this body's own slot, so it is kept apart
                        // from the case 9 and case 10 wrappers.
                        value_iv2 = new IndexedCallback(8, this.onClick);
                        $composer12.updateRememberedValue(value_iv2);
                    }
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv2, null, false, null, null, ComposeScreens.cachedContent13, $composer12, 1572864, 62);
                } else {
                    $composer12.skipToGroupEnd();
                }
                break;
            case 13:
                final Composer $composer13 = (Composer) param0;
                final int $changed13 = (int) param1;

                if ($composer13.shouldExecute(($changed13 & 0b011) != 0b010, $changed13 & 0b01)) {
                    boolean $this$cache_iv3 = $composer13.changed(this.onClick);
                    Object value_iv3 = $composer13.rememberedValue();
                    if ($this$cache_iv3 || value_iv3 == EMPTY_VALUE) {
                        // Same pattern with IndexedCallback variant 9 and cachedContent19. No
                        // other case creates a ComposableLambda with index 13.
                        value_iv3 = new IndexedCallback(9, this.onClick);
                        $composer13.updateRememberedValue(value_iv3);
                    }
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv3, null, false, null, null, ComposeScreens.cachedContent19, $composer13, 1572864, 62);
                } else {
                    $composer13.skipToGroupEnd();
                }
                break;
            case 14:
                final Composer $composer14 = (Composer) param0;
                final int $changed14 = (int) param1;

                if ($composer14.shouldExecute(($changed14 & 0b011) != 0b010, $changed14 & 0b01)) {
                    g1.e_2 title = ComposeScreens.cachedContent22;
                    // The nested actions run case 15, which wraps onClick as IndexedCallback(11,
                    // onClick) with cachedContent23.
                    g1.e_2 actions = g1.k_2.d(-1465931536, new ComposableLambda(15, this.onClick), $composer14);
                    float topBarDefault = w7_2.a;
                    v0.q_2.a(title, null, actions, null, 0.0F, null, w7_2.a(ChallengeThemeColors.colorResource(R.color.backgroundColor, $composer14), $composer14), $composer14, 390, 186);
                } else {
                    $composer14.skipToGroupEnd();
                }
                break;
            case 15:
                final Composer $composer15 = (Composer) param0;
                final int $changed15 = (int) param1;

                if ($composer15.shouldExecute(($changed15 & 0b011) != 0b010, $changed15 & 0b01)) {
                    boolean $this$cache_iv4 = $composer15.changed(this.onClick);
                    Object value_iv4 = $composer15.rememberedValue();
                    if ($this$cache_iv4 || value_iv4 == EMPTY_VALUE) {
                        value_iv4 = new IndexedCallback(11, this.onClick);
                        $composer15.updateRememberedValue(value_iv4);
                    }
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv4, null, false, null, null, ComposeScreens.cachedContent23, $composer15, 1572864, 62);
                } else {
                    $composer15.skipToGroupEnd();
                }
                break;
            case 16:
                final Composer $composer16 = (Composer) param0;
                final int $changed16 = (int) param1;

                // Unlike cases 0–7, this forward passes 7 through updateChangedFlags, so
                // SplashContent receives the lowest three bits set (0b111) rather than only the
                // lowest bit.
                ComposeScreensKt.SplashContent(this.onClick, $composer16, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 17:
                final Composer $composer17 = (Composer) param0;
                final int $changed17 = (int) param1;

                if ($composer17.shouldExecute(($changed17 & 0b011) != 0b010, $changed17 & 0b01)) {
                    float topBarDefault = w7_2.a;
                    // This case and case 21 call w7_2.d and q_2.c where cases 8, 11, 14 and 19
                    // call w7_2.a and q_2.a. The other arguments follow the same layout.
                    final v7 colors = w7_2.d(ChallengeThemeColors.colorResource(R.color.backgroundColor, $composer17), $composer17);
                    // The nested actions run case 18, which remembers IndexedCallback(22, onClick)
                    // and passes cachedContent39.
                    v0.q_2.c(ComposeScreens.cachedContent38, null, g1.k_2.d(-1763463106, new ComposableLambda(18, this.onClick), $composer17), null, 0.0F, null, colors, $composer17, 390, 186);
                } else {
                    $composer17.skipToGroupEnd();
                }
                break;
            case 18:
                final Composer $composer18 = (Composer) param0;
                final int $changed18 = (int) param1;

                if ($composer18.shouldExecute(($changed18 & 0b011) != 0b010, $changed18 & 0b01)) {
                    boolean $this$cache_iv5 = $composer18.changed(this.onClick);
                    Object value_iv5 = $composer18.rememberedValue();
                    if ($this$cache_iv5 || value_iv5 == EMPTY_VALUE) {
                        value_iv5 = new IndexedCallback(22, this.onClick);
                        $composer18.updateRememberedValue(value_iv5);
                    }
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv5, null, false, null, null, ComposeScreens.cachedContent39, $composer18, 1572864, 62);
                } else {
                    $composer18.skipToGroupEnd();
                }
                break;
            case 19:
                final Composer $composer19 = (Composer) param0;
                final int $changed19 = (int) param1;

                if ($composer19.shouldExecute(($changed19 & 0b011) != 0b010, $changed19 & 0b01)) {
                    g1.e_2 title = ComposeScreens.cachedContent46;
                    // The nested actions run case 20, the first body to wrap onClick in an
                    // IndexedAction instead of an IndexedCallback.
                    g1.e_2 actions = g1.k_2.d(-1852685674, new ComposableLambda(20, this.onClick), $composer19);
                    float topBarDefault = w7_2.a;
                    v0.q_2.a(title, null, actions, null, 0.0F, null, w7_2.a(ChallengeThemeColors.colorResource(R.color.backgroundColor, $composer19), $composer19), $composer19, 390, 186);
                } else {
                    $composer19.skipToGroupEnd();
                }
                break;
            case 20:
                final Composer $composer20 = (Composer) param0;
                final int $changed20 = (int) param1;

                if ($composer20.shouldExecute(($changed20 & 0b011) != 0b010, $changed20 & 0b01)) {
                    boolean $this$cache_iv6 = $composer20.changed(this.onClick);
                    Object value_iv6 = $composer20.rememberedValue();
                    if ($this$cache_iv6 || value_iv6 == EMPTY_VALUE) {
                        // IndexedAction comes from app.workout2, while IndexedCallback comes from
                        // unnamed. The caching rule stays the same: rebuild on a changed onClick
                        // or an empty slot.
                        value_iv6 = new IndexedAction(0, this.onClick);
                        $composer20.updateRememberedValue(value_iv6);
                    }
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv6, null, false, null, null, ComposeScreens.cachedContent47, $composer20, 1572864, 62);
                } else {
                    $composer20.skipToGroupEnd();
                }
                break;
            case 21:
                final Composer $composer21 = (Composer) param0;
                final int $changed21 = (int) param1;

                if ($composer21.shouldExecute(($changed21 & 0b011) != 0b010, $changed21 & 0b01)) {
                    g1.e_2 title = ComposeScreens.cachedContent49;
                    // The nested actions run case 23, not case 22. Case 22 forwards directly to
                    // ProgressScreen and never reads the composer flags.
                    g1.e_2 actions = g1.k_2.d(1488142983, new ComposableLambda(23, this.onClick), $composer21);
                    float topBarDefault = w7_2.a;
                    v0.q_2.c(title, null, actions, null, 0.0F, null, w7_2.d(ChallengeThemeColors.colorResource(R.color.backgroundColor, $composer21), $composer21), $composer21, 390, 186);
                } else {
                    $composer21.skipToGroupEnd();
                }
                break;
            case 22:
                final Composer $composer22 = (Composer) param0;
                final int $changed22 = (int) param1;

                // Forwards with the same flag value 1 as cases 0–7.
                ComposeScreensKt.ProgressScreen(this.onClick, $composer22, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                final Composer $composer23 = (Composer) param0;
                final int $changed23 = (int) param1;

                if ($composer23.shouldExecute(($changed23 & 0b011) != 0b010, $changed23 & 0b01)) {
                    boolean $this$cache_iv7 = $composer23.changed(this.onClick);
                    Object value_iv7 = $composer23.rememberedValue();
                    if ($this$cache_iv7 || value_iv7 == EMPTY_VALUE) {
                        // Wraps onClick as IndexedAction(5, onClick) for the actions of case 21's
                        // bar.
                        value_iv7 = new IndexedAction(5, this.onClick);
                        $composer23.updateRememberedValue(value_iv7);
                    }
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv7, null, false, null, null, ComposeScreens.cachedContent50, $composer23, 1572864, 62);
                } else {
                    $composer23.skipToGroupEnd();
                }
                break;
            case 24:
                final Composer $composer24 = (Composer) param0;
                final int $changed24 = (int) param1;

                if ($composer24.shouldExecute(($changed24 & 0b011) != 0b010, $changed24 & 0b01)) {
                    boolean $this$cache_iv8 = $composer24.changed(this.onClick);
                    Object value_iv8 = $composer24.rememberedValue();
                    if ($this$cache_iv8 || value_iv8 == EMPTY_VALUE) {
                        // Remembered as IndexedAction(7, onClick) with cachedContent53. No other
                        // case creates a ComposableLambda with index 24.
                        value_iv8 = new IndexedAction(7, this.onClick);
                        $composer24.updateRememberedValue(value_iv8);
                    }
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv8, null, false, null, null, ComposeScreens.cachedContent53, $composer24, 1572864, 62);
                } else {
                    $composer24.skipToGroupEnd();
                }
                break;
            case 25:
                final Composer $composer25 = (Composer) param0;
                final int $changed25 = (int) param1;

                if ($composer25.shouldExecute(($changed25 & 0b011) != 0b010, $changed25 & 0b01)) {
                    boolean $this$cache_iv9 = $composer25.changed(this.onClick);
                    Object value_iv9 = $composer25.rememberedValue();
                    if ($this$cache_iv9 || value_iv9 == EMPTY_VALUE) {
                        // Remembered as IndexedAction(8, onClick) with cachedContent61. No other
                        // case creates a ComposableLambda with index 25.
                        value_iv9 = new IndexedAction(8, this.onClick);
                        $composer25.updateRememberedValue(value_iv9);
                    }
                    v0.r_2.f((kotlin.jvm.functions.Function0) value_iv9, null, false, null, null, ComposeScreens.cachedContent61, $composer25, 1572864, 62);
                } else {
                    $composer25.skipToGroupEnd();
                }
                break;
            case 26:
                final Composer $composer26 = (Composer) param0;
                final int $changed26 = (int) param1;

                if ($composer26.shouldExecute(($changed26 & 0b011) != 0b010, $changed26 & 0b01)) {
                    // Among the bodies behind shouldExecute, only this case and the default pass
                    // onClick on as is, without a remembered wrapper.
                    g1.e_2 content = Dialogs.ComposableSlot14;
                    v0.r_2.l(this.onClick, null, false, null, null, null, content, $composer26, 805306368, 510);
                } else {
                    $composer26.skipToGroupEnd();
                }
                break;
            case 27:
                final Composer $composer27 = (Composer) param0;
                final int $changed27 = (int) param1;

                if ($composer27.shouldExecute(($changed27 & 0b011) != 0b010, $changed27 & 0b01)) {
                    boolean $this$cache_iv10 = $composer27.changed(this.onClick);
                    Object value_iv10 = $composer27.rememberedValue();
                    if ($this$cache_iv10 || value_iv10 == EMPTY_VALUE) {
                        // Remembered as IndexedAction(16, onClick) and handed to r_2.b together
                        // with Dialogs.ComposableSlot20 as content.
                        value_iv10 = new IndexedAction(16, this.onClick);
                        $composer27.updateRememberedValue(value_iv10);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) value_iv10;
                    v0_2 buttonDefault = v0.x_2.a;
                    // The colors come from x_2.a with s1.t_2.g and s1.t_2.f as the first two
                    // values and zero for the other two. Case 28 builds the same colors.
                    v0.r_2.b(action, null, false, null, v0.x_2.a(s1.t_2.g, s1.t_2.f, 0L, 0L, $composer27, 12), null, null, null, Dialogs.ComposableSlot20, $composer27, 805306368, 494);
                } else {
                    $composer27.skipToGroupEnd();
                }
                break;
            case 28:
                final Composer $composer28 = (Composer) param0;
                final int $changed28 = (int) param1;

                if ($composer28.shouldExecute(($changed28 & 0b011) != 0b010, $changed28 & 0b01)) {
                    boolean $this$cache_iv12 = $composer28.changed(this.onClick);
                    Object value_iv12 = $composer28.rememberedValue();
                    if ($this$cache_iv12 || value_iv12 == EMPTY_VALUE) {
                        // Same as case 27, except for IndexedAction variant 17 and
                        // Dialogs.ComposableSlot22 as content.
                        value_iv12 = new IndexedAction(17, this.onClick);
                        $composer28.updateRememberedValue(value_iv12);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) value_iv12;
                    v0_2 buttonDefault = v0.x_2.a;
                    v0.r_2.b(action, null, false, null, v0.x_2.a(s1.t_2.g, s1.t_2.f, 0L, 0L, $composer28, 12), null, null, null, Dialogs.ComposableSlot22, $composer28, 805306368, 494);
                } else {
                    $composer28.skipToGroupEnd();
                }
                break;
            default:
                // Reached by every index outside 0–28. This body reads primaryColor rather than
                // backgroundColor and gives onClick unchanged to r_2.b.
                final Composer $composer29 = (Composer) param0;
                final int $changed29 = (int) param1;

                if ($composer29.shouldExecute(($changed29 & 0b011) != 0b010, $changed29 & 0b01)) {
                    v0_2 buttonDefault = v0.x_2.a;
                    // Only the first color value is set, from the primaryColor resource. The other
                    // three are zero.
                    v0.w_2 colors = v0.x_2.a(ChallengeThemeColors.colorResource(R.color.primaryColor, $composer29), 0L, 0L, 0L, $composer29, 14);
                    // The modifier is built from l1.m_2.a and the fraction 0.48. It is the only
                    // modifier any case in invoke passes instead of null.
                    l1.p_2 modifier = androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 0.48F);
                    g1.e_2 content = Dialogs.ComposableSlot24;
                    v0.r_2.b(this.onClick, modifier, false, null, colors, null, null, null, content, $composer29, 805306416, 492);
                } else {
                    $composer29.skipToGroupEnd();
                }
                break;
        }
        // Every case breaks to this line, so the caller gets Unit whether the body ran or was
        // skipped.
        return kotlin.Unit.INSTANCE;
    }

}
