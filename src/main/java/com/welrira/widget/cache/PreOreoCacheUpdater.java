/*
 * Handles each queued work item by creating a fresh CacheWorker and posting a DispatchTask, built
 * from this service and 25, to the main thread.
 */
package com.welrira.widget.cache;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import tasks.DispatchTask;

import ui.SlidingPanel;

/**
 * Cache updater for Android versions before Oreo.
 */
public class PreOreoCacheUpdater extends JobIntentService {
  public final SlidingPanel updateHelper = new SlidingPanel(this);
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public CacheWorker cacheWorker;

  @Override
  public final void onHandleWork(@Nullable final Intent intent) {
    cacheWorker = new CacheWorker(this);
    // The main-looper handler runs the task on the main thread, not on the background thread that
    // calls onHandleWork.
    mainHandler.post(
        new DispatchTask(
            this,
            25));
  }
}
