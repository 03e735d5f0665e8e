/*
 * Wraps a no-argument action as a two-argument suspend lambda so it can be started as a coroutine
 * body. The variant number, 0 to 13, is carried through create, but every variant behaves the same
 * way. invokeSuspend rethrows a failed resume value, runs the action once and returns Unit without
 * ever suspending. invoke builds a fresh instance bound to the given continuation and calls
 * invokeSuspend on it directly, so the action runs on the calling thread before invoke returns.
 */
package app.workout.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can be passed where a suspend block of the shape (receiver,
 * Continuation) is expected; the raw Object type parameters mean the casts happen inside invoke.
 */
public final class ActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects a switch branch in create, invokeSuspend and invoke; values above 12 or below 0 take
     * the default branch.
     */
    public final int variant;
    /**
     * The callback that invokeSuspend runs; create hands this same reference to each new instance
     * it builds.
     */
    public final Function0 action;

    public ActionSuspendLambda(Function0 action, Continuation continuation, int i) {
        // Arity 2 matches the Function2 shape, and the continuation becomes this coroutine's
        // completion.
        super(2, continuation);
        this.variant = i;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance bound to the given continuation, keeping the action and the
        // variant; the receiver obj is ignored. Any variant outside 0 to 12 becomes 13, so an
        // instance built with variant 20 yields a copy with variant 13, which still takes the
        // default branches and behaves the same way.
        switch (this.variant) {
            case 0:
                return new ActionSuspendLambda(this.action, continuation, 0);
            case 1:
                return new ActionSuspendLambda(this.action, continuation, 1);
            case 2:
                return new ActionSuspendLambda(this.action, continuation, 2);
            case 3:
                return new ActionSuspendLambda(this.action, continuation, 3);
            case 4:
                return new ActionSuspendLambda(this.action, continuation, 4);
            case 5:
                return new ActionSuspendLambda(this.action, continuation, 5);
            case 6:
                return new ActionSuspendLambda(this.action, continuation, 6);
            case 7:
                return new ActionSuspendLambda(this.action, continuation, 7);
            case 8:
                return new ActionSuspendLambda(this.action, continuation, 8);
            case 9:
                return new ActionSuspendLambda(this.action, continuation, 9);
            case 10:
                return new ActionSuspendLambda(this.action, continuation, 10);
            case 11:
                return new ActionSuspendLambda(this.action, continuation, 11);
            case 12:
                return new ActionSuspendLambda(this.action, continuation, 12);
            default:
                return new ActionSuspendLambda(this.action, continuation, 13);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unitValue = Unit.INSTANCE;
        Function0 actionCallback = this.action;
        // Every branch runs the same three steps, so the variant does not change what happens
        // here.
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If obj is a failed Result, its exception is thrown here and the action never
                // runs; a plain value such as Unit passes through unchanged.
                ResultKt.throwOnFailure(obj);
                // Runs the action exactly once per invokeSuspend call; any exception it throws
                // leaves this method and reaches whoever called invokeSuspend or invoke.
                actionCallback.invoke();
                break;
            case 1:
                CoroutineSingletons coroutineSuspendMarker2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 2:
                CoroutineSingletons coroutineSuspendMarker3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 3:
                CoroutineSingletons coroutineSuspendMarker4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 4:
                CoroutineSingletons coroutineSuspendMarker5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 5:
                CoroutineSingletons coroutineSuspendMarker6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 6:
                CoroutineSingletons coroutineSuspendMarker7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 7:
                CoroutineSingletons coroutineSuspendMarker8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 8:
                CoroutineSingletons coroutineSuspendMarker9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 9:
                CoroutineSingletons coroutineSuspendMarker10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 10:
                CoroutineSingletons coroutineSuspendMarker11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 11:
                CoroutineSingletons coroutineSuspendMarker12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            case 12:
                CoroutineSingletons coroutineSuspendMarker13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
            default:
                CoroutineSingletons coroutineSuspendMarker14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                actionCallback.invoke();
                break;
        }
        // Returning Unit rather than COROUTINE_SUSPENDED marks the body as finished at once.
        return unitValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionSuspendLambda actionSuspendLambda;
        Unit unitValue = Unit.INSTANCE;
        // Every branch does the same thing; the variant only decides which copy create produces.
        switch (this.variant) {
            case 0:
                // obj2 must be a Continuation, or the cast throws ClassCastException before
                // anything runs; create returns a fresh instance, so each call works on its own
                // object.
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 1:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 2:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 3:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 4:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 5:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 6:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 7:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 8:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 9:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 10:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 11:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            case 12:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
            default:
                actionSuspendLambda = (ActionSuspendLambda) create(obj, (Continuation) obj2);
                break;
        }
        // invokeSuspend is called directly with Unit, which throwOnFailure accepts, instead of
        // going through resumeWith. The continuation passed in obj2 is therefore not resumed on
        // this path, and the action's side effects happen before this line returns.
        actionSuspendLambda.invokeSuspend(unitValue);
        // Always returns Unit and never a suspension marker, so callers see this lambda complete
        // synchronously.
        return unitValue;
    }
}
