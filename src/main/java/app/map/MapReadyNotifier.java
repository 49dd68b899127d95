package app.map;

/** Called once the map a coroutine was started for is confirmed as the current one. */
public interface MapReadyNotifier {
    void onMapReady();
}
