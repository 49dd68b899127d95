package logging;

import java.io.Closeable;
import java.io.IOException;

import org.slf4j.Logger;

/** Helpers for the loggers that app.dashboard.MapEventHandler works with. */
public class LoggerTools {

    /**
     * Releases a logger that is done with (the trip recorder's, when the map activity goes away):
     * a logger backed by its own output (one that is {@link Closeable}) is closed; a plain shared
     * logger needs nothing. A failure to close is logged, not thrown.
     */
    public static void release(Logger logger) {
        if (logger instanceof Closeable) {
            try {
                ((Closeable) logger).close();
            } catch (IOException e) {
                logger.warn("Could not release logger " + logger.getName(), e);
            }
        }
    }
}
