/*
 * Holds a LinkedQueue of items behind lock and leaves onCleared and onStopped to subclasses. clear
 * empties items and then calls onCleared while still holding lock, so the subclass hook runs under
 * the same monitor. stop calls onStopped without taking lock.
 */
package queue;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

import app.support.LinkedQueue;

public abstract class BaseQueue {
   public static final KmLog LOG;
   public LinkedQueue items;
   public final Object lock;

   public BaseQueue() {
      this.items = new LinkedQueue();
      this.lock = new Object();
   }

   public abstract void onCleared();

   public abstract void onStopped();

   public final void clear() {
      synchronized (this.lock) {
         KmLog log = LOG;
         // The size is read inside the lock, so the logged count matches what clear removes.
         if (org.lighthousegames.logging.KmLogging.INSTANCE.isLoggingDebug()) {
            org.lighthousegames.logging.KmLogging.INSTANCE.debug(log.getTagName(), String.valueOf("Clearing " + this.items.size() + " elements from queue"));
         }

         this.items.clear();
         this.onCleared();
      }

   }

   static {
      LOG = KmLogKt.logging(null);
   }

   /** Tells the storage that sending has stopped (the same as onStopped). */
   public final void stop() {
      this.onStopped();
   }
}
