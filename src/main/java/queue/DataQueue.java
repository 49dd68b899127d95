package queue;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The accident send queue: a {@link HandMadeRobustQueue} (items kept in {@link BaseQueue}
 * storage, sent one by one on the scope by the suspend operation; a result of 300 or more, or an
 * exception, retries with back-off) with start/stop for the owning service. After
 * {@link Processor#stop} and {@link #closed} nothing new is queued.
 */
public final class DataQueue extends HandMadeRobustQueue {
    public final Processor processor;
    /** Set when the owner stops the queue; later adds are dropped. */
    public volatile boolean closed;

    public DataQueue(BaseQueue storage, CoroutineScope scope, Function2 operation) {
        super(storage, scope, operation);
        this.processor = new Processor(this);
    }

    /** Starts sending, beginning with the items already held in storage. */
    public void start() {
        this.closed = false;
        onStart();
        drain();
    }

    public void add(Object item) {
        if (!this.closed) {
            enqueue(item);
        }
    }

    /** Runs the sending; stop ends it and tells the storage it was stopped. */
    public static final class Processor {
        public final DataQueue owner;

        public Processor(DataQueue owner) {
            this.owner = owner;
        }

        public void stop() {
            owner.onStop();
            owner.getStorage().onStopped();
        }
    }
}
