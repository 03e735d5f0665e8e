/*
 * Abstract base of ClassifierKind that passes its int straight to the ChartStats constructor.
 */
package lang.model;

import kinds.ChartStats;

public abstract class ComplexKind extends ChartStats {
    public ComplexKind(int n) {
        super(n);
    }
}
