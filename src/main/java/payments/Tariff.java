package payments;

/** The parking tariff of a zone; zones are the zone numbers it covers. */
public class Tariff {
    public final short[] zones;
    public final String name;

    public Tariff(short[] zones, String name) {
        this.zones = zones;
        this.name = name;
    }
}
