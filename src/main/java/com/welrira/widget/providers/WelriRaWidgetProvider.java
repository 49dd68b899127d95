/*
 * Serves as the home-screen widget provider: it builds the widget's RemoteViews, switches between
 * its recent and favourite tabs, and clears the route cache on request. buildRemoteViews chooses a
 * full or a no-permission layout from the location permissions and wires the click intents. On the
 * full layout it also schedules two periodic jobs, WidgetLocationUpdateService and CacheUpdater.
 * onReceive handles the widget's own actions, then hands standard widget broadcasts to
 * AppWidgetProvider, which calls back into onUpdate and so into buildRemoteViews. The shared
 * notifications object must have its context set before any job is scheduled through it.
 */
package com.welrira.widget.providers;

import app.lifecycle2.EntryPoint;
import app.lifecycle2.EntryPointRegistry;

import widgetdata.AgreementsData;
import widgetdata.LocationStore;

import notifications.NavigationNotifications;

import app.map3.MapIntentFactory;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import debug.DebugLog;

import app.support.IntentStrings;
import app.support.Switchable;

import app.permission.PlatformCompat;

import database.DbHelper;

import app.analytics3.EventBus;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.welrira.R;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.widget.cache.CacheUpdater;
import com.welrira.widget.exported.WidgetEntryPointActivity;
import com.welrira.widget.service.WidgetLocationUpdateService;
import com.welrira.widget.service.WidgetService;

import org.microemu.android.MicroEmulator;

import kotlin.jvm.internal.Intrinsics;

public class WelriRaWidgetProvider extends AppWidgetProvider implements EntryPoint {
    public static final int ZERO = 0;
    /**
     * Holds the latest Context passed to buildRemoteViews or onReceive; job scheduling reads its
     * context, so both methods set it before scheduling.
     */
    public final NavigationNotifications notifications;

    public final MapIntentFactory mapIntentFactory;
    public final EventBus eventLogger;
    public final Switchable featureFlags;

    /**
     * Registration here pairs with the unregister at the end of onReceive, since the platform
     * creates a new receiver instance for each broadcast. The three collaborators are resolved
     * from the Koin container.
     */
    public WelriRaWidgetProvider() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NAWPWSCL init " + this);
        EntryPointRegistry registry = EntryPointRegistry.instance;
        EntryPointRegistry.registerEntryPoint(this);
        DebugLog.log("NEWP field init " + this);
        int widgetServiceCode = WidgetService.CLASS_INIT;
        this.notifications = new NavigationNotifications();
        mapIntentFactory = (MapIntentFactory) org.koin.java.KoinJavaComponent.get(MapIntentFactory.class);
        eventLogger = (EventBus) org.koin.java.KoinJavaComponent.get(EventBus.class);
        featureFlags = (Switchable) org.koin.java.KoinJavaComponent.get(Switchable.class);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK to the caller's intent in place, needed to start an activity
     * from a non-activity context. From API 31 the flags are FLAG_UPDATE_CURRENT plus
     * FLAG_MUTABLE, since an explicit mutability flag is required there; below it, only
     * FLAG_UPDATE_CURRENT.
     */
    public static PendingIntent buildActivityPendingIntent(Context context, int requestCode, Intent intent) {
        Intent realIntent = intent.addFlags(268435456);
        int pendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
        return PendingIntent.getActivity(context, requestCode, realIntent, pendingIntentFlags);
    }

    /**
     * Makes every placed instance of this widget reload its four collection views; with no placed
     * instance nothing is sent.
     */
    public static void refreshWidgetData(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName widgetProvider = new ComponentName(context, WelriRaWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widgetProvider);
        if (appWidgetIds.length > 0) {
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.recentLocations);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.favoriteLocations);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widgetList);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.locationPermissionNotGranted);
        }

    }

    public final RemoteViews buildRemoteViews(Context context) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NEWP gRV " + this);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both fine and coarse location must be granted, 0 being PERMISSION_GRANTED; missing
        // either gives the no-permission layout, which only wires the permission and settings
        // taps.
        boolean hasLocationPermissions = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 && context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0;
        int stubLayoutId = hasLocationPermissions ? R.layout.locations_widget : R.layout.no_permission_bnc;
        RemoteViews widgetContent = new RemoteViews(context.getPackageName(), stubLayoutId);
        NavigationNotifications notificationsRef = this.notifications;
        notificationsRef.context = context;
        PackageManager packageManager = context.getPackageManager();
        String appLabel;
        // API 33 and later use the flags-object overload of getApplicationInfo; any failure leaves
        // the app-name text empty instead of aborting the widget build.
        try {
            String packageName = context.getPackageName();
            String pkg = packageName;
            Intrinsics.checkNotNullParameter(pkg, "pkg");
            ApplicationInfo appInfo;
            if (Build.VERSION.SDK_INT >= 33) {
                appInfo = context.getPackageManager().getApplicationInfo(pkg, PlatformCompat.getApplicationInfoFlags());
                Intrinsics.checkNotNull(appInfo);
            } else {
                appInfo = context.getPackageManager().getApplicationInfo(pkg, 0);
                Intrinsics.checkNotNull(appInfo);
            }
            appLabel = String.valueOf(packageManager.getApplicationLabel(appInfo));
        } catch (Exception ignored) {
            appLabel = "";
        }

        String appName = appLabel;
        widgetContent.setTextViewText(R.id.textViewAppName, appName);
        // Target for the permission and settings taps, and for the empty-list taps when the
        // feature flag is off.
        Intent staleIntent = new Intent(context, MicroEmulator.class)
                .setPackage(context.getPackageName());

        if (!hasLocationPermissions) {
            // Both views share request code 10 and the same intent, so they resolve to one
            // PendingIntent.
            widgetContent.setOnClickPendingIntent(R.id.locationPermissionNotGranted, buildActivityPendingIntent(context, 10, staleIntent));
            widgetContent.setOnClickPendingIntent(R.id.settingsButton, buildActivityPendingIntent(context, 10, staleIntent));
        } else {
            int widgetServiceCode = WidgetService.CLASS_INIT;

            // The MIME type tells WidgetService which list to serve, and because intent equality
            // includes the type, the two adapter intents stay distinct.
            widgetContent.setRemoteAdapter(R.id.recentLocations, new Intent(context, WidgetService.class)
                    .setType("application/x-recent-locations"));
            widgetContent.setRemoteAdapter(R.id.favoriteLocations, new Intent(context, WidgetService.class)
                    .setType("application/x-favorite-locations"));
            widgetContent.setEmptyView(R.id.recentLocations, R.id.recentLocationsEmptyView);
            widgetContent.setEmptyView(R.id.favoriteLocations, R.id.favoriteLocationsEmptyView);
            int flags = WidgetEntryPointActivity.CLASS_INIT;
            Intent baseEntryPointIntent = new Intent(context, WidgetEntryPointActivity.class)
                    .setPackage(context.getPackageName())
                    .setFlags(268435456);
            Intrinsics.checkNotNullExpressionValue(baseEntryPointIntent, "setFlags(...)");
            // With the flag on, tapping an empty list opens the map at the matching layout. Codes
            // 15 and 16 keep the two PendingIntents apart, and FLAG_UPDATE_CURRENT lets a new
            // extra replace the one stored under the same code.
            if (featureFlags.isEnabled()) {
                MapIntentFactory factory = this.mapIntentFactory;
                Intent mainMapRecentIntent = factory.createMapIntent(true);
                mainMapRecentIntent.putExtra("extra.mapLayout", "RECENTLY_USED");
                widgetContent.setOnClickPendingIntent(R.id.recentLocationsEmptyView, buildActivityPendingIntent(context, 15, mainMapRecentIntent));

                Intent mainMapFavoriteIntent = factory.createMapIntent(true);
                mainMapFavoriteIntent.putExtra("extra.mapLayout", "FAVOURITES");
                widgetContent.setOnClickPendingIntent(R.id.favoriteLocationsEmptyView, buildActivityPendingIntent(context, 16, mainMapFavoriteIntent));
            } else {
                widgetContent.setOnClickPendingIntent(R.id.locationPermissionNotGranted, buildActivityPendingIntent(context, 10, staleIntent));
                widgetContent.setOnClickPendingIntent(R.id.recentLocationsEmptyView, buildActivityPendingIntent(context, 15, staleIntent));
                widgetContent.setOnClickPendingIntent(R.id.favoriteLocationsEmptyView, buildActivityPendingIntent(context, 16, staleIntent));
            }

            // The refresh button sends this action back to this provider through an explicit
            // component, and onReceive clears the cache.
            Intent clearIntent = new Intent("com.welrira.services.widget.ACTION_CLEAR_INFO_CACHE")
                    .setPackage(context.getPackageName());
            clearIntent.setComponent(new ComponentName(context, WelriRaWidgetProvider.class));
            int clearPendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
            widgetContent.setOnClickPendingIntent(R.id.refreshLocationsDataButton, PendingIntent.getBroadcast(context, 12, clearIntent, clearPendingIntentFlags));

            // The tab buttons broadcast to this provider, and onReceive calls showTab with 0 for
            // recent or 1 for favourites; request codes 13 and 14 keep the two apart.
            Intent recentLocationsIntent = new Intent(context, WelriRaWidgetProvider.class)
                    .setAction("com.welrira.services.widget.ACTION_RECENT_SELECTED")
                    .setPackage(context.getPackageName());
            int recentPendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
            PendingIntent recentLocationsPendingIntent = PendingIntent.getBroadcast(context, 13, recentLocationsIntent, recentPendingIntentFlags);
            widgetContent.setOnClickPendingIntent(R.id.recentLocationsTab, recentLocationsPendingIntent);

            Intent favoriteLocationsIntent = new Intent(context, WelriRaWidgetProvider.class)
                    .setAction("com.welrira.services.widget.ACTION_FAVORITES_SELECTED")
                    .setPackage(context.getPackageName());
            int favoritePendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
            PendingIntent favoriteLocationsPendingIntent = PendingIntent.getBroadcast(context, 14, favoriteLocationsIntent, favoritePendingIntentFlags);
            widgetContent.setOnClickPendingIntent(R.id.favoriteLocationsTab, favoriteLocationsPendingIntent);

            // A tapped row's fill-in intent is merged into this template, so each item adds its
            // own extras to the WidgetEntryPointActivity launch.
            widgetContent.setPendingIntentTemplate(R.id.recentLocations, buildActivityPendingIntent(context, 17, baseEntryPointIntent));
            widgetContent.setPendingIntentTemplate(R.id.favoriteLocations, buildActivityPendingIntent(context, 18, baseEntryPointIntent));

            // Runs on every full-layout build, but scheduling again with ids 257 and 258 replaces
            // the existing jobs instead of adding copies; 900000 ms is 15 minutes.
            Object jobSchedulerObj = notificationsRef.context.getSystemService("jobscheduler");
            JobScheduler jobScheduler = (JobScheduler) jobSchedulerObj;
            ComponentName jobSchedulerServiceComponent = new ComponentName(notificationsRef.context, WidgetLocationUpdateService.class);
            JobInfo.Builder locationUpdateServiceJobInfoBuilder = new JobInfo.Builder(257, jobSchedulerServiceComponent);
            locationUpdateServiceJobInfoBuilder.setPeriodic(900000L);
            jobScheduler.schedule(locationUpdateServiceJobInfoBuilder.build());
            ComponentName cacheUpdaterComponent = new ComponentName(notificationsRef.context, CacheUpdater.class);
            JobInfo.Builder cacheUpdaterJobInfoBuilder = new JobInfo.Builder(258, cacheUpdaterComponent);
            cacheUpdaterJobInfoBuilder.setPeriodic(900000L);
            jobScheduler.schedule(cacheUpdaterJobInfoBuilder.build());

        }
        return widgetContent;
    }

    /**
     * Rebuilds the whole views first, so a tab switch also reschedules the periodic jobs. Child 0
     * is the recent list and child 1 the favourites list. For 0 the recent tab gets
     * tab_button_background and the favourites tab gets tab_button_background_current; for 1 these
     * swap.
     */
    public final void showTab(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, int childIndex) {
        RemoteViews views = this.buildRemoteViews(context);
        views.setDisplayedChild(R.id.viewFlipper, childIndex);
        int nonCurrentViewCurrentTabButton = childIndex == 1 ? R.id.recentLocationsTab : R.id.favoriteLocationsTab;
        views.setInt(childIndex == 0 ? R.id.recentLocationsTab : R.id.favoriteLocationsTab, "setBackgroundResource", R.drawable.tab_button_background);
        views.setInt(nonCurrentViewCurrentTabButton, "setBackgroundResource", R.drawable.tab_button_background_current);
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    @Override
    public final void onDisabled(Context context) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NEWP oD " + this);
        int widgetServiceCode = WidgetService.CLASS_INIT;

        // Runs when the last widget instance is removed and stops WidgetService.
        context.stopService(new Intent(context, WidgetService.class));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String intentData = IntentStrings.intentToString(intent);
        DebugLog.log("NAWPWSCL oR start " + this + ", " + intentData);
        DebugLog.log("NEWP oR " + IntentStrings.intentToString(intent));
        this.eventLogger.post(new LegacyLogEvent("Broadcasting", LogCategory.SYSTEM, "WelriRaWidgetProvider onReceive called " + this));
        NavigationNotifications notificationsRef = this.notifications;
        notificationsRef.context = context;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WelriRaWidgetProvider.class));
        int widgetServiceCode = WidgetService.CLASS_INIT;

        String action = intent.getAction();
        // The cache clear runs even with no widget placed; the tab and permission actions need at
        // least one id to update.
        if ("com.welrira.services.widget.ACTION_CLEAR_INFO_CACHE".equals(action)) {
            SQLiteOpenHelper helper = new DbHelper(context);
            Object agreementsData = AgreementsData.instance;
            // CacheUpdater reads under the same lock, so a clear never interleaves with its query.
            // The delete commits only because setTransactionSuccessful is reached before
            // endTransaction.
            synchronized (LocationStore.lock) {
                SQLiteDatabase writableDb = helper.getWritableDatabase();
                SQLiteDatabase db = writableDb;
                SQLiteDatabase transactionDb = writableDb;
                try {
                    transactionDb.beginTransaction();
                    db.delete("widget_route_info_cache", null, null);
                    transactionDb.setTransactionSuccessful();
                } finally {
                    transactionDb.endTransaction();
                    db.close();
                    helper.close();
                }
            }

            // Notifying the collections makes their adapters requery the now empty cache.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.recentLocations);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.favoriteLocations);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widgetList);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.locationPermissionNotGranted);

            notificationsRef = this.notifications;
            Object jobSchedulerObj = notificationsRef.context.getSystemService("jobscheduler");
            JobScheduler jobScheduler = (JobScheduler) jobSchedulerObj;
            ComponentName locationUpdateComponent = new ComponentName(notificationsRef.context, WidgetLocationUpdateService.class);
            // One-off job 513 gets clear.cache as a transient extra, which is not persisted across
            // reboot, and waits for any network, type 1 being NETWORK_TYPE_ANY.
            JobInfo.Builder locationUpdateBuilder = new JobInfo.Builder(513, locationUpdateComponent);
            Bundle extras = new Bundle();
            extras.putBoolean("clear.cache", true);
            locationUpdateBuilder.setTransientExtras(extras);
            locationUpdateBuilder.setRequiredNetworkType(1);
            jobScheduler.schedule(locationUpdateBuilder.build());

            ComponentName cacheComp = new ComponentName(notificationsRef.context, CacheUpdater.class);
            // Job 514 runs CacheUpdater once, no sooner than 5000 ms from now. Its id differs from
            // the periodic 258, so the periodic job stays scheduled.
            JobInfo.Builder cacheInfoBuilder = new JobInfo.Builder(514, cacheComp);
            cacheInfoBuilder.setMinimumLatency(5000L);
            jobScheduler.schedule(cacheInfoBuilder.build());
        } else if (appWidgetIds.length > 0) {
            String s = intent.getAction();
            if ("com.welrira.services.widget.ACTION_RECENT_SELECTED".equals(s)) {
                this.showTab(context, appWidgetManager, appWidgetIds, 0);
            } else if ("com.welrira.services.widget.ACTION_FAVORITES_SELECTED".equals(s)) {
                this.showTab(context, appWidgetManager, appWidgetIds, 1);
            } else if ("com.welrira.services.widget.ACTION_PERMISSION_CHANGED".equals(s)) {
                // A permission change rebuilds every instance through onUpdate, which picks the
                // full or no-permission layout again.
                this.onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }

        // The base class dispatches standard widget broadcasts, such as update and disabled, to
        // the overridden callbacks.
        super.onReceive(context, intent);
        EntryPointRegistry registry = EntryPointRegistry.instance;
        // Unregistering comes last, after this broadcast's work is done.
        EntryPointRegistry.unregisterEntryPoint(this);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NEWP oU " + this);
        RemoteViews views = this.buildRemoteViews(context);
        // The same views go to every id, and they carry no setDisplayedChild, so a tab chosen
        // earlier through showTab is not reapplied here.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
