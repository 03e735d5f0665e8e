package app.idn;

import encoding.ProtocolEncoder;

public abstract class CharPairs {
    public static final ProtocolEncoder ENCODER = new ProtocolEncoder(10);

    // Joins two characters at ix into one value, the first shifted by 7 bits.
    public static final int charPairAt(int ix, String pair) {
        // Example: 'a' then 'b' gives 97 * 128 + 98 = 12514.
        return (pair.charAt(ix) << 7) + pair.charAt(ix + 1);
    }
}
