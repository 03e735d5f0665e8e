/*
 * Abstract base of SimpleKind that passes its int straight to the ChartStats constructor.
 */
package lang.model;

import kinds.ChartStats;

public abstract class BaseKind extends ChartStats {
    public BaseKind(int n) {
        super(n);
    }
}
