/*
 * Shares one static SLF4J logger, named after LoggingBase, with every subclass.
 */
package app.tiles;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract public class LoggingBase {
	public static final Logger LOG = LoggerFactory.getLogger(LoggingBase.class);

	public LoggingBase() {
	}
}
