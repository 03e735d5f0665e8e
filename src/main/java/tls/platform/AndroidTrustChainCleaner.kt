/*
 * Builds the verified certificate chain for a host by passing the peer's chain to
 * X509TrustManagerExtensions.checkServerTrusted and returning the list it produces. A verification
 * failure surfaces as SSLPeerUnverifiedException, and two cleaners are equal only when they wrap
 * the same trust manager instance.
 */
package tls.platform

import android.net.http.X509TrustManagerExtensions
import security.ScreenComposables
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A trust chain cleaner for Android backed by [X509TrustManagerExtensions].
 */
class AndroidTrustChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : ScreenComposables() {
    @Suppress("UNCHECKED_CAST")
    override fun clean(hostname: String, chain: List<Certificate>): List<Certificate> {
        val serverCerts = (chain as List<X509Certificate>).toTypedArray()

        try {
            // "RSA" is passed as the auth type on every call, whatever the certificates hold.
            return trustManagerExtensions.checkServerTrusted(
                serverCerts,
                "RSA",
                hostname
            )
        } catch (ce: CertificateException) {
            throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidTrustChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        // An identity hash matches equals, which compares the trust manager by reference.
        return System.identityHashCode(trustManager)
    }
}
