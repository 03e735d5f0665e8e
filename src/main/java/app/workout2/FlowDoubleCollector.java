package app.workout2;


import kotlin.Unit;
import coroutines.Continuation;

/**
 * Collector that unboxes each emitted value as a Number and discards it. A non-Number value
 * throws.
 */
public final class FlowDoubleCollector implements ej.j {
    @Override // ej.j
    public final Object c(Object obj, Continuation continuation) {
        ((Number) obj).doubleValue();
        return Unit.INSTANCE;
    }
}
