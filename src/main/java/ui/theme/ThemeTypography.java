/*
 * Builds one Typography when the class loads, from TypographyBridge.bodyLarge with 16, 0.5 and 24.
 * Every AppTheme call shares it.
 */
package ui.theme;

import androidx.compose.material3.Typography;

public abstract class ThemeTypography {

    public static final Typography typography = TypographyBridge.bodyLarge(16, 0.5, 24);

}
