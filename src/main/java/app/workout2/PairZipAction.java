/*
 * Runs a two-int callback as a four-argument suspend block. invoke builds a new instance that
 * shares the controller and callback, stores the two IntHolder arguments in it and runs its body
 * at once. The body checks the incoming result, then calls the controller's update with 0. It then
 * passes both held ints, boxed, to the callback.
 */
package app.workout2;


import kotlin.jvm.functions.Function2;
import continuations.ResumeHandle;
import controls.Controller;
import coroutines.SuspendBlock;
import functions.ComposableRoute;
import app.holder.FitnessIconCache;
import results.Done;
import scopes.TaskScope;
import suspension.CoroutineSuspendMarker;
import values.IntHolder;

public final class PairZipAction extends SuspendBlock implements ComposableRoute {
    public final Controller block;
    public final Function2 callback;
    /**
     * Set by invoke after construction; invokeSuspend reads both, so running it before they are
     * set throws NullPointerException.
     */
    public IntHolder first;
    public IntHolder second;

    public PairZipAction(Controller controller, Function2 twoArgFunction, ResumeHandle resumeHandle) {
        super(4, resumeHandle);
        this.block = controller;
        this.callback = twoArgFunction;
    }

    @Override // functions.ComposableRoute
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The scope is cast but not used further.
        TaskScope scope = (TaskScope) obj;
        IntHolder firstValue = (IntHolder) obj2;
        IntHolder secondValue = (IntHolder) obj3;
        ResumeHandle resumeHandle = (ResumeHandle) obj4;
        PairZipAction pairZipAction = new PairZipAction(this.block, this.callback, resumeHandle);
        pairZipAction.first = firstValue;
        pairZipAction.second = secondValue;
        Done done = Done.INSTANCE;
        pairZipAction.invokeSuspend(done);
        return done;
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        IntHolder firstValue = this.first;
        IntHolder secondValue = this.second;
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        FitnessIconCache.checkResult(obj);
        // The controller is updated before the callback runs.
        this.block.update(0);
        this.callback.invoke(new Integer(firstValue.value), new Integer(secondValue.value));
        return Done.INSTANCE;
    }
}
