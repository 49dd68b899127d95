/*
 * Groups a logger holder with two atomics that can be shared across threads: a counter that starts
 * at 1 and a reference that starts empty.
 */
package app.lannetra;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestState {
    public final AtomicInteger counter;
    public final LoggerHolder provider;
    public final AtomicReference pendingValue;

    public RequestState(LoggerHolder loggerHolder) {
        this.provider = loggerHolder;
        this.counter = new AtomicInteger(1);
        AtomicReference<Object> atomicReference = new AtomicReference<>();
        this.pendingValue = atomicReference;
        // Setting null repeats the initial value of a new AtomicReference, so the reference starts
        // empty either way.
        atomicReference.set(null);
    }
}
