/*
 * Handles a launcher-shortcut intent once the context service is bound. If the intent carries a
 * compressed favorite location, it opens the route settings screen for that destination. Otherwise
 * it queues a free-text search built from the address and category extras. When route settings
 * returns OK (request 3075), it builds a route request, starts navigation through the navigation
 * session, launches the navigate screen with the start data, sends an analytics event and
 * finishes. The handled flag, saved under "state.once", stops the shortcut from being processed
 * twice across re-binds or activity recreation.
 */
package com.welrira.ui.activity.misc;

import app.settings.servicetime.ShortcutsHandlerCallback;

import app.model.FavoriteLocation;
import app.model.RouteRequest;
import app.model.RouteTypeList;

import app.media.LastKnownLocationProvider;

import kotlin.Lazy;

import app.map.NavigationSession;

import alternatives.NavigationSettingsMarker;
import alternatives.NavigationStartData;

import android.content.Intent;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;

import app.core2.NaviServiceBase;

import com.welrira.services.context.ContextService;

import result.ActivityResult;

import java.util.HashSet;

import trip.TripContext;
import trip.TripOptions;

import app.permission.RouteSettingsIntentFactory;
import app.permission.ServiceBoundActivity;

import app.analytics2.AnalyticsEvents;
import app.analytics2.EventSource;
import app.analytics2.FirebaseEvent;

import kotlin.text.Regex;

import util.AppUtils;
import app.support.CompressedChunk;
import app.support.ArgumentKey;
import app.support.NavigationData;
import app.support.ParcelableChunk;
import app.support.Switchable;

import compat.IntentExtras;

import app.map3.MapIntentFactory;

import account.sync.FreeSearchTask;

public class ShortcutsHandlerActivity extends ServiceBoundActivity {
   public static final int DEFAULT_FLAGS = 0;
   /**
    * Set the first time onServiceBound processes the intent, and saved and restored with the
    * instance state, so a recreated activity does not start a second route or search.
    */
   public boolean handled;
   public final MapIntentFactory intentFactory = (MapIntentFactory) KoinJavaComponent.get(MapIntentFactory.class);
   public final LastKnownLocationProvider gpsService = (LastKnownLocationProvider) KoinJavaComponent.get(LastKnownLocationProvider.class);
   public final NavigationSettingsMarker routePlanner = (NavigationSettingsMarker) KoinJavaComponent.get(NavigationSettingsMarker.class);
   public final Switchable premiumState = (Switchable) KoinJavaComponent.get(Switchable.class);

   /**
    * Returns without doing anything while no service is bound. It maps the shortcut's route kind
    * id to a trip type with findAlternativeId against the service's current route types, then
    * opens route settings under request 3075, whose answer handleActivityResult receives.
    */
   public final void startFavoriteRoute(int routeTypeId, FavoriteLocation destination) {
      NaviServiceBase service = this.getContextService();
      if(service != null) {
         Object tripContextHolder = RouteSettingsIntentFactory.lazyDependency;
         RouteTypeList routeTypes = service.locationService.remoteData.getRouteTypes();
         // The trip options are seeded from the lazily resolved trip context before the trip type
         // is overwritten.
         TripOptions options = new TripOptions((TripContext) ((Lazy) RouteSettingsIntentFactory.lazyDependency).getValue());
         options.tripType = options.findAlternativeId(routeTypes, routeTypeId);
         this.startForResult(3075, RouteSettingsIntentFactory.buildIntent(service, destination, routeTypes, options));
      }
   }

   @Override
   public final void handleActivityResult(ContextService contextService, int requestCode, ActivityResult result) {
      switch(requestCode) {
      case 3074:
         this.finish();
         break;
      case 3075:
         int resultCode = result.getResultCode();
         // -1 is Activity.RESULT_OK: the destination and trip options chosen on the route settings
         // screen come back as the "result.destination" and "result.multi_route_settings" extras.
         if(resultCode == -1) {
            NaviServiceBase service = this.getContextService();
            Intent resultData = result.getData();
            FavoriteLocation destination = FavoriteLocation.ofNullable(ParcelableChunk.fromIntent(resultData, "result.destination"));
            TripOptions options = (TripOptions) IntentExtras.getParcelable(resultData, "result.multi_route_settings", TripOptions.class);
            // The request is built against the route types the service holds now, the same source
            // startFavoriteRoute used.
            RouteRequest routeRequest = options.createRequest(destination.location, service.locationService.remoteData.getRouteTypes());
            // The start data returned here is what the navigate screen receives under
            // NAVIGATION_START_DATA.
            NavigationStartData data = ((NavigationSession) this.routePlanner).startRoute(routeRequest);
            Intent navIntent = this.intentFactory.createNavigateIntent();
            HashSet set = new HashSet<>();
            set.add(new NavigationData(ArgumentKey.NAVIGATION_START_DATA, data));
            AppUtils.launch(this, navIntent, set);
            EventSource source = EventSource.SHORTCUT;
            boolean premium = this.premiumState.isEnabled();
            Regex tags = FirebaseEvent.EVENT_NAME_REGEX;
            // The event records that navigation came from a shortcut and whether the premium state
            // was enabled at that moment.
            this.dispatchEvent(AnalyticsEvents.navigationStartedEvent(source, premium));
            this.finish();
         } else {
            // Result code 1794 calls killAll; any other non-OK result only closes this activity.
            if(resultCode == 1794) {
               this.killAll();
            } else {
               this.finish();
            }
         }
         break;
      default:
         // Request codes other than 3074 and 3075 go to the base activity.
         super.handleActivityResult(contextService, requestCode, result);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if(savedInstanceState != null) {
         this.handled = savedInstanceState.getBoolean("state.once");
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putBoolean("state.once", this.handled);
   }

   @Override
   public final void onServiceBound(ContextService service, boolean startup) {
      super.onServiceBound(service, startup);
      if(!this.handled) {
         int defaultCategory = 1;
         // The flag is set before any work starts, so another bind while the search is still
         // queued does not start a second one.
         this.handled = true;
         Intent intent = this.getIntent();
         FavoriteLocation favoriteLocation = FavoriteLocation.ofNullable(CompressedChunk.decode(intent.getStringExtra("shortcut.favoriteLocation")));
         if(favoriteLocation != null) {
            // The route kind defaults to 1 when the shortcut has no "shortcut.routeKind" extra.
            this.startFavoriteRoute(intent.getIntExtra("shortcut.routeKind", 1), favoriteLocation);
         } else {
            String filterPattern = intent.getStringExtra("gpsSearchAddress");
            String categotyId = intent.getStringExtra("gpsSearchCategory");
            // The category arrives as a string; a missing one falls back to 1, and a non-numeric
            // one makes parseInt throw NumberFormatException.
            int category = categotyId != null ? Integer.parseInt(categotyId) : defaultCategory;

            ShortcutsHandlerCallback callback = new ShortcutsHandlerCallback(this, this, filterPattern, category);
            FreeSearchTask freeSearch = new FreeSearchTask(this.getApplicationContext(), this.gpsService, filterPattern, this.lifecycleTracker);
            // The search is not run inline: it is queued on the bound service's task runner
            // together with its callback and this activity.
            service.taskRunner.execute(callback, freeSearch, this);
         }
      }
   }
}
