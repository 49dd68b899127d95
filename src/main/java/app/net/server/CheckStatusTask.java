/*
 * Runs one status exchange with the server and applies what comes back. buildResult takes a
 * snapshot of the buffered location history while holding the location handler's lock. It adds the
 * navigation content hash, version digest, detected activities and one-shot values, then sends a
 * single RouteRequest2 through the session. A Response131078 reply goes to handleStatusResponse,
 * which stores log-upload preferences and passes on warning sets. It queues a RouteUpdateTask on
 * the main-thread executor when the route still matches, posts planner messages and prompts to the
 * bound activity, and caches system stats. finalStatus, pendingTime and the time-zone string are
 * cleared as they are read, so each is reported once.
 */
package app.net.server;

import activity.recognition.ActivityBuffer;
import activity.recognition.ActivityRouter;
import activity.recognition.PersistentActivityBuffer;

import alternatives.NavigationSettingsMarker;

import android.app.Activity;

import app.badge.BadgeHost;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;


import app.core2.RoamingMonitor;

import app.crashlog.Initializer;

import app.debug.DebugLog;

import app.dispatch4.DispatchTask;

import app.errors.ResponseErrorException;

import app.analytics3.EventBus;
import app.analytics3.ApiService;

import app.hints.MapController;
import app.badge.BadgeRegistry;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.map.CachedHandleLambda;
import app.map.NavigationSession;

import app.model.ContentHash;
import app.model.DetectedActivities;
import app.model.LocationFix;
import app.model.LocationList;
import app.model.OnlineStatusDecoder;
import app.model.PlannerMessage;
import app.model.Prompt;
import app.model.RouteDefinition;
import app.model.RouteRequest;
import app.model.TimedValue;
import app.model.UserLocations;
import app.model.VersionDigest;
import app.model.WarningEnvelope;

import app.navigation.RouteBuilder;

import app.navigation3.NavInstruction;

import app.net.transport.Packet;

import app.permission.ServiceBoundActivity;

import app.profile.UserProfile;

import app.receiver.DispatchingReceiver;

import app.route.warning.RouteManager;

import app.route5.NavigationController;
import app.route5.ParallelRouteCreator;

import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;

import app.support.ChunkArray;

import app.tracking.TrackingModeHolder;
import app.tracking.mode.TrackingMode;

import app.warnings.ArrivalDetector;

import app.warnings.update.WarningsUpdate;

import com.welrira.net.protocol.request.RouteRequest2;
import com.welrira.net.protocol.response.Response131078;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import concurrent.executors.MainThreadExecutor;

import location3.LocationHandler;
import location3.MockLocationChecker;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public final class CheckStatusTask extends BaseTask {
    public static final org.slf4j.Logger LOG2 = org.slf4j.LoggerFactory.getLogger(CheckStatusTask.class);
    public BadgeHost activity;
    public BadgeRegistry statsListener;
    /**
     * Consumed by takePendingTime, which sends it as a TimedValue of kind 1 and then clears it.
     */
    public volatile Long pendingTime;
    /**
     * Read and cleared together under this object's lock in buildResult. A non-null value sets the
     * pending flag of the request and is applied in its finally block.
     */
    public volatile Integer finalStatus;
    /**
     * Reference fix for stale-position detection; replaced only when a new last fix has a
     * different position.
     */
    public LocationFix lastPosition;
    /**
     * Latest OnlineStatusDecoder from a response. Its hash goes out with the next request, and it
     * is replayed to a newly set stats listener.
     */
    public final AtomicReference systemStats = new AtomicReference<>();
    /**
     * Starts true so the first request carries the time-zone string; formatTimestamp resets it
     * after use.
     */
    public volatile boolean timeZoneNeeded = true;
    /**
     * Formats the zone name and numeric offset separated by a bar. SimpleDateFormat is not
     * thread-safe, so formatTimestamp locks on it.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("z|ZZZZ", Locale.getDefault());
    public final DispatchingReceiver refreshTask = new DispatchingReceiver(this, 4);
    public final MainThreadExecutor taskQueue = new MainThreadExecutor();
    /**
     * Consecutive calls whose last fix matched lastPosition. A diagnostic is logged exactly when
     * the count reaches 10, not on later repeats.
     */
    public int unchangedCount = 0;
    public final MapController app;
    /** Service state shared with IdleServerConnector (early-refresh request flags). */
    public final app.status.StatusService service = new app.status.StatusService();
    public final ParallelRouteCreator routeBuilder;
    public final ActivityRouter statusStore;
    public final RoamingMonitor roamingDetector;
    public final MockLocationChecker sessionChecker;
    public final EventBus eventLog2;
    public final TrackingModeHolder trackingMode;
    public final ArrivalDetector warningsHolder;
    public final NavigationSettingsMarker routeSource;

    public CheckStatusTask(MapController mapController, ParallelRouteCreator parallelRouteCreator, ActivityRouter activityRouter, RoamingMonitor roamingMonitor, MockLocationChecker mockLocationChecker, EventBus eventBus, TrackingModeHolder trackingModeHolder, ArrivalDetector arrivalDetector, NavigationSettingsMarker navigationSettingsMarker)
    {
        // No cancel listener is passed to the base task.
        super(null);
        app = mapController;
        routeBuilder = parallelRouteCreator;
        statusStore = activityRouter;
        roamingDetector = roamingMonitor;
        sessionChecker = mockLocationChecker;
        eventLog2 = eventBus;
        trackingMode = trackingModeHolder;
        warningsHolder = arrivalDetector;
        routeSource = navigationSettingsMarker;
    }

    public static LegacyLogEvent createLogEvent(String s)
    {
        LogCategory logcategory = LogCategory.SYSTEM;
        LogCategory logcategory1 = LogCategory.LIVE_TRIPS;
        return new LegacyLogEvent("--haze--", logcategory1, s);
    }

    /**
     * Decides whether a status route update applies to the route now active. There must be a route
     * request, the controller must not be busy, and at least one definition must be present. A new
     * route must be based on the current one: its baseRouteToken must equal the active routeToken.
     * Otherwise the current-route token must match. For example, with no new route, a
     * current-route token A and an active token A, the result is true; with an active token B it
     * is false.
     */
    public static boolean isSameRoute(RouteDefinition routedefinition, RouteDefinition routedefinition1, NavigationController packagegroup, RouteRequest routerequest)
    {
        if(routerequest == null)
            return false;
        if(packagegroup.isBusy())
            return false;
        if(routedefinition == null && routedefinition1 == null)
            return false;
        RouteManager routemanager = packagegroup.routeManager;
        RouteDefinition current;
        if(routemanager.getCurrentRoute() != null)
            current = routemanager.getCurrentRoute().definition;
        else
        {
            current = null;
        }
        if(routedefinition != null && current != null)
        {
            return routedefinition.baseRouteToken.equals(current.routeToken);
        }
        // Also true when there is no active route, or when only a new route was given.
        return routedefinition1 == null || current == null || routedefinition1.routeToken.equals(current.routeToken);
    }

    @Override
    public final Object buildResult(ServerSession serversession)
            throws IOException, ResponseErrorException
    {
        LocationHandler locationhandler = app.historyStore.locationHandler;
        UserLocations userlocations;
        // Locking the handler keeps the buffer copy and the lastPositionStatus marker consistent
        // with other code that uses the same handler.
        synchronized(locationhandler)
        {
            ApiService historystore = locationhandler.logger;
            LegacyLogEvent obj0 = new LegacyLogEvent("t", LogCategory.GPS, "getHistory " + locationhandler.lastPositionStatus + ", " + locationhandler.buffer.size());
            ((EventBus)historystore).post(obj0);
            // A non-null marker means a snapshot has already been taken and not reset, so this
            // request carries no locations instead of repeating them.
            if(locationhandler.lastPositionStatus != null)
            {
                userlocations = new UserLocations(new LocationFix[0]);
            } else
            {
                // Records how many fixes this snapshot covers.
                locationhandler.lastPositionStatus = locationhandler.buffer.size();
                userlocations = new UserLocations((LocationFix[])locationhandler.buffer.toArray(new LocationFix[0]));
            }
        }
        Integer status = null;
        try
        {
            // Stale-position check. If the last fix equals lastPosition, the counter rises; a
            // different position resets it to 0 and becomes the new reference.
            if(!userlocations.isEmpty())
            {
                LocationFix locationfix = userlocations.lastLocation();
                LocationFix previous = lastPosition;
                if(previous != null && locationfix.position.equals(previous.position))
                {
                    if(++unchangedCount == 10)
                        Initializer.logger.info("DIAGNOSTIC REPORT: Status positions don't change");
                } else
                {
                    lastPosition = locationfix;
                    unchangedCount = 0;
                }
            }
            // Time taken before the request is sent; handleStatusResponse passes it on to
            // RouteUpdateTask.
            long currentTimeMillis = System.currentTimeMillis();
            eventLog2.post(createLogEvent("CheckStatusTask performing operation - in roaming: " + !roamingDetector.isHomeNetwork()));
            NavigationSession navigationsession = (NavigationSession)routeSource;
            kotlinx.coroutines.Dispatchers dispatchersource = kotlinx.coroutines.Dispatchers.INSTANCE;
            DebugLog.log("Nav gCRT");
            // blocks until the navigation session yields its content hash
            ContentHash contenthash = (ContentHash)kotlinx.coroutines.BuildersKt.runBlocking(navigationsession.session, new CachedHandleLambda(navigationsession, null));
            VersionDigest versiondigest = app.getVersionDigest();
            String timestamp = formatTimestamp();
            DetectedActivities adetectedactivities[] = ((ActivityBuffer)statusStore.buffers.get(ActivityRouter.KEY)).getActivities();
            boolean flag;
            // Taking and clearing finalStatus together stops a concurrent writer's value from
            // being lost or sent twice. The local status stays set for the finally block.
            synchronized(this)
            {
                status = finalStatus;
                finalStatus = null;
                flag = status != null;
            }
            Boolean pendingStatus = flag;
            // A location-based warnings hash is sent only in TRACKING_ONLY mode; in any other mode
            // the field is null.
            boolean trackingOnly = false;
            Object mode = trackingMode.mode.get();
            if((TrackingMode)mode == TrackingMode.TRACKING_ONLY)
                trackingOnly = true;
            VersionDigest warningsHash;
            if(trackingOnly)
                warningsHash = warningsHolder.getLocationHash();
            else
                warningsHash = null;
            LOG2.debug("useLocationBasedWarnings: {}, locationWarningsHash: {}", trackingOnly,
                    warningsHash != null ? warningsHash.toString() : "null");
            TimedValue timedvalue = takePendingTime();
            UserProfile userprofile = app.profiles.getCurrent();
            Integer variant;
            // With a profile, a missing variant defaults to 1. Without a profile, no variant is
            // sent.
            if(userprofile != null)
            {
                Integer value = userprofile.settings.variant;
                variant = value != null ? value : Integer.valueOf(1);
            } else
            {
                variant = null;
            }
            // The mock flag is sent as TRUE or null, never as FALSE.
            Boolean mockLocations = Boolean.TRUE.equals(MockLocationChecker.containsMockLocations(userlocations)) ? Boolean.TRUE : null;
            VersionDigest statsHash = getSystemStats();
            Packet packet = serversession.send(new RouteRequest2(userlocations, contenthash, versiondigest, timedvalue, variant, mockLocations, pendingStatus, statsHash, timestamp, adetectedactivities, warningsHash));
            // Replies of any other packet type are ignored.
            if(packet instanceof Response131078)
                handleStatusResponse(currentTimeMillis, (Response131078)packet);
        }
        catch(ResponseErrorException exception)
        {
            app.sendHistory();
            ((ActivityBuffer)statusStore.buffers.get(ActivityRouter.KEY)).discardReported();
            LOG2.warn("Drop history locations and device activities on ErrorResponse", exception);
            throw exception;
        }
        finally
        {
            app.finishHistory();
            ((PersistentActivityBuffer)statusStore.buffers.get(ActivityRouter.KEY)).snapshotSize = null;
            if(status != null)
            {
                eventLog2.post(new LegacyLogEvent("b", LogCategory.GPS, "final status " + status));
                app.applyFinalStatus(status);
                statusStore.onFinalStatus(status);
            }
        }
        // Results are delivered through side effects, not through the return value.
        return null;
    }

    /**
     * The finally block clears the field after the value has been read, so it is sent at most
     * once. For example, 5000 gives TimedValue(1, 5000) and leaves the field null.
     */
    public final synchronized TimedValue takePendingTime()
    {
        try
        {
            java.lang.Long long1 = pendingTime;

            if(long1 != null)
                return new TimedValue(1, long1.longValue());
            return null;
        }
        finally
        {
            pendingTime = null;
        }
    }

    /**
     * Returns the hash of the cached stats, or a new empty VersionDigest before any stats have
     * arrived.
     */
    public final synchronized VersionDigest getSystemStats()
    {
        Object obj = (OnlineStatusDecoder)systemStats.get();
        if(obj != null)
            obj = ((OnlineStatusDecoder) (obj)).objectHash;
        else
            obj = new VersionDigest();
        return ((VersionDigest) (obj));
    }

    public final void handleStatusResponse(long l, Response131078 response131078)
    {
        MapController mapcontroller = app;
        // Hands the sent history on and drops the activities that have now been reported.
        mapcontroller.sendHistory();
        ((ActivityBuffer)statusStore.buffers.get(ActivityRouter.KEY)).discardReported();
        Boolean sendLogs = (Boolean)response131078.getData().values.get("send.logs");
        EventBus eventbus = eventLog2;
        boolean flag;
        // When send.logs is absent, the preference is stored as false and the category list is
        // left unchanged.
        if(sendLogs != null)
            flag = sendLogs.booleanValue();
        else
            flag = false;
        eventbus.preferences.putBoolean(PrefKey.SEND_CURRENT_LOGS, flag);
        if(sendLogs != null)
        {
            String as[] = (String[])response131078.getData().values.get("send.logs.categories");
            if(as != null)
            {
                PreferenceStore preferencestore = eventbus.preferences;
                // An empty category array removes the stored list; a non-empty one replaces it.
                if(as.length == 0)
                {
                    preferencestore.remove(PrefKey.LOGS_CATEGORIES_TO_SEND);
                } else
                {
                    // key of the logs categories preference, resolved from its resource id
                    preferencestore.putStringArray(preferencestore.resources.getResourceEntryName(2131952370), as);
                }
            }
        }
        DataChunk datachunk = (DataChunk)response131078.getData().values.get("route.warnings");
        WarningEnvelope routewarnings = datachunk != null ? new WarningEnvelope(datachunk) : null;
        // Route warnings are applied on the controller's handler. Both warning sets, either of
        // which may be null, also go to the arrival detector.
        if(routewarnings != null)
            mapcontroller.handler.post(new WarningsUpdate(9, mapcontroller, routewarnings));
        DataChunk datachunk1 = (DataChunk)response131078.getData().values.get("location.warnings");
        WarningEnvelope locationwarnings = datachunk1 != null ? new WarningEnvelope(datachunk1) : null;
        warningsHolder.onNewWarningSets(locationwarnings, routewarnings);
        DataChunk datachunk2 = (DataChunk)response131078.getData().values.get("new.route");
        RouteDefinition newroute = datachunk2 != null ? new RouteDefinition(datachunk2) : null;
        DataChunk datachunk3 = (DataChunk)response131078.getData().values.get("current.route");
        RouteDefinition currentroute = datachunk3 != null ? new RouteDefinition(datachunk3) : null;
        // The new route takes precedence over the current route as the definition passed to the
        // update task.
        RouteDefinition routedefinition = newroute != null ? newroute : currentroute;
        NavigationController packagegroup = mapcontroller.navigationSession;
        RouteRequest routerequest = packagegroup.getRouteRequest();
        if(isSameRoute(newroute, currentroute, packagegroup, routerequest))
        {
            NavInstruction navinstruction = newroute != null ? NavInstruction.STATUS_NEW_ROUTE : NavInstruction.STATUS_CURRENT_ROUTE;
            DataChunk adatachunk[] = (DataChunk[])response131078.getData().values.get("live.trips.routes");
            // A missing live-trips array gives zero extra routes.
            int length = adatachunk != null ? adatachunk.length : 0;
            RouteDefinition liveroutes[] = new RouteDefinition[length];
            for(int i = 0; i < length; i++)
                liveroutes[i] = new RouteDefinition(adatachunk[i]);
            // The builder is created and filled with every live-trip route here, before the task
            // is handed to the main-thread executor.
            RouteBuilder routebuilder = routeBuilder.createRouteBuilder(routerequest, true);
            for(int i = 0; i < length; i++)
                routebuilder.addRoute(liveroutes[i]);
            taskQueue.execute(new RouteUpdateTask(this, newroute, currentroute, packagegroup, routerequest, liveroutes, l, routebuilder, routedefinition, navinstruction));
        } else
        {
            eventbus.post(createLogEvent("CheckStatusTask handling status route update not needed"));
        }
        // Read once into a local. With no bound activity, planner messages and prompts are
        // skipped.
        BadgeHost badgehost = activity;
        if(badgehost != null)
        {
            DataChunk datachunk4 = (DataChunk)response131078.getData().values.get("webplanner.route");
            PlannerMessage plannermessage = datachunk4 == null ? null : new PlannerMessage(datachunk4, 1);
            if(plannermessage != null)
            {
                Activity activity1 = (ServiceBoundActivity)badgehost;
                activity1.runOnUiThread(new DispatchTask(23, activity1, plannermessage));
            }
            DataChunk datachunk5 = (DataChunk)response131078.getData().values.get("prompt");
            ChunkArray prompts;
            if(datachunk5 != null)
            {
                DataChunk entries[] = (DataChunk[])datachunk5.values.get("prompts");
                int length = entries.length;
                Prompt aprompt[] = new Prompt[length];
                for(int i = 0; i < length; i++)
                    aprompt[i] = new Prompt(entries[i]);
                prompts = new LocationList(aprompt, LocationList.PROMPTS_KIND);
            } else
            {
                prompts = null;
            }
            if(prompts != null)
            {
                DataChunkable items[] = prompts.items;
                // Prompts are posted to the UI thread in reverse array order.
                for(int i = items.length - 1; i >= 0; i--)
                {
                    Prompt prompt = (Prompt)items[i];
                    Activity activity1 = (ServiceBoundActivity)badgehost;
                    activity1.runOnUiThread(new DispatchTask(22, activity1, prompt));
                }
            }
        }
        // Stats are cached first and then published to the listener, if one is set.
        BadgeRegistry listener = statsListener;
        DataChunk datachunk6 = (DataChunk)response131078.getData().values.get("system.stats");
        OnlineStatusDecoder stats = null;
        if(datachunk6 != null)
            stats = new OnlineStatusDecoder(datachunk6);
        if(stats != null)
        {
            systemStats.set(stats);
            if(listener != null)
                listener.publish(stats);
        }
    }

    /**
     * A non-null listener immediately gets the last cached stats; passing null only clears the
     * listener.
     */
    public final void setStatsListener(BadgeRegistry showsuggestionssuspendlambda)
    {
        statsListener = showsuggestionssuspendlambda;
        OnlineStatusDecoder stats = (OnlineStatusDecoder)systemStats.get();
        if(showsuggestionssuspendlambda != null && stats != null)
            statsListener.publish(stats);
    }

    /**
     * Returns the zone string only on the first call after timeZoneNeeded is set, and null on
     * every other call. The format takes the current default zone before formatting.
     */
    public final String formatTimestamp()
    {
        String s;
        synchronized(dateFormat)
        {
            if(timeZoneNeeded)
            {
                timeZoneNeeded = false;
                dateFormat.setTimeZone(TimeZone.getDefault());
                s = dateFormat.format(new Date());
            } else
            {
                s = null;
            }
        }
        return s;
    }
}
