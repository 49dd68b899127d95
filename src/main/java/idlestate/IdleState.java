/*
 * Holds a process-wide idle flag that starts as true and is shared through static atomics. setIdle
 * stores and logs each change.
 */
package idlestate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();
    public static final Logger logger = LoggerFactory.getLogger(IdleState.class);
    public static final AtomicReference errorHolder = new AtomicReference(null);
    public static final AtomicBoolean idle = new AtomicBoolean(true);

    public static void setIdle(boolean idle2) {
        // The new value is stored and logged before errorHolder is checked, so the flag is already
        // updated even if setIdle then throws.
        idle.set(idle2);
        logger.debug("setting idle state to " + idle2);
        if (errorHolder.get() != null) {
            throw new ClassCastException();
        }
    }
}
