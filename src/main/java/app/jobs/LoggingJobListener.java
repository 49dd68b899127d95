/*
 * Listener base that only provides a shared SLF4J logger for subclasses.
 */
package app.jobs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class LoggingJobListener implements JobListener {

    public static final Logger LOG = LoggerFactory.getLogger(LoggingJobListener.class);
}
