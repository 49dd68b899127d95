/*
 * Runs as a scheduled job that gathers widget route-cache entries needing a refresh and hands them
 * to a background planner. onStartJob builds a RoutePlanner and reads the current location under
 * LocationStore.lock. It then reads the flagged or stale rows of widget_route_info_cache and turns
 * each into a TripDescFetcher from the current location to the stored one. The batch is queued on
 * RoutePlanner.executor. onStopJob cancels the future held in the planner's currentTask, so it
 * depends on onStartJob having set worker.
 */
package com.welrira.widget.cache;

import contacts.ContactsSource;

import app.lifecycle2.EntryPointJobService;

import widgetdata.AgreementsData;
import widgetdata.LocationStore;
import planner.RoutePlanner;

import app.widget.route.TripDescFetcher;

import kotlin.jvm.internal.Intrinsics;

import database.DbHelper;

import app.dispatch.TaskDispatcher;

import geo.FixedCoordinate;

import android.app.job.JobParameters;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public class CacheUpdater extends EntryPointJobService {

    /**
     * Replaced on every onStartJob; null before the first start, which onStopJob checks for.
     */
    public RoutePlanner worker;

    public final ContactsSource permissionStateController = new ContactsSource(this);

    @Override
    public final boolean onStartJob(JobParameters params) {
        this.worker = new RoutePlanner(this, this, params);
        // If the planner is already aborted when built, the job ends at once and asks JobScheduler
        // to retry it.
        if (this.worker.aborted.get()) {
            this.jobFinished(params, true);
            return true;
        } else {
            RoutePlanner worker = this.worker;
            ContactsSource controller = this.permissionStateController;
            Intrinsics.checkNotNullParameter(controller, "permissionStateController");
            Object agreementsData = AgreementsData.instance;
            TripDescFetcher[] fetcherArray;
            // The provider's cache clear takes the same lock, so a clear cannot run between the
            // location read and this query.
            synchronized (LocationStore.lock) {
                FixedCoordinate location = LocationStore.currentLocation(this);
                // With no known location nothing can be planned, but an empty array is still
                // dispatched to the planner.
                if (location == null) {
                    fetcherArray = new TripDescFetcher[0];
                } else {
                    ArrayList fetchers = new ArrayList();
                    SQLiteOpenHelper helper = new DbHelper(this);
                    SQLiteDatabase writableDb = helper.getWritableDatabase();
                    SQLiteDatabase db = writableDb;
                    SQLiteDatabase transactionDb = writableDb;
                    try {
                        transactionDb.beginTransaction();
                        // entries flagged for update or older than five minutes
                        Cursor cursor = db.query("widget_route_info_cache", new String[]{"packed_location"}, "needs_update=? or info_timestamp<=?", new String[]{String.valueOf(1), String.valueOf(SystemClock.elapsedRealtime() - 300000L)}, null, null, null);
                        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                        if (cursor.moveToFirst()) {
                            do {
                                long packed = cursor.getLong(cursor.getColumnIndex("packed_location"));
                                // Each row stores one location packed into a long; every fetcher
                                // starts at the current location and ends at the unpacked one.
                                fetchers.add(new TripDescFetcher(location, FixedCoordinate.fromPacked(packed)));
                            } while (cursor.moveToNext());
                        }

                        cursor.close();
                    } finally {
                        transactionDb.endTransaction();
                        db.close();
                        helper.close();
                    }

                    fetcherArray = (TripDescFetcher[]) fetchers.toArray(new TripDescFetcher[0]);
                }
            }

            worker.getClass();
            Intrinsics.checkNotNullParameter(fetcherArray, "data");
            Runnable task = new TaskDispatcher(29, worker, fetcherArray);
            RoutePlanner.executor.execute(task);
            // Returning true tells JobScheduler the work goes on after this method returns.
            return true;
        }
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        RoutePlanner worker = this.worker;
        if (worker != null) {
            worker.getClass();

            try {
                Future future = (Future) worker.currentTask.get();
                if (future != null) {
                    // cancel(true) also interrupts the running task; a CancellationException on
                    // this path is swallowed so stopping never throws.
                    future.cancel(true);
                }
            } catch (CancellationException ignore) {
            }
        }

        // Returning true asks JobScheduler to reschedule the stopped job.
        return true;
    }
}
