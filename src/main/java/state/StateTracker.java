package state;

import java.time.Instant;
import java.util.LinkedHashMap;

import app.telemetry.AppStatus;
import app.telemetry.EventSource;
import app.telemetry.InstantTimestamp;
import app.telemetry.State;
import datetime.Moment;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the latest value of each tracked app state (foreground, screen, proximity) and reports a
 * state, stamped with a time, to its callback as an {@link AppStatus}. The heartbeat reporter
 * records every tracked state at each flush under {@link #lock}.
 */
public final class StateTracker {
    /** Guards {@link #stateValues}. */
    public final Object lock = new Object();
    /** Latest value of each tracked state, in the order the states were first seen. */
    public final LinkedHashMap<EventSource, State> stateValues = new LinkedHashMap<>();
    /** Receives each recorded {@link AppStatus}. */
    public final Function1 callback;

    public StateTracker(Function1 callback) {
        this.callback = callback;
    }

    /** Stores the new value of a state and records it at once with the given time. */
    public void update(EventSource state, State value, long epochMillis) {
        synchronized (this.lock) {
            this.stateValues.put(state, value);
            record(state, epochMillis);
        }
    }

    /**
     * Reports the current value of a state at the given time; a state with no value yet is not
     * reported.
     */
    public void record(EventSource state, long epochMillis) {
        State value;
        synchronized (this.lock) {
            value = this.stateValues.get(state);
        }
        if (value == null) {
            return;
        }
        InstantTimestamp timestamp = new InstantTimestamp(new Moment(Instant.ofEpochMilli(epochMillis)));
        this.callback.invoke(new AppStatus(state, value, timestamp));
    }
}
