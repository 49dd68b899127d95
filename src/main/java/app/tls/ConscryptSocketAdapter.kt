/*
 * Adapts ALPN handling to Conscrypt's static API. Sockets that Conscrypt recognises get session
 * tickets enabled and the offered protocol names set, and have their negotiated protocol read
 * back. Any other socket is left unchanged and yields null. Availability follows
 * ConscryptPlatform.isSupported.
 */
package app.tls

import okhttp3.internal.platform.ConscryptPlatform
import app.media.SettingsStore
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : TlsSocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override val isAvailable: Boolean
        get() = ConscryptPlatform.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The Conscrypt calls are made only for sockets that Conscrypt identifies as its own.
        return if (isSupported(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        if (isSupported(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            val protocolNames = SettingsStore.protocolNames(protocols)
            Conscrypt.setApplicationProtocols(socket, protocolNames.toTypedArray())
        }
    }

    companion object
}
