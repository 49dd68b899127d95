package model;

/**
 * One bar of a driving-stats graph as the server sends it: its name and description, the value
 * scaled to the range 0..1, and the message shown instead when there is no value.
 */
public final class RawGraphData {
    public final String name;
    public final String description;
    public final float normalizedValue;
    public final String noValueMessage;

    public RawGraphData(String name, String description, float normalizedValue, String noValueMessage) {
        this.name = name;
        this.description = description;
        this.normalizedValue = normalizedValue;
        this.noValueMessage = noValueMessage;
    }
}
