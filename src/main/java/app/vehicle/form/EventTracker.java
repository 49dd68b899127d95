package app.vehicle.form;

import com.welrira.ubi.belvador.UbiAnalyticsInterface;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import ubievents.UbiEvent;

/**
 * The analytics tracker of the vehicle form: sends the form's UBI events to {@link #analytics}
 * under the current {@link #scopes} (car or truck, set when a vehicle is opened), each event name
 * once per shown vehicle. {@link #reset()} starts a new round, after a save or a vehicle switch.
 */
public final class EventTracker {
    /** The scopes the events are tracked under (CarTrackingScope / TruckTrackingScope). */
    public List scopes;
    public final UbiAnalyticsInterface analytics;
    /** The tracker this one reports into, if any. */
    public final Object parent;
    /** Names of the events already sent since the last reset. */
    public final LinkedHashSet<String> sent = new LinkedHashSet<>();

    public EventTracker(List scopes, UbiAnalyticsInterface analytics, Object parent) {
        this.scopes = scopes != null ? scopes : Collections.emptyList();
        this.analytics = analytics;
        this.parent = parent;
    }

    /** Sends event unless one of the same name was sent since the last reset. */
    public final void track(UbiEvent event) {
        synchronized (this.sent) {
            if (!this.sent.add(event.name)) {
                return;
            }
        }
        if (this.analytics != null) {
            this.analytics.track(event);
        }
    }

    /** Forgets the events sent so far, so the next vehicle's events are sent again. */
    public final void reset() {
        synchronized (this.sent) {
            this.sent.clear();
        }
    }
}
