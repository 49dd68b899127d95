package app.net.transport;

import java.util.Hashtable;

/**
 * The packet classes of one protocol version, by type id, built from one sample instance of each.
 */
public final class PacketRegistry {
    /** Packet class by its Integer type id. */
    public final Hashtable typesById = new Hashtable();

    public PacketRegistry(Packet[] packets) {
        for (Packet packet : packets) {
            Integer id = Integer.valueOf(packet.header.length);
            if (this.typesById.put(id, packet.getClass()) != null) {
                throw new IllegalArgumentException("Duplicate:" + packet);
            }
        }
    }

    @Override
    public String toString() {
        return "PacketRegistry" + this.typesById.keySet();
    }
}
