/*
 * Static Compose color values read by ThemeColors, each built once from an ARGB long when the
 * class loads. Every letter field and the three _UPPER fields are passed to
 * ColorSchemes.colorScheme, and their position in that call, not their letter, decides which slot
 * each one fills.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

 public abstract class ColorPalette {
    public static final int UNSET = 0;

    /**
     * ColorKt.Color takes the ARGB value in the low 32 bits and returns Compose's packed color
     * long, so the field holds the packed form, not the argument itself.
     */
    public static final long COLOR_A = ColorKt.Color(4294967295L); // white
    public static final long COLOR_B = ColorKt.Color(4278190080L); // black

    public static final long COLOR_C = ColorKt.Color(4278190080L); // black

    /**
     * COLOR_D, F, J, K, Y and C_UPPER all use this same argument, so they are equal. Changing one
     * recolors only its own slot.
     */
    public static final long COLOR_D = ColorKt.Color(4280380157L);
    public static final long COLOR_E = ColorKt.Color(4284113224L);
    public static final long COLOR_F = ColorKt.Color(4280380157L);
    public static final long COLOR_G = ColorKt.Color(4292536319L);
    public static final long COLOR_H = ColorKt.Color(4279705097L);
    public static final long COLOR_I = ColorKt.Color(4278190080L);
    public static final long COLOR_J = ColorKt.Color(4280380157L);
    public static final long COLOR_K = ColorKt.Color(4280380157L);
    public static final long COLOR_L = ColorKt.Color(4278198301L);
    public static final long COLOR_M = ColorKt.Color(4290386458L);

    public static final long COLOR_N = ColorKt.Color(4294967295L);
    public static final long COLOR_O = ColorKt.Color(4294957782L);
    public static final long COLOR_P = ColorKt.Color(4282449922L);
    public static final long COLOR_Q = ColorKt.Color(4285954155L);

    public static final long COLOR_R = ColorKt.Color(4294967295L);
    /**
     * COLOR_U repeats this argument.
     */
    public static final long COLOR_S = ColorKt.Color(4279966743L);

    public static final long COLOR_T = ColorKt.Color(4294967295L);
    public static final long COLOR_U = ColorKt.Color(4279966743L);
    public static final long COLOR_V = ColorKt.Color(4294967295L);
    public static final long COLOR_W = ColorKt.Color(4282730556L);
    public static final long COLOR_X = ColorKt.Color(4281348396L);
    public static final long COLOR_Y = ColorKt.Color(4280380157L);
    public static final long COLOR_Z = ColorKt.Color(4294967295L);

public static final long COLOR_A_UPPER = ColorKt.Color(4294967295L);
    public static final long COLOR_B_UPPER = ColorKt.Color(4294967295L);
    public static final long COLOR_C_UPPER = ColorKt.Color(4280380157L);

    static {
        // further palette entries are built but not kept
        ColorKt.Color(4289843820L);
        ColorKt.Color(4280628480L);
        ColorKt.Color(4281880064L);
        ColorKt.Color(4291686277L);
        ColorKt.Color(4290955946L);
        ColorKt.Color(4281086749L);
        ColorKt.Color(4282534449L);
        ColorKt.Color(4292798149L);
        ColorKt.Color(4288729288L);
        ColorKt.Color(4278269746L);
        ColorKt.Color(4280307272L);
        ColorKt.Color(4290571492L);
        ColorKt.Color(4294948011L);
        ColorKt.Color(4285071365L);
        ColorKt.Color(4287823882L);
        ColorKt.Color(4294957782L);
        ColorKt.Color(4287664772L);
        ColorKt.Color(4279966743L);
        ColorKt.Color(4293190619L);
        ColorKt.Color(4279440399L);
        ColorKt.Color(4291348415L);
        ColorKt.Color(4282730556L);
        ColorKt.Color(4291217593L);
        ColorKt.Color(4293190619L);
        ColorKt.Color(4279966743L);
        ColorKt.Color(4283197192L);
        ColorKt.Color(4289843820L);
        ColorKt.Color(4282730556L);
        ColorKt.Color(4278190080L);
    }


}
