/*
 * Base class for a cancellable unit of work. cancel sets a volatile flag and notifies an attached
 * CancelListener, call does the work, and isValid lets subclasses reject a task.
 */
package account.sync;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.util.concurrent.ExecutionException;

import messages.ResourceException;

public abstract class CancellableTask {
   public Object listener;
   /**
    * Volatile, so a worker thread sees cancellation without synchronizing.
    */
   public volatile boolean cancelled;

   public CancellableTask() {
      this.listener = null;
   }

   public synchronized void cancel() {
      this.cancelled = true;
      Object listener = this.listener;
      // When set, the listener must be a CancelListener for this cast to succeed.
      if (listener != null) {
         ((CancelListener)listener).onCancel();
      }

   }

   public boolean isValid() {
      return true;
   }

   public abstract Object call() throws ResourceException, EOFException, FileNotFoundException, InterruptedException, ExecutionException;

   public CancellableTask(int i) {
   }
}
