package app.map;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mutable boolean that starts false and can be shared between threads.
 */
public final class FlagHolder {
    public final AtomicBoolean flag = new AtomicBoolean(false);
}
