/*
 * Adapts ALPN handling to Bouncy Castle JSSE sockets. It reads the negotiated application protocol
 * from a BCSSLSocket and, for sockets that isSupported accepts, writes the offered protocol names
 * into the socket's BC parameters. Availability follows BouncyCastlePlatform.isSupported.
 */
package app.tls

import okhttp3.internal.platform.BouncyCastlePlatform
import app.media.SettingsStore
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : TlsSocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean = false

    override val isAvailable: Boolean
        get() = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The cast throws ClassCastException for a socket that is not a BCSSLSocket; an empty
        // protocol string becomes null.
        return (socket as BCSSLSocket).applicationProtocol?.takeIf { it != "" }
    }

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        if (isSupported(socket)) {
            val bcSocket = socket as BCSSLSocket
            // The parameters are read, changed and written back through setParameters, so the new
            // protocol list reaches the socket.
            val bcParameters: BCSSLParameters = bcSocket.getParameters()
            val protocolNames = SettingsStore.protocolNames(protocols)
            bcParameters.applicationProtocols = protocolNames.toTypedArray()
            bcSocket.setParameters(bcParameters)
        }
    }

    companion object
}
