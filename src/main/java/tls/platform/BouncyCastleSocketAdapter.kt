/*
 * Reads and writes ALPN protocols on BouncyCastle JSSE sockets through BCSSLSocket and its
 * parameters. Availability is decided once, when the companion is initialized, by probing for the
 * provider class. configureProtocols acts only when isSupported accepts the socket.
 */
package tls.platform

import alpn.ProtocolEncoder
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean {
        return false
    }

    override fun isAvailable(): Boolean {
        return isBouncyCastleAvailable
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Callers must pass a BCSSLSocket, since any other socket fails this cast with
        // ClassCastException.
        val bcSocket = socket as BCSSLSocket

        val protocol = bcSocket.applicationProtocol

        return when {
            // A null or empty protocol means none was negotiated and is reported as null.
            protocol.isNullOrEmpty() -> null
            else -> protocol
        }
    }

    /**
     * Sets the ALPN protocols on the socket.
     */
    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (isSupported(socket)) {
            val bcSocket = socket as BCSSLSocket
            val params = bcSocket.parameters
            params.applicationProtocols = ProtocolEncoder.protocolNames(protocols).toTypedArray()
            bcSocket.parameters = params
        }
    }

    companion object {
        /**
         * This is computed once at class load, and a missing provider class yields false instead
         * of an error.
         */
        private val isBouncyCastleAvailable: Boolean = try {
            // Probe for the provider class without initializing it.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
                false, BouncyCastleSupport::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
