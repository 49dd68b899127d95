/*
 * Holds only a logger for this class and no other state.
 */
package app.icon.cache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class IconCacheConstants {
    public static final Logger LOG = LoggerFactory.getLogger(IconCacheConstants.class);
}
