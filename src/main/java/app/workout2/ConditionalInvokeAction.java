package app.workout2;



import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import continuations.ResumeHandle;
import coroutines.SuspendBlock;
import app.holder.FitnessIconCache;
import results.Done;
import scopes.TaskScope;
import suspension.CoroutineSuspendMarker;

/**
 * Suspend block that calls action only if visibleState is true when the block runs. All three
 * modes behave the same way; the mode is only carried into the copies made by create.
 */
public final class ConditionalInvokeAction extends SuspendBlock implements Function2 {
    public final Function0 action;
    public final int mode;
    public final androidx.compose.runtime.MutableState visibleState;

    public ConditionalInvokeAction(androidx.compose.runtime.MutableState visibleState, Function0 actionCallback, ResumeHandle resumeHandle) {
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
                // instance itself is not run. Done is returned whether or not the action ran.
                ConditionalInvokeAction conditionalInvokeAction = (ConditionalInvokeAction) create((TaskScope) obj, (ResumeHandle) obj2);
                Done done = Done.INSTANCE;
                conditionalInvokeAction.invokeSuspend(done);
                return done;
            case 1:
                ConditionalInvokeAction conditionalInvokeAction2 = (ConditionalInvokeAction) create((TaskScope) obj, (ResumeHandle) obj2);
                Done done2 = Done.INSTANCE;
                conditionalInvokeAction2.invokeSuspend(done2);
                return done2;
            default:
                ConditionalInvokeAction conditionalInvokeAction3 = (ConditionalInvokeAction) create((TaskScope) obj, (ResumeHandle) obj2);
                Done done3 = Done.INSTANCE;
                conditionalInvokeAction3.invokeSuspend(done3);
                return done3;
        }
    }

    /**
     * Takes the mode explicitly, while the first constructor always gives mode 0.
     */
    public ConditionalInvokeAction(Function0 action, androidx.compose.runtime.MutableState visibleState, ResumeHandle resumeHandle, int i) {
        super(2, resumeHandle);
        this.mode = i;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override // coroutines.SuspendBlock
    public final ResumeHandle create(Object obj, ResumeHandle resumeHandle) {
        // Each copy keeps the mode of the instance that made it.
        switch (this.mode) {
            case 0:
                return new ConditionalInvokeAction(this.visibleState, this.action, resumeHandle);
            case 1:
                return new ConditionalInvokeAction(this.action, this.visibleState, resumeHandle, 1);
            default:
                return new ConditionalInvokeAction(this.action, this.visibleState, resumeHandle, 2);
        }
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
                FitnessIconCache.checkResult(obj);
                // The flag is read when the block runs, not when it is created, so a flag cleared
                // in between skips the action. A null value throws on the cast.
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Done.INSTANCE;
            case 1:
                CoroutineSuspendMarker coroutineSuspendMarker2 = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
                FitnessIconCache.checkResult(obj);
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Done.INSTANCE;
            default:
                CoroutineSuspendMarker coroutineSuspendMarker3 = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
                FitnessIconCache.checkResult(obj);
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Done.INSTANCE;
        }
    }
}
