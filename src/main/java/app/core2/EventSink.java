/*
 * Receives an item when it is added and again when it is removed.
 */
package app.core2;

public interface EventSink {
    void onAdded(Object item);

    void onRemoved(Object item);
}
