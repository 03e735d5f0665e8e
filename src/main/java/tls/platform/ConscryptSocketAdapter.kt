package tls.platform

import alpn.ProtocolEncoder
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

/**
 * Socket adapter for Conscrypt sockets.
 */
class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun isAvailable(): Boolean {
        return isConscryptAvailable
    }

    /**
     * Returns the negotiated protocol, or null for no protocol.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The Conscrypt static calls need a Conscrypt socket. Other sockets get null without
        // calling them.
        return if (isSupported(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    /**
     * Sets the ALPN protocols on the socket.
     */
    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<*>
    ) {
        if (isSupported(socket)) {
            // Session tickets are enabled together with ALPN, and only on sockets that pass the
            // guard.
            Conscrypt.setUseSessionTickets(socket, true)

            Conscrypt.setApplicationProtocols(socket, ProtocolEncoder.protocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        private val isConscryptAvailable: Boolean = try {
            // Probe for the Conscrypt version class without initializing it.
            Class.forName("org.conscrypt.Conscrypt\$Version", false, ConscryptVersionCheck::class.java.classLoader)

            // Both runtime availability and the version check must pass. NoClassDefFoundError is
            // caught because these calls need Conscrypt classes that may be absent.
            Conscrypt.isAvailable() && ConscryptVersionCheck.isSupportedVersion()
        } catch (e: NoClassDefFoundError) {
            false
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
