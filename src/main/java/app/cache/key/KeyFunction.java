package app.cache.key;

import app.cache.KeyContext;

/**
 * Turns a value into the string key that identifies it in the cache.
 */
public interface KeyFunction {
    String generateKey(Object data, KeyContext keyContext);
}
