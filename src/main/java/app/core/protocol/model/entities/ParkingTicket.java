package app.core.protocol.model.entities;

/**
 * A parking ticket bought in a zone.
 */
public class ParkingTicket {
    public final String id;
    public final String zoneId;
    public final long validUntil;

    public ParkingTicket(String id, String zoneId, long validUntil) {
        this.id = id;
        this.zoneId = zoneId;
        this.validUntil = validUntil;
    }
}
