/*
 * Holds a shared NamedKind constant, Default, built with 15.
 */
package lang.model;

import kinds.ChartStats;

public final class NamedKind extends ChartStats {
    public static final NamedKind Default = new NamedKind(15);

    public NamedKind(int n) {
        super(n);
    }
}
