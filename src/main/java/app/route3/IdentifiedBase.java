/*
 * Gives each instance an id from a shared atomic counter, starting at 1.
 */
package app.route3;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdentifiedBase {
    public static final AtomicInteger idCounter = new AtomicInteger();
    public final int id = idCounter.incrementAndGet();
}
