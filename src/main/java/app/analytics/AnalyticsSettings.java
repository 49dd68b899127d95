package app.analytics;

import analytics.AnalyticsLogger;

/** Analytics settings bound in Koin; purchases log their events through it as an AnalyticsLogger. */
public interface AnalyticsSettings extends AnalyticsLogger {
}
