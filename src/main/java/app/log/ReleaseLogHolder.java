package app.log;

/*
 * Holds the shared release log instance.
 */
public abstract class ReleaseLogHolder {
    /**
     * Created once at class load, so every caller writes to and reads from the same buffer.
     */
    public static final ReleaseLog releaseLog = new ReleaseLog();

    public static final ReleaseLog instance = releaseLog;

    /** The same log as releaseLog; callers use several names for it. */
    public static final ReleaseLog INSTANCE = releaseLog;
    public static final ReleaseLog log = releaseLog;
    public static final ReleaseLog current = releaseLog;
    public static final ReleaseLog LOG = releaseLog;

    public static ReleaseLog getReleaseLog() {
        return releaseLog;
    }

    /** Adds a time-stamped line to the release log. */
    public static void log(String message) {
        releaseLog.log(message);
    }
}
