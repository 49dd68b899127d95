package model;

/** A public transport stop with the departure time from it (ms since the epoch). */
public class TransitStop {
    public final String name;
    public final long time;

    public TransitStop(String name, long time) {
        this.name = name;
        this.time = time;
    }
}
