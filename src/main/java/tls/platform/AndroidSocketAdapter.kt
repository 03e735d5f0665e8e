/*
 * Reads and sets ALPN protocols through the platform SSLSockets and SSLParameters APIs, which need
 * API level 29 or above. isAvailable checks that level, isSupported asks SSLSockets whether a
 * socket can be handled, and the protocol methods then work on that socket directly.
 */
package tls.platform

import alpn.ProtocolEncoder
import android.net.ssl.SSLSockets
import android.os.Build
import androidx.appcompat.widget.r0
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun isAvailable(): Boolean {
        return Build.VERSION.SDK_INT >= 29
    }

    /**
     * Returns the negotiated protocol, or null for no protocol.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            val protocol = socket.applicationProtocol

            when {
                // empty string for no protocol
                protocol.isNullOrEmpty() -> null
                else -> protocol
            }
        } catch (e: UnsupportedOperationException) {
            null // no ALPN.
        }
    }

    /**
     * Sets the ALPN protocols on the socket.
     */
    @Throws(IOException::class)
    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        try {
            r0.s(socket)
            val sslParameters = socket.sslParameters
            // Protocol names come from ProtocolEncoder.protocolNames, and the changed parameters
            // only take effect once they are set back on the socket in the next step.
            sslParameters.applicationProtocols = ProtocolEncoder.protocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // The platform's IllegalArgumentException is rethrown as the IOException the method
            // declares, with the original kept as cause.
            throw IOException("Android internal error", iae)
        }
    }
}
