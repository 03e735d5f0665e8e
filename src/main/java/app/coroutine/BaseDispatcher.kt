/*
 * Provides a dispatcher base that is itself a context element stored under the interceptor key.
 * Lookup and removal accept the plain interceptor key or a ContextKey built on this element's key,
 * and they confirm the match through the key's safe-cast function. Subclasses implement dispatch,
 * and withParallelism wraps the dispatcher in a LimitedDispatcher.
 */
package app.coroutine

import app.coroutine.context.ContextElementBase
import app.coroutine.context.ContinuationInterceptor
import app.coroutine.context.CoroutineContext
import app.coroutine.context.Element
import app.coroutine.context.EmptyContext
import app.coroutine.context.InterceptorKey
import app.coroutine.context.Key
import app.coroutine.internal.LimitedDispatcher
import app.coroutine.internal.Preconditions

abstract class BaseDispatcher : ContextElementBase(InterceptorKey.INSTANCE), ContinuationInterceptor {

    abstract fun dispatch(coroutineContext: CoroutineContext, runnable: Runnable)

    open fun dispatchUnchecked(coroutineContext: CoroutineContext, runnable: Runnable) {
        dispatch(coroutineContext, runnable)
    }

    /**
     * A ContextKey matches when it is this element's key or when its topmost key is. The safe cast
     * then decides, so BaseDispatcher.Key finds this element only because CaseLambda(0) accepts a
     * BaseDispatcher.
     */
    final override fun get(key: Key): Element? {
        if (key !is ContextKey) {
            if (InterceptorKey.INSTANCE === key) {
                return this
            }
            return null
        }
        val elementKey: Key = this.key
        if (elementKey !== key && key.topmostKey !== elementKey) {
            return null
        }
        val element = key.safeCast.invoke(this) as Element?
        if (element != null) {
            return element
        }
        return null
    }

    /**
     * Returns false only for MainDispatcher instances, unless a subclass overrides this.
     */
    open fun isDispatchNeeded(coroutineContext: CoroutineContext): Boolean {
        return this !is MainDispatcher
    }

    /**
     * Mirrors get: it yields the empty context exactly when get would find this element, and
     * otherwise returns this unchanged.
     */
    final override fun minusKey(key: Key): CoroutineContext {
        if (key is ContextKey) {
            val elementKey: Key = this.key
            if ((elementKey === key || key.topmostKey === elementKey) && (key.safeCast.invoke(this) as Element?) != null) {
                return EmptyContext.emptyElement
            }
            return this
        }
        if (InterceptorKey.INSTANCE === key) {
            return EmptyContext.emptyElement
        }
        return this
    }

    open fun withParallelism(i: Int): BaseDispatcher {
        Preconditions.checkParallelism(i)
        return LimitedDispatcher(this, i)
    }

    override fun toString(): String {
        return javaClass.simpleName + '@' + CoroutineUtils.hexAddress(this)
    }

    companion object {
        @JvmField
        val Key: ContextKey = ContextKey(InterceptorKey.INSTANCE, CaseLambda(0))
    }
}
