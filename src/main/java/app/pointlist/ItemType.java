/*
 * Row types for PointListRow, each with a fixed integer code.
 */
package app.pointlist;

public enum ItemType {
    AGREEMENT(0),
    CAPTION(1),
    URL(2);

    public final int code;

    ItemType(int code) {
        this.code = code;
    }
}
