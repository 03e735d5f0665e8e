// Bridge to the FontWeight constants Normal (J) through Black (O), in FontWeight's declaration order.
package z2;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds six FontWeight constants as static fields, so Java callers read them without going through
 * FontWeight.Companion.
 */
public final class k_2 {

    /**
     * The private constructor prevents instances; the class carries only static fields.
     */
    private k_2() {
    }

    /**
     * Each field is set once, when the class loads, from the Companion getter.
     */
    public static final FontWeight J = FontWeight.Companion.getNormal();
    public static final FontWeight K = FontWeight.Companion.getMedium();
    public static final FontWeight L = FontWeight.Companion.getSemiBold();
    public static final FontWeight M = FontWeight.Companion.getBold();
    public static final FontWeight N = FontWeight.Companion.getExtraBold();
    public static final FontWeight O = FontWeight.Companion.getBlack();
}
