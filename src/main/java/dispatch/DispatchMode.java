package dispatch;

/**
 * How the map hands location updates on to its camera. DISABLED: the camera no longer follows the
 * user's position (used while a route overview is shown and the camera is fitted to the routes).
 */
public enum DispatchMode {
    DISABLED
}
