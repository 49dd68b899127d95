package queue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine contexts of the telematics queues.
 */
public final class QueueContexts {
    /** For blocking file and network work. */
    public static final CoroutineContext io = Dispatchers.getIO();

    private QueueContexts() {
    }
}
