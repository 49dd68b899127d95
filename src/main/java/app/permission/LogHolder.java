/*
 * Holds one shared slf4j logger named after LogHolder.
 */
package app.permission;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class LogHolder {
    public static final Logger LOG = LoggerFactory.getLogger(LogHolder.class);
}
