package navigation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope on the given dispatcher for the telematics senders and queues. It has a
 * supervisor job, so one failed task does not cancel the others.
 */
public class NavigationRoute implements CoroutineScope {

    private final CoroutineContext coroutineContext;

    public NavigationRoute(CoroutineContext context) {
        this.coroutineContext = context.plus(SupervisorKt.SupervisorJob(null));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * Starts the block in the scope. Bit 1 of {@code defaults} means "no extra context", bit 2
     * "default start" (the only start used).
     */
    public static Job launch(NavigationRoute scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext extra = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, extra, CoroutineStart.DEFAULT, block);
    }
}
