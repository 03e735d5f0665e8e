/*
 * Suspension frame for the collector's emit, holding the resume result and the state-machine
 * label.
 */
package app.ads;

import ki.ContinuationImpl;
import coroutines.Continuation;
import pager.ConvertingCollector;

public final class StateMachineContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ConvertingCollector collector;

    public StateMachineContinuation(ConvertingCollector convertingCollector, Continuation continuation) {
        super(continuation);
        this.collector = convertingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so emit continues from the saved label
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
