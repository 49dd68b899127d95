package positions;

/**
 * Told a new int position (an index or offset); {@code app.map.DispatchRunnable} of kind 5
 * delivers it from the thread it is posted to.
 */
public interface PositionHandler {
    void onPosition(int position);
}
