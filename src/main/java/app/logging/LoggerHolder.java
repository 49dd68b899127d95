package app.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the shared slf4j logger of the map component, which the map set-up coroutines of
 * {@code app.map.MapPresenter2} read.
 */
public final class LoggerHolder {
    /** Logger named after the map component. */
    public static final Logger logger = LoggerFactory.getLogger("MapComponent");

    private LoggerHolder() {
    }
}
