/*
 * Bundles several Compose callbacks into one Function2, each instance storing one object and one
 * Boolean. Kinds 0 to 2 receive (Composer, Integer) and call a composable again with fixed changed
 * flags. The drawing kind receives (DrawScope, Offset) instead.
 */
package ui.theme;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.workout2.ComposeScreensKt;

import androidx.activity.compose.PredictiveBackHandlerKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import drawing.ChartDrawing;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.material3.SliderColors;
import material.SelectionDefaults;

import androidx.compose.ui.Modifier;

/**
 * One Function2 whose action depends on kind. Kind 0 calls AppTheme, kind 1 calls
 * showFreeTrialInfo and kind 2 forwards flag and captured to PredictiveBackHandler. Any other kind draws a
 * circle. The second and third constructors fix kind at 1 and 3.
 */
public final class ThemeComposables implements Function2 {

    /**
     * Its runtime type must match kind: ComposableLambda for 0, Modifier for 1, Function2 for 2
     * and SliderColors for any other value. Otherwise invoke throws ClassCastException.
     */
    public final Object captured;
    public final boolean flag;
    public final int kind;

    /**
     * Only this constructor can produce kind 0 or 2. changed is not stored, and invoke supplies
     * fixed flags instead.
     */
    public ThemeComposables(boolean darkTheme, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.flag = darkTheme;
        this.captured = content;
    }

    public ThemeComposables(Modifier modifier, boolean showInDialog, int changed) {
        this.captured = modifier;
        this.kind = 1;
        this.flag = showInDialog;
    }

    public ThemeComposables(SliderColors colorScheme, boolean flow) {
        this.captured = colorScheme;
        this.kind = 3;
        this.flag = flow;
    }

    @Override
    public Object invoke(Object o1, Object o2) {

        Composer composer;

        switch (kind) {
            case 0:
                composer = (Composer) o1;
                // Throws NullPointerException when the Integer argument is null. Otherwise it is
                // ignored.
                o2.getClass();
                // Every rerun passes updateChangedFlags(385), whatever changed value the
                // constructor received.
                int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                ThemeColors.AppTheme(this.flag, (ComposableLambda) this.captured, composer, changed1);
                break;

            case 1:
                Modifier modifier = (Modifier) captured;
                boolean showInDialog = this.flag;
                composer = (Composer) o1;
                o2.getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                ComposeScreensKt.showFreeTrialInfo(modifier, showInDialog, composer, changed2);
                break;

            case 2:
                Function2 content = (Function2) this.captured;
                boolean containerColorz = this.flag;
                composer = (Composer) o1;
                o2.getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // flag is forwarded as PredictiveBackHandler's first argument, and captured is
                // passed as its lambda argument.
                PredictiveBackHandlerKt.PredictiveBackHandler(containerColorz, content, composer, changed, 0);
                break;

            default:
                SliderColors colorScheme = (SliderColors) this.captured;
                DrawScope drawScope = (DrawScope) o1;
                Offset offset = (Offset) o2;
                SelectionDefaults selectionDefaults = SelectionDefaults.INSTANCE;
                // The local named width holds the color that SelectionDefaults.color picks from
                // the slider colors and flag.
                long width = SelectionDefaults.color(colorScheme, this.flag, true);
                float height = SelectionDefaults.strokeWidth;
                long topLeft = offset.getPackedValue();
                // Half the stroke width in pixels, so a stroke that converts to 6 px passes 3.
                float strokeWidth = SelectionDefaults.toPx(drawScope, height) / 2;
                // topLeft is the Offset's packed value, passed along with the color, the half
                // width and a final 120.
                ChartDrawing.drawCircle(drawScope, width, strokeWidth, topLeft, null, 120);
                break;
        }

        return Unit.INSTANCE;
    }
}
