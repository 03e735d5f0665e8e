/*
 * Declares a coroutine dispatcher that callers can also close.
 */
package app.coroutine

import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher

abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable
