/*
 * Helpers for Punycode labels: the "xn--" prefix as bytes, bias adaptation, and the mapping of
 * digit values 0–35 to ASCII code points.
 */
package app.idn;

import okio.ByteString;

public abstract class PunycodeUtil {
    public static final ByteString PREFIX = ByteString.encodeUtf8("xn--");

    // Punycode bias adaptation.
    public static final int adaptBias(int delta, int numPoints, boolean first) {
        int scaled = first ? delta / 700 : delta / 2;
        int value = scaled + (scaled / numPoints);
        int bias = 0;
        while (value > 455) {
            value /= 35;
            bias += 36;
        }
        // Example: delta 10000, numPoints 1, first false gives scaled 5000 and value 10000. One
        // loop pass leaves 285 with bias 36, and the result is 36+10260/323 = 67.
        return bias + ((value * 36) / (value + 38));
    }

    public static final int encodeDigit(int digit) {
        if (digit < 26) {
            // Digits 0–25 map to 'a'–'z' (97–122), and digits 26–35 map to '0'–'9' (48–57).
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        throw new IllegalStateException("unexpected digit: " + digit);
    }
}
