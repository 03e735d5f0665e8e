/*
 * Undoes one of two registrations when released, chosen by arg: kind 0 removes a delayed task that
 * was posted on a dispatcher's handler, and any other kind detaches a listener from the shared
 * file-watcher registry. The types of owner and value depend on arg, so the creator must pass a
 * matching pair, or the casts in run throw ClassCastException.
 */
package app.crash;

import androidx.compose.foundation.lazy.layout.o1_2;

import coroutine.DelayedRunnable;
import app.coroutine.Releasable;

import filewatch.FileWatcher;

/**
 * Kind 0 removes a pending task from a handler; any other kind unregisters a
 * listener from a file watcher and stops the watcher once no listener is left.
 */
public final class DeferredAction implements Releasable {
    public final Object owner;
    public final int arg;
    public final Object value;

    public DeferredAction(Object owner, int arg, Object value) {
        this.arg = arg;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.arg) {
            case 0:
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.owner;
                DelayedRunnable task = (DelayedRunnable) this.value;
                dispatcher.handler.removeCallbacks(task);
                return;
            default:
                String str = (String) this.owner;
                o1_2 listener = (o1_2) this.value;
                // The lookup, the listener removal and the registry removal all run under the
                // shared lock, so other code that synchronizes on it sees them as one step.
                synchronized (FileWatcher.LOCK) {
                    FileWatcher watcher = (FileWatcher) FileWatcher.WATCHERS.get(str);
                    if (watcher != null) {
                        watcher.listeners.remove(listener);
                        if (watcher.listeners.isEmpty()) {
                            // The watcher is dropped from the registry before it is stopped, so a
                            // lookup made under the lock never finds a watcher that has already
                            // been stopped.
                            FileWatcher.WATCHERS.remove(str);
                            watcher.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
