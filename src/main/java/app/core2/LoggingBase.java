/*
 * Supplies one shared SLF4J logger, named after LoggingBase, for its subclasses.
 */
package app.core2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class LoggingBase {

    public static final Logger log;

    static {
        log = LoggerFactory.getLogger(LoggingBase.class);
    }
}
