package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The app's shared logger for screens without one of their own. */
public final class Logging {
    private Logging() {
    }

    public static final Logger logger = LoggerFactory.getLogger("App");
}
