package events;

/** Marker for callbacks dispatched through the event system. */
public interface EventCallback {
}
