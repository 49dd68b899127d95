package plans;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the parking payment plan the driver is choosing from (the selected parking services paired
 * with their operators), for the screen that offers the payment options. One sink per map screen.
 */
public final class PlanSink {
    private static final Map<Object, PlanSink> BY_OWNER = new WeakHashMap<>();

    private app.dialogs.RoutePlan plan;

    /** Sets the current plan; null clears it. */
    public synchronized void setPlan(app.dialogs.RoutePlan plan) {
        this.plan = plan;
    }

    /** The current plan, or null when none was set. */
    public synchronized app.dialogs.RoutePlan getPlan() {
        return plan;
    }

    /** The sink of {@code owner} (a map screen), made on first use. */
    public static synchronized PlanSink of(Object owner) {
        PlanSink sink = BY_OWNER.get(owner);
        if (sink == null) {
            sink = new PlanSink();
            BY_OWNER.put(owner, sink);
        }
        return sink;
    }
}
