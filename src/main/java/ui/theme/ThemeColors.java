/*
 * Supplies AppTheme, which wraps content in MaterialTheme using one shared color scheme, the
 * DefaultSpacing shapes and ThemeTypography. darkTheme comes either from the caller or from the
 * system night mode, and it only picks an empty group key, so the colors do not change with it.
 * After composing, AppTheme registers a ThemeComposables of kind 0 so that Compose can rerun it
 * with the resolved flag and the same content.
 */
package ui.theme;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.material3.ColorScheme;
import material.ColorSchemes;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

/**
 * Builds the color scheme once, when the class loads, and shares it across all AppTheme calls.
 */
public abstract class ThemeColors {

    public static final ColorScheme colorScheme;

    static {
        // The arguments are positional and ordered by slot, not by letter: COLOR_Z comes fifth and
        // the _UPPER fields sit among the others. The trailing zeros and the final two ints are
        // passed as literals.
        colorScheme = ColorSchemes.colorScheme(ColorPalette.COLOR_A, ColorPalette.COLOR_B, ColorPalette.COLOR_C,
                ColorPalette.COLOR_D, ColorPalette.COLOR_Z, ColorPalette.COLOR_E, ColorPalette.COLOR_F,
                ColorPalette.COLOR_G, ColorPalette.COLOR_H, ColorPalette.COLOR_I, ColorPalette.COLOR_J,
                ColorPalette.COLOR_K, ColorPalette.COLOR_L, ColorPalette.COLOR_R, ColorPalette.COLOR_S,
                ColorPalette.COLOR_T, ColorPalette.COLOR_U, ColorPalette.COLOR_V, ColorPalette.COLOR_W, ColorPalette.COLOR_A_UPPER,
                ColorPalette.COLOR_X, ColorPalette.COLOR_Y, ColorPalette.COLOR_M,
                ColorPalette.COLOR_N, ColorPalette.COLOR_O, ColorPalette.COLOR_P, ColorPalette.COLOR_Q,
                ColorPalette.COLOR_B_UPPER, ColorPalette.COLOR_C_UPPER, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 65535);
    }

    public static void AppTheme(boolean darkTheme, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1642147670);
        // 0x32 always turns on bits 1, 4 and 5, so the test below depends only on bits 0 and 7 of
        // changed.
        int dirty = changed | 0x32;
        // For changed 0, dirty & 0x93 is 0x12, not 146, so the body runs. For changed 0x80 it is
        // 0x92, which equals 146, and with bit 0 clear the composer may skip.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // darkTheme keeps the value the caller passed only when bit 1 of changed is set and
            // composer.getDefaultsInvalid() is false. Otherwise it is replaced by the system night mode, read from
            // the uiMode night bits (mask 0x30, value 0x20).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32) {
                // the system is in night mode
                darkTheme = true;
            } else {
                darkTheme = false;
            }
            composer.endDefaults();
            // Both branches record an empty group under different keys. The scheme, shapes and
            // typography passed below are the same for either value.
            if (darkTheme) {
                composer.startReplaceGroup(1850928422);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1850929478);
                composer.endReplaceGroup();
            }
            View currentView = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Typography typography = ThemeTypography.typography;
            Shapes shapes = DefaultSpacing.SPACING;
            MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, (kotlin.jvm.functions.Function2) content, composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // At this point darkTheme holds the resolved value, and the restart lambda passes it
            // back on the next run.
            scope.updateScope(new ThemeComposables(darkTheme, content, changed, 0));
        }
    }

}
