/*
 * Holds the saved ScrollState and the resume result for a suspended ScrollState.scroll call.
 */
package foundation.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of a call to ScrollState.scroll.
 */
public final class ScrollContinuation extends ContinuationImpl {
    public ScrollState scrollState;
    public Object result;
    public int label;
    public final ScrollState owner;

    public ScrollContinuation(ScrollState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Marks label with its sign bit and re-enters scroll with this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(this);
    }
}
