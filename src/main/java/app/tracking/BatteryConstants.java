package app.tracking;

/** Constants of the battery-not-low tracker ({@link SystemStateListener} kind 1). */
public final class BatteryConstants {
    /** Log tag of the battery tracker. */
    public static final String TAG = "BatteryNotLowTracker";

    private BatteryConstants() {
    }
}
