package app.net.transport;

import app.support.PacketFilter;

/**
 * The traffic policy ServerConnector attaches to a connection that is kept only for push
 * messages (GCM-only mode, or while the app is inactive): at most {@link #maxPending} packets
 * may wait to be sent, and only the packet types in {@link #filter} may go out. A connection
 * without one (client null) is unrestricted. GUESS: the two constructor values are taken as the
 * queue limit and whether user-initiated requests are allowed.
 */
public final class HttpClient {
    public final int maxPending;
    public final boolean interactive;
    /** The packet types allowed out; null allows every type. */
    public PacketFilter filter;

    public HttpClient(int maxPending, boolean interactive) {
        this.maxPending = maxPending;
        this.interactive = interactive;
    }

    /** Whether a packet of this type may be sent on the connection. */
    public boolean allows(int packetType) {
        return filter == null || filter.accepts(packetType);
    }
}
