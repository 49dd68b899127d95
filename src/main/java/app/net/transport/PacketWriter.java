package app.net.transport;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Body codec of a packet connection: writes a packet's header, with the codec id set, and then its
 * body in that codec.
 */
public interface PacketWriter {
    void write(Packet packet, OutputStream outputStream) throws IOException;
}
