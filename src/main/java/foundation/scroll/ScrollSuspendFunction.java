package foundation.scroll;

import app.holder.FitnessIconCache;
import continuation.Continuation;
import core.UnitValue;
import functions.ValueCallback;
import intrinsics.CoroutineSuspendMarker;
import ki.SuspendLambda;

/**
 * Single-argument suspend body; create always passes arity 1.
 */
public final class ScrollSuspendFunction extends SuspendLambda implements ValueCallback {
    public ScrollSuspendFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ScrollSuspendFunction(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ScrollSuspendFunction) create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    /**
     * Completes at once: checks the resume value with throwOnFailure, then returns Unit without
     * suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutine_suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        FitnessIconCache.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
