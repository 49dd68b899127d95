package app.permission;

import logging.Logger2;
import logging.LoggerFactory;

/**
 * Shared logger holder.
 */
public abstract class LogHolder {
    public static final Logger2 LOG = LoggerFactory.getLogger(LogHolder.class);
}
