package app.lannetra;

/**
 * Holds a logger named after this class.
 */
public final class LoggerHolder {
    public final logging.Logger2 logger;

    public LoggerHolder() {
        this.logger = logging.LoggerFactory.getLogger(LoggerHolder.class);
    }
}
