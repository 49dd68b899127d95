/*
 * Takes intents and deep links from outside the app and routes each one to a screen. onCreate
 * parses the data URI's query once into pendingLink, with the "q" text as primary and a Waypoint
 * from "lat"/"lon" as secondary. openMainScreen first branches on the intent action. When the
 * action is unknown or its branch does not return, it falls through to URI routing: the app's own
 * scheme, dynamic links, search/point/view links, navigate links, a navigation scheme, share URLs,
 * and free text search. Screens started through deliverResult with the three plugin request codes
 * report back to handleActivityResult, which brings up the main screen and closes this activity.
 */
package com.welrira.ui.activity.core;

import app.stats.StatsAction;

import app.model.Waypoint;
import app.model.NaviMessage;
import app.model.FavoriteLocation;

import app.chunk.DataChunk;

import app.ui.StyledAlertBuilder;

import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;
import app.navigation2.RouteTab;

import app.deeplink.DeepLinkResolver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import org.koin.java.KoinJavaComponent;
import android.view.View;
import android.widget.TextView;

import app.di2.DefaultValues;
import app.di2.MapType;

import com.welrira.net.protocol.request.LanguageRequest;
import com.welrira.net.protocol.response.Response131152;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.ExternalFragmentHostActivity;
import com.welrira.ui.activity.menus.ServerMessagesActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.ui.activity.misc.ShortcutsHandlerActivity;
import com.welrira.vehicle.mvvm.ui.MyVehiclesActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;

import app.lannetra.TripsPagerFragment;

import app.core.MultiDelegate;

import app.jobs.JobListener;
import app.jobs.JobHost;

import app.dashboard.ui.AppUtils;

import app.core2.NaviServiceBase;
import app.core2.MapDataModule;
import app.core2.CacheWrapper;

import app.permission.DialogHandler;
import app.permission.AboutActivity;

import app.support.CompressedChunk;
import app.support.Switchable;
import app.support.ParcelableChunk;
import app.support.StringUtils;

import account.sync.SimpleTypedRequest;
import account.sync.FreeSearchTask;
import account.sync.CancellableTask;

import app.dialog2.DialogClickHandler;

import app.map.startup.CallbackDispatcher;

import app.settings.servicetime.ActivityLauncher;

import app.settings.prefs.FeatureFlag;

import app.settings.ScreenLauncher;

import app.map3.MapIntentFactory;

import app.permission.OnceDialogHandler;

import geo.FixedCoordinate;

import geo.GeoRecord;

import app.recommend.ReadinessHolder;

import app.badge.NaviMessageBadge;

import app.util.ContextTag;

import app.media.LastKnownLocationProvider;

import app.uri.LinkHandler;

import app.deeplink.DynamicLinkHandler;

import app.net.transport.Packet;

import app.push.PushSettingScreen;

import app.scope.ScopeHelper;

import compat.IntentExtras;

import widgets.UiComponents;

import com.welrira.utils.freesearch.QueryParams;

import result.ActivityResult;

public class IntentsHandlerActivity extends AboutActivity implements JobHost {
   /**
    * All six collaborators are fetched from the Koin container when the activity object is built,
    * so they exist before onCreate runs.
    */
   public final MapIntentFactory routeService = (MapIntentFactory) KoinJavaComponent.get(MapIntentFactory.class);
   public final DeepLinkResolver messageHandler = (DeepLinkResolver) KoinJavaComponent.get(DeepLinkResolver.class);
   public final LinkHandler urlResolver = (LinkHandler) KoinJavaComponent.get(LinkHandler.class);
   public final LastKnownLocationProvider navigationClient = (LastKnownLocationProvider) KoinJavaComponent.get(LastKnownLocationProvider.class);
   public final CacheWrapper recommendationHelper = (CacheWrapper) KoinJavaComponent.get(CacheWrapper.class);
   public final Switchable belvaDorFeature = (Switchable) KoinJavaComponent.get(Switchable.class);
   public static final int NO_FLAGS;
   /**
    * Set by onCreate only when the launch intent has a data URI. Primary is the "q" text or null,
    * and secondary is a Waypoint or null. openMainScreen reads it only inside the branch where the
    * data URI is non-null, which matches when it is set.
    */
   public MultiDelegate pendingLink;
   /**
    * Restored from "state.location" when the activity is recreated and written back in
    * onSaveInstanceState; no other code here assigns it.
    */
   public FavoriteLocation savedLocation;

   /**
    * Request codes handed to deliverResult; handleActivityResult treats all three the same way.
    */
   private static final int PLUGIN_BURGER_MENU = 4353;
   private static final int PLUGIN_STATS = 4354;
   private static final int PLUGIN_SETTINGS_CHANGE = 4355;

   @Override
   public final Intent createTargetIntent() {
      return null;
   }

   @Override
   public final JobListener findListener(CancellableTask restartJob) {
      // Every cancellable job gets a new StatsAction with code 8 as its listener; the job argument
      // is not looked at.
      return new StatsAction(this, 8);
   }

   @Override
   public final void restartJob(String id, boolean restart, CancellableTask restartJob) {
   }

   @Override
   public final void onServiceBound(ContextService contextService, boolean onCreate) {
      super.onServiceBound(contextService, onCreate);
      // After the base binding has run, this activity attaches itself to the regulation manager
      // with the flag false.
      contextService.regulationManager.attach(this, false);
   }

   @Override
   public final void handleActivityResult(ContextService contextService, int requestCode, ActivityResult result) {
      // A result from any screen this activity launched through deliverResult ends the same way:
      // the main screen comes up and this activity finishes. Any other request code goes to the
      // superclass.
      switch (requestCode) {
         case PLUGIN_BURGER_MENU:
         case PLUGIN_SETTINGS_CHANGE:
         case PLUGIN_STATS:
            // When the feature switch is on and the scope is initialised, the existing main screen
            // is brought forward with two launch flags and "bring.to.front.only". In every other
            // case intentFactory.start runs the normal start path.
            if (this.belvaDorFeature.isEnabled()) {
               MapType mapType = MapType.MAP;
               ContextTag contextTag = DefaultValues.defaultFactory;
               if (ScopeHelper.isInitialized()) {
                  Intent intent = new Intent(LaunchIntents.mainScreen())
                          .addFlags(67108864)
                          .addFlags(536870912)
                          .putExtra("bring.to.front.only", true);
                  Intent finalIntent = intent;
                  this.startActivity(finalIntent);
               } else {
                  this.intentFactory.start(this);
               }
            } else {
               this.intentFactory.start(this);
            }
            // finish runs on every path through these cases, so this activity never stays on the
            // back stack after the launched screen returns.
            finish();
            break;
         default:
            super.handleActivityResult(contextService, requestCode, result);
      }
   }

   @Override
   public final void openMainScreen() {
      // Each recognised action builds one intent and returns or ends its branch. The autostart
      // action, "action.show.my_vehicles" and any unknown action fall through to the data URI
      // handling at the end.
      String action = this.getIntent().getAction();
      Intent intent;
      if ("action.show".equals(action)) {
         // The URL stays empty if decoding throws, and the web view screen is still started with
         // it. Decoding runs once, so "a%20b" becomes "a b" and a '+' also becomes a space.
         String url = "";

         try {
            url = URLDecoder.decode(this.getIntent().getStringExtra("extra.uri"), "UTF-8");
         } catch (UnsupportedEncodingException e) {
            AppLog.v("", e);
         }

         intent = (new Intent(this, SimpleWebViewActivity.class)).putExtra("extra.url", url);
         // Launched through deliverResult with PLUGIN_BURGER_MENU, so its return lands in
         // handleActivityResult.
         this.deliverResult(PLUGIN_BURGER_MENU, intent);
      } else if ("action.buy".equals(action)) {
         intent = SettingsAccountServicesActivity.createStoreIntent(this);
         this.startWrappedActivity(intent);
         // The store screen opens and this activity closes at once, without waiting for a result.
         this.finish();
      } else if ("action.popup".equals(action)) {
         String message = this.getIntent().getStringExtra("extra.popup.message");
         // The popup message is passed on to the main screen. An active launch state reuses the
         // resume intent for the screen that is already running; otherwise a new main intent is
         // created.
         if (this.intentFactory.launchState.isActive()) {
            intent = this.intentFactory.resumeIntentProvider.createIntent();
         } else {
            intent = this.intentFactory.createMainIntent(this, null, null);
         }
         intent.putExtra("extra.popup.message", message);
         this.startActivity(intent);
      } else if ("action.show.navi.message".equals(action)) {
         // The whole branch does nothing while no service is bound.
         NaviServiceBase contextService = this.getContextService();
         if (contextService != null) {
            NaviMessageBadge data = contextService.locationService.serverMessages;
            // The message arrives compressed in "key.navi.message". It is decoded into a
            // NaviMessage and added to the badge store, and its id tells ServerMessagesActivity
            // which message to show straight away.
            CompressedChunk msgChunk = CompressedChunk.fromCompressed(this.getIntent().getStringExtra("key.navi.message"));
            NaviMessage message;
            if (msgChunk != null) {
               DataChunk chunk = msgChunk.getChunk();
               message = new NaviMessage(chunk);
            } else {
               message = null;
            }

            List<NaviMessage> messages = Collections.singletonList(message);
            data.addMessages(messages);
            long msgId = message.id;
            intent = new Intent(this, ServerMessagesActivity.class);
            intent = intent
                    .putExtra("extra.autoshow.message", true)
                    .putExtra("extra.message.to.show", msgId);
            this.startWrappedActivity(intent);
         }
      } else if ("action.stats".equals(action)) {
         String appVariant = this.getAppVariant();
         // The app variant name picks a RouteSettings entry. If none matches, settingsName is null
         // and a fallback title resource is used; the title text and the name both go into the
         // stats intent.
         RouteSettings settings = RouteLookup.findByName(appVariant);
         String settingsName = settings != null ? settings.name : null;
         int titleRes;
         if (settings != null) {
            titleRes = settings.title.resId;
         } else {
            titleRes = 2131952551;
         }

         Uri uri = null;
         if (this.getIntent().hasExtra("extra.uri")) {
            uri = (Uri) IntentExtras.getParcelableExtra(this.getIntent(), "extra.uri", Uri.class);
         }

         String infoToExplain = this.getString(titleRes);
         RouteSettings statsSettings = RouteLookup.findByName(settingsName);
         if (statsSettings != null) {
            if (uri != null && kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "stats_tab")) {
               RouteTab[] tabs = RouteTab.values();
               int index = 0;

               for (int count = tabs.length; index < count; ++index) {
                  RouteTab tab = tabs[index];
                  if (tab.value.equals(uri.getHost())) {
                     break;
                  }
               }
            }
         }

         // Launched through deliverResult with PLUGIN_STATS so that its return closes this
         // activity.
         intent = ActivityLauncher.createStatsIntent(this, infoToExplain, settingsName);
         this.deliverResult(PLUGIN_STATS, intent);
      } else if ("action.show.settings".equals(action)) {
         NaviServiceBase contextService = this.getContextService();
         if (contextService != null) {
            MapDataModule mapData = contextService.locationService.remoteData;
            String screenName = this.getIntent().getStringExtra("extra.settings.screen");
            PushSettingScreen screen = PushSettingScreen.AUTOSTART;
            PushSettingScreen screenToShow = null;
            // The screen name is compared with each PushSettingScreen value, ignoring case, and
            // the first match wins. Mixed case still matches, while an empty or unknown name falls
            // back to DEFAULT.
            if (StringUtils.isNotEmpty(screenName)) {
               for (PushSettingScreen candidate : PushSettingScreen.values()) {
                  if (candidate.value.equalsIgnoreCase(screenName)) {
                     screenToShow = candidate;
                     break;
                  }
               }
            }
            if (screenToShow == null) {
               screenToShow = PushSettingScreen.DEFAULT;
            }

            // Route and warning types come from remote data when it exists; otherwise null is
            // passed for both.
            Intent settingsIntent = ScreenLauncher.createIntent(this, screenToShow, mapData != null ? mapData.getRouteTypes() : null, mapData != null ? mapData.getWarningTypes() : null);
            String message = this.getIntent().getStringExtra("extra.popup.message");
            if (this.intentFactory.launchState.isActive()) {
               intent = this.intentFactory.resumeIntentProvider.createIntent();
            } else {
               intent = this.intentFactory.createMainIntent(this, null, null);
            }
            intent.putExtra("extra.popup.message", message);
            // The settings intent travels inside the main-screen intent together with the popup
            // message, so the main screen opens it instead of this activity.
            intent.putExtra("extra.show.screen.intent", settingsIntent);
            this.startActivity(intent);
         }
      } else if ("action.settings.change".equals(action)) {
         Parcelable message = (Parcelable) IntentExtras.getParcelableExtra(this.getIntent(), "extra.setting.prompt", Parcelable.class);
         intent = new Intent(this, SettingChangeActivity.class);
         // The prompt parcelable is forwarded under a different key, "extra_message.prompt".
         this.deliverResult(PLUGIN_SETTINGS_CHANGE, intent.putExtra("extra_message.prompt", message));
      } else {
         if ("com.welrira.bluetooth.BluetoothAutostartReceiver.ACTION_SETTINGS_AUTOSTART".equals(action)) {
            intent = (Intent) IntentExtras.getParcelableExtra(this.getIntent(), "extra.settings.screen", Intent.class);
            // The nested intent starts only if it resolves to an activity in this app's own
            // package. All URI permission grant flags are cleared first, so the relayed intent can
            // reach only this app's screens and grants nothing.
            if (this.isOwnActivity(intent)) {
               intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
               this.startWrappedActivity(intent);
            }
         } else if ("action.show.location".equals(action)) {
            Uri message = null;
            intent = this.getIntent();
            if (intent.hasExtra("extra.uri")) {
               message = (Uri) IntentExtras.getParcelableExtra(intent, "extra.uri", Uri.class);
            }

            // Only the "extra.uri" parcelable is used. Without it nothing is shown, and in both
            // cases the method returns before URI routing.
            if (message != null) {
               this.showLocation(message);
            }
            return;
         } else if ("action.show.recommendations.screen".equals(action)) {
            CacheWrapper helper = this.recommendationHelper;
            // Shown only when the cache wrapper is present and allows CAN_RECOMMEND_APP; otherwise
            // the normal start path runs.
            if (helper != null && helper.canUse(FeatureFlag.CAN_RECOMMEND_APP)) {
               intent = new Intent(this, ExternalFragmentHostActivity.class);
               intent.putExtra("extra.tag", "recommend_to_friends");
               intent.putExtra("extra.fragment.class", ReadinessHolder.class.getCanonicalName());
               this.startWrappedActivity(intent);
               androidx.databinding.h_2.W(this, "recommend_to_friends", ReadinessHolder.class.getCanonicalName());
            } else {
               this.intentFactory.start(this);
            }
            return;
         } else {
            String tripId;
            Intent intentt;
            if ("action.show.my-driving-style.screen".equals(action)) {
               // The driving style screens run inside ExternalFragmentHostActivity, which is
               // chosen by tag and fragment class name. The trip variant adds
               // "extra.show.trip.id", and a null trip id is passed as is.
               intent = new Intent(this, ExternalFragmentHostActivity.class);
               intentt = intent.putExtra("extra.tag", "tt_driving_style");
               intentt = intentt.putExtra("extra.fragment.class", TripsPagerFragment.class.getCanonicalName());
               this.startWrappedActivity(intent);
               return;
            } else if ("action.show.my-driving-style.trip".equals(action)) {
               tripId = this.getIntent().getStringExtra("extra.mds.trip_id");
               intent = new Intent(this, ExternalFragmentHostActivity.class);
               intent = intent.putExtra("extra.tag", "tt_driving_style");
               intent = intent.putExtra("extra.fragment.class", TripsPagerFragment.class.getCanonicalName());
               intent = intent.putExtra("extra.show.trip.id", tripId);
               this.startWrappedActivity(intent);
               return;
            } else if ("action.show.my_vehicles".equals(action)) {
               intent = new Intent(this, MyVehiclesActivity.class);
               intent.putExtra("firebase_entry_source", "push");
               this.startWrappedActivity(intent);
            }
         }

         // URI routing. With no data URI there is nothing to route, so an alert with one button is
         // shown instead.
         Uri uri = this.getIntent().getData();
         if (uri == null) {
            StyledAlertBuilder.of(this).setMessage(2131952061).setPositiveButton(2131952908, new DialogClickHandler(this, 19)).show();
         } else if (this.getString(2131951977).equals(uri.getScheme())) {
            if (this.getString(2131951976).equals(uri.getHost())) {
               this.startWrappedActivity(SettingsAccountServicesActivity.createStoreIntent(this));
            } else {
               this.intentFactory.start(this);
            }
            this.finish();
         } else {
            intent = this.getIntent();
            CallbackDispatcher value = new CallbackDispatcher(this, 13);
            // The dynamic link handler gets the first chance, and only a false return leads to the
            // fallback parsing below.
            if (!((DynamicLinkHandler) this.urlResolver).handleDynamicLink(uri, intent, this, value)) {
               // Text from the "q" parameter, or an empty string when the link had none.
               String searchPhrase = (String) this.pendingLink.primary;
               if (searchPhrase == null) {
                  searchPhrase = "";
               }

               // For search, point and view links, an empty phrase takes the name of the parsed
               // waypoint. For example, "?lat=52.1&lon=21.0" without q searches by that waypoint's
               // name and attaches the point as a FavoriteLocation.
               if (AppUtils.isWelriraUri(uri, "search") || AppUtils.isWelriraUri(uri, "point") || AppUtils.isWelriraUri(uri, "view")) {
                  Waypoint activeLocation = (Waypoint) this.pendingLink.secondary;
                  if (StringUtils.isNullOrEmpty(searchPhrase) && activeLocation != null) {
                     searchPhrase = activeLocation.getName();
                  }

                  FavoriteLocation favoriteLocation;
                  if (activeLocation != null) {
                     favoriteLocation = new FavoriteLocation(activeLocation);
                  } else {
                     favoriteLocation = null;
                  }

                  QueryParams request = new QueryParams(searchPhrase, null, favoriteLocation, null);
                  intent = this.routeService.createSearchIntent(request, null);
                  intent = intent.putExtra("extra.exported", true);
                  this.startWrappedActivity(intent);
               } else {
                  // For this navigation scheme, the place label taken from the URI drives a free
                  // search with an Integer.MAX_VALUE limit, run behind a OnceDialogHandler. The
                  // method returns right after submitting it.
                  if ("google.navigation".equals(uri.getScheme())) {
                     String placeLabel = AppUtils.extractPlaceLabel(this, uri);
                     QueryParams request = new QueryParams(placeLabel, null, null, null);
                     OnceDialogHandler dialogHandler = new OnceDialogHandler(this, this, searchPhrase);
                     Context applicationContext = this.getApplicationContext();
                     CancellableTask task = new FreeSearchTask(applicationContext, this.navigationClient, placeLabel, null, null, null, null, request, Integer.MAX_VALUE, this.lifecycleTracker);
                     this.requestExecutor.runWithDialog(dialogHandler, task, this);
                     return;
                  }

                  // A navigate link with coordinates opens the point directly through
                  // openShortcut. Without coordinates it runs a free search on the q text behind a
                  // DialogHandler.
                  if (AppUtils.isWelriraUri(uri, "navigate")) {
                     Waypoint selectedLocation = (Waypoint) this.pendingLink.secondary;
                     if (selectedLocation != null) {
                        FavoriteLocation favoriteLocation = new FavoriteLocation(selectedLocation);
                        this.openShortcut(favoriteLocation);
                     } else {
                        DialogHandler dialogHandler = new DialogHandler(this, this, searchPhrase);
                        Context applicationContext = this.getApplicationContext();
                        FreeSearchTask task = new FreeSearchTask(applicationContext, this.navigationClient, searchPhrase, this.lifecycleTracker);
                        this.requestExecutor.runWithDialog(dialogHandler, task, this);
                     }
                  } else {
                     String host = uri.getHost();
                     // HTTP or HTTPS links to one fixed host that have a non-empty path are
                     // resolved by their token through showLocation. Any other URI becomes a
                     // search on its extracted place label.
                     boolean httpValid = "https".equals(uri.getScheme()) || "http".equals(uri.getScheme());
                     if (httpValid && "e-navi.pl".equals(host) && StringUtils.isNotEmpty(uri.getPath())) {
                        this.showLocation(uri);
                     } else {
                        String placeLabel = AppUtils.extractPlaceLabel(this, uri);
                        QueryParams request = new QueryParams(placeLabel, null, null, null);
                        intent = this.routeService.createSearchIntent(request, null);
                        intent = intent.putExtra("extra.exported", true);
                        this.startWrappedActivity(intent);
                     }
                  }
               }
            }
         }
      }
   }

   static {
      NO_FLAGS = 0;
   }

   @Override
   public final void onCreate(Bundle savedState) {
      super.onCreate(savedState);
      if (savedState != null) {
         // Brings back the location saved by onSaveInstanceState; ofNullable handles a missing
         // entry.
         this.savedLocation = FavoriteLocation.ofNullable((ParcelableChunk) UiComponents.getParcelableCompat(savedState, "state.location", ParcelableChunk.class));
      }

      Uri u = this.getIntent().getData();
      if (u != null) {
         // The encoded query is decoded once and split on '&' and then '='. Pairs without a value
         // are skipped. Each pair is parsed in its own try block, so a bad number leaves that
         // field NaN without stopping the rest. For example, "q=cafe&lat=52.2&lon=abc" gives query
         // "cafe" and no coordinate.
         String q = Uri.decode(u.getEncodedQuery());
         FixedCoordinate coordinate = null;
         double lon = Double.NaN;
         double lat = Double.NaN;
         String query = null;

         try {
            for (String each : q.split("&")) {
               try {
                  String[] vals = each.split("=");
                  String k = vals[0];
                  if (vals.length > 1) {
                     String v = vals[1];
                     if ("z".equals(k)) {
                        Float.parseFloat(v);
                     } else if ("q".equals(k)) {
                        query = v;
                     } else if ("lat".equals(k)) {
                        try {
                           lat = Double.parseDouble(v);
                        } catch (NumberFormatException ignored) {
                        }
                     } else if ("lon".equals(k)) {
                        try {
                           lon = Double.parseDouble(v);
                        } catch (NumberFormatException ignored) {
                        }
                     } else if ("type".equals(k)) {
                        try {
                           Integer.parseInt(v);
                        } catch (NumberFormatException ignored) {
                        }
                     }
                  }
               } catch (Exception ignored) {
               }
            }
         } catch (Exception ignored) {
         }

         // A coordinate is built only when both lat and lon parsed. A link with only one of them
         // gives no waypoint.
         if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            coordinate = new FixedCoordinate(lat, lon);
         }

         // pendingLink is set whenever a data URI exists, even if both of its parts are null.
         MultiDelegate location = new MultiDelegate();
         location.secondary = coordinate != null ? new Waypoint(new GeoRecord(FixedCoordinate.from(coordinate), null, null), null, null, null) : null;
         location.primary = query;
         this.pendingLink = location;
      }
   }

   /**
    * Continues after the "nothing to open" message: the app starts as from its launcher and this
    * activity closes.
    */
   public final void proceed() {
      this.intentFactory.start(this);
      this.finish();
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Replaces the stored intent, so later getIntent calls return the newest intent and not the
      // one that created the activity.
      this.setIntent(intent);
   }

   @Override
   public final void onPause() {
      // Unregisters this host from the request executor on pause; the null check skips this when
      // no executor is set.
      if (this.requestExecutor != null) {
         this.requestExecutor.unregisterHost(this);
      }

      super.onPause();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // The saved location is wrapped and stored even when it is null, and onCreate reads it back
      // from the same key.
      outState.putParcelable("state.location", ParcelableChunk.wrap(this.savedLocation));
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Hides the progress view again when the activity stops.
      View view = this.findViewById(2131363145);
      view.setVisibility(4);
   }

   /**
    * Shows the progress view with a fixed message, then sends a LanguageRequest carrying the URI's
    * last path segment and expects a Response131152 as a hosted job. A path "/abc123" sends
    * "abc123". With no executor only the view appears.
    */
   public final void showLocation(Uri u) {
      View view = this.findViewById(2131363145);
      view.setVisibility(0);
      TextView messageView = this.findViewById(2131363155);
      messageView.setText(2131953018);
      if (this.requestExecutor != null) {
         String token = u.getLastPathSegment();
         Packet request = new LanguageRequest();
         request.getRootChunk().putString(token, "token");
         SimpleTypedRequest job = new SimpleTypedRequest(request, Response131152.class);
         this.requestExecutor.submitHostedJob(job, this);
      }

   }

   public final void openShortcut(FavoriteLocation shortcut) {
      Intent intent = new Intent(this, ShortcutsHandlerActivity.class);
      // The location is passed in compressed form under "shortcut.favoriteLocation" for
      // ShortcutsHandlerActivity to read.
      intent.putExtra("shortcut.favoriteLocation", CompressedChunk.compress(shortcut));
      this.startWrappedActivity(intent);
   }

   private boolean isOwnActivity(Intent target) {
      if (target == null) {
         return false;
      }
      // Returns false for a null intent and when no activity resolves. Otherwise it returns true
      // only if the resolved component's package equals this app's package.
      ComponentName component = target.resolveActivity(this.getPackageManager());
      return component != null && this.getPackageName().equals(component.getPackageName());
   }
}
