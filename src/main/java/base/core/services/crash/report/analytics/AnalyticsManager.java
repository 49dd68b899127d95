package base.core.services.crash.report.analytics;

/** Where the crash reporter logs what happened to a crash report (sent, dropped). */
public interface AnalyticsManager {
    void logEvent(String event);
}
