package ui.theme;

import graphics.Colors;

 /**
  * These colors are used as positional arguments to ThemeColors.colorScheme. The letter order is
  * not the argument order: COLOR_Z goes fifth and COLOR_A_UPPER goes after COLOR_W. Several
  * entries share the same argument, so changing one constant does not change the others. The
  * values are passed as long so that those above Integer.MAX_VALUE stay positive. Only the fields
  * reach the scheme; editing the values in the static block changes no color that is kept.
  */
 public abstract class ColorPalette {
    public static final int UNSET = 0;

    public static final long COLOR_A = Colors.color(4294967295L); // white
    public static final long COLOR_B = Colors.color(4278190080L); // black

    public static final long COLOR_C = Colors.color(4278190080L); // black

    public static final long COLOR_D = Colors.color(4280380157L);
    public static final long COLOR_E = Colors.color(4284113224L);
    public static final long COLOR_F = Colors.color(4280380157L);
    public static final long COLOR_G = Colors.color(4292536319L);
    public static final long COLOR_H = Colors.color(4279705097L);
    public static final long COLOR_I = Colors.color(4278190080L);
    public static final long COLOR_J = Colors.color(4280380157L);
    public static final long COLOR_K = Colors.color(4280380157L);
    public static final long COLOR_L = Colors.color(4278198301L);
    public static final long COLOR_M = Colors.color(4290386458L);

    public static final long COLOR_N = Colors.color(4294967295L);
    public static final long COLOR_O = Colors.color(4294957782L);
    public static final long COLOR_P = Colors.color(4282449922L);
    public static final long COLOR_Q = Colors.color(4285954155L);

    public static final long COLOR_R = Colors.color(4294967295L);
    public static final long COLOR_S = Colors.color(4279966743L);

    public static final long COLOR_T = Colors.color(4294967295L);
    public static final long COLOR_U = Colors.color(4279966743L);
    public static final long COLOR_V = Colors.color(4294967295L);
    public static final long COLOR_W = Colors.color(4282730556L);
    public static final long COLOR_X = Colors.color(4281348396L);
    public static final long COLOR_Y = Colors.color(4280380157L);
    public static final long COLOR_Z = Colors.color(4294967295L);

public static final long COLOR_A_UPPER = Colors.color(4294967295L);
    public static final long COLOR_B_UPPER = Colors.color(4294967295L);
    public static final long COLOR_C_UPPER = Colors.color(4280380157L);

    static {
        // further palette entries are built but not kept
        Colors.color(4289843820L);
        Colors.color(4280628480L);
        Colors.color(4281880064L);
        Colors.color(4291686277L);
        Colors.color(4290955946L);
        Colors.color(4281086749L);
        Colors.color(4282534449L);
        Colors.color(4292798149L);
        Colors.color(4288729288L);
        Colors.color(4278269746L);
        Colors.color(4280307272L);
        Colors.color(4290571492L);
        Colors.color(4294948011L);
        Colors.color(4285071365L);
        Colors.color(4287823882L);
        Colors.color(4294957782L);
        Colors.color(4287664772L);
        Colors.color(4279966743L);
        Colors.color(4293190619L);
        Colors.color(4279440399L);
        Colors.color(4291348415L);
        Colors.color(4282730556L);
        Colors.color(4291217593L);
        Colors.color(4293190619L);
        Colors.color(4279966743L);
        Colors.color(4283197192L);
        Colors.color(4289843820L);
        Colors.color(4282730556L);
        Colors.color(4278190080L);
    }


}
