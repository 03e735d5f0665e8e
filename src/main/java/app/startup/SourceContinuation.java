/*
 * Continuation frame for ConfigFetcher.fetch. On resumption it stores the result, sets the sign
 * bit of state, keeping its low bits, and calls fetch again with a null first argument and itself.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {

    public final ConfigFetcher source;
    public int state;
    public Object result;

    public SourceContinuation(ConfigFetcher source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return source.fetch(null, this);
    }
}
