/*
 * Turns request data and its options into a cache key string.
 */
package app.cache.key;

import coil.request.Options;

public interface KeyFunction {
    String generateKey(Object data, Options keyContext);
}
