/*
 * Suspend lambda that, when run, either adds key to the controller's itemKeys or removes it from
 * them, depending on isAdding, which is fixed at construction.
 */
package foundation.scroll;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.coroutine.ValueProducer;
import app.holder.FitnessIconCache;
import continuation.Continuation;
import intrinsics.CoroutineSuspendMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetItemSuspendLambda extends SuspendLambda implements Function2 {
    public final boolean isAdding;
    public final ScrollController state;
    public final Integer key;

    public SetItemSuspendLambda(boolean z, ScrollController scrollController, Integer num, Continuation continuation) {
        super(2, continuation);
        this.isAdding = z;
        this.state = scrollController;
        this.key = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; only the captured flag, controller and key are carried
        // into the new instance.
        return new SetItemSuspendLambda(this.isAdding, this.state, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SetItemSuspendLambda) create((ValueProducer) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutine_suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        FitnessIconCache.throwOnFailure(obj);
        // The change happens in the first and only step, with no suspension point before it. What
        // add does with a duplicate key, or remove with an absent or null key, depends on the
        // collection type of itemKeys.
        if (this.isAdding) {
            this.state.itemKeys.add(this.key);
        } else {
            this.state.itemKeys.remove(this.key);
        }
        return Unit.INSTANCE;
    }
}
