package app.workout.ui;

import pager.ConvertingCollector;

/**
 * Continuation of {@link ConvertingCollector#emit}; resuming it calls emit again with this continuation.
 */
public final class ResumableContinuation extends ki.c_2 {

    public final ConvertingCollector owner;

    public Object result;

    public int suspendLabel;

    public ResumableContinuation(ConvertingCollector owner, ii.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumed call.
        this.suspendLabel = this.suspendLabel | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
