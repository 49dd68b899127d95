package app.core.protocol.model.entities;

/**
 * A paid parking zone: its id and name.
 */
public class ParkingZone {
    public final String id;
    public final String name;

    public ParkingZone(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
