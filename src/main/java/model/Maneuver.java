package model;

/** A manoeuvre of a route; anchorId is the manoeuvre it is grouped under, or null. */
public class Maneuver {
    public final int id;
    public final Integer anchorId;
    public final String description;

    public Maneuver(int id, Integer anchorId, String description) {
        this.id = id;
        this.anchorId = anchorId;
        this.description = description;
    }
}
