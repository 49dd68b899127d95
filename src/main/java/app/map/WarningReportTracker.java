package app.map;

import java.util.HashMap;
import java.util.Map;

import app.log.ReleaseLogHolder;

/**
 * Keeps count of the warning reports the driver sent, per report type, and writes each one to the
 * release log (so a support log shows what was reported and when).
 */
public final class WarningReportTracker {
    private final Map<String, Integer> sentByType = new HashMap<>();

    /** Records that {@code report} of type {@code reportType} was sent. */
    public synchronized void track(Object report, String reportType) {
        Integer count = sentByType.get(reportType);
        sentByType.put(reportType, count == null ? 1 : count + 1);
        ReleaseLogHolder.log("warning report sent: " + reportType);
    }

    /** How many reports of {@code reportType} were sent. */
    public synchronized int sentCount(String reportType) {
        Integer count = sentByType.get(reportType);
        return count == null ? 0 : count;
    }
}
