package app.core.services.context.errors.reporting;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reports errors that should not stop the app: they are logged and kept for the next error report.
 */
public class SilentErrorReporter {
    private static final Logger LOG = LoggerFactory.getLogger(SilentErrorReporter.class);
    private final List<Throwable> reported = new CopyOnWriteArrayList<>();

    public void report(Throwable error) {
        LOG.warn("silent error", error);
        reported.add(error);
    }

    /** The errors reported so far. */
    public List<Throwable> getReported() {
        return reported;
    }
}
