package app.workout2;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * No-op callback. The shared INSTANCE does nothing and returns Unit.INSTANCE.
 */
public final class EmptyAction implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override // functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
