/*
 * Turns a main-menu selection into navigation: each handled MainMenuItem launches its screen from
 * the bound activity, mostly through a plain explicit Intent. A few cases add data or side
 * effects. Statistics passes the item's title, buying services also records an analytics event,
 * settings is built from the bound service's map data, and rate-app opens the store page with a
 * web fallback. A null item is ignored, and an item with no case throws.
 */
package app.hints;

import app.analytics2.FirebaseEvent;
import app.core2.MapDataModule;
import app.core2.NaviServiceBase;
import app.core2.TaskService;
import app.lannetra.TripsPagerFragment;
import com.google.gson.Gson;
import app.math.GeoMath;
import app.model.RouteTypeList;
import app.model.WarningTypes;
import app.permission.ServiceBoundActivity;
import app.recommend.ReadinessHolder;
import app.settings.servicetime.ActivityLauncher;
import app.support.DateFormatter;
import app.support.ParcelableChunk;
import errors.ArgumentChecker;
import com.welrira.ui.activity.menus.settings.SettingsAccountActivity;

import android.content.Context;
import android.content.Intent;

import com.welrira.ui.activity.ExternalFragmentHostActivity;
import com.welrira.ui.activity.menus.HelpMenuActivity;
import com.welrira.ui.activity.menus.ServerMessagesActivity;
import com.welrira.ui.activity.menus.TwitterTrafficActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.ui.activity.menus.settings.VoicesMenuActivity;
import com.welrira.ui.activity.menus.settings.preference.SettingsPreferenceActivity;
import com.welrira.variant.link4.Link4DashboardActivity;
import com.welrira.vehicle.mvvm.ui.MyVehiclesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuActionHandler implements MenuItemListener {
    public final ServiceBoundActivity activity;

    public MenuActionHandler(ServiceBoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MainMenuItem mainMenuItem) {
        // Null has to be filtered out before the switch, because switching on a null enum throws
        // NullPointerException.
        if (mainMenuItem == null) {
            return;
        }
        // The cases follow MainMenuItem's declaration order (the slider menu entries).
        switch (mainMenuItem) {
            case MAIN_MENU_MY_ACCOUNT: {
                Intent intent = new Intent((Context)this.activity, SettingsAccountActivity.class);
                this.activity.startActivity(intent);
                break;
            }
            case MAIN_MENU_STATISTICS: {
                // The statistics screen is titled with the menu item's own title string.
                String title = this.activity.getString(mainMenuItem.titleResId);
                Intent intent = ActivityLauncher.createStatsIntent(this.activity, title, null);
                this.activity.startActivity(intent);
                break;
            }
            case MAIN_MENU_BUY_SERVICES: {
                // Launches the services screen with two fixed arguments passed as they are, then
                // records a checkout-start analytics event.
                SettingsAccountServicesActivity.start3((Context)this.activity, 4, 15);
                this.activity.dispatchEvent(new FirebaseEvent("initiate_checkout", null, null, 28));
                break;
            }
            case MAIN_MENU_MANAGE_VOICES: {
                int defaultValue = VoicesMenuActivity.DEFAULT_VALUE;
                Intent intent = new Intent((Context)this.activity, VoicesMenuActivity.class);
                this.activity.startActivity(intent);
                break;
            }
            case MAIN_MENU_TRAFFIC_INFO: {
                int defaultId = TwitterTrafficActivity.DEFAULT_ID;
                Intent intent = new Intent((Context)this.activity, TwitterTrafficActivity.class);
                this.activity.startActivity(intent);
                break;
            }
            case MAIN_MENU_SETTINGS: {
                // Settings needs the bound service's user data: when the activity has no service
                // or the service has no task service, this selection does nothing.
                ServiceBoundActivity serviceBoundActivity = this.activity;
                NaviServiceBase naviServiceBase = serviceBoundActivity.getContextService();
                app.core2.UserDataSynchronizer taskService = naviServiceBase != null ? naviServiceBase.taskService : null;
                if (taskService != null) {
                    MapDataModule mapDataModule = taskService.appData.remoteData;
                    int defaultId = SettingsPreferenceActivity.DEFAULT_ID;
                    RouteTypeList routeTypes = mapDataModule.getRouteTypes();
                    // Route types are required, and a null list throws NullPointerException here;
                    // warning types are not checked.
                    Intrinsics.checkNotNull(routeTypes);
                    WarningTypes warningTypes = mapDataModule.getWarningTypes();
                    Intent intent = new Intent((Context)this.activity, SettingsPreferenceActivity.class);
                    intent.putExtra("warning.types.param", ParcelableChunk.wrap(warningTypes));
                    intent.putExtra("param.route_types", ParcelableChunk.wrap(routeTypes));
                    com.google.gson.Gson gson = new Gson();
                    // Category names come from the activity's own screen router data, not from the
                    // service's map data, and that data must be non-null.
                    MapDataModule remoteDataManager = serviceBoundActivity.screenRouter.remoteData;
                    Intrinsics.checkNotNullExpressionValue(remoteDataManager, "getRemoteDataManager(...)");
                    app.poi2.GeoMath.putCategoryNameExtra(remoteDataManager, intent);
                    // The intent is handed to deliverResult with code 7680 instead of being passed
                    // to startActivity.
                    serviceBoundActivity.deliverResult(7680, intent);
                }
                break;
            }
            case MAIN_MENU_ABOUT: {
                Intent intent = new Intent((Context)this.activity, HelpMenuActivity.class);
                this.activity.startActivity(intent);
                break;
            }
            case MAIN_MENU_RATE_APP: {
                ServiceBoundActivity serviceBoundActivity = this.activity;
                // Rating opens the app's store page (see openStorePage).
                openStorePage(serviceBoundActivity);
                break;
            }
            case MAIN_MENU_RECOMMEND_TO_FRIENDS: {
                // The canonical name of a named top-level class is non-null, so this check passes;
                // the name and a fixed key are passed to W.
                Object companion = ExternalFragmentHostActivity.Companion;
                String canonicalName = ReadinessHolder.class.getCanonicalName();
                Intrinsics.checkNotNull(canonicalName);
                androidx.databinding.h_2.W(this.activity, "recommend_to_friends", canonicalName);
                break;
            }
            case MAIN_MENU_SERVER_MESSAGES: {
                Intent intent = new Intent((Context)this.activity, ServerMessagesActivity.class);
                this.activity.startActivity(intent);
                break;
            }
            case MAIN_MENU_TT_DRIVING_STYLE: {
                Object companion = ExternalFragmentHostActivity.Companion;
                String canonicalName = TripsPagerFragment.class.getCanonicalName();
                Intrinsics.checkNotNull(canonicalName);
                androidx.databinding.h_2.W(this.activity, "tt_driving_style", canonicalName);
                break;
            }
            case MAIN_MENU_MY_VEHICLES: {
                int initialIndex = MyVehiclesActivity.INITIAL_INDEX;
                Intent intent = new Intent((Context)this.activity, MyVehiclesActivity.class);
                // Tags the launch with the entry source "menu".
                intent.putExtra("firebase_entry_source", "menu");
                this.activity.startActivity(intent);
                break;
            }
            case MAIN_MENU_VARIANT_STATS_LINK_DRIVING_STYLE: {
                Intent intent = new Intent((Context)this.activity, Link4DashboardActivity.class);
                this.activity.startActivity(intent);
                break;
            }
            default: {
                // Any MainMenuItem without a case lands here and throws ArgumentChecker, so adding
                // a menu item needs a matching case.
                throw new ArgumentChecker();
            }
        }
    }

    /**
     * Opens the app's page in the Play Store app so the user can rate it, or in the browser when no
     * store app handles the link.
     */
    private static void openStorePage(ServiceBoundActivity activity) {
        String packageName = activity.getPackageName();
        // The market: URI is tried first. When no installed app handles it, startActivity throws
        // ActivityNotFoundException and the web store page is opened instead. If nothing handles
        // the web page either, that second exception propagates.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    android.net.Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException noStore) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
