package app.net.transport;

/**
 * Packet of type 2, which carries no fields of its own beyond its body; registered so a
 * received packet of this type can be created by id.
 */
public final class PacketTypeTwo extends Packet {
    public PacketTypeTwo() {
        this(2);
    }

    public PacketTypeTwo(int typeId) {
        super(typeId);
    }
}
