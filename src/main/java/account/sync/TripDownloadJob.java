/*
 * Requests a route from the server for a RouteRequest and feeds the answer into a RouteCreation.
 * buildResult first adjusts the request builder: it may fill in the user's current locations,
 * aligns the fragmented-route flag with the stored traffic setting, and swaps in the stored
 * truck's details for truck routes. It then sends a HomeRequest carrying the built request with a
 * route-mode TripDownloadCallback and flushes the sink. Only if this job is still the one in
 * currentJob does it relay the route result and possibly save the request. Progress goes to the
 * event sink and the debug log.
 */
package account.sync;

import alternatives.NavigationStartData;
import app.chunk.DataChunk;
import app.core2.PersistableRecord;
import app.core2.UserDataSynchronizer;
import app.errors.ResponseErrorException;
import location3.LocationCapability;
import location3.LocationManagerImpl;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.CarItem;
import app.model.RoutePreferences2;
import app.model.RouteRequest;
import app.model.TruckDetailsInfo;
import app.model.UserLocations;
import app.model.ZoneDistances;
import app.navigation.RouteCreation;
import app.net.server.ServerSession;
import app.net.transport.Packet;
import app.route.warning.RouteRequestBuilder;
import app.route.warning.RouteResult;
import app.route5.ParallelRouteCreator;
import app.route5.RouteAlternativesRelay;
import app.settings.prefs.PoiGroupsState;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.ServiceHolder;
import app.util.PacketSink;
import app.vehicles.Truck;
import app.vehicles.VehicleManager;
import com.welrira.net.protocol.request.HomeRequest;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import debug.DebugLog;
import app.poi2.GeoMath;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import listeners.Listener;
import kotlin.jvm.internal.Intrinsics;
import app.analytics3.ApiService;
import app.analytics3.EventBus;

public final class TripDownloadJob extends AuthorizeTask {
   /**
    * buildResult relays results only while this reference still points to this instance, so a
    * newer job stored here supersedes this one.
    */
   public final AtomicReference currentJob;
   public final Listener listener2;
   public final RouteRequestBuilder routeContext;
   /**
    * When false, a relayed request is also saved to the route store.
    */
   public final boolean retryEnabled;
   /**
    * TripDownloadCallback also reads this field to publish its timing event.
    */
   public final ApiService eventSink;
   public final RouteAlternativesRelay alternativesRelay;
   public final NavigationStartData cacheFactory;
   /**
    * Set at the start of buildResult and read by TripDownloadCallback for its since-request
    * figure.
    */
   public long startTime;
   public final ServiceHolder settings;
   public final VehicleManager truckProfileSource;
   public final ParallelRouteCreator routeCreator;
   public final LocationCapability location;

   public TripDownloadJob(RouteRequest request, LocationCapability location, RouteAlternativesRelay alternativesRelay, ParallelRouteCreator routeCreator, ApiService eventSink, Listener listener, boolean retryEnabled, AtomicReference currentJob, ServiceHolder settings, NavigationStartData cacheFactory, VehicleManager truckProfileSource) {
      super(null);
      this.location = location;
      // The request is wrapped in a builder so buildResult can adjust it before building the
      // payload.
      this.routeContext = new RouteRequestBuilder(request);
      this.alternativesRelay = alternativesRelay;
      this.routeCreator = routeCreator;
      this.eventSink = eventSink;
      this.listener2 = listener;
      this.retryEnabled = retryEnabled;
      this.currentJob = currentJob;
      this.settings = settings;
      this.cacheFactory = cacheFactory;
      this.truckProfileSource = truckProfileSource;
      com.google.gson.Gson gson = PoiGroupsState.gson;
      // Logs the request's POI-on-trip filters as rendered by GeoMath.describeFilters.
      String message = "TDJ, c., rDec.gPOTF: ".concat(GeoMath.describeFilters(request.poisOnTripFilters));
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log(message);
   }

   @Override
   public final int getPriority() {
      return 7;
   }

   @Override
   public final Object buildResult(ServerSession session) throws IOException, ResponseErrorException {
      boolean isTruck = false;
      // This must be set before sendPacket so the callback's elapsed time is measured from here.
      this.startTime = System.currentTimeMillis();
      ApiService eventSink = this.eventSink;
      LogCategory category = LogCategory.ROUTE_HANDLING;
      Intrinsics.checkNotNullParameter(category, "<set-?>");
      LegacyLogEvent startEvent = new LegacyLogEvent("--haze--", category, "TripDownloadJob start performing operation");
      ((EventBus)eventSink).publish(startEvent);
      RouteRequestBuilder builder = this.routeContext;
      // Current locations are filled in when the builder has a user location index or fewer than
      // two route points; an empty location list leaves userLocation as it was.
      if (builder.userLocationIndex != null || builder.routePoints.items.length < 2) {
         UserLocations userLocations = ((LocationManagerImpl)this.location).getLocations();
         if (userLocations.items.length > 0) {
            builder.userLocation = userLocations;
         }
      }

      ServiceHolder settings = this.settings;
      settings.getClass();
      SettingKey2 trafficModeKey = SettingKey2.SETTINGS_TRAFFIC_MODE;
      PreferenceStore preferences = settings.preferenceStore;
      int trafficMode = preferences.getInt(trafficModeKey);
      boolean trafficEnabled;
      // A stored traffic mode of 1 or 2 turns traffic on; any other value, for example 0, turns it
      // off.
      if (trafficMode != 1 && preferences.getInt(trafficModeKey) != 2) {
         trafficEnabled = false;
      } else {
         trafficEnabled = true;
      }

      CarItem routeType = builder.routeSettings;
      // Only RoutePreferences2 settings are adjusted; other CarItem types pass through unchanged
      // and are never treated as truck routes.
      if (routeType instanceof RoutePreferences2) {
         RoutePreferences2 preferencesType = (RoutePreferences2)routeType;
         // The preferences are rebuilt only when the fragmented-route flag differs from the
         // traffic setting, and every other field is copied; for example, mode 1 with a false flag
         // yields a copy with the flag set to true.
         if (preferencesType.computeFragmentedRoute != trafficEnabled) {
            boolean ferry = preferencesType.ferry;
            ZoneDistances fuel = preferencesType.fuel;
            boolean toll = preferencesType.toll;
            boolean liveTrips = preferencesType.liveTrips;
            TruckDetailsInfo truckDetails = preferencesType.truckDetails;
            builder.routeSettings = new RoutePreferences2(toll, ferry, fuel, liveTrips, trafficEnabled, truckDetails);
         }
      }

      // routeSettings is read again because the block above may have replaced it.
      routeType = builder.routeSettings;
      if (routeType instanceof RoutePreferences2) {
         RoutePreferences2 truckPreferences = (RoutePreferences2)routeType;
         if (truckPreferences.truckDetails != null) {
            isTruck = true;
         }

         // Any truckDetails present marks a truck route, and the request's own details are then
         // replaced by those of the vehicle manager's stored truck.
         if (isTruck) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("TDJ uDIN override truck data.");
            VehicleManager vehicleManager = this.truckProfileSource;
            Truck storedTruck = vehicleManager.truck;
            Truck truck = storedTruck;
            // With no stored truck, a default one is created, stored, saved and announced before
            // its details are used.
            if (storedTruck == null) {
               Truck defaultTruck = vehicleManager.createDefaultTruck();
               truck = defaultTruck;
               vehicleManager.truck = defaultTruck;
               vehicleManager.saveVehicles();
               vehicleManager.notifyChanged();
            }

            TruckDetailsInfo truckDetails = truck.truckDetailsInfo;
            boolean ferry = truckPreferences.ferry;
            ZoneDistances fuel = truckPreferences.fuel;
            boolean toll = truckPreferences.toll;
            boolean liveTrips = truckPreferences.liveTrips;
            boolean computeFragmentedRoute = truckPreferences.computeFragmentedRoute;
            // The other preference fields, including the flag aligned above, are copied unchanged.
            builder.routeSettings = new RoutePreferences2(toll, ferry, fuel, liveTrips, computeFragmentedRoute, truckDetails);
         }
      } else {
         isTruck = false;
      }

      StringBuilder messageBuilder = new StringBuilder();
      messageBuilder.append("TDJ uDIN isTruck: ");
      messageBuilder.append(isTruck);
      String message = messageBuilder.toString();
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log(message);
      RouteRequest request = builder.build();
      PacketSink sink = new PacketSink(5);
      // This RouteCreation gets the parsed route through the callback's setRoute, and getResult
      // later supplies the result that is relayed.
      RouteCreation creation = this.routeCreator.createRoute(request, false);
      TripDownloadCallback callback = new TripDownloadCallback(this, sink, creation);
      Packet packet = new HomeRequest();
      DataChunk rootChunk = packet.getRootChunk();
      // The built request travels in the root chunk under the key "route.dcl".
      rootChunk.putObject("route.dcl", request);
      session.sendPacket(packet, callback);
      sink.flush(session);
      // A job no longer held in currentJob returns null without relaying or saving anything.
      if ((TripDownloadJob)this.currentJob.get() == this) {
         RouteResult result = creation.getResult();
         this.alternativesRelay.onRouteResult(request, result);
         // getClass serves only as a null check on the listener.
         this.listener2.getClass();
         if (!this.retryEnabled) {
            // Without a started Koin context this throws IllegalStateException; otherwise the root
            // scope's PersistableRecord, cast to UserDataSynchronizer, saves the request to its
            // route store.
            org.koin.core.Koin application = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
            if (application == null) {
               throw new IllegalStateException("KoinApplication has not been started");
            }

            ((UserDataSynchronizer)(PersistableRecord)application.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PersistableRecord.class), null, null)).components.routeStore.save(request);
            return null;
         }
      }

      // Every path returns null, so results reach other code only through the relay and the route
      // creation.
      return null;
   }
}
