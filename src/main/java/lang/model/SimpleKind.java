/*
 * Nine shared SimpleKind constants, Alpha through Iota, each a separate object built with the same
 * argument 15. Comparing them by reference tells them apart, and adding a kind means adding
 * another field here.
 */
package lang.model;

public final class SimpleKind extends BaseKind {
    public static final SimpleKind Alpha = new SimpleKind(15);
    public static final SimpleKind Beta = new SimpleKind(15);
    public static final SimpleKind Gamma = new SimpleKind(15);
    public static final SimpleKind Delta = new SimpleKind(15);
    public static final SimpleKind Epsilon = new SimpleKind(15);
    public static final SimpleKind Zeta = new SimpleKind(15);
    public static final SimpleKind Eta = new SimpleKind(15);
    public static final SimpleKind Theta = new SimpleKind(15);
    public static final SimpleKind Iota = new SimpleKind(15);

    public SimpleKind(int n) {
        super(n);
    }
}
