/*
 * Receives server response chunks for one of two downloads, chosen by the constructor used, while
 * delegating to the wrapped PacketSink. In route mode, chunks keyed "route." become a
 * RouteDefinition handed to the RouteCreation, a timing event is published, and onFlush releases
 * the creation's latch. In tile mode, each "ts." chunk is matched to its queued tile and task,
 * then either dropped or cached and delivered through the TaskDispatcher, depending on the task's
 * cancellation and priority. The timing figure relies on TripDownloadJob.startTime being set
 * before chunks arrive.
 */
package account.sync;

import app.chunk.DataChunk;
import app.geo.tiles.TileId;
import app.map.DispatchTask;
import app.media.TaskDispatcher;
import app.media.RoadArray;
import app.media.TaskDispatcher;
import app.media.Tile;
import app.model.RouteDefinition;
import app.model.TimedValue;
import app.navigation.RouteCreation;
import app.net.transport.DelegatingSink;
import app.route5.StsDiskMapCache;
import app.tiles.PrioritizedTask;
import tilecache.RequestImportance;
import app.tiles.TileDownloader;
import app.tiles.TileIdAndVariant;
import app.util.PacketSink;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import kotlin.Pair;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.internal.Intrinsics;
import app.analytics3.ApiService;
import app.analytics3.EventBus;

public final class TripDownloadCallback extends DelegatingSink {
   /**
    * Holds a RouteCreation in route mode or a TaskDispatcher in tile mode; handle and onFlush cast
    * it according to mode.
    */
   public final Object callback;
   // 0: route download of a TripDownloadJob, 1: tile set download
   public final int mode;
   /**
    * Holds a TripDownloadJob in route mode or a List of Pair(TileIdAndVariant, PrioritizedTask) in
    * tile mode.
    */
   public final Object payload;

   public TripDownloadCallback(TripDownloadJob job, PacketSink sink, RouteCreation creation) {
      super(sink);
      this.mode = 0;
      this.payload = job;
      this.callback = creation;
   }

   public TripDownloadCallback(PacketSink sink, List tasks, TaskDispatcher dispatcher) {
      super(sink);
      this.mode = 1;
      this.payload = tasks;
      this.callback = dispatcher;
   }

   @Override
   public final int expectedLength() {
      switch(this.mode) {
      case 0:
         return 131079;
      default:
         return 131082;
      }
   }

   @Override
   public final void handle(String key, DataChunk chunk) {
      switch(this.mode) {
      case 0:
         // In route mode, keys without the "route." prefix are ignored.
         if (key.startsWith("route.")) {
            // startedAt marks the start of this chunk's handling, so the first figure covers only
            // parsing and setRoute.
            long startedAt = System.currentTimeMillis();
            RouteDefinition route = new RouteDefinition(chunk);
            RouteCreation creation = (RouteCreation)this.callback;
            creation.setRoute(route);
            TripDownloadJob job = (TripDownloadJob)this.payload;
            ApiService eventSink = job.eventSink;
            StringBuilder builder = new StringBuilder();
            builder.append("TripDownloadJob on alternative stored (this: ");
            long timestamp = System.currentTimeMillis();
            builder.append(timestamp - startedAt);
            builder.append(" ms; since request: ");
            long current = System.currentTimeMillis();
            // The second figure is measured from job.startTime, which buildResult sets before
            // sending; for example, a start at 1000 ms and a log at 1800 ms gives 800 ms.
            timestamp = job.startTime;
            builder.append(current - timestamp);
            builder.append(" ms, length: ");
            builder.append(RouteDefinition.Companion.computeDistance(route));
            builder.append("km)");
            String message = builder.toString();
            LogCategory category = LogCategory.ROUTE_HANDLING;
            Intrinsics.checkNotNullParameter(category, "<set-?>");
            Intrinsics.checkNotNullParameter(message, "<set-?>");
            LegacyLogEvent event = new LegacyLogEvent("--haze--", category, message);
            ((EventBus)eventSink).publish(event);
         }

         return;
      default:
         // In tile mode, keys without the "ts." prefix are ignored.
         if (key.startsWith("ts.")) {
            List tasks = (List)this.payload;
            // The variant flag comes from the first queued entry and is applied to the incoming
            // tile, so all entries are treated as sharing it; an empty list throws
            // IndexOutOfBoundsException here.
            boolean simpleVariant = ((TileIdAndVariant)((Pair)tasks.get(0)).getFirst()).isSimpleVariant;
            TileIdAndVariant tile = new TileIdAndVariant(new Tile(new TileId((DataChunk)chunk.children.get("tile.id"))), simpleVariant);
            // Linear search for the entry whose tile equals the incoming one; if no entry matches,
            // it throws IllegalStateException, so every "ts." chunk must match a queued pair.
            Iterator iterator = tasks.iterator();
            TileIdAndVariant candidate;
            PrioritizedTask task;
            do {
               if (!iterator.hasNext()) {
                  throw new IllegalStateException("Catastrophic error! Never should have got to this point!");
               }

               Pair entry = (Pair)iterator.next();
               candidate = (TileIdAndVariant)entry.getFirst();
               task = (PrioritizedTask)entry.getSecond();
            } while (!candidate.equals(tile));

            TaskDispatcher dispatcher = (TaskDispatcher)this.callback;
            // getClass serves only as a null check on the dispatcher.
            dispatcher.getClass();
            Intrinsics.checkNotNullParameter(task, "future");
            // A cancelled task is only removed from the task set, and the chunk's data is
            // discarded.
            if (task.future.isCancelled()) {
               TileDownloader futureTasks = dispatcher.futureTasks;
               // A null futureTasks means the late-initialized property was never set, and the
               // Kotlin helper throws UninitializedPropertyAccessException.
               if (futureTasks == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("futureTaskManager");
                  throw null;
               }

               futureTasks.taskSet.remove(task);
            } else {
               RequestImportance priority = task.getPriority();
               // If the store's current importance no longer equals the task's priority, the task
               // is cancelled and removed instead of receiving the tile.
               if ((RequestImportance)dispatcher.store.reference.get() != priority) {
                  task.cancel(true);
                  TileDownloader futureTasks = dispatcher.futureTasks;
                  if (futureTasks == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("futureTaskManager");
                     throw null;
                  }

                  futureTasks.taskSet.remove(task);
               } else {
                  // Otherwise the dispatcher's config function converts the chunk, and the result
                  // is written to the disk cache asynchronously and then delivered.
                  RoadArray data = (RoadArray)dispatcher.config.invoke(chunk);
                  // The cache entry carries the source's validUntil time.
                  TimedValue timedValue = new TimedValue(2, data.source.validUntil);
                  StsDiskMapCache cache = dispatcher.scheduler;
                  try {
                     cache.executor.submit(new DispatchTask(cache, tile, timedValue, data, 15));
                  } catch (RejectedExecutionException e) {
                     // the cache executor no longer accepts work; the tile is still delivered below
                  }

                  TileDownloader receiver = dispatcher.pendingTasks;
                  if (receiver == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("dataReceiver");
                     throw null;
                  }

                  // Delivery runs on the receiver's executor whether or not the cache submit
                  // succeeded; unlike that submit, a rejection here is not caught.
                  DispatchTask delivery = new DispatchTask(receiver, tile, data, task, 13);
                  receiver.executor.execute(delivery);
               }
            }
         }

         return;
      }
   }

   @Override
   public void onFlush() {
      // Route mode counts down the RouteCreation latch once the sink flushes, releasing anything
      // waiting on it; tile mode does nothing.
      switch(this.mode) {
      case 0:
         ((CountDownLatch)((RouteCreation)this.callback).latch).countDown();
         return;
      default:
      }
   }
}
