package log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The tile cache's logger. */
public class TileLogger {
    private final Logger logger;

    public TileLogger(String name) {
        this.logger = LoggerFactory.getLogger(name);
    }

    /** Logs value with a "{}" message at debug level. */
    public void debug(Object value, String message) {
        logger.debug(message, value);
    }

    public void error(String message, Throwable error) {
        logger.error(message, error);
    }
}
