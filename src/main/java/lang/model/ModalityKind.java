/*
 * Two shared ModalityKind constants, Strict and Lenient, each a separate object built with 15.
 */
package lang.model;

import kinds.ChartStats;

public final class ModalityKind extends ChartStats {
    public static final ModalityKind Strict = new ModalityKind(15);
    public static final ModalityKind Lenient = new ModalityKind(15);

    public ModalityKind(int n) {
        super(n);
    }
}
