package ui.theme;

import material.Typography;

import text.TextStyle;

import tokens.ColorTokens;

import units.TextSizes;

public abstract class ThemeTypography {

    /**
     * Made of one TextStyle built from 16 sp, 24 sp and 0.5 sp values.
     */
    public static final Typography typography = new Typography(
            new TextStyle(
                    0L,
                    TextSizes.sp(16),
                    ColorTokens.DEFAULT,
                    TextSizes.spFromDouble(0.5),
                    0,
                    TextSizes.sp(24),
                    16645977),
            32255);

}
