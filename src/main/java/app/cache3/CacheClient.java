/*
 * Registers a listener for a Place with the CacheStore once one is set. Until then, each request
 * is wrapped in a TaskRunner and kept in the pending set.
 */
package app.cache3;

import app.map.TaskRunner;
import app.model.Place;

import kotlin.jvm.internal.Intrinsics;

import app.collections.WeakHashSet;

import app.core2.EventSink;

public final class CacheClient {
   public final WeakHashSet pending = new WeakHashSet();
   public CacheStore cache;

   public final boolean load(Place countryCode, EventSink listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      CacheStore cache = this.cache;
      if (cache == null) {
         TaskRunner task = new TaskRunner(this, countryCode, listener, 13);
         this.pending.add(task);
         // False means the request was only queued, not registered.
         return false;
      } else {
         return cache.registerCallback(countryCode, listener);
      }
   }
}
