package e.g.S.c.b.a;

import com.welrira.scribe.model.events.BaseClientEvent;

import base.core.services.crash.report.analytics.AnalyticsManager;

/** Records the app's client events (lifecycle, crashes, logs) and named events. */
public interface EventTracker extends AnalyticsManager {
    void track(BaseClientEvent event);
}
