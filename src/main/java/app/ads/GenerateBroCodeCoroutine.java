package app.ads;


import androidx.compose.runtime.MutableState;
import com.norvitia.valrotec.models.friendchallenges.BroCode;

/**
 * Coroutine body with two behaviours chosen by kind. Kind 0 stores a newly generated code in
 * resultState. Any other value stores Boolean.TRUE. Neither branch suspends.
 */
public final class GenerateBroCodeCoroutine extends ki.i_2 implements kotlin.jvm.functions.Function2 {
    public final MutableState resultState;
    public final int kind;

    public GenerateBroCodeCoroutine(MutableState resultState, ii.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.resultState = resultState;
    }

    @Override
    public final ii.c_2 create(Object obj, ii.c_2 continuation) {
        switch (kind) {
            case 0:
                // The copy keeps kind and resultState and drops the first argument, so every run
                // writes to the same state holder.
                return new GenerateBroCodeCoroutine(resultState, continuation, 0);
            default:
                return new GenerateBroCodeCoroutine(resultState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int type = kind;
        bj.y_2 producer = (bj.y_2) firstArg;
        ii.c_2 continuation = (ii.c_2) secondArg;
        switch (type) {
            case 0:
                // Builds a fresh instance, runs its body synchronously and returns Unit rather
                // than the body's result.
                GenerateBroCodeCoroutine coroutine0 = (GenerateBroCodeCoroutine) create(producer, continuation);
                kotlin.Unit unit0 = kotlin.Unit.INSTANCE;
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
                ji.a_2 marker = ji.a_2.COROUTINE_SUSPENDED;
                c9.f.K(result);
                // Each run overwrites any code stored earlier.
                state.setValue(BroCode.INSTANCE.generateBroCode());
                return unit;
            default:
                ji.a_2 marker2 = ji.a_2.COROUTINE_SUSPENDED;
                c9.f.K(result);
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
