package app.analytics;

import analytics.AnalyticsLogger;
import app.core2.ConnectivityChecker;

/**
 * Bundles what the registration presenters need for their network calls: the analytics logger
 * they report to and the connectivity checker they consult before sending.
 */
public final class NetworkCallAdapter {
    public final AnalyticsLogger analytics;
    public final ConnectivityChecker connectivityChecker;

    public NetworkCallAdapter(AnalyticsLogger analytics, ConnectivityChecker connectivityChecker) {
        this.analytics = analytics;
        this.connectivityChecker = connectivityChecker;
    }
}
