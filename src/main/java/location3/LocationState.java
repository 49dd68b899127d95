package location3;

import android.location.Location;

public final class LocationState {
    public long timestamp;
    public Location location;

    public float speed;
    public float heading;
    public float accuracy;

    public float distance;
    public Location previousLocation;
    public int count;
    public boolean valid;
    // The GPS thread's smoothing state: the last accepted location, the bearing (NaN while unknown)
    // and its smoothed value, how many fixes in a row kept the smoothed bearing, and the anchor
    // location and time used to detect standing still.
    public float bearing;
    public float smoothedBearing;
    public int bearingHoldCount;
    public Location lastLocation;
    public Location anchorLocation;
    public long anchorTime;
    public boolean stationary;

    /**
     * Steps of 360 keep the direction equivalent; for example 270 becomes -90 and -540 becomes
     * -180. Both ends are inclusive.
     */
    public static float normalizeAngle(float angle) {
        // wraps the angle into the range [-180, 180]
        while (angle > 180.0f) {
            angle -= 360.0f;
        }
        while (angle < -180.0f) {
            angle += 360.0f;
        }

        return angle;
    }
}
