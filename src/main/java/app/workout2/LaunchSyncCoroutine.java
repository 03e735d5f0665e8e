/*
 * Coroutine body that starts a LoadDataSuspend for a screen name and its loading state on the
 * given scope. variant 0 starts LoadDataSuspend variant 0, and any other value starts variant 1.
 * invoke builds a copy through create and runs it. invokeSuspend returns Unit right after the
 * launch, without waiting for the loading task to finish.
 */
package app.workout2;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.continuation.Continuation;
import ki.SuspendLambda;
import app.holder.FitnessIconCache;
import app.intrinsics.CoroutineSuspendMarker;
import app.coroutine.CoroutineUtils;
import app.coroutine.ValueProducer;

public final class LaunchSyncCoroutine extends SuspendLambda implements Function2 {
    // Selects which variant of the loading task is launched.
    public final int variant;
    public final MutableState isLoading;
    public final ValueProducer scope;
    public final String screenName;

    public LaunchSyncCoroutine(ValueProducer scope, String screenName, MutableState isLoading, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.scope = scope;
        this.screenName = screenName;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LaunchSyncCoroutine) create((ValueProducer) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every nonzero variant is normalized to 1 in the copy, so a 5, for example, behaves
        // exactly like a 1.
        switch (this.variant) {
            case 0:
                return new LaunchSyncCoroutine(this.scope, this.screenName, this.isLoading, completion, 0);
            default:
                return new LaunchSyncCoroutine(this.scope, this.screenName, this.isLoading, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                // A failed resume is rethrown here, before anything is launched.
                FitnessIconCache.throwOnFailure($result);
                // The null and 3 arguments are passed to launch unchanged; the child gets no
                // continuation of its own.
                CoroutineUtils.launch(this.scope, null, new LoadDataSuspend(this.screenName, this.isLoading, null, 0), 3);
                return Unit.INSTANCE;
            default:
                FitnessIconCache.throwOnFailure($result);
                CoroutineUtils.launch(this.scope, null, new LoadDataSuspend(this.screenName, this.isLoading, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
