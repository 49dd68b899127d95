package app.net.transport;

import app.sso.AccidentSender;

/**
 * Takes one packet read by {@link PacketConnection#readPacket}: its header and its body of named
 * chunks.
 */
public interface PacketReceiver {
    void onPacket(PacketHeader header, AccidentSender body);
}
