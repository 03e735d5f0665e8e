/*
 * Keeps the scroll direction and controller of a suspended ScrollController.animateScroll call
 * between suspension and resumption.
 */
package foundation.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of a call to ScrollController.animateScroll.
 */
public final class ScrollAnimationContinuation extends ContinuationImpl {
    public ScrollDirection direction;
    public final ScrollController owner;
    public ScrollController state;
    public Object result;
    public int label;

    public ScrollAnimationContinuation(ScrollController scrollController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollController;
    }

    /**
     * Stores the result, sets the sign bit of label and calls animateScroll again with a null
     * argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollController.animateScroll(this.owner, null, this);
    }
}
