package android.support.v4.media.session;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Blocking bridges from plain Java code into suspend blocks (kotlinx runBlocking). */
public final class BlockingCalls {

    private BlockingCalls() {
    }

    /**
     * Runs the suspend block in the given context on the calling thread until it completes and
     * returns its result; an interrupt while waiting is rethrown unchecked.
     */
    public static Object runIn(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
