/*
 * Sends the user's locations, the active route token and the current waypoint index to the server.
 * The callback is passed as the handler for the answer. buildResult does all the work and returns
 * null, so the outcome reaches the caller only through callback. The fields are cast to
 * LocationManagerImpl, MapController and EventBus, so objects of those types must be passed in.
 */
package account.sync;

import app.chunk.DataChunk;
import app.hints.MapController;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.ContentHash;
import app.model.UserLocations;
import app.net.server.ConnectionTag;
import app.net.server.ServerSession;
import app.route.ActiveRoute;
import app.route.warning.LiveRoutesRequester;

import com.welrira.net.protocol.request.MessageRequest;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import location3.LocationManagerImpl;
import location3.LocationSource;

import app.analytics3.ApiService;
import app.analytics3.EventBus;

import debug.DebugLog;

import java.io.IOException;

public final class LiveRoutesRequestJob extends AuthorizeTask {

    public final LocationSource locationSource;

    public final ActiveRoute routeData;

    public final ConnectionTag navigationService;

    public final LiveRoutesRequester callback;

    public final ApiService eventLog3;

    public LiveRoutesRequestJob(LocationSource locationSource, ActiveRoute routeData, ConnectionTag navigationService, LiveRoutesRequester callback, ApiService eventLog3) {

        super(null);
        this.locationSource = locationSource;
        this.routeData = routeData;
        this.navigationService = navigationService;
        this.callback = callback;
        this.eventLog3 = eventLog3;
    }

    @Override
    public final Object buildResult(ServerSession serverSession) throws IOException {

        ((EventBus) this.eventLog3).post(new LegacyLogEvent("--haze--", LogCategory.LIVE_TRIPS, "LiveRoutesRequestJob start performing operation"));

        // Locations are read at send time, not at construction, so each run sends the latest ones.
        UserLocations locations = ((LocationManagerImpl) this.locationSource).getLocations();
        ContentHash contentHash = this.routeData.definition.routeToken;
        // The waypoint index comes from the route held by the map controller's waypoint store.
        // routeData only supplies the token.
        ActiveRoute activeRoute = ((MapController) this.navigationService).sessionHolder.waypointStore.getCurrentRoute();
        Integer waypointIndex;
        // Example: a stored index of 3 gives 3, a null index gives 1, and no current route gives
        // null.
        if (activeRoute != null) {
            // a route without a stored index counts as being at the first waypoint
            Integer index = activeRoute.request.userLocationIndex;
            waypointIndex = index == null ? 1 : index.intValue();
        } else {
            waypointIndex = null;
        }
        String message = "LRRJ waypointIndex: " + waypointIndex;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.print(message);
        MessageRequest messageRequest = new MessageRequest();
        DataChunk rootChunk = messageRequest.getRootChunk();
        rootChunk.putEntity("user.loc", locations);
        rootChunk.putEntity("route.token", contentHash);
        // With no current route, the "wpt.idx" key is left out of the packet entirely rather than
        // sent as null.
        if (waypointIndex != null) {
            rootChunk.values.put("wpt.idx", waypointIndex);
        }
        // The answer goes to callback, not through this method's return value.
        serverSession.sendPacket(messageRequest, this.callback);
        return null;
    }
}
