/*
 * One-argument suspend lambda with no captured state; its body passes the resume value to
 * FitnessIconCache.throwOnFailure and finishes with Unit.
 */
package foundation.scroll;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.holder.FitnessIconCache;
import continuation.Continuation;
import intrinsics.CoroutineSuspendMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScrollSuspendFunction extends SuspendLambda implements Function1 {
    public ScrollSuspendFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call returns a fresh instance bound to the given continuation, so no two runs share
        // state.
        return new ScrollSuspendFunction(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ScrollSuspendFunction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutine_suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        FitnessIconCache.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
