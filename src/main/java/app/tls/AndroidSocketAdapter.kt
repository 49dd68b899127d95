/*
 * Adapts ALPN handling to Android's SSLSockets API. It checks whether the platform supports a
 * socket, reads back the negotiated application protocol, and writes the offered protocol names
 * into the socket's SSL parameters with session tickets switched on. Availability is decided by
 * SettingsStore.
 */
package app.tls

import android.net.ssl.SSLSockets
import app.media.SettingsStore
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : TlsSocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override val isAvailable: Boolean
        get() = SettingsStore.isAvailable()

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An empty protocol string, which SSLSocket reports when nothing was negotiated, becomes
        // null.
        return socket.applicationProtocol?.takeIf { it != "" }
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // The parameters are read, given the protocol names, and set back on the socket so the
            // new list takes effect.
            val sslParameters: SSLParameters = socket.getSSLParameters()
            val protocolNames = SettingsStore.protocolNames(protocols)
            sslParameters.applicationProtocols = protocolNames.toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from these platform calls reaches callers as an
            // IOException with the original as its cause.
            throw IOException("Android internal error", iae)
        }
    }
}
