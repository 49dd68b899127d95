/*
 * Requests live route alternatives for a route whose isClosed flag is set, then applies the
 * response payload. onResult decides whether to request, stamps requestStartTime and submits a
 * LiveRoutesRequestJob that receives this object. onHeaders later parses the payload and checks
 * that it still matches the current route. It then builds a RouteResult, stores it in the map
 * controller's RouteManager under that manager's lock and selects the returned current route.
 * requestStartTime is shared by the two methods so that the response log can report the elapsed
 * time.
 */
package app.route.warning;

import app.chunk.DataChunk;
import app.hints.MapController;
import app.jobs.HandlerJobListener;
import app.jobs.JobListener;
import app.listeners2.ResultListener;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.model.ContentHash;
import app.model.RouteRequest;
import app.model.RouteDefinition;
import app.navigation.RouteCreation;
import app.navigation3.NavInstruction;
import app.net.server.ConnectionTag;
import app.net.transport.ChannelCallback;
import app.net.transport.Packet;
import app.net.transport.PacketHeader;
import app.route.ActiveRoute;
import app.route.RouteModel;
import app.route5.DownloadScheduler;
import app.route5.NavigationController;
import app.route5.ParallelRouteCreator;
import account.sync.CancellableTask;
import account.sync.LiveRoutesRequestJob;
import location3.LocationSource;
import messages.ResourceException;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LiveRoutesRequester implements ResultListener, JobListener, ChannelCallback {

    public final DownloadScheduler scheduler;
    public final LocationSource routeSource;
    public final RouteManager routeManager;
    public final NavigationController routeCache;
    public final ParallelRouteCreator routeBuilderFactory;
    public final ApiService logger;
    public final AtomicReference<ConnectionTag> routeHolderRef = new AtomicReference<>();
    public final AtomicLong requestStartTime = new AtomicLong();

    public LiveRoutesRequester(DownloadScheduler scheduler, LocationSource routeSource,
                               RouteManager routeManager, NavigationController routeCache,
                               ParallelRouteCreator routeBuilderFactory, ApiService logger) {
        this.scheduler = scheduler;
        this.routeSource = routeSource;
        this.routeManager = routeManager;
        this.routeCache = routeCache;
        this.routeBuilderFactory = routeBuilderFactory;
        this.logger = logger;
    }

    /**
     * The value, cancellation, failure, close, packet and error callbacks do nothing; only
     * onResult and onHeaders act.
     */
    @Override
    public void onValue(CancellableTask job, Object result) {}
    @Override
    public void onCancelled(CancellableTask task) {}
    @Override
    public void onFailure() {}

    /**
     * Requests live routes for the given route when the trigger or the route state calls for it.
     *
     * @param currentRoute The currently selected route.
     * @param reason The instruction that triggered the route result.
     */
    @Override
    public void onResult(ActiveRoute currentRoute, NavInstruction reason) {
        // Routes whose isClosed flag is false are ignored entirely.
        if (!currentRoute.isClosed) {
            return;
        }

        // Requested for these two triggers or when the route is explicitly not live-enabled.
        Boolean liveEnabled = currentRoute.definition.liveRoutesComputed;
        // A null liveRoutesComputed counts as enabled, so such a route gets no request unless one
        // of the two triggers fires.
        final boolean forceJobManagement = (reason == NavInstruction.ALTERNATIVE_COUCH_MODE)
                || (reason == NavInstruction.ROUTE_STORE_OPENING_JOB)
                || (liveEnabled != null && !liveEnabled);

        if (forceJobManagement) {
            // Stamped before submission so that onHeaders can subtract it; a second request
            // overwrites the stamp of the first.
            requestStartTime.set(System.currentTimeMillis());
            ((EventBus) logger).post(new LegacyLogEvent("--haze--", LogCategory.LIVE_TRIPS, "LiveRoutesRequestJob requested"));

            // The reference starts empty, so the tag passed to the job is null until something
            // stores one.
            final ConnectionTag conn = routeHolderRef.get();

            // Create and submit the live routes request job.
            final LiveRoutesRequestJob job = new LiveRoutesRequestJob(
                    routeSource,
                    currentRoute,
                    conn,
                    this,
                    logger
            );

            // The job is submitted only when the scheduler state is 0.
            if (scheduler.status != 0) {
                // When the scheduler is not in state 0, the job built above is dropped and not
                // retried.
                return;
            }
            // Submitted on the scheduler's task queue with this requester wrapped as the job
            // listener.
            scheduler.taskQueue.submit(new HandlerJobListener(scheduler, this), job, scheduler.scheduler);
        }
    }

    @Override
    public void onHeaders(String headers, DataChunk payload) {
        // Payloads that lack either key are ignored without effect.
        if (payload.values.containsKey("live.routes") && payload.values.containsKey("current.route")) {
            final RouteDefinition currentDefinition = new RouteDefinition((DataChunk) payload.values.get("current.route"));
            final ArrayList liveRoutesList = new ArrayList();
            // The live routes value must be a DataChunk array; each entry becomes one
            // RouteDefinition, in order.
            for (DataChunk e : (DataChunk[]) payload.values.get("live.routes")) {
                liveRoutesList.add(new RouteDefinition(e));
            }

            RouteModel flushedRoute = this.routeManager.getCurrentRoute();
            final ContentHash currentRouteToken = flushedRoute != null ? flushedRoute.mode : null;
            final RouteRequest basicConfig = this.routeCache.currentRouteDeclaration();

            // The response is dropped if its current route token differs from the manager's
            // current route or if there is no current declaration; a null current token never
            // matches.
            if (currentDefinition.routeToken.equals(currentRouteToken) && basicConfig != null) {
                final RouteCreation routeBuilder = this.routeBuilderFactory.createRoute(basicConfig, true);

                for (final Object o : liveRoutesList) {
                    final RouteDefinition element = (RouteDefinition) o;
                    routeBuilder.add(element);
                }

                final RouteResult route = routeBuilder.build();
                // The map controller comes from the same reference whose tag went into the job,
                // and it must be non-null when a matching response arrives.
                final MapController mapController = (MapController) this.routeHolderRef.get();
                final RouteManager manager = mapController.locationSource;
                // The result is written under the manager's own lock, the one RouteManager uses
                // for its route state, so readers there see either the old result or the new one.
                synchronized (manager.lock) {
                    manager.routeResult = route;
                }

                // The stored result is already in place when the route is selected; e.g. a request
                // stamped at 1000 ms and answered at 1450 ms logs 450 ms.
                mapController.selectRoute(currentDefinition, NavInstruction.LIVE_ROUTE_REQUESTER);
                ((EventBus) this.logger).post(new LegacyLogEvent("--haze--", LogCategory.LIVE_TRIPS,
                        "LiveRoutesRequester handle response (receivedLiveRoutes: "
                                + liveRoutesList.size()
                                + ", time: "
                                + (System.currentTimeMillis() - requestStartTime.get())
                                + " ms)"
                ));
            }
        }
    }

    @Override
    public void onClose() {}
    @Override
    public void onResponse(Packet packet, PacketHeader header) {}
    @Override
    public void onError(CancellableTask job, ResourceException ex) {}
}
