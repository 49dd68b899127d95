package app.map;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts how many map controllers have been created; each MapActivityController increments it
 * at the end of its construction.
 */
public final class AtomicCounter {
    public final AtomicInteger counter = new AtomicInteger();
}
