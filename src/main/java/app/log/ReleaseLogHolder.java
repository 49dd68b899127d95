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
}
