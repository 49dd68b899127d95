package app.icon.cache;

import app.logging.Logger2;
import app.logging.LoggerFactory;

/**
 * Holds a shared logger for the icon cache package.
 */
public abstract class IconCacheConstants {
    public static final Logger2 LOG = LoggerFactory.getLogger(IconCacheConstants.class);
}
