/*
 * Ties a coroutine scope to a Lifecycle. The scope's context is cancelled if the lifecycle is
 * already destroyed at construction, or later once it reaches DESTROYED.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class t_2(
    lifecycle: Lifecycle,
    coroutineContext: CoroutineContext
) : CoroutineScope, LifecycleEventObserver {
    val G: Lifecycle
    val H: CoroutineContext

    init {
        this.G = lifecycle
        this.H = coroutineContext

        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            coroutineContext.cancel(null)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = H

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is the lowest state, so only DESTROYED matches. The observer removes itself
        // before cancelling.
        if (G.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
            G.removeObserver(this)
            H.cancel(null)
        }
    }
}
