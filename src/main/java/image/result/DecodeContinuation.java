/*
 * Keeps the suspended state of ResultProcessor.decode. The fields hold values that decode needs
 * after it resumes, and resuming stores the result and calls decode again with this object.
 */
package image.result;

import app.cache.SnapshotCloser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public SnapshotCloser snapshotCloser;
    public Object sourceData;
    public final ResultProcessor processor;
    public int label;
    public ResultProcessor helper;
    public Object result;

    public DecodeContinuation(ResultProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Sets only the sign bit, so label 1 becomes 0x80000001 and the low bits still identify
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.processor.decode(this);
    }
}
