/*
 * Concrete cache worker that keeps the base worker's behaviour but ignores completion callbacks.
 */
package com.welrira.widget.cache;

import android.content.Context;

import worker.BaseCacheWorker;

public final class CacheWorker extends BaseCacheWorker {

  public CacheWorker(Context context) {
    super(context);
  }

  @Override
  public final void onDone(boolean reschedule) {}
}
