package app.places;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import http.HttpClient;

import org.slf4j.Logger;

import app.favourites.FavouriteListItemModel;
import app.favourites.RouteListItemModel;
import app.net.http.RequestPair;
import app.route5.SavedRoute;

import responses.HttpResponse;

import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;

import sensors.AccelerationSample;
import app.telemetry.InstantTimestamp;

import flow.MutableState;

import scopes.LinearProgressScope;

import hooks.ClientLogConfig;

import clientlog.ClientLoggingHook;
import clientlog.Logging;

import phases.ResponsePhase;

import plugins.ClientPlugins;

import pipeline.HookRegistry;

public final class PlaceHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int kind;

    public PlaceHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 28 are listed explicitly; any other value, negative ones included, runs the
        // default branch.
        switch (this.kind) {
            // Kinds 0 and 1 do nothing but check the argument; EmptyPlacesPresenter uses them as
            // the last two callbacks of one sample item.
            case 0:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return unit;
            // Kinds 2 and 3 hide and show the context menu of a favourite item by writing false or
            // true into its contextMenuVisible flow.
            case 2:
                FavouriteListItemModel favouriteListItemModel = (FavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(favouriteListItemModel, "it");
                Boolean bool = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState = favouriteListItemModel.contextMenuVisible;
                // getClass() is a cheap way to throw at once if the item has no contextMenuVisible
                // flow.
                mutableState.getClass();
                mutableState.setValue(bool);
                return unit;
            case 3:
                FavouriteListItemModel favouriteListItemModel2 = (FavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(favouriteListItemModel2, "it");
                Boolean bool2 = Boolean.TRUE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState2 = favouriteListItemModel2.contextMenuVisible;
                mutableState2.getClass();
                mutableState2.setValue(bool2);
                return unit;
            // Returns the item's id as it is stored, boxed; useful as a stable list key.
            case 4:
                FavouriteListItemModel favouriteListItemModel3 = (FavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(favouriteListItemModel3, "it");
                return favouriteListItemModel3.id;
            case 5:
                // Kind 5 is an install block for an HttpClient. It registers one ClientLogConfig
                // on the response hooks at the RECEIVE phase, then a ClientLoggingHook and a
                // second ClientLogConfig under the LOGGING plugin in the client's hook registry.
                HttpClient httpClient = (HttpClient) obj;
                Intrinsics.checkNotNullParameter(httpClient, "$this$install");
                Logger logger = Logging.DEFAULT_LOGGER;
                ClientLogConfig clientLogConfig = new ClientLogConfig(3, 2, null);
                httpClient.responseHooks.register(ResponsePhase.RECEIVE, clientLogConfig);
                ClientLoggingHook clientLoggingHook = new ClientLoggingHook(httpClient, null);
                HookRegistry hookRegistry = httpClient.hookRegistry;
                // Both registrations under LOGGING go to the same registry, and the hook comes
                // before the second config.
                hookRegistry.register(ClientPlugins.LOGGING, clientLoggingHook);
                hookRegistry.register(ClientPlugins.LOGGING, new ClientLogConfig(3, 3, null));
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((RequestPair) obj, "<this>");
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(obj, "<this>");
                return unit;
            // Returns only the body; status and headers of the response are dropped.
            case 8:
                HttpResponse httpResponse = (HttpResponse) obj;
                Intrinsics.checkNotNullParameter(httpResponse, "response");
                return httpResponse.getBody();
            case 9:
                // The sample's timestamp is cast to InstantTimestamp, so any other timestamp type
                // throws ClassCastException before the epoch millis are read.
                AccelerationSample accelerationSample = (AccelerationSample) obj;
                Intrinsics.checkNotNullParameter(accelerationSample, "it");
                return ((InstantTimestamp) accelerationSample.timestamp).getEpochMillis();
            case 10:
                GpsPositionDTO gpsPositionDTO = (GpsPositionDTO) obj;
                Intrinsics.checkNotNullParameter(gpsPositionDTO, "it");
                return gpsPositionDTO.getTimestamp();
            // The only kind that accepts null without throwing: a null route gives Boolean.FALSE,
            // otherwise the route's hasRestrictions() decides.
            case 11:
                return Boolean.valueOf(obj != null && ((SavedRoute) obj).hasRestrictions());
            // Kinds 12 and 13 hide and show a route item's context menu; kinds 16 and 17 repeat
            // the same pair of bodies.
            case 12:
                RouteListItemModel routeListItemModel = (RouteListItemModel) obj;
                Intrinsics.checkNotNullParameter(routeListItemModel, "model");
                Boolean bool3 = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState3 = routeListItemModel.contextMenuVisible;
                mutableState3.getClass();
                mutableState3.setValue(bool3);
                return unit;
            case 13:
                RouteListItemModel routeListItemModel2 = (RouteListItemModel) obj;
                Intrinsics.checkNotNullParameter(routeListItemModel2, "model");
                Boolean bool4 = Boolean.TRUE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState4 = routeListItemModel2.contextMenuVisible;
                mutableState4.getClass();
                mutableState4.setValue(bool4);
                return unit;
            // Route items expose their id the same way as favourite items in kind 4.
            case 14:
                RouteListItemModel routeListItemModel3 = (RouteListItemModel) obj;
                Intrinsics.checkNotNullParameter(routeListItemModel3, "it");
                return routeListItemModel3.id;
            // Only checks the progress scope receiver; the indicator's appearance is not changed.
            case 15:
                Intrinsics.checkNotNullParameter((LinearProgressScope) obj, "$this$LinearProgressIndicator");
                return unit;
            case 16:
                RouteListItemModel routeListItemModel4 = (RouteListItemModel) obj;
                Intrinsics.checkNotNullParameter(routeListItemModel4, "model");
                Boolean bool5 = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState5 = routeListItemModel4.contextMenuVisible;
                mutableState5.getClass();
                mutableState5.setValue(bool5);
                return unit;
            case 17:
                RouteListItemModel routeListItemModel5 = (RouteListItemModel) obj;
                Intrinsics.checkNotNullParameter(routeListItemModel5, "model");
                Boolean bool6 = Boolean.TRUE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState6 = routeListItemModel5.contextMenuVisible;
                mutableState6.getClass();
                mutableState6.setValue(bool6);
                return unit;
            // Kinds 18 to 28 and the default only check that a route item was passed.
            case 18:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 23:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 26:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
            default:
                Intrinsics.checkNotNullParameter((RouteListItemModel) obj, "it");
                return unit;
        }
    }
}
