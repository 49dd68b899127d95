package app.route;

/** A leg of a route; legs compare by their order number along the route. */
public final class Leg implements Comparable<Leg> {
    public final int order;
    public final double length;

    public Leg(int order, double length) {
        this.order = order;
        this.length = length;
    }

    @Override
    public int compareTo(Leg other) {
        return Integer.compare(this.order, other.order);
    }
}
