package app.util4;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracks the blocking calls in progress (AppHelpers.runBlockingSafely): while {@link #enabled} is
 * set, each call registers a Throwable holding its caller's stack and releases it when done.
 */
public final class BlockingCallTracer {

    public static final BlockingCallTracer INSTANCE = new BlockingCallTracer();

    /** Whether blocking calls are traced (Boolean); off by default. */
    public final AtomicReference<Boolean> enabled = new AtomicReference<>(Boolean.FALSE);

    /** The stacks of the blocking calls in progress. */
    public final Set<Throwable> active = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private BlockingCallTracer() {
    }

    /** Records a blocking call starting; {@code stack} holds the caller's stack. */
    public void register(Throwable stack) {
        active.add(stack);
    }

    /** Records the blocking call of {@code stack} as finished. */
    public void release(Throwable stack) {
        active.remove(stack);
    }
}
