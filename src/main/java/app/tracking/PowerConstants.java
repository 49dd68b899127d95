package app.tracking;

/** Constants of the charging tracker ({@link SystemStateListener} kind 0). */
public final class PowerConstants {
    /** Log tag of the charging tracker. */
    public static final String TAG = "BatteryChrgTracker";

    private PowerConstants() {
    }
}
