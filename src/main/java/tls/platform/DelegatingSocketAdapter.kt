/*
 * Forwards protocol calls to a single adapter that the factory builds lazily and that is then
 * reused.
 */
package tls.platform

import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Delegate SocketAdapter which is configured with a factory that builds the delegate
 * for the first supported SSLSocket.
 */
class DelegatingSocketAdapter(
    private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {
    /**
     * This is set by the first socket the factory supports and is never cleared, so later sockets
     * go to this same adapter even if the factory would reject them.
     */
    private var delegate: SocketAdapter? = null

    override fun isSupported(socket: SSLSocket): Boolean {
        return socketAdapterFactory.isSupported(socket)
    }

    override fun isAvailable(): Boolean {
        return true
    }

    @Throws(NoSuchMethodException::class)
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // This returns null while no delegate exists and the socket is unsupported.
        return findDelegate(socket)?.getSelectedProtocol(socket)
    }

    @Throws(IOException::class, NoSuchMethodException::class)
    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        findDelegate(socket)?.configureProtocols(socket, hostname, protocols)
    }

    @Synchronized
    @Throws(NoSuchMethodException::class)
    private fun findDelegate(socket: SSLSocket): SocketAdapter? {
        // Synchronization ensures concurrent callers create the delegate at most once.
        if (delegate == null && socketAdapterFactory.isSupported(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }
        return delegate
    }
}
