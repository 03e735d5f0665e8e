/*
 * Continuation frame for ConfigLoader.load that stores the resumed result and re-enters load with
 * itself, so load picks up from the step recorded in state.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {

    public final ConfigLoader loader;
    public int state;
    public ConfigLoader cachedLoader;
    public Object result;

    public LoaderContinuation(ConfigLoader loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is OR-ed in, so the low bits survive; for example, state 2 becomes
        // 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return loader.load(this);
    }
}
