package app.net.transport;

/**
 * Names packets in the network logs: a header is described by the simple name of the packet
 * class registered for its version and type id.
 */
public final class PacketDebug {
    public static final PacketDebug INSTANCE = new PacketDebug();

    private PacketDebug() {
    }

    /** Class name of the header's packet type, or "unknown" when nothing is registered for it. */
    public static String describe(PacketHeader header) {
        PacketRegistry2 registries = (PacketRegistry2) PacketRegistry2.registries.get(Integer.valueOf(header.version));
        if (registries != null) {
            PacketRegistry registry = (PacketRegistry) registries.packetGroups.get(Integer.valueOf(header.version));
            Class type = registry == null ? null : (Class) registry.typesById.get(Integer.valueOf(header.length));
            if (type != null) {
                return type.getSimpleName();
            }
        }
        return "unknown";
    }
}
