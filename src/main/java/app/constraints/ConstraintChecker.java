package app.constraints;

import android.util.Log;

/**
 * Shared logger of the background-work constraint trackers (charging, battery, storage). One
 * instance serves the whole process; {@link #getInstance()} gives it.
 */
public final class ConstraintChecker {
    private static final ConstraintChecker INSTANCE = new ConstraintChecker();

    private ConstraintChecker() {
    }

    public static ConstraintChecker getInstance() {
        return INSTANCE;
    }

    /** Writes a debug line under the tracker's tag. */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
