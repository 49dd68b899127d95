package com.welrira.ui.activity.menus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.google.android.gms.tasks.Task;
import com.welrira.R;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

import org.koin.java.KoinJavaComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.analytics2.FirebaseEvent;
import app.core2.NaviServiceBase;
import app.debug.DebugLog;
import app.dialogs.PreviewRouteHost;
import app.gps2.GpsBarViewModel;
import app.hints.MainMenuItem;
import app.hints.MenuActionHandler;
import app.jobs.JobExecutor;
import app.map.startup.CallbackDispatcher;
import app.map.startup.StartupFlowController;
import app.map.startup.UpdateStateListener;
import app.map3.MapIntentFactory;
import app.menu.ServiceProvider;
import app.net.api.ServiceBundle;
import app.permission.ServiceBoundActivity;
import app.route3.RouteController;
import app.route5.SavedRoute;
import app.search2.AppUpdateLambda;
import app.settings.handlers.ServiceCodeHost;
import app.settings.handlers.ServiceCodePresenter;
import app.settings.prefs.PreferenceStore;
import app.ui.BottomMenuPanel;
import app.ui.MainMenuBinder;
import app.ui.TabBar;
import app.ui.TryOrBuyPromptView;
import app.update.AppUpdateManager;
import app.update.play.AppUpdateManagerFactory;
import app.util3.MultiModeCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import map.locationmenu.LocationMenuEventHandler;

/**
 * The main menu screen: the menu header with its three buttons, the bars that fullscreen hides,
 * the menu entries (handled by {@link MenuActionHandler}), the saved routes' preview actions, the
 * activation-code presenter and the Play in-app update check. The app's components are taken
 * lazily from Koin through {@link ServiceProvider}.
 */
public class MainMenuActivity extends ServiceBoundActivity implements PreviewRouteHost, ServiceCodeHost, app.hints.IndexListener, app.releasenotes.DataChunk {
    /*
     * The screen's companion constants. Several callers only touch the companion before using the
     * activity; those reads carry no meaning of their own.
     */
    public static final int NO_FLAGS = 0;
    public static final int REQUEST_FLAGS = 0;
    public static final int companion = 0;
    public static final int requestCode = 0;
    /** The optional update is offered at most once in this interval, as on the start screen. */
    public static final long UPDATE_CHECK_INTERVAL_MILLIS = StartupFlowController.CHECK_INTERVAL_MILLIS;

    public final Logger log = LoggerFactory.getLogger(MainMenuActivity.class);

    /** Frequently used points shown on the menu's first page. */
    public final Lazy frequentlyUsedPointsAdapter = LazyKt.lazy(new ServiceProvider(this, 0));
    /** Remote configuration (read as remoteconfig.ConfigStore). */
    public final Lazy remoteConfigHandler = LazyKt.lazy(new ServiceProvider(this, 6));
    /** State of the GPS bar shown at the bottom of the screen. */
    public final Lazy gpsBarViewModel = LazyKt.lazy(new ServiceProvider(this, 14));
    /** The app's event bus. */
    public final Lazy eventBus = LazyKt.lazy(new ServiceProvider(this, 21));
    /** Builds the intents that open the map (search, place details, navigation). */
    public final Lazy mapLauncher = LazyKt.lazy(new ServiceProvider(this, 24));

    /** Redeems activation codes sent to the main menu and shows their result or error. */
    public final ServiceCodePresenter navigationHandler;
    /** Opens the screens behind the menu entries. */
    public final MenuActionHandler menuActionHandler = new MenuActionHandler(this);

    public MainMenuBinder binder;
    /** Optional bars; the layout may leave any of them out. */
    public TabBar tabBar;
    public BottomMenuPanel bottomPanel;
    public TryOrBuyPromptView promptView;
    /** Set while the bars are hidden. */
    public boolean fullscreen;
    /** The package settings (the last time the optional update was offered, ...). */
    public PreferenceStore preferences;

    public AppUpdateManager appUpdateManager;
    /** Listens for the optional update's download while it runs. */
    public UpdateStateListener updateNotifier;
    /** Set once the update prompt was handled in this activity, so it is offered only once. */
    public boolean appUpdateCheckPending;
    /** Runs once the pending permission request was answered; cleared after it ran. */
    public Runnable pendingPermissionAction;
    /** Hides and shows the menu's bars (MainMenuRunnable hides them). */
    public final app.menu.MainMenuBars menuController = new app.menu.MainMenuBars(this);

    private ObservableBoolean gpsBarVisible;
    private Observable.OnPropertyChangedCallback gpsBarCallback;

    public MainMenuActivity() {
        this.navigationHandler = new ServiceCodePresenter(this, this, this.configStore, (ServiceBundle) KoinJavaComponent.get(ServiceBundle.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log("MMA oC " + this);
        this.preferences = this.permissionSettings;
        this.setContentView(R.layout.main_menu);
        View root = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        this.binder = new MainMenuBinder(this, root);

        // The bottom margin follows the GPS bar: the change is handed to the main thread.
        this.gpsBarVisible = ((GpsBarViewModel) this.gpsBarViewModel.getValue()).barVisible;
        final LocationMenuEventHandler barHandler = new LocationMenuEventHandler(this, 2);
        this.gpsBarCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                barHandler.invoke(gpsBarVisible);
            }
        };
        this.gpsBarVisible.addOnPropertyChangedCallback(this.gpsBarCallback);
        this.setGpsBarBottomMargin(this.gpsBarVisible.get());

        // A recreated activity does not offer the optional update again.
        this.checkAppUpdate(savedInstanceState != null);
    }

    @Override
    public void onDestroy() {
        if (this.gpsBarVisible != null && this.gpsBarCallback != null) {
            this.gpsBarVisible.removeOnPropertyChangedCallback(this.gpsBarCallback);
        }
        if (this.appUpdateManager != null && this.updateNotifier != null) {
            this.appUpdateManager.unregisterListener(this.updateNotifier);
        }
        super.onDestroy();
    }

    /**
     * Asks Play for an available update; the answer goes to AppUpdateLambda, which offers the
     * immediate or the optional update.
     */
    public final void checkAppUpdate(boolean skipOptional) {
        this.appUpdateManager = AppUpdateManagerFactory.create(this);
        Task task = this.appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(new CallbackDispatcher(new AppUpdateLambda(this, skipOptional, 4), 1));
        task.addOnCompleteListener(new MultiModeCallback(0));
    }

    /** The bound service, as the callers that need only its base reach it. */
    public final NaviServiceBase getNaviService() {
        return this.getContextService();
    }

    /** The bound service, or null while unbound. */
    public final ContextService contextService() {
        return this.getContextService();
    }

    public final MapIntentFactory getMapLauncher() {
        return (MapIntentFactory) this.mapLauncher.getValue();
    }

    @Override
    public final ServiceCodePresenter getPresenter() {
        return this.navigationHandler;
    }

    @Override
    public final JobExecutor getRequestSender() {
        return this.requestExecutor;
    }

    public final void startForResult(int requestCode, Intent intent) {
        this.startActivityForResult(intent, requestCode);
    }

    /** Sends an analytics event of the screen (the prompt bar reports through it). */
    public final void logEvent(FirebaseEvent event) {
        this.dispatchEvent(event);
    }

    public final void onItemSelected(MainMenuItem item) {
        this.menuActionHandler.onItemSelected(item);
    }

    /**
     * Runs the action chosen in a saved route's preview: modes 1 and 2 (a route kept in memory or
     * a stored one) start navigating it, mode 3 opens it in the trip planner to be changed.
     */
    public final void handleRouteAction(int mode, SavedRoute route) {
        if (mode == 3) {
            TripPlannerActivity.start(this, route.getDeclaration(), "action.edit.recent.route", route.getUuid(), false);
            return;
        }
        ContextService service = this.getContextService();
        RouteController controller = service != null ? service.routeController : (RouteController) KoinJavaComponent.get(RouteController.class);
        controller.startNavigation(route, false);
    }

    /**
     * A saved route row of the recently used list was clicked: its preview opens, or navigation
     * starts at once when the route preview dialog is turned off in the settings.
     */
    public final void openEntry(SavedRoute route) {
        ContextService service = this.getContextService();
        RouteController controller = service != null ? service.routeController : (RouteController) KoinJavaComponent.get(RouteController.class);
        controller.showRouteDialog(route, false, this);
    }

    /**
     * A place row of the recently used list was clicked: the map opens on the place's details. The
     * place is its own reference point, which the intent factory only logs.
     */
    public final void showLocation(ContextService service, app.model.FavoriteLocation location) {
        this.startActivity(this.getMapLauncher().createPlaceDetailsIntent(location, location, false));
    }

    /** Keeps the screen's content clear of the GPS bar: the bar is as high as the default text. */
    public final void setGpsBarBottomMargin(boolean barVisible) {
        if (this.binder == null) {
            return;
        }
        View content = this.binder.view;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = barVisible ? this.getResources().getDimensionPixelSize(R.dimen.default_text_size) : 0;
            content.setLayoutParams(params);
        }
    }

    /** Puts back the screen's own status bar colour after fullscreen. */
    public final void restoreStatusBarColor() {
        this.setStatusBarColor(this.getStatusBarColor());
    }

    /**
     * A saved route row was long-clicked: a menu offers navigating the route (as a stored route)
     * or opening it in the trip planner to be changed.
     */
    public final void showRouteContextMenu(SavedRoute route) {
        CharSequence[] items = new CharSequence[] {this.getString(R.string.navigate), this.getString(R.string.edit_route_action)};
        new android.app.AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> this.handleRouteAction(which == 0 ? 2 : 3, route))
                .show();
    }

    /** Long-click on a recently used route: same menu as showRouteContextMenu. */
    public final void showRecentRouteActions(SavedRoute route) {
        showRouteContextMenu(route);
    }

    /** Rebuilds the menu after the account or permissions changed. */
    public final void refreshMenu() {
        this.invalidateOptionsMenu();
    }

    /**
     * Shows the "what's new" intro pages once per install, as the start screen does: the dialog is
     * shown and the flag stored straight after.
     */
    public final void showMultiPageDialogIfNeeded() {
        app.settings.prefs.AppPreferenceStore store = this.appSettings;
        if (store == null || isFinishing()) {
            return;
        }
        if (!store.getBoolean(app.settings.prefs.PrefKey.NEW_FEATURE_INFO_MULTIDIALOG_ALREADY_SHOWN)) {
            new app.dialogs.IntroPagesDialogFragment().show(getSupportFragmentManager(), "mutli.page.dialog.tag");
            store.putBoolean2(app.settings.prefs.PrefKey.NEW_FEATURE_INFO_MULTIDIALOG_ALREADY_SHOWN, true);
        }
    }

    /** The lists of the menu's pages, filled when the context service is bound. */
    public final app.menu.MenuListModel listModel = new app.menu.MenuListModel();
    /** Action id of the main menu button pressed last (110, 120 or 130), 0 before any. */
    public int lastActionId;

    @Override
    public void onServiceBound(ContextService service, boolean restored) {
        this.listModel.groupsAdapter = service.routeListModel.adapter;
        super.onServiceBound(service, restored);
    }

    /** One of the three main menu buttons was pressed: its action id is kept and logged. */
    @Override
    public void onIndexChanged2(int actionId) {
        this.lastActionId = actionId;
        DebugLog.log("MMA oIC " + actionId);
    }

    /**
     * The owner the in-app update listener reports to (UpdateStateListener kind 1). A release note
     * handed to the main menu is shown as the release note dialog, as the help menu shows it.
     */
    @Override
    public void onReleaseNoteReceived(com.welrira.garcon.protocol.response.LocalizedReleaseNote releaseNote) {
        if (releaseNote != null) {
            app.analytics2.EventFactory.createReleaseNoteFragment(releaseNote).show(getSupportFragmentManager(), "dialog");
        }
    }
}
