/*
 * Tests HandMadeRobustQueue with a BaseQueue whose hooks do nothing and a send lambda that answers
 * an HTTP status. An enqueued item whose send answers 503 is sent again no sooner than one second
 * later, and a later 200 brings the failure count back to 0. A send that throws makes attempt
 * answer RETRY.
 */
package queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

/** The upload queue for telematics batches: a failed send (status 300 or more, or an exception) is retried later. */
public class HandMadeRobustQueueTest {

    /**
     * Storage whose onCleared and onStopped hooks do nothing, so only the send lambda has visible
     * effects.
     */
    private static BaseQueue storage() {
        return new BaseQueue() {
            @Override
            public void onCleared() {
            }

            @Override
            public void onStopped() {
            }
        };
    }

    @Test
    public void failedSendIsRetriedAfterABackoff() throws InterruptedException {
        List<Object> attempts = new CopyOnWriteArrayList<>();
        // The retry comes after a delay, so the test waits on this latch for both attempts instead
        // of asserting at once.
        CountDownLatch twoAttempts = new CountDownLatch(2);
        HandMadeRobustQueue queue = new HandMadeRobustQueue(storage(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                (item, continuation) -> {
                    attempts.add(item);
                    twoAttempts.countDown();
                    // The first attempt answers 503, a failure since it is 300 or more, and the
                    // retry answers 200.
                    return attempts.size() == 1 ? 503 : 200;
                });
        long start = System.nanoTime();

        queue.enqueue("batch");

        // Waits at most 10 seconds, so a queue that never retries fails the test instead of
        // hanging it.
        assertTrue(twoAttempts.await(10, TimeUnit.SECONDS));
        long waitedMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // The backoff before the second send must be at least 1000 ms.
        assertTrue("retried after " + waitedMs + " ms", waitedMs >= 1000);
        assertEquals(List.of("batch", "batch"), attempts);
        assertEquals(0, queue.getFailureCount());
    }

    @Test
    public void sendThatThrowsCountsAsFailed() throws Exception {
        HandMadeRobustQueue queue = new HandMadeRobustQueue(storage(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                (item, continuation) -> {
                    throw new IllegalStateException("offline");
                });

        // Calls attempt directly with a continuation that ignores whatever it is given. The send
        // throws without suspending, so the result arrives as attempt's return value.
        Object result = queue.attempt("batch", new kotlin.coroutines.Continuation<AttemptResult>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
            }
        });

        assertEquals(AttemptResult.RETRY, result);
    }
}
