package app.util;

import app.net.transport.PacketHeader;
import app.net.transport.PacketReceiver;
import app.sso.AccidentSender;

/**
 * Keeps the last packet read from a connection: the header in {@code first} and the body in
 * {@code second}, for a caller that turns them into a packet object itself.
 */
public final class PacketHolder implements PacketReceiver {
    /** The header, a {@link PacketHeader}; null until a packet is read. */
    public Object first;
    /** The body, an {@link AccidentSender} of named chunks; null until a packet is read. */
    public Object second;

    @Override
    public void onPacket(PacketHeader header, AccidentSender body) {
        this.first = header;
        this.second = body;
    }
}
