/*
 * Keeps the parking panel's state and turns its button presses into map actions. It listens to a
 * parking item and a route settings item, registering in the constructor and unregistering in
 * release, and onItemSelected derives the two button visibilities from them. bind must run before
 * any button action, because it stores the map presenter the actions dispatch to and subscribes to
 * the map model's route info. Every action first records an analytics event and then sends a
 * route-end option to the presenter.
 */
package app.parking.panel;

import app.util2.InteropUtils;

import app.map.MapViewModel;
import app.map.MapPresenter2;

import app.ui.ObservableCallback;

import app.cache.scope.NcsScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.listener2.ItemListener;

import app.favourites.WarningItem;
import app.favourites.WarningSettingsItem;

import analytics.EventTracker;
import app.analytics2.AnalyticsEvents;

import app.actions.RouteEndActions;
import routeend.RouteEndOption;

import badge.AbstractBadge;

import app.poi.onroute.CallbackDispatcher;

import app.speedlimit.PlaceListResult;

import app.support.ObservableCallbacks;

import com.welrira.ui.activity.map.mvvm.UserChoseRouteEndAction;

public final class ParkingViewModelImpl extends NcsScope implements ParkingViewModel, ItemListener<AbstractBadge> {
    public final EventTracker analytics;
    public MapViewModel routeModel;
    public ObservableCallback routeSubscription;
    public MapPresenter2 userActionListener;

    public final WarningItem parkingState;

    public final WarningSettingsItem routeState;
    public final ObservableField title;
    public final ObservableBoolean findParkingVisible;
    public final ObservableBoolean payVisible;

    public ParkingViewModelImpl(WarningItem parkingState, WarningSettingsItem routeState, EventTracker analytics) {
        super(kotlinx.coroutines.Dispatchers.getMain());
        this.parkingState = parkingState;
        this.routeState = routeState;
        this.analytics = analytics;
        // The title starts empty and both buttons start hidden until the listened items report
        // otherwise.
        this.title = new ObservableField("");
        this.findParkingVisible = new ObservableBoolean(false);
        this.payVisible = new ObservableBoolean(false);
        // Registering here keeps this object reachable from both items until release is called.
        this.routeState.addListener(this);
        this.parkingState.addListener(this);
    }

    @Override
    public final void bind(MapPresenter2 userActionListener, MapViewModel controller) {
        this.userActionListener = userActionListener;
        this.routeModel = controller;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 6);
        // The returned callback is kept so that release can remove it from the same routeInfo
        // field.
        this.routeSubscription = InteropUtils.observeBindingNow(controller.routeInfo, callbackDispatcher);
    }

    @Override
    public final ObservableField getTitle() {
        return this.title;
    }

    @Override
    public final void onCloseApp() {
        // The event is tracked before the presenter check, so a press before bind is still
        // recorded and then throws UninitializedPropertyAccessException.
        this.analytics.track(AnalyticsEvents.routeEndBarActionEvent("CLOSE_APP"));
        MapPresenter2 listener = this.userActionListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        RouteEndActions.dispatch(listener, RouteEndOption.CLOSE_APP);
    }

    @Override
    public final void onDismiss() {
        this.analytics.track(AnalyticsEvents.routeEndBarActionEvent("DISMISS"));
        MapPresenter2 listener = this.userActionListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        RouteEndActions.dispatch(listener, RouteEndOption.DISMISS);
    }

    @Override
    public final void onFindParking() {
        this.analytics.track(AnalyticsEvents.routeEndBarActionEvent("FIND_PARKING_PLACE"));
        MapPresenter2 listener = this.userActionListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        // Unlike the other actions, this one builds the route-end event itself so that it can
        // carry the parking item's current place list.
        listener.dispatchEvent(new UserChoseRouteEndAction(RouteEndOption.FIND_PARKING_PLACE, this.parkingState.placeList));
    }

    @Override
    public final void onPayForParking() {
        this.analytics.track(AnalyticsEvents.routeEndBarActionEvent("PAY_FOR_PARKING"));
        MapPresenter2 listener = this.userActionListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        RouteEndActions.dispatch(listener, RouteEndOption.PAY_FOR_PARKING);
    }

    @Override
    public final void onSaveStop() {
        this.analytics.track(AnalyticsEvents.routeEndBarActionEvent("SAVE_STOP"));
        MapPresenter2 listener = this.userActionListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        RouteEndActions.dispatch(listener, RouteEndOption.SAVE_STOP);
    }

    @Override
    public final void release() {
        this.routeState.removeListener(this);
        this.parkingState.removeListener(this);
        // routeModel stays null if bind never ran, and in that case only the two item listeners
        // are removed.
        MapViewModel mapController = this.routeModel;
        if (mapController != null) {
            ObservableField routeInfo = mapController.routeInfo;
            if (routeInfo != null) {
                ObservableCallbacks.remove(routeInfo, this.routeSubscription);
            }
        }
    }

    // The find-parking button needs a non-empty place list, the pay button a visible and enabled setting.
    @Override
    public final void onItemSelected(AbstractBadge item) {
        if (item instanceof WarningItem) {
            PlaceListResult placeList = ((WarningItem) item).placeList;
            // Three cases: no place list gives null and hides the button, an empty list gives true
            // and hides it, and a list with entries gives false and shows it.
            Boolean empty = placeList != null ? placeList.places.isEmpty() : null;
            this.findParkingVisible.set(empty != null && !empty);
        }
        if (item instanceof WarningSettingsItem) {
            WarningSettingsItem routeWidget = (WarningSettingsItem) item;
            // For example, visible true with enabled false hides the pay button; both must be true
            // to show it.
            this.payVisible.set(routeWidget.visible && routeWidget.enabled);
        }
    }

    @Override
    public final ObservableBoolean getFindParkingVisible() {
        return this.findParkingVisible;
    }

    @Override
    public final ObservableBoolean getPayVisible() {
        return this.payVisible;
    }
}
