/*
 * Presents the last-route entry: it derives a single RouteListItemModel from the LastRouteStore
 * and keeps it in a Compose MutableState. The item is rebuilt when onChanged runs or the presenter
 * becomes visible. attachListener stores the MapViewModel view and registers the host
 * RoutePresenter and this object with the settings, route, action and lifecycle listener sets.
 * onClose removes them from those sets. Route callbacks built into the item call back into this
 * presenter, which forwards them to the view when one is attached.
 */
package app.di;

import common.ConstantFunction;
import app.favourites.RouteListItemModel;
import app.map.ListenerRegistry;
import app.map.MapViewModel;
import app.hints.VisibilityListener;
import app.model.RouteRequest;
import app.places.PlaceHandler;
import app.presenter.PresenterContract;
import app.route5.LastRouteStore;
import app.route5.SavedRoute;
import app.route5.WarningNotifier;
import app.routing.RouteListenerSet;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.tasks.ClearCallback;

import androidx.compose.runtime.MutableState;

public final class RoutePresenter2 implements PresenterContract, WarningNotifier, VisibilityListener {
    /**
     * Holds the attached view, which is null until attachListener runs. Every read checks for
     * null, so route actions before attaching do nothing.
     */
    public MapViewModel view;
    public final RouteActionsListener host;
    public final PackagePreferenceStore featureFlags;
    public final RouteItemMapper composer;
    public final LastRouteStore routeSource;
    public final ListenerRegistry lifecycleRegistry;
    public final androidx.compose.runtime.snapshots.SnapshotStateList dataState;
    public final MutableState itemsState;

    public RoutePresenter2(RouteActionsListener host, PackagePreferenceStore featureFlags, RouteItemMapper composer, LastRouteStore routeSource, ListenerRegistry lifecycleRegistry) {
        this.host = host;
        this.featureFlags = featureFlags;
        this.composer = composer;
        this.routeSource = routeSource;
        this.lifecycleRegistry = lifecycleRegistry;
        // The header list is taken from the host, so the host must be a RoutePresenter; any other
        // RouteActionsListener fails here with ClassCastException.
        this.dataState = ((RoutePresenter) host).scrollState;
        // The first item is built right away under structural equality, so a later setValue with
        // an equal model does not count as a change.
        this.itemsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(buildItems(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final RouteListItemModel getMessageState() {
        return (RouteListItemModel) this.itemsState.getValue();
    }

    @Override
    public final void attachListener(RouteMenuListener registry) {
        // The registry argument must be a MapViewModel because it is cast here.
        this.view = (MapViewModel) registry;
        RoutePresenter routePresenter = (RoutePresenter) this.host;
        // The host becomes a settings listener and gets this presenter as its user-action target
        // before ClearCallback variant 8 is queued on the shared background executor.
        routePresenter.settings.addListener(routePresenter);
        routePresenter.userActionListener = this;
        ClearCallback clearCallback = new ClearCallback(routePresenter, 8);
        RoutePresenter.backgroundExecutor.execute(clearCallback);
        RouteListenerSet routeListeners = routePresenter.mapState.session.routeListeners;
        // Each listener collection is changed only while holding a lock on that same collection,
        // matching the removals in onClose.
        synchronized (routeListeners.listeners) {
            routeListeners.listeners.add(routePresenter);
        }
        ListenerRegistry actionHandler = routePresenter.actionHandler;
        synchronized (actionHandler.listeners) {
            actionHandler.listeners.add(routePresenter);
        }
        ListenerRegistry lifecycleRegistry = this.lifecycleRegistry;
        synchronized (lifecycleRegistry.listeners) {
            lifecycleRegistry.listeners.add(this);
        }
        this.routeSource.addListener(this);
    }

    @Override
    public final androidx.compose.runtime.snapshots.SnapshotStateList getHeaderState() {
        return this.dataState;
    }

    @Override
    public final void onClose() {
        // This removes registrations in the same order attachListener added them: settings, route
        // listeners, action handler, then the lifecycle registry.
        RoutePresenter routePresenter = (RoutePresenter) this.host;
        routePresenter.settings.removeListener(routePresenter);
        RouteListenerSet routeListeners = routePresenter.mapState.session.routeListeners;
        synchronized (routeListeners.listeners) {
            routeListeners.listeners.remove(routePresenter);
        }
        ListenerRegistry actionHandler = routePresenter.actionHandler;
        synchronized (actionHandler.listeners) {
            actionHandler.listeners.remove(routePresenter);
        }
        ListenerRegistry lifecycleRegistry = this.lifecycleRegistry;
        synchronized (lifecycleRegistry.listeners) {
            lifecycleRegistry.listeners.remove(this);
        }
    }

    @Override
    public final void onChanged() {
        // Writing the rebuilt item triggers observers only when it differs structurally from the
        // current one, including a change to or from null.
        RouteListItemModel item = buildItems();
        this.itemsState.setValue(item);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Only becoming visible triggers a rebuild; hiding keeps the last item.
        if (visible) {
            onChanged();
        }
    }

    /**
     * Returns null, meaning no item, when the lifecycle registry has a pending task or the store
     * has no cached route. Otherwise it wraps the cached route and its value in a SavedRoute and
     * gives the composer click, edit and delete callbacks, which are RouteActionCallback variants
     * 0, 1 and 2.
     */
    public final RouteListItemModel buildItems() {
        if (!this.lifecycleRegistry.hasPendingTask()) {
            LastRouteStore routeSource = this.routeSource;
            RouteRequest cachedRoute = routeSource.getCachedRoute();
            if (cachedRoute != null) {
                SavedRoute savedRoute = new SavedRoute(cachedRoute, routeSource.getRouteValue());
                RouteActionCallback onClick = new RouteActionCallback(this, savedRoute, 0);
                RouteActionCallback onEdit = new RouteActionCallback(this, savedRoute, 1);
                RouteActionCallback onDelete = new RouteActionCallback(this, savedRoute, 2);
                PlaceHandler firstHandler = new PlaceHandler(16);
                PlaceHandler secondHandler = new PlaceHandler(17);
                return this.composer.createRouteItem(savedRoute, onClick, onEdit, onDelete, new ConstantFunction(20), new ConstantFunction(20), firstHandler, secondHandler);
            }
        }
        return null;
    }

    @Override
    public final void showRouteDetails(SavedRoute route, RouteSettingsDialogData settingsData) {
        // The route goes straight to the view's details when dialog data is null or the
        // ROUTE_SETTING_DIALOG_ALLOW flag is false. The flag is read only when data is present.
        if (settingsData == null || !this.featureFlags.getBoolean(SettingKey2.ROUTE_SETTING_DIALOG_ALLOW)) {
            RouteMenuListener routeMenuListener = this.view;
            if (routeMenuListener != null) {
                routeMenuListener.showRouteDetails(route, null);
                return;
            }
            return;
        }
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            // With data present and the flag true, the dialog gets variant 3 (edit) and variant 4
            // (details shown directly on the view). Variant 4 therefore cannot loop back into this
            // method's dialog branch.
            mapViewModel.bindNavigationTransitions(settingsData, new RouteActionCallback(this, route, 3), new RouteActionCallback(this, route, 4));
        }
    }

    @Override
    public final void closeMenu() {
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.closeMenu();
        }
    }
}
