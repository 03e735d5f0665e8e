/*
 * Restarts one of six composables with arguments captured at construction, acting as the function
 * Compose calls with a Composer and an Integer. Each constructor fixes kind at a value from 0 to 5
 * and spreads its seven arguments over shared slots: flag, context, arg1 to arg4 and changed, with
 * a different slot mapping per kind. invoke casts the slots back to the types that constructor
 * stored. It passes them on in the constructor's own parameter order, followed by the Composer and
 * a recomputed changed mask.
 */
package app.ads;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import v0.d2_2;
import v0.h6_2;
import v0.j6_2;
import v0.q7_2;
import v0.u7_2;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Always holds the single boolean constructor argument, whatever that constructor calls it.
     */
    public final boolean flag;
    /**
     * Object because it holds the modifier for kinds 0 to 4 and the composableLambdaState argument
     * for kind 5.
     */
    public final Object context;
    public final int kind;
    /**
     * The mask given to the constructor; invoke sets bit 0 on it before updateChangedFlags, so for
     * example 6 becomes 7.
     */
    public final int changed;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Kind 0 stores onPolicyClick in arg4 and onConsentChange in arg3. invoke reads them back in
     * that swap, so PrivacyConsentDialog still receives onDismiss, onPolicyClick and
     * onConsentChange in this order.
     */
    public ScreenLambda(boolean visible, DialogMode dialogMode, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPolicyClick, kotlin.jvm.functions.Function0 onConsentChange, l1.p_2 modifier, int changed) {
        this.kind = 0;
        this.flag = visible;
        this.arg1 = dialogMode;
        this.arg2 = onDismiss;
        this.arg4 = onPolicyClick;
        this.arg3 = onConsentChange;
        this.context = modifier;
        this.changed = changed;
    }


    /**
     * Kind 1 puts iconSpec, colorSpec, chipItem and chipItem2 into arg1 to arg4 and the modifier
     * into context.
     */
    public ScreenLambda(boolean enabled, u2.a_2 iconSpec, l1.p_2 modifier2, v0.i0_2 colorSpec, u1.i_2 chipItem, u1.i_2 chipItem2, int changed) {
        this.kind = 1;
        this.flag = enabled;
        this.arg1 = iconSpec;
        this.context = modifier2;
        this.arg2 = colorSpec;
        this.arg3 = chipItem;
        this.arg4 = chipItem2;
        this.changed = changed;
    }

    /**
     * Kind 2 puts selectionState in arg1 and actionCallback in arg2, the reverse of their
     * parameter order, while arg3 and arg4 take sheetState and twoArgFunction.
     */
    public ScreenLambda(l1.p_2 modifier2, kotlin.jvm.functions.Function0 actionCallback, boolean enabled, s1.p0 selectionState, d2_2 sheetState, kotlin.jvm.functions.Function2 twoArgFunction, int changed) {
        this.kind = 2;
        this.context = modifier2;
        this.arg2 = actionCallback;
        this.flag = enabled;
        this.arg1 = selectionState;
        this.arg3 = sheetState;
        this.arg4 = twoArgFunction;
        this.changed = changed;
    }


    /**
     * Kind 3 puts cardColors, layoutSpec and the two composable lambda states into arg1 to arg4,
     * in order.
     */
    public ScreenLambda(l1.p_2 modifier2, j6_2 cardColors, boolean enabled, z.l_2 layoutSpec, g1.e_2 composableLambdaState, g1.e_2 composableLambdaState2, int changed) {
        this.kind = 3;
        this.context = modifier2;
        this.arg1 = cardColors;
        this.flag = enabled;
        this.arg2 = layoutSpec;
        this.arg3 = composableLambdaState;
        this.arg4 = composableLambdaState2;
        this.changed = changed;
    }



    /**
     * Kind 4 keeps labelSpec, the first lambda state and textStyles in arg1 to arg3, and the last
     * lambda state in arg4.
     */
    public ScreenLambda(l3.y_2 labelSpec, g1.e_2 composableLambdaState, u7_2 textStyles, l1.p_2 modifier2, boolean enabled, g1.e_2 composableLambdaState2, int changed) {
        this.kind = 4;
        this.arg1 = labelSpec;
        this.arg2 = composableLambdaState;
        this.arg3 = textStyles;
        this.context = modifier2;
        this.flag = enabled;
        this.arg4 = composableLambdaState2;
        this.changed = changed;
    }


    /**
     * Kind 5 is the only kind whose context slot holds a lambda state rather than a modifier; the
     * MutableState goes in arg4.
     */
    public ScreenLambda(l3.y_2 labelSpec, u7_2 textStyles, bj.y_2 valueProducer, boolean enabled, MutableState state, g1.e_2 composableLambdaState, int changed) {
        this.kind = 5;
        this.arg1 = labelSpec;
        this.arg2 = textStyles;
        this.arg3 = valueProducer;
        this.flag = enabled;
        this.arg4 = state;
        this.context = composableLambdaState;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object composer, Object flag1) {
        // Each case has its own block so $changed can be declared per kind. A cast that does not
        // match the kind's constructor throws ClassCastException.
        switch (kind) {
            case 0: {
                DialogMode mode = (DialogMode) this.arg1;
                kotlin.jvm.functions.Function0 onAccept = (kotlin.jvm.functions.Function0) this.arg2;
                kotlin.jvm.functions.Function0 onDecline = (kotlin.jvm.functions.Function0) this.arg3;
                kotlin.jvm.functions.Function1 onChoose = (kotlin.jvm.functions.Function1) this.arg4;
                l1.p_2 modifier = (l1.p_2) this.context;
                Composer composer0 = (Composer) composer;
                ((Integer) flag1).getClass();
                // The Integer from Compose is only type-checked by a cast; the changed mask comes
                // from the stored field instead.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This argument order undoes the arg3 and arg4 swap made by the kind 0
                // constructor.
                Dialogs.PrivacyConsentDialog(flag, mode, onAccept, onChoose, onDecline, modifier, composer0, $changed);
                break;
            }

            case 1: {
                u2.a_2 iconSpec = (u2.a_2) this.arg1;
                l1.p_2 modifier2 = (l1.p_2) this.context;
                v0.i0_2 colorSpec = (v0.i0_2) this.arg2;
                u1.i_2 item1 = (u1.i_2) this.arg3;
                u1.i_2 item2 = (u1.i_2) this.arg4;
                Composer composer1 = (Composer) composer;
                ((Integer) flag1).getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                v0.m0_2.b(
                        flag,
                        iconSpec,
                        modifier2,
                        colorSpec,
                        item1,
                        item2,
                        composer1,
                        $changed
                );
                break;
            }

            case 2: {
                l1.p_2 modifier3 = (l1.p_2) this.context;
                kotlin.jvm.functions.Function0 onAccept = (kotlin.jvm.functions.Function0) this.arg2;
                // arg1 is read as selectionState and passed after flag, which restores the
                // constructor's order.
                s1.p0 selectionState = (s1.p0) this.arg1;
                d2_2 sheetState = (d2_2) this.arg3;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.arg4;
                Composer composer2 = (Composer) composer;
                ((Integer) flag1).getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                v0.r_2.g(
                        modifier3,
                        onAccept,
                        flag,
                        selectionState,
                        sheetState,
                        content,
                        composer2,
                        $changed
                );
                break;
            }

            case 3: {
                l1.p_2 modifier4 = (l1.p_2) this.context;
                j6_2 colors = (j6_2) this.arg1;
                z.l_2 layoutSpec = (z.l_2) this.arg2;
                g1.e_2 lambda1 = (g1.e_2) this.arg3;
                g1.e_2 lambda2 = (g1.e_2) this.arg4;
                Composer composer3 = (Composer) composer;
                ((Integer) flag1).getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                h6_2.d(
                        modifier4,
                        colors,
                        flag,
                        layoutSpec,
                        lambda1,
                        lambda2,
                        composer3,
                        $changed
                );
                break;
            }



            case 4: {
                l3.y_2 labelSpec = (l3.y_2) this.arg1;
                g1.e_2 lambda3 = (g1.e_2) this.arg2;
                u7_2 styles = (u7_2) this.arg3;
                l1.p_2 modifier5 = (l1.p_2) this.context;
                g1.e_2 lambda4 = (g1.e_2) this.arg4;
                Composer composer4 = (Composer) composer;
                ((Integer) flag1).getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                q7_2.b(
                        labelSpec,
                        lambda3,
                        styles,
                        modifier5,
                        flag,
                        lambda4,
                        composer4,
                        $changed
                );
                break;
            }

            // Only kind 5 reaches here, since no constructor sets any other value. A new kind
            // needs both a constructor and its own case; otherwise its slots would be cast as kind
            // 5's.
            default: {
                l3.y_2 labelSpec2 = (l3.y_2) this.arg1;
                u7_2 styles2 = (u7_2) this.arg2;
                bj.y_2 producer = (bj.y_2) this.arg3;
                MutableState state = (MutableState) this.arg4;
                g1.e_2 lambda5 = (g1.e_2) this.context;
                Composer composer5 = (Composer) composer;
                ((Integer) flag1).getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                w0.s_2.c(
                        labelSpec2,
                        styles2,
                        producer,
                        flag,
                        state,
                        lambda5,
                        composer5,
                        $changed
                );
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
