package e.g.S.c.b.a;

import com.welrira.scribe.model.events.BaseClientEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event tracker: writes each event to the app log and keeps the latest ones (up to
 * {@link #MAX_RECENT}) for crash reports. Tracking can be turned off (EventTracking.setup).
 */
public final class DefaultEventTracker implements EventTracker {
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(DefaultEventTracker.class);

    public static final int MAX_RECENT = 50;

    private final ArrayDeque<Object> recent = new ArrayDeque<Object>();
    private volatile boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void track(BaseClientEvent event) {
        if (!enabled || event == null) {
            return;
        }
        LOG.info("event: {}", event);
        remember(event);
    }

    @Override
    public void logEvent(String event) {
        if (!enabled || event == null) {
            return;
        }
        LOG.info("event: {}", event);
        remember(event);
    }

    /** The latest events, oldest first. */
    public synchronized List<Object> getRecentEvents() {
        return new ArrayList<Object>(recent);
    }

    private synchronized void remember(Object event) {
        if (recent.size() >= MAX_RECENT) {
            recent.removeFirst();
        }
        recent.addLast(event);
    }
}
