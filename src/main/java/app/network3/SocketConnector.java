/*
 * Opens a network connection on its own thread. run creates a transport through the connection
 * factory with fixed connect and read timeouts, then hands it to a handshake that yields a packet
 * connection. On success the connection goes to releaseConnection, which stores it, or closes it
 * if the connector is cancelled. On failure run logs the error, may report it through the event
 * bus, closes whatever transport or connection exists, and calls releaseConnection with null. The
 * cancelled, connection and socket fields are shared between this thread and callers of
 * releaseConnection, which is synchronized.
 */
package app.network3;

import app.net.transport.CodecSet;
import app.net.transport.ConnectionFactory;
import app.net.transport.PacketConnection;
import app.net.transport.PacketRegistry2;
import app.net.transport.SessionInfo;
import app.net.transport.TaggedValue;
import app.net.transport.Transport;

import app.util.BitmapLoader;
import app.util.PacketSink;

import app.core2.SessionState;

import org.slf4j.Logger;

import org.slf4j.LoggerFactory;

import app.binding.BindingFactory;

import app.analytics3.ApiService;

import app.analytics3.EventBus;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.util.NoSuchElementException;

import javax.net.ssl.SSLHandshakeException;

public final class SocketConnector extends Thread {
    public static final Logger LOG = LoggerFactory.getLogger(SocketConnector.class);
    public final int connectTimeoutMillis;
    public final ApiService listener;
    public final PacketSink address;
    public final BitmapLoader handshaker;
    public final ConnectionFactory socketFactory;
    public final int readTimeoutMillis;
    public boolean cancelled;
    public PacketConnection connection;
    public Transport socket;

    public SocketConnector(PacketSink packetSink, SessionState sessionState, BindingFactory bindingFactory, ApiService apiService) {
        // The thread name carries the target, so logs and thread dumps show which connection it
        // is.
        super("Connector: " + packetSink);
        this.address = packetSink;
        this.connectTimeoutMillis = 30000;
        this.readTimeoutMillis = 60000;
        this.socketFactory = new ConnectionFactory(bindingFactory, sessionState);
        // The protocol byte is 0 for https and 1 for any other scheme, including a null scheme,
        // since "https".equals(null) is false.
        int i = !"https".equals(packetSink.scheme) ? 1 : 0;
        byte[] bArr = {(byte) 1, (byte) 0};
        TaggedValue taggedValue = new TaggedValue(bArr, new byte[]{(byte) 1, (byte) 0});
        SessionInfo sessionInfo = new SessionInfo((byte) i, taggedValue);
        // Looks up registry 3; if it is missing, construction fails with NoSuchElementException
        // whose message is "3".
        PacketRegistry2 packetRegistry2 = (PacketRegistry2) PacketRegistry2.registries.get(new Integer(3));
        if (packetRegistry2 == null) {
            throw new NoSuchElementException(Integer.toString(3));
        } else {
            this.handshaker = new BitmapLoader(1, sessionInfo, packetRegistry2);
            this.listener = apiService;
        }
    }

    /**
     * After a failed run the argument is null. If the connector is cancelled, the raw socket is
     * closed instead; if not, the stored connection becomes null.
     */
    public final synchronized void releaseConnection(PacketConnection packetConnection) {
        if (this.cancelled) {
            CodecSet codecSet;
            if (packetConnection != null) {
                packetConnection.transport.close();
                codecSet = packetConnection.codecs;
                if (codecSet != null) {
                    codecSet.close();
                }
            } else if (this.socket != null) {
                this.socket.close();
            }
        } else {
            this.connection = packetConnection;
        }
    }

    @Override
    public final void run() {
        ApiService reporter = this.listener;
        PacketSink target = this.address;
        PacketConnection established;
        try {
            // The transport is saved in socket before the handshake, so the failure path and
            // releaseConnection can still close it if the handshake throws.
            Transport transport = this.socket = this.socketFactory.createConnection(target, this.connectTimeoutMillis, this.readTimeoutMillis);
            established = this.handshaker.handshake(transport);
        } catch (Throwable e) {
            try {
                LOG.error("Error connecting to " + target, e);
                // The reporter must be an EventBus. Any other ApiService throws ClassCastException
                // here, but the finally block still calls releaseConnection(null) before that
                // exception escapes.
                if (((EventBus) reporter).config.isEnabled()) {
                    LegacyLogEvent event = new LegacyLogEvent(SocketConnector.class.getSimpleName(), LogCategory.SYSTEM,
                            "Error connecting to " + target);
                    ((EventBus) reporter).log(event);
                    // Only a handshake failure whose direct cause is a certificate or cert-path
                    // error gets the separate certificate report, and only when event logging is
                    // enabled.
                    if (e instanceof SSLHandshakeException) {
                        Throwable cause = e.getCause();
                        if (cause != null && (cause instanceof CertificateException
                                || cause instanceof CertPathValidatorException)) {
                            ((EventBus) reporter).reportCertificateError(e);
                        }
                    }
                }
                // Prefers closing a previously stored connection together with its codecs, and
                // falls back to the bare transport when none was stored.
                PacketConnection pending = this.connection;
                if (pending != null) {
                    pending.transport.close();
                    CodecSet codecSet = pending.codecs;
                    if (codecSet != null) {
                        codecSet.close();
                    }
                } else {
                    Transport current = this.socket;
                    if (current != null) {
                        current.close();
                    }
                }
            } finally {
                releaseConnection(null);
            }
            return;
        }
        releaseConnection(established);
    }
}
