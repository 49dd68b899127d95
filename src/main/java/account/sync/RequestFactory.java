package account.sync;

import app.net.transport.Packet;

/** Supplies the request to send.
 * */
public interface RequestFactory {
    /**
     * Returns the packet to send for one request.
     */
    Packet createRequest();
}
