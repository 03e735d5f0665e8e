/*
 * One suspend-lambda class covers four variants chosen by caseIndex. create clones the variant for
 * a new continuation, invoke runs that clone immediately, and invokeSuspend holds the body. In
 * every variant the body only passes the resume value to FitnessIconCache.throwOnFailure and
 * returns Unit, without reading scope. DisposableStateEffect launches variant 0.
 */
package foundation.scroll;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.coroutine.ValueProducer;
import app.holder.FitnessIconCache;
import continuation.Continuation;
import intrinsics.CoroutineSuspendMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import target.ScrollTarget;

public final class ScrollSuspendLambda extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final ScrollTarget scope;

    public ScrollSuspendLambda(ScrollTarget scrollTarget, Continuation continuation, int i) {
        // Arity 2 matches Function2: a ValueProducer receiver plus a continuation.
        super(2, continuation);
        this.caseIndex = i;
        this.scope = scrollTarget;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Values 0 to 2 are copied as they are; any other caseIndex, such as 7 or -1, produces a
        // copy whose caseIndex is 3.
        switch (this.caseIndex) {
            case 0:
                return new ScrollSuspendLambda(this.scope, continuation, 0);
            case 1:
                return new ScrollSuspendLambda(this.scope, continuation, 1);
            case 2:
                return new ScrollSuspendLambda(this.scope, continuation, 2);
            default:
                return new ScrollSuspendLambda(this.scope, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ValueProducer or the cast throws ClassCastException;
        // whatever invokeSuspend returns is discarded and Unit is returned.
        switch (this.caseIndex) {
            case 0:
                ((ScrollSuspendLambda) create((ValueProducer) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ScrollSuspendLambda) create((ValueProducer) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ScrollSuspendLambda) create((ValueProducer) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ScrollSuspendLambda) create((ValueProducer) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to FitnessIconCache.throwOnFailure before Unit is returned, so any
        // exception it raises escapes from here.
        switch (this.caseIndex) {
            case 0:
                CoroutineSuspendMarker coroutine_suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
                FitnessIconCache.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSuspendMarker coroutine_suspended2 = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
                FitnessIconCache.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                CoroutineSuspendMarker coroutine_suspended3 = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
                FitnessIconCache.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                CoroutineSuspendMarker coroutine_suspended4 = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
                FitnessIconCache.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
