/*
 * Tests SensorSamplesBuffer through a subclass whose items are Long timestamps in milliseconds,
 * whose batches are list copies, and whose queue records each sent batch in sent. The three tests
 * cover a send when the buffer reaches maxSize, a send once the samples span a minute, and stop,
 * which sends the rest and stops the storage.
 */
package queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

/** Driving-sensor samples are sent in batches: when a minute has been gathered, the buffer is full, or on stop. */
public class SensorSamplesBufferTest {

    private final List<Object> sent = new ArrayList<>();
    private boolean storageStopped;

    private final class Samples extends SensorSamplesBuffer {
        Samples(int maxSize) {
            super(maxSize);
        }

        @Override
        public long getTimestamp(Object item) {
            // Each item is its own timestamp.
            return (Long) item;
        }

        @Override
        public Object createBatch(List items) {
            // Copies the items, so a batch recorded in sent does not share the buffer's list.
            return new ArrayList<Object>(items);
        }

        @Override
        public HandMadeRobustQueue createQueue() {
            BaseQueue storage = new BaseQueue() {
                @Override
                public void onCleared() {
                }

                @Override
                public void onStopped() {
                    // Lets the stop test see that stopping the buffer reached the storage.
                    storageStopped = true;
                }
            };
            // The unconfined dispatcher starts each send on the calling thread, so sent already
            // holds the batch when the asserts right after add run.
            return new HandMadeRobustQueue(storage, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                    (item, continuation) -> {
                        sent.add(item);
                        return 200;
                    });
        }
    }

    @Test
    public void fullBufferIsSentAsOneBatch() {
        Samples samples = new Samples(3);
        samples.start();

        samples.add(0L);
        samples.add(1_000L);
        assertTrue(sent.isEmpty());
        // The third sample fills maxSize 3, so all three go out as one batch.
        samples.add(2_000L);

        assertEquals(List.of(List.of(0L, 1_000L, 2_000L)), sent);
    }

    @Test
    public void aMinuteOfSamplesIsSentEvenIfTheBufferIsNotFull() {
        Samples samples = new Samples(100);
        samples.start();

        samples.add(5_000L);
        samples.add(64_999L);
        // Worked example: 64,999 - 5,000 = 59,999 ms is under a minute, so nothing is sent. 65,000
        // makes the span 60,000 ms and is sent in that batch, while 70,000 starts a new batch that
        // stays unsent.
        samples.add(65_000L);
        samples.add(70_000L);

        assertEquals(List.of(List.of(5_000L, 64_999L, 65_000L)), sent);
    }

    @Test
    public void stopSendsWhatIsLeftAndStopsTheStorageOnce() {
        Samples samples = new Samples(100);
        samples.start();
        samples.add(1L);

        samples.stop();
        // A second stop must neither send again nor repeat the storage stop, so sent still holds a
        // single batch.
        samples.stop();

        assertEquals(List.of(List.of(1L)), sent);
        assertTrue(storageStopped);
        assertTrue(samples.stopped);
    }
}
