/*
 * Receives a speed limit as an int.
 */
package app.speedlimit;

public interface SpeedLimitListener {
    void onSpeedLimit(int limit);
}
