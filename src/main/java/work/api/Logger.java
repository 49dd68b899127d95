/*
 * Every call goes through one shared instance. get() creates an INFO-level logger on first use
 * unless set() installed another first. Each level method forwards to android.util.Log only when
 * the configured minimum is at or below that level, so the default drops debug() but passes
 * info(), warning() and error().
 */
package work.api;

import android.util.Log;

/** Process-wide logger of the work scheduler; messages below the minimum level are dropped. */
public class Logger {
    private static volatile Logger instance;
    private final int minimumLevel;

    public Logger(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    public static Logger get() {
        // The volatile field is read once, so the common path takes no lock. The second null check
        // under the lock keeps two racing threads from each creating a logger, and set(null) makes
        // the next get() build a new INFO logger.
        Logger logger = instance;
        if (logger == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger(Log.INFO);
                }
                logger = instance;
            }
        }
        return logger;
    }

    public static void set(Logger logger) {
        instance = logger;
    }

    public void debug(String tag, String message) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void info(String tag, String message) {
        if (minimumLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (minimumLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
