package app.net.transport;

/**
 * Packet of type 1, which carries no fields of its own beyond its body; registered so a
 * received packet of this type can be created by id.
 */
public final class PacketTypeOne extends Packet {
    public PacketTypeOne() {
        this(1);
    }

    public PacketTypeOne(int typeId) {
        super(typeId);
    }
}
