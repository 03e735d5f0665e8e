// Bridge to RowScopeInstance, the RowScope that inlined Row calls hand to their content.
package b0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * Java callers read a as the RowScope receiver that Row content lambdas take.
 */
public final class c1_2 {

    private c1_2() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
