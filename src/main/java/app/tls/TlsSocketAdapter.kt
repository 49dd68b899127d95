package app.tls

import javax.net.ssl.SSLSocket

/**
 * Applies TLS extensions (session tickets, ALPN application protocols) to sockets of one TLS
 * provider: the Android platform, Conscrypt or BouncyCastle.
 */
interface TlsSocketAdapter {
    /** Whether this provider is present at runtime. */
    val isAvailable: Boolean

    /** Whether [socket] belongs to this adapter's provider. */
    fun isSupported(socket: SSLSocket): Boolean

    /** The negotiated application protocol, or null when none was selected. */
    fun getSelectedProtocol(socket: SSLSocket): String?

    /** Sets the application protocols offered on [socket] before the handshake. */
    fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>)
}
