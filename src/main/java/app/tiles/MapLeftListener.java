/*
 * Callback run when the map is left; MapLeftEventSource calls it on each registered listener.
 */
package app.tiles;

public interface MapLeftListener {
    void onMapLeft();
}
