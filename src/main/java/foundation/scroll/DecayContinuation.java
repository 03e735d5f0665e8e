/*
 * Saves the locals of a suspended ScrollController.decayFling call so that the call can be resumed
 * later.
 */
package foundation.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of a call to ScrollController.decayFling.
 */
public final class DecayContinuation extends ContinuationImpl {
    public FlingState flingState;
    public final ScrollController owner;
    public ScrollController state;
    public long startTime;
    public Object value;
    public Object result;
    public int label;

    public DecayContinuation(ScrollController scrollController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollController;
    }

    /**
     * Records the resumed result, sets the sign bit of label, then re-enters decayFling with null
     * and 0L, passing this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decayFling(null, 0L, this);
    }
}
