/*
 * Suspended state for ResultProcessor.processResult. On resume it stores the result, sets the sign
 * bit of label and calls processResult again, with null as the first argument and itself as the
 * continuation.
 */
package image.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public final ResultProcessor processor;
    public int label;
    public Object result;

    public ResultContinuation(ResultProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.processResult(null, this);
    }
}
