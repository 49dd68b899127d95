package render;

import account.sync.RequestFactory;

import app.net.transport.Packet;

/**
 * Holder that a server job keeps for one exchange: the request packet to send, handed out as the
 * job's request, and the answer that arrives for it (written by another thread, read after
 * waiting on the job's lock).
 */
public final class RenderQueue implements RequestFactory {
    /** The request to send; null for a holder that only waits for an answer. */
    public Packet packet;

    /** The answer once it has arrived, or null. */
    public volatile Object value;

    public RenderQueue() {
    }

    public RenderQueue(Packet packet) {
        this.packet = packet;
    }

    @Override
    public Packet createRequest() {
        return this.packet;
    }
}
