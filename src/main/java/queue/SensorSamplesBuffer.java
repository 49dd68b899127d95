/*
 * Gathers samples into a list and turns them into batches for a HandMadeRobustQueue. add flushes
 * once the newest sample is at least 60000 timestamp units past the first buffered one, or when
 * the list reaches maxSize. flush hands a copy of the list to createBatch, resets the buffer and
 * enqueues the batch. start must run first because it creates the queue; stop flushes what is left
 * and marks both this buffer and the queue stopped.
 */
package queue;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;
import org.lighthousegames.logging.KmLogging;

import app.support.DelegatingList;

import kotlin.jvm.internal.Intrinsics;

public abstract class SensorSamplesBuffer {
   public final int maxSize;
   public final DelegatingList buffer;
   /**
    * -1 marks an empty buffer, and the next add takes its timestamp from that sample.
    */
   public volatile long firstTimestamp;
   public boolean stopped;
   public HandMadeRobustQueue queue;
   public static final KmLog LOG;

   public SensorSamplesBuffer(int maxSize) {
      this.maxSize = maxSize;
      this.buffer = new DelegatingList(new ArrayList());
      this.firstTimestamp = -1L;
   }

   public abstract long getTimestamp(Object item);

   public abstract Object createBatch(List items);

   public abstract HandMadeRobustQueue createQueue();

   public final void add(Serializable item) {
      synchronized (this.buffer) {
         if (this.firstTimestamp == -1L) {
            this.firstTimestamp = this.getTimestamp(item);
         }

         this.buffer.add(item);
         // flush once the buffered samples span a minute or the buffer is full
         if (this.getTimestamp(item) - this.firstTimestamp >= 60000L | this.buffer.delegate.size() >= this.maxSize) {
            this.flush();
         }
      }

   }

   /**
    * Not synchronized itself; add and stop call it while holding the buffer monitor. An empty
    * buffer enqueues nothing.
    */
   public final void flush() {
      if (!this.buffer.delegate.isEmpty()) {
         // The list is copied before clear, so the batch keeps its items.
         Object batch = this.createBatch(kotlin.collections.CollectionsKt.toList(this.buffer));
         this.buffer.clear();
         this.firstTimestamp = -1L;
         HandMadeRobustQueue queue = this.queue;
         if (queue == null) {
            // Reached when flush runs before start has created the queue.
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            throw null;
         }

         queue.enqueue(batch);
      }
   }

   public final void start() {
      this.queue = this.createQueue();
      this.firstTimestamp = -1L;
      this.stopped = false;
      KmLog log = LOG;
      if (KmLogging.INSTANCE.isLoggingDebug()) {
         KmLogging.INSTANCE.debug(log.getTagName(), "start queue");
      }

   }

   public final void stop() {
      KmLog log = LOG;
      if (KmLogging.INSTANCE.isLoggingDebug()) {
         KmLogging.INSTANCE.debug(log.getTagName(), "queue stop");
      }

      // A second stop only logs; the flush and the storage stop happen once until start runs
      // again.
      if (!this.stopped) {
         synchronized (this.buffer) {
            this.flush();
         }

         HandMadeRobustQueue queue = this.queue;
         if (queue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            throw null;
         }

         queue.getStorage().stop();
         queue.stopped = true;
         this.stopped = true;
         this.firstTimestamp = -1L;
      }
   }

   @Override
   public final String toString() {
      return "SensorSamplesBuffer(maxBufferTimespan=60000, maxBufferSize=" + this.maxSize + ")";
   }

   static {
      LOG = KmLogKt.logging(null);
   }
}
