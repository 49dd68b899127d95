package tasks;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import com.welrira.widget.cache.PreOreoCacheUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.widget.route.TripDescFetcher;
import database.DbHelper;
import geo.FixedCoordinate;
import pl.welrira.market.R;
import widgetdata.LocationStore;

/**
 * Work posted by the widget services, told apart by kind. Kind 25: the pre-Oreo widget route
 * cache refresh of a {@link PreOreoCacheUpdater} - the same work CacheUpdater does as a job: the
 * cached destinations flagged for update or older than five minutes are routed from the current
 * location on a background thread, then the widgets are told to reload their data.
 */
public final class DispatchTask implements Runnable {
    /** Cache entries older than this are refreshed (ms of elapsed realtime). */
    private static final long MAX_AGE_MILLIS = 300000L;
    private static final String WIDGET_PROVIDER = "com.welrira.widget.providers.WelriRaWidgetProvider";
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
                // The target knows how to publish what it computed (see DispatchTarget).
                ((DispatchTarget) target).onDispatch(kind);
                return;
            case 25:
                refreshWidgetCache((PreOreoCacheUpdater) target);
                return;
            default:
                throw new IllegalStateException("Unknown dispatch kind " + kind);
        }
    }

    private static void refreshWidgetCache(PreOreoCacheUpdater updater) {
        final Context context = updater.getApplicationContext();
        final List<TripDescFetcher> fetchers = new ArrayList<>();
        // Same lock as CacheUpdater and the widget provider's cache wipe.
        synchronized (LocationStore.lock) {
            FixedCoordinate location = LocationStore.currentLocation(context);
            if (location != null) {
                SQLiteOpenHelper helper = new DbHelper(context);
                SQLiteDatabase db = helper.getReadableDatabase();
                try {
                    Cursor cursor = db.query("widget_route_info_cache", new String[]{"packed_location"},
                            "needs_update=? or info_timestamp<=?",
                            new String[]{String.valueOf(1), String.valueOf(SystemClock.elapsedRealtime() - MAX_AGE_MILLIS)},
                            null, null, null);
                    try {
                        int column = cursor.getColumnIndex("packed_location");
                        while (cursor.moveToNext()) {
                            fetchers.add(new TripDescFetcher(location, FixedCoordinate.fromPacked(cursor.getLong(column))));
                        }
                    } finally {
                        cursor.close();
                    }
                } finally {
                    db.close();
                    helper.close();
                }
            }
        }
        final worker.BaseCacheWorker cacheWorker = updater.cacheWorker;
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                boolean failed = false;
                for (TripDescFetcher fetcher : fetchers) {
                    if (Thread.currentThread().isInterrupted()) {
                        failed = true;
                        break;
                    }
                    try {
                        fetcher.call();
                    } catch (RuntimeException e) {
                        failed = true;
                    }
                }
                notifyWidgets(context);
                if (cacheWorker != null) {
                    cacheWorker.currentTask.set(null);
                    cacheWorker.onDone(failed);
                }
            }
        });
        if (cacheWorker != null) {
            cacheWorker.currentTask.set(future);
        }
    }

    /** Tells the placed widgets to reload their lists (as WelriRaWidgetProvider.refreshWidgetData). */
    private static void notifyWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, WIDGET_PROVIDER));
        if (ids.length > 0) {
            manager.notifyAppWidgetViewDataChanged(ids, R.id.recentLocations);
            manager.notifyAppWidgetViewDataChanged(ids, R.id.favoriteLocations);
            manager.notifyAppWidgetViewDataChanged(ids, R.id.widgetList);
            manager.notifyAppWidgetViewDataChanged(ids, R.id.locationPermissionNotGranted);
        }
    }
}
