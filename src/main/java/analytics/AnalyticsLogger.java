package analytics;

import com.welrira.analytics.model.AnalyticsEventType;

import java.util.Map;

/**
 * Records the app's analytics events (splash and registration screens, prompts, SSO steps,
 * service orders) with their parameters. Screens and controllers get it from the dependency
 * container.
 */
public interface AnalyticsLogger {

    /**
     * Records one event. properties may be null when the event has none. The registration, trial
     * prompt and service order events pass true for flag; the others take the default, false.
     */
    void logEvent(AnalyticsEventType type, Map<String, ?> properties, boolean flag);

    /** Records an event without parameters, with flag false. */
    default void logEvent(AnalyticsEventType type) {
        logEvent(type, null, false);
    }

    /**
     * Calls logEvent on logger with the defaults that mask selects: bit 2 leaves out the
     * properties, bit 4 (set by every caller) gives flag its default, false.
     */
    static void logEvent(AnalyticsLogger logger, AnalyticsEventType type, Map<String, ?> properties, int mask) {
        if ((mask & 2) != 0) {
            properties = null;
        }
        logger.logEvent(type, properties, false);
    }
}
