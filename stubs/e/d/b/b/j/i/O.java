package e.d.b.b.j.i;

/**
 * Google Analytics' logger (GoogleAnalytics.getLogger) under the name the application class
 * casts to: keeps the log level, 0 (verbose) to 3 (error), as android.util.Log levels minus 2.
 */
public final class O {
    public static final O INSTANCE = new O();

    private volatile int logLevel = 1;

    private O() {
    }

    /** Sets the log level (setLogLevel). */
    public void a(int level) {
        this.logLevel = level;
    }

    /** The log level. */
    public int b() {
        return logLevel;
    }
}
