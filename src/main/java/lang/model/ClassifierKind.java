/*
 * Four shared ClassifierKind constants, Fast, Slow, Medium and Large, each a separate object built
 * with the same argument 15.
 */
package lang.model;

public final class ClassifierKind extends ComplexKind {
    public static final ClassifierKind Fast = new ClassifierKind(15);
    public static final ClassifierKind Slow = new ClassifierKind(15);
    public static final ClassifierKind Medium = new ClassifierKind(15);
    public static final ClassifierKind Large = new ClassifierKind(15);

    public ClassifierKind(int n) {
        super(n);
    }
}
