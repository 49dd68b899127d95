package app.acceleration;

import app.behaviour.BehaviourQueue;
import app.behaviour.BehaviourWindow;
import app.behaviour.DrivingBehaviour;

import com.welrira.ubi.belvador.protocol.ODAParametersDTO;

/**
 * Finds harsh accelerations and braking in the GPS positions of a drive (the GPS side of the
 * driving style detector). Positions go into two queues under {@link #lock}: a short one whose
 * windows are judged for an acceleration, and one as long as the behaviour look-back window that
 * keeps track of what the driver was doing.
 *
 * <p>An event opens when a window's mean acceleration reaches {@link #MIN_ACCELERATION} (the same
 * 2 m/s² the accelerometer detector uses; GUESS for GPS), grows while later windows keep the same
 * direction above it, and is handed back once more, closed, at the first window that does not.
 */
public final class AccelerationTracker {
    /** Smallest mean acceleration (m/s², either sign) that counts as an event. */
    public static final double MIN_ACCELERATION = 2.0d;
    /** Length of the windows judged for an acceleration, ms. */
    public static final long ACCELERATION_WINDOW_MILLIS = 3000L;

    public final Object lock = new Object();
    public final ODAParametersDTO parameters;
    /** Short windows, judged by {@link #detectAcceleration}. */
    public final BehaviourQueue accelerationWindows;
    /** Windows as long as the behaviour look-back, passed to {@link #updateBehaviour}. */
    public final BehaviourQueue behaviourWindows;
    /** The event being followed; null when none is open. */
    public BehaviourWindow openEvent;
    /** What the driver was doing before the current position, as last classified. */
    public DrivingBehaviour lastBehaviour = DrivingBehaviour.UNKNOWN;
    /** The last behaviour window seen. */
    public BehaviourWindow lastBehaviourWindow;

    public AccelerationTracker(ODAParametersDTO parameters) {
        this.parameters = parameters;
        this.accelerationWindows = new BehaviourQueue(ACCELERATION_WINDOW_MILLIS);
        this.behaviourWindows = new BehaviourQueue(parameters.prevBehaviourLookbackWindow());
    }

    /**
     * Judges one short window: answers the open event (extended to this window, still open) while
     * the acceleration holds, the closed event at the first window where it stops, else null.
     */
    public BehaviourWindow detectAcceleration(BehaviourWindow window) {
        BehaviourWindow open = this.openEvent;
        boolean strong = Math.abs(window.acceleration) >= MIN_ACCELERATION;
        if (strong) {
            // The same direction continues the open event; a change of sign starts a new one.
            boolean continues = open != null
                    && Math.signum(open.acceleration) == Math.signum(window.acceleration)
                    && window.start.timestamp.epochMillis <= open.end.timestamp.epochMillis;
            BehaviourWindow event = new BehaviourWindow(continues ? open.start : window.start, window.end, true,
                    continues ? open.previousBehaviour : this.lastBehaviour, DrivingBehaviour.UNKNOWN);
            this.openEvent = event;
            return event;
        }
        if (open != null) {
            this.openEvent = null;
            return new BehaviourWindow(open.start, open.end, false, open.previousBehaviour, this.lastBehaviour);
        }
        return null;
    }

    /**
     * Takes a look-back window: it becomes what the driver "was doing" for the next event.
     * DrivingBehaviour knows no kind but UNKNOWN yet, so the classification stays UNKNOWN.
     */
    public void updateBehaviour(BehaviourWindow window) {
        this.lastBehaviourWindow = window;
        this.lastBehaviour = DrivingBehaviour.UNKNOWN;
    }
}
