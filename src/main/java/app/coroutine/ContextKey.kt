package app.coroutine

import kotlin.coroutines.CoroutineContext

/**
 * The key for a subtype element, where safeCast returns the element or null when its type does not
 * match.
 */
class ContextKey(baseKey: CoroutineContext.Key<*>, @JvmField val safeCast: Function1<Any?, Any?>) : CoroutineContext.Key<CoroutineContext.Element> {

    // Nested keys collapse to the key they were originally built on
    @JvmField
    val topmostKey: CoroutineContext.Key<*> = if (baseKey is ContextKey) baseKey.topmostKey else baseKey
}
