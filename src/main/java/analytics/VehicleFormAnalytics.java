package analytics;

import com.welrira.ubi.belvador.UbiAnalyticsInterface;

import screens.ScreenHolder;

import ubievents.UbiEvent;

/**
 * Analytics of the vehicle form: the vehicles screen it reports from ({@link #host}, null when not
 * shown) and the channel its UBI events are sent on.
 */
public final class VehicleFormAnalytics {
    public ScreenHolder host;
    public final Events events;

    public VehicleFormAnalytics(UbiAnalyticsInterface analytics) {
        this.events = new Events(analytics);
    }

    /** Sends the form's UBI events to the analytics it was given. */
    public static final class Events {
        private final UbiAnalyticsInterface analytics;

        public Events(UbiAnalyticsInterface analytics) {
            this.analytics = analytics;
        }

        public void send(UbiEvent event) {
            if (analytics != null) {
                analytics.track(event);
            }
        }
    }
}
