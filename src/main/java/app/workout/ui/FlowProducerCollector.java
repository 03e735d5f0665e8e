package app.workout.ui;

import pager.ConvertingCollector;

/**
 * Flow that collects the wrapped flow through a {@link ConvertingCollector} of the selected variant.
 */
public final class FlowProducerCollector implements ej.i_2 {

    public final int variant;

    public final ej.q0 flow;

    public FlowProducerCollector(ej.q0 flow, int variant) {
        this.variant = variant;
        this.flow = flow;
    }

    /**
     * Collects {@link #flow} into the given collector, wrapped by a {@link ConvertingCollector}.
     */
    @Override
    public Object b(ej.j collector, ii.c_2 completion) {
        // Variant 0 wraps the collector with mode 3, variant 1 with mode 4, and every other value,
        // negatives included, with mode 5.
        switch (this.variant) {
            case 0:
                final ConvertingCollector producerCollector = new ConvertingCollector(collector, 3);
                // A new wrapper is built on every collect call, so no ConvertingCollector is ever
                // shared between two collections.
                Object result = this.flow.b(producerCollector, completion);

                // Pass suspension on; otherwise collection has finished.
                return ((result != ji.a_2.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : result);
            case 1:
                final ConvertingCollector getBoolean = new ConvertingCollector(collector, 4);
                result = this.flow.b(getBoolean, completion);

                return ((result != ji.a_2.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : result);
            default:
                final ConvertingCollector emitValue = new ConvertingCollector(collector, 5);
                result = this.flow.b(emitValue, completion);
                return ((result != ji.a_2.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : result);
        }
    }

}
