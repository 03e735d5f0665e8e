/*
 * Keeps the decay spec, fling state and controller of a suspended ScrollController.fling call so
 * that the call can be resumed.
 */
package foundation.scroll;

import decay.DecaySpec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of a call to ScrollController.fling.
 */
public final class FlingContinuation extends ContinuationImpl {
    public DecaySpec decay;
    public FlingState flingState;
    public final ScrollController owner;
    public ScrollController state;
    public Object value;
    public Object result;
    public int label;

    public FlingContinuation(ScrollController scrollController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollController;
    }

    /**
     * Stores the resumed result, sets the sign bit of label and re-enters the static fling with
     * null arguments, passing this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollController.fling(this.owner, null, null, this);
    }
}
