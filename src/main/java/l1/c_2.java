// Bridge to the Alignment.Companion constants (2D alignments G-O, vertical P-Q, horizontal S-U, in Alignment's declaration order).
package l1;

import androidx.compose.ui.Alignment;

public final class c_2 {

    private c_2() {
    }

    /**
     * All fields are read once at class load; G to O are two-dimensional alignments, as a Box's
     * contentAlignment takes.
     */
    public static final Alignment G = Alignment.Companion.getTopStart();
    public static final Alignment H = Alignment.Companion.getTopCenter();
    public static final Alignment I = Alignment.Companion.getTopEnd();
    public static final Alignment K = Alignment.Companion.getCenter();
    public static final Alignment M = Alignment.Companion.getBottomStart();
    public static final Alignment N = Alignment.Companion.getBottomCenter();
    public static final Alignment O = Alignment.Companion.getBottomEnd();
    /**
     * P and Q are vertical-only alignments, as a Row's verticalAlignment takes.
     */
    public static final Alignment.Vertical P = Alignment.Companion.getTop();
    public static final Alignment.Vertical Q = Alignment.Companion.getCenterVertically();
    /**
     * S, T and U are horizontal-only alignments, as a Column's horizontalAlignment takes.
     */
    public static final Alignment.Horizontal S = Alignment.Companion.getStart();
    public static final Alignment.Horizontal T = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal U = Alignment.Companion.getEnd();
}
