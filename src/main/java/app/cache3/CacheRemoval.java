package app.cache3;

import app.jobs.EntryItem;

/**
 * Job that drops one key from the owning store's pending set when executed.
 */
public final class CacheRemoval extends EntryItem {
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
}
