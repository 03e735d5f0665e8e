package app.workout2;

import functions.ActionCallback;
import results.Done;

/**
 * No-op callback. The shared INSTANCE does nothing and returns Done.INSTANCE.
 */
public final class EmptyAction implements ActionCallback {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override // functions.ActionCallback
    public final Object invoke() {
        return Done.INSTANCE;
    }
}
