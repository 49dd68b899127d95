package app.speed;

/**
 * Receives each speed limit snapshot, including SpeedLimitInfo.NONE when cleared.
 */
public interface SpeedLimitListener {

    /**
     * Called when receiving updated speed limit information.
     *
     * @param data The speed limit information.
     */
    void onSpeedLimitInfo(SpeedLimitInfo data);
}
