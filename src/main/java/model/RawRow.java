package model;

/**
 * One row of a driving-stats table as the server sends it: a label and its value, both already
 * formatted for display.
 */
public final class RawRow {
    public final String label;
    public final String value;

    public RawRow(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
