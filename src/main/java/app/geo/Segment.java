/*
 * Mutable, untyped endpoints that GeoUtils casts to Point2.
 */
package app.geo;

public final class Segment {
    public Object start;
    public Object end;

    public Segment(Object start, Object end) {
        this.start = start;
        this.end = end;
    }

    public Segment() {
    }
}
