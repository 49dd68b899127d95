package app.cache3;

import app.jobs.EntryItem;
import app.jobs.JobListener;

import account.sync.CancellableTask;
import messages.ResourceException;

/**
 * Job that drops one key from the owning store's pending set when executed.
 */
public final class CacheRemoval extends EntryItem implements JobListener {
   public final CacheStore cache;
   public final long key;

   public CacheRemoval(CacheStore cache, long key) {
      this.cache = cache;
      this.key = key;
   }

   @Override
   public final void run() {
      // Removing a key that is absent leaves the set unchanged.
      this.cache.pending.remove(this.key);
   }

   /** The fetch job ended without a result: the key is no longer pending. */
   @Override
   public final void onCancelled(CancellableTask job) {
      run();
   }

   /** The fetch job failed: the key is no longer pending, so a later request may retry. */
   @Override
   public final void onError(CancellableTask job, ResourceException error) {
      run();
   }

   /** The fetch job delivered its image: the key is no longer pending. */
   @Override
   public final void onValue(CancellableTask job, Object value) {
      run();
   }
}
