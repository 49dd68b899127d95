/*
 * Holds one shared atomic on/off flag that starts out set.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActiveFlag {
    public final AtomicBoolean active = new AtomicBoolean(true);
}
