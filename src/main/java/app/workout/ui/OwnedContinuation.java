/*
 * Lets ConvertingCollector.emit resume after suspending: invokeSuspend saves the resume value and
 * calls emit again, with this object as its continuation and a null value.
 */
package app.workout.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pager.ConvertingCollector;

public final class OwnedContinuation extends ContinuationImpl {

    public final ConvertingCollector collector;
    /**
     * Holds the value or failure last passed to invokeSuspend.
     */
    public Object result;
    public int label;

    public OwnedContinuation(ConvertingCollector convertingCollector, Continuation continuation) {
        super(continuation);
        this.collector = convertingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resume through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
