package app.coroutine

import java.io.Closeable

/**
 * A dispatcher whose resources are released through close().
 */
abstract class CloseableDispatcher : BaseDispatcher(), Closeable
