/*
 * Continuation frame for Worker.doWork. On resumption it records the result, marks state and calls
 * doWork with itself, so doWork can resume from its saved step.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {

    public final Worker worker;
    public Object cachedValue;
    public int state;
    public Object result;
    public jj.a_2 scope;

    public WorkerContinuation(Worker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result must be stored first, because doWork receives this frame rather than the
        // value.
        this.result = result;
        // Flags the continuation as resumed so doWork continues from its saved state
        state |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
