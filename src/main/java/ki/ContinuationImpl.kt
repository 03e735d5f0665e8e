package ki

import gj.DispatchedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Continuation base that holds its [CoroutineContext] and caches the intercepted continuation.
 */
@Suppress("UNCHECKED_CAST", "LeakingThis")
abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    /**
     * Borrows the completion's context. With a null completion, reading context throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    /**
     * Not serialized; rebuilt on the first call to intercepted().
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Returns the (potentially intercepted via [ContinuationInterceptor]) instance of this continuation.
     */
    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.let { DispatchedContinuation(it as bj.u_2, this) } ?: this)
            .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing to release when no interceptor existed and the cache holds this continuation
        // itself.
        if (intercepted != null && intercepted !== this) {
            // Throws if the interceptor is no longer in the context.
            context[ContinuationInterceptor]!!
            val dispatched = intercepted as DispatchedContinuation<*>
            val updater = DispatchedContinuation.N
            // Wait until the reusable continuation is no longer claimed
            while (updater.get(dispatched) === gj.a_2.c) {}
            (updater.get(dispatched) as? bj.h_2)?.n()
        }
        // A non-null marker rather than null, so intercepted() returns the marker instead of
        // building a new wrapper.
        this.intercepted = b_2.G
    }
}
