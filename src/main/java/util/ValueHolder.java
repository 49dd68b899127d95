package util;

/**
 * A mutable pair: the object a pending request belongs to and the value it carries. The trip
 * planner keeps one while a custom point is being picked, with itself as owner and the waypoint
 * index as value, so the answer can be written to that waypoint.
 */
public final class ValueHolder {
    /** The object the pending request belongs to. */
    public Object owner;

    /** The value carried with the request. */
    public Object value;
}
