package app.coroutine

import app.coroutine.context.Key

/**
 * The key for a subtype element, where safeCast returns the element or null when its type does not
 * match.
 */
class ContextKey(baseKey: Key, @JvmField val safeCast: Function1<Any?, Any?>) : Key {

    // Nested keys collapse to the key they were originally built on
    @JvmField
    val topmostKey: Key = if (baseKey is ContextKey) baseKey.topmostKey else baseKey
}
