/*
 * A StoreBase whose pending set holds keys of jobs in progress; CacheRemoval removes a key when
 * its job ends. newEntry builds a ParkingLoader bound to this store.
 */
package app.cache3;

import app.core2.ParkingLoader;
import app.jobs.JobExecutor;
import app.mediacache.MediaCache;
import app.storage.StoreBase;

import android.content.Context;

import java.util.HashSet;

public final class CacheStore extends StoreBase {
   public final HashSet pending = new HashSet();
   public MediaCache trimmer;

   public CacheStore(Context context, JobExecutor executor) {
      super(context, executor, 64);
   }

   public final ParkingLoader newEntry() {
      return new ParkingLoader(this, 1);
   }
}
