package app.speed;

/**
 * Listener for speeding updates; exactly one of these is called per location update.
 */
public interface SpeedingInfoListener {

    /** 
     * Called with speeding information for the current location.
     *
     * @param info Speeding information.
     */
    void onSpeedingInfo(SpeedingInfo info);

    /** Called when the current location has no speed limit info. */
    void onSpeedingCleared();
}
