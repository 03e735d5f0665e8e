/*
 * Wraps a Function0 in a two-argument suspend lambda that runs the callback only while a Boolean
 * Compose state is true. invoke makes a copy through create with the given continuation and runs
 * invokeSuspend on the copy at once, with no suspension point. invokeSuspend rethrows a failed
 * result, then reads visibleState and calls the action if the state is true. All three modes
 * behave alike. The mode only decides which constructor create uses to rebuild the instance.
 */
package app.workout2;



import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConditionalInvokeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final int mode;
    /**
     * Must hold a Boolean, because invokeSuspend casts and unboxes it, so null or another type
     * throws.
     */
    public final androidx.compose.runtime.MutableState visibleState;

    public ConditionalInvokeAction(androidx.compose.runtime.MutableState visibleState, Function0 actionCallback, Continuation resumeHandle) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, resumeHandle);
        this.mode = 0;
        this.visibleState = visibleState;
        this.action = actionCallback;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Each call builds a fresh copy through create and runs it once in place; this
                // instance itself is not run. Unit is returned whether or not the action ran.
                ConditionalInvokeAction conditionalInvokeAction = (ConditionalInvokeAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit done = Unit.INSTANCE;
                conditionalInvokeAction.invokeSuspend(done);
                return done;
            case 1:
                ConditionalInvokeAction conditionalInvokeAction2 = (ConditionalInvokeAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit done2 = Unit.INSTANCE;
                conditionalInvokeAction2.invokeSuspend(done2);
                return done2;
            default:
                ConditionalInvokeAction conditionalInvokeAction3 = (ConditionalInvokeAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit done3 = Unit.INSTANCE;
                conditionalInvokeAction3.invokeSuspend(done3);
                return done3;
        }
    }

    /**
     * Stores any mode value; create maps 0 to the first constructor, 1 to mode 1 and every other
     * value to mode 2, so mode 5 yields copies with mode 2.
     */
    public ConditionalInvokeAction(Function0 action, androidx.compose.runtime.MutableState visibleState, Continuation resumeHandle, int i) {
        super(2, resumeHandle);
        this.mode = i;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation resumeHandle) {
        switch (this.mode) {
            case 0:
                return new ConditionalInvokeAction(this.visibleState, this.action, resumeHandle);
            case 1:
                return new ConditionalInvokeAction(this.action, this.visibleState, resumeHandle, 1);
            default:
                return new ConditionalInvokeAction(this.action, this.visibleState, resumeHandle, 2);
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj wraps a failure; invoke always passes Unit, so nothing is thrown
                // on that path.
                ResultKt.throwOnFailure(obj);
                // The state is read when the body runs, so if it turns false before then the
                // action is skipped.
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    // The action's return value is discarded.
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSuspendMarker2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSuspendMarker3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
