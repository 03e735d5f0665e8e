/*
 * A suspend lambda that receives a coroutine scope and writes a value into a Compose MutableState.
 * Kind 0 stores a freshly generated BroCode result; any other kind stores true. invoke builds a
 * fresh copy through create and runs its body at once. The body never suspends, so the write
 * happens before invoke returns.
 */
package app.ads;


import androidx.compose.runtime.MutableState;
import com.norvitia.valrotec.models.friendchallenges.BroCode;

public final class GenerateBroCodeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState resultState;
    public final int kind;

    public GenerateBroCodeCoroutine(MutableState resultState, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the scope-and-continuation call shape of Function2.
        super(2, continuation);
        this.kind = kind;
        this.resultState = resultState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same state, but any kind other than 0 collapses to 1, which
        // invokeSuspend handles the same way.
        switch (kind) {
            case 0:
                return new GenerateBroCodeCoroutine(resultState, continuation, 0);
            default:
                return new GenerateBroCodeCoroutine(resultState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int type = kind;
        kotlinx.coroutines.CoroutineScope producer = (kotlinx.coroutines.CoroutineScope) firstArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) secondArg;
        switch (type) {
            case 0:
                GenerateBroCodeCoroutine coroutine0 = (GenerateBroCodeCoroutine) create(producer, continuation);
                kotlin.Unit unit0 = kotlin.Unit.INSTANCE;
                // invokeSuspend's return value is dropped. Unit is returned either way, and Unit
                // is all the body ever returns.
                coroutine0.invokeSuspend(unit0);
                return unit0;
            default:
                GenerateBroCodeCoroutine coroutine1 = (GenerateBroCodeCoroutine) create(producer, continuation);
                kotlin.Unit unit1 = kotlin.Unit.INSTANCE;
                coroutine1.invokeSuspend(unit1);
                return unit1;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int type = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState state = resultState;
        switch (type) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // written.
                kotlin.ResultKt.throwOnFailure(result);
                state.setValue(BroCode.INSTANCE.generateBroCode());
                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons marker2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
