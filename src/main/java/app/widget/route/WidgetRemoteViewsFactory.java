/*
 * Supplies the rows of an app-widget collection of favourite locations with travel info. The
 * constructor runs onDataSetChanged at once, which executes a job while a DefaultEntryPoint is
 * registered; getCount and getViewAt then read the routes list. Each row shows the location name
 * and a click fill-in intent carrying the location. It also shows a travel time and description
 * taken from the widget_route_info_cache table, keyed by the packed destination. No network
 * request happens here: a missing cache row gives empty text and sets needs_update for that key.
 */
package app.widget.route;

import app.activity.jobs.JobRunnable;
import app.lifecycle2.DefaultEntryPoint;
import app.lifecycle2.EntryPointRegistry;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.FavoriteLocation;
import app.support.ParcelableChunk;
import app.support.StringUtils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.welrira.R;
import com.welrira.widget.exported.WidgetEntryPointActivity;
import com.welrira.widget.service.WidgetService;

import geo.Coordinate;
import geo.FixedCoordinate;

import java.util.List;

import widgetdata.LocationStore;
import widgetcache.RouteStore;
import kotlin.jvm.internal.Intrinsics;
import debug.DebugLog;
import database.DbHelper;

public final class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
   public final WidgetService service;
   public final RouteStore routeStore;
   public final String intentType;
   /**
    * getCount and getViewAt read this as a list of FavoriteLocation; getCount dereferences it, so
    * it must be non-null before the host queries the factory.
    */
   public List routes;

   public WidgetRemoteViewsFactory(WidgetService service, Intent intent) {
      this.service = service;
      String type = intent.getType();
      this.intentType = type;
      RouteStore store = new RouteStore(service);
      this.routeStore = store;
      // Calling onDataSetChanged here makes the first data load happen before the host's first
      // getCount.
      onDataSetChanged();
   }

   @Override // android.widget.RemoteViewsService$RemoteViewsFactory
   public final int getCount() {
      return this.routes.size();
   }

   @Override // android.widget.RemoteViewsService$RemoteViewsFactory
   public final long getItemId(int position) {
      // Ids are plain positions, which is why hasStableIds reports false: after the list changes,
      // the same id can point at another location.
      return (long)position;
   }

   @Override // android.widget.RemoteViewsService$RemoteViewsFactory
   public final android.widget.RemoteViews getLoadingView() {
      // Returning null lets the host show its default loading view.
      return null;
   }

   @Override // android.widget.RemoteViewsService$RemoteViewsFactory
   public final android.widget.RemoteViews getViewAt(int position) {
      // A position at or past the list's size returns null rather than throwing.
      if (position >= this.routes.size()) {
         return null;
      }
      FavoriteLocation favoriteLocation = (FavoriteLocation) this.routes.get(position);
      RemoteViews remoteViews = new RemoteViews(this.service.getPackageName(), R.layout.row_route_item);
      remoteViews.setTextViewText(R.id.route_name, favoriteLocation.getName());
      int entryPointId = WidgetEntryPointActivity.entryPointId;
      // The fill-in intent carries the location under extra.location. The widget framework merges
      // it into the collection's pending-intent template when the row's route_waypoint view is
      // clicked.
      Intent extraLocation = new Intent().putExtra("extra.location", ParcelableChunk.wrap(favoriteLocation));
      Intrinsics.checkNotNullExpressionValue(extraLocation, "putExtra(...)");
      remoteViews.setOnClickFillInIntent(R.id.route_waypoint, extraLocation);
      Coordinate destination = favoriteLocation.location.getCoordinate();
      RouteStore store = this.routeStore;
      Context applicationContext = store.context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      FixedCoordinate origin;
      // The current location is read under the application context's monitor. With no known
      // location, the row gets empty time and description and the cache is not touched.
      synchronized (applicationContext) {
         Object lock = RouteStore.LOCK;
         origin = LocationStore.currentLocation(store.context);
      }
      Intrinsics.checkNotNullParameter(destination, "destination");
      WidgetRouteInfo info;
      if (origin == null) {
         info = new WidgetRouteInfo("", "");
      } else {
         FixedCoordinate target = FixedCoordinate.of(destination);
         // A new DbHelper is opened for each row and closed in the finally block. The lookup runs
         // under LocationStore.lock, so other code holding that lock cannot interleave with it.
         SQLiteOpenHelper helper = new DbHelper(store.context);
         synchronized (LocationStore.lock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            try {
               db.beginTransaction();
               // The destination is packed into one long that serves as the cache key in
               // packed_location.
               long packedLocation = target.pack();
               Cursor cursor = db.query("widget_route_info_cache", null, "packed_location=?",
                     new String[]{String.valueOf(packedLocation)}, null, null, null, null);
               Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
               // fromCursor returns null for no row and throws IllegalStateException for more than
               // one. In that case the finally block still closes everything and the transaction
               // is not committed.
               info = WidgetRouteInfo.fromCursor(cursor);
               cursor.close();
               if (info == null) {
                  // No cached entry yet: show empty info and mark the row for refresh.
                  info = new WidgetRouteInfo("", "");
                  ContentValues values = new ContentValues();
                  values.put("needs_update", Integer.valueOf(1));
                  // The update matches by the same packed key, while the empty info built above is
                  // what this draw shows.
                  db.update("widget_route_info_cache", values, "packed_location=?",
                        new String[]{String.valueOf(packedLocation)});
               }
               // Marking success commits the needs_update change when endTransaction runs; an
               // exception before this line rolls it back.
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
               db.close();
               helper.close();
            }
         }
      }
      // Travel time is written even when empty, while the description view is hidden unless
      // StringUtils.hasText accepts it.
      remoteViews.setTextViewText(R.id.route_time_text, info.travelTime);
      String description = info.description;
      if (StringUtils.hasText(description)) {
         remoteViews.setViewVisibility(R.id.route_desc_text, View.VISIBLE);
         remoteViews.setTextViewText(R.id.route_desc_text, description);
      } else {
         remoteViews.setViewVisibility(R.id.route_desc_text, View.GONE);
      }

      return remoteViews;
   }

   @Override // android.widget.RemoteViewsService$RemoteViewsFactory
   public final int getViewTypeCount() {
      // Every row uses the single row_route_item layout.
      return 1;
   }

   @Override // android.widget.RemoteViewsService$RemoteViewsFactory
   public final boolean hasStableIds() {
      return false;
   }

   @Override // android.widget.RemoteViewsService$RemoteViewsFactory
   public final void onCreate() {
   }

   @Override // android.widget.RemoteViewsService$RemoteViewsFactory
   public final void onDataSetChanged() {
      // This logs the call with this instance's identity, then runs the job synchronously with a
      // DefaultEntryPoint registered. The entry point is unregistered after invoke() returns.
      String string = "WLA oDSC + " + this;
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.print(string);
      JobRunnable job = new JobRunnable(this, 23);
      DefaultEntryPoint defaultEntryPoint = new DefaultEntryPoint();
      DebugLog.print("AEPR rEP");
      EntryPointRegistry registry = EntryPointRegistry.instance;
      EntryPointRegistry.registerEntryPoint(defaultEntryPoint);
      job.invoke();
      EntryPointRegistry.unregisterEntryPoint(defaultEntryPoint);
   }

   @Override // android.widget.RemoteViewsService$RemoteViewsFactory
   public final void onDestroy() {
   }

}
