package app.map;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mutable boolean that starts false and can be shared between threads.
 */
public final class FlagHolder {
    public final AtomicBoolean flag = new AtomicBoolean(false);
    /** The flag under the name the map controller's shutdown resets it by (same object as flag). */
    public final AtomicBoolean value = flag;
}
