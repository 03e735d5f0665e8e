/*
 * Collects a flow by unboxing each value as a Number to a double and discarding it, returning Unit
 * without suspending.
 */
package app.workout2;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowDoubleCollector implements FlowCollector {
    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ((Number) obj).doubleValue();
        return Unit.INSTANCE;
    }
}
