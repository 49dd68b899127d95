/*
 * Backs the location menu with live data. As a RouteStateListener it stores each PositionUpdate
 * and rewrites the coordinates and address fields, and it mirrors the sharing controller's flag
 * into the icon and share label through LocationMenuEventHandler and LocationMenuShareCoroutine.
 * Click handlers read the stored state, close the menu and forward an action to the
 * MapActivityController from setUserActionListener, which must be set before any click. The
 * constructor registers with the listener registry and the sharing flag; dispose undoes both.
 */
package map.locationmenu;

import app.map.ShareAction;
import app.map.MapActivityController;

import app.ui.ObservableCallback;

import kotlin.jvm.internal.Intrinsics;

import app.route.tracking.LocationRequest2;
import app.route.tracking.PositionUpdate;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welrira.ui.activity.map.mvvm.CloseUserLocationMenu;
import com.welrira.ui.activity.map.mvvm.LocMenuItemClicked;
import com.welrira.ui.activity.map.mvvm.UserStartedShareLocationChosen;
import com.welrira.ui.activity.map.mvvm.UserStoppedShareLocationChosen;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReentrantLock;


import app.support.StringUtils;

import location3.LocationSource;
import location3.LocationHandler;
import location3.LocationManagerImpl;

import app.route5.ListenerRegistry2;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;


import app.flow.Flavor;

import app.cache.scope.NcsScope;

import app.activity.jobs.SharingController;
import app.activity.jobs.SharingPointOwner;

import app.model.FavoriteLocation;
import app.model.LocationFix;
import app.model.UserLocations;

import geo.FixedCoordinate;
import geo.Point2;

import app.util4.AppHelpers;

import app.util2.InteropUtils;

import listeners.RouteStateListener;

import app.route.ActiveRoute;

import navigation.warnings.SnappedExtendedWarnings;

/**
 * Model behind the location menu; it tracks the latest route position to fill in coordinates and
 * address and turns menu clicks into MapActivityController actions.
 */
public final class LocationMenuPresenter implements LocationMenuModel, RouteStateListener {

    public final Context context;

    public final ListenerRegistry2 listenerRegistry;

    public final LocationSource sessionHolder;

    public final SharingController mapState;

    public final ObservableField coordinatesText;

    public final ObservableField addressText;

    public final ObservableField shareLabelText;

    public final ObservableBoolean iconVisible;

    public final ObservableInt visibility;

    public final NcsScope scope;

    public final ObservableCallback subscription;

    public MapActivityController userActionListener;

    /**
     * Latest update from onRouteState. It stays null until the first route state arrives, so the
     * position-based actions show the no-location toast until then.
     */
    public PositionUpdate lastState;

    public LocationMenuPresenter(Context context, ListenerRegistry2 routePresenterListenerRegistry, LocationSource locationHandlerManager2, SharingController locationSharingController) {
        this.context = context;
        this.listenerRegistry = routePresenterListenerRegistry;
        this.sessionHolder = locationHandlerManager2;
        this.mapState = locationSharingController;
        this.coordinatesText = new ObservableField(this.context.getResources().getString(2131952461));
        this.addressText = new ObservableField();
        this.shareLabelText = new ObservableField();
        this.iconVisible = new ObservableBoolean();
        // 8 (View.GONE) hides the menu when Flavor.ORANGE.isGoogle is set; otherwise it starts at
        // 0 (View.VISIBLE).
        this.visibility = new ObservableInt(Flavor.ORANGE.isGoogle ? 8 : 0);
        Dispatchers dispatchersVar = Dispatchers.INSTANCE;
        CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getMain();
        // Main-dispatcher scope in which the share-flag coroutines launched by
        // LocationMenuEventHandler run.
        this.scope = new NcsScope(coroutineContext);
        ReentrantLock reentrantLock = this.listenerRegistry.lock;
        // Registration happens under the registry's lock, as does removal in dispose, so adds and
        // removes on the listener list do not interleave.
        reentrantLock.lock();
        try {
          this.listenerRegistry.listeners.add(this);
        } finally {
          reentrantLock.unlock();
        }
        SharingPointOwner sharingPointOwner = (SharingPointOwner) locationSharingController;
        LocationMenuEventHandler locationMapActionBar = new LocationMenuEventHandler(this, 0);
        // Handler action 0 launches LocationMenuShareCoroutine on changes of sharingEnabled. The
        // returned callback is kept so dispose can detach it.
        this.subscription = InteropUtils.observeBindingNow(((SharingController) sharingPointOwner).sharingEnabled, locationMapActionBar);
    }

    @Override
    public final ObservableInt getVisibility() {
        return this.visibility;
    }

    @Override
    public final void onAddToFavoritesClicked() {
        PositionUpdate lastMovement = this.lastState;
        // A missing last state and a state without a location both end in the same toast.
        FixedCoordinate location = (lastMovement != null) ? lastMovement.getLocation() : null;
        if (location == null) {
            showToast(2131953349);
        } else {
            MapActivityController locationSource = this.userActionListener;
            if (locationSource != null) {
                // Order kept by every action: the menu is closed first, then the action is
                // performed, then the click event is reported.
                locationSource.dispatchEvent(new CloseUserLocationMenu());
                locationSource.addToFavorites(AppHelpers.wrapEntryInFlow(location));
                locationSource.dispatchEvent(new LocMenuItemClicked(ShareAction.ADD_TO_FAVORITES));
            } else {
                // Reached when no listener was set; Intrinsics throws, so the throw null after it
                // never runs.
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
        }
    }

    @Override
    public final void onNavigateClicked() {
        LocationHandler locationListener = ((LocationManagerImpl) this.sessionHolder).settings;
        UserLocations userLocations;
        // Copies the buffer under the handler's monitor, the lock LocationMenuEventHandler takes
        // while restoring fixes, then works on the copy outside the lock.
        synchronized (locationListener) {
            LocationFix[] emptyEntries = new LocationFix[0];
            LocationFix[] entries = (LocationFix[]) locationListener.buffer.toArray(emptyEntries);
            userLocations = new UserLocations(entries);
        }

        // Try to get the most recent known location for navigation
        LocationFix latest = userLocations.lastLocation();
        if (latest != null) {
            // A fix without a position falls through to the failure toast, the same as having no
            // fix at all.
            FixedCoordinate result = latest.position;
            if (result != null) {
                showToast(2131953350);
                MapActivityController dialogHost = this.userActionListener;
                if (dialogHost != null) {
                    // Saves the position as a parking location with the flag true. The success
                    // toast is shown before the listener is checked, so it appears even when the
                    // call then throws.
                    dialogHost.saveParkingLocation(result, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                    throw null;
                }
            }
        }
        showToast(2131953349);
    }

    @Override
    public final void onShareLocationClicked() {
        // Non-empty pendingText is treated as sharing in progress, so the click stops sharing;
        // empty text starts it. The menu closes first in both cases.
        if (((SharingController) this.mapState).pendingText.length() > 0) {
            MapActivityController carType2 = this.userActionListener;
            if (carType2 != null) {
                carType2.dispatchEvent(new CloseUserLocationMenu());
                carType2.dispatchEvent(new UserStoppedShareLocationChosen(true));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }

        }

        MapActivityController carType22 = this.userActionListener;
        if (carType22 != null) {
            carType22.dispatchEvent(new CloseUserLocationMenu());
            carType22.dispatchEvent(new UserStartedShareLocationChosen(true));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
    }

    @Override
    public final void onCloseClicked() {
        MapActivityController carType2 = this.userActionListener;
        if (carType2 != null) {
            carType2.dispatchEvent(new CloseUserLocationMenu());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
    }

    @Override
    public final ObservableField getCoordinates() {
        return this.coordinatesText;
    }

    @Override
    public final void onSearchAroundClicked() {
        PositionUpdate lastMovement = this.lastState;
        FixedCoordinate location = (lastMovement != null) ? lastMovement.getLocation() : null;
        if (location == null) {
            showToast(2131953349);
        } else {
            MapActivityController locationSource = this.userActionListener;
            if (locationSource != null) {
                locationSource.dispatchEvent(new CloseUserLocationMenu());
                locationSource.searchAround(AppHelpers.wrapEntryInFlow(location));
                locationSource.dispatchEvent(new LocMenuItemClicked(ShareAction.SEARCH_AROUND));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
        }
    }

    @Override
    public final ObservableField getShareLabel() {
        return this.shareLabelText;
    }

    @Override
    public final ObservableBoolean getIcon() {
        return this.iconVisible;
    }

    @Override
    public final ObservableField getAddress() {
        return this.addressText;
    }

    @Override
    public final void onSendPointClicked() {
        PositionUpdate lastMovement = this.lastState;
        // Unlike favorites and search-around, this reads the raw Point2 from position and converts
        // it with FixedCoordinate.from instead of calling getLocation.
        Point2 location = lastMovement != null ? lastMovement.position.location : null;
        if (location == null) {
            showToast(2131953349);
        } else {
            MapActivityController carType2 = this.userActionListener;
            if (carType2 != null) {
                FavoriteLocation favoriteLocation = AppHelpers.wrapEntryInFlow(FixedCoordinate.from(location));
                carType2.dispatchEvent(new CloseUserLocationMenu());
                carType2.sendPoint(favoriteLocation);
                carType2.dispatchEvent(new LocMenuItemClicked(ShareAction.SEND_POINT));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }

        }
    }

    @Override
    public final void setUserActionListener(MapActivityController carType2) {
        this.userActionListener = carType2;
    }

    @Override // listeners.RouteStateListener
    public final void onRouteState(PositionUpdate movement, final ActiveRoute routeState, Object data) {
        // data is cast to SnappedExtendedWarnings, so any other payload type fails here.
        SnappedExtendedWarnings snappedExtendedWarnings = (SnappedExtendedWarnings) data;
        this.lastState = movement;
        LocationRequest2 j = movement.position;
        Point2 location = j.location;
        Context context = this.context;
        String address = null;
        ObservableField coordinates = this.coordinatesText;
        if (location != null) {
            // The double goes through String.valueOf before BigDecimal, so its decimal text is
            // kept, and RoundingMode.DOWN truncates toward zero to 7 places. For example,
            // 52.123456789 becomes 52.1234567, -0.123456789 becomes -0.1234567, and 21.0 is padded
            // to 21.0000000.
            BigDecimal latitude = new BigDecimal(String.valueOf(location.getLatitude()));
            RoundingMode roundingMode = RoundingMode.DOWN;
            BigDecimal scaledLatitude = latitude.setScale(7, roundingMode);
            BigDecimal scaledLongitude = new BigDecimal(String.valueOf(location.getLongitude())).setScale(7, roundingMode);
            // The text is "lat lon", separated by a single space.
            coordinates.set(scaledLatitude + " " + scaledLongitude);
        } else {
            Resources resources = context.getResources();
            // Without a location the placeholder string from the constructor is restored; a null
            // Resources sets the field to null.
            coordinates.set(resources != null ? resources.getString(2131952461) : null);
        }

        Point2 currentLocation = j.location;
        ObservableField addressField = this.addressText;
        // With no location the address becomes an empty string and the name lookup is skipped.
        if (currentLocation == null) {
            addressField.set("");
            return;
        }
        String[] addressArr = movement.snappedState.names;
        // names must have at least two entries; an address is built only when either of the first
        // two passes StringUtils.hasText.
        if (addressArr != null && (StringUtils.hasText(addressArr[0]) || StringUtils.hasText(addressArr[1]))) {
            StringBuilder sb = new StringBuilder();
            String first = addressArr[0];
            String second = addressArr[1];
            sb.append(first);
            // The separator is added only when both parts have text; for example, {"Main St", "5"}
            // gives "Main St, 5".
            if (StringUtils.hasText(first) && StringUtils.hasText(second)) {
                sb.append(", ");
            }
            address = sb.append(second).toString();
        }
        if (address != null) {
            addressField.set(address);
            return;
        }
        // With no usable names the address falls back to a fixed resource string.
        addressField.set(context.getResources().getString(2131951797));
    }

    @Override
    public final void dispose() {
        ObservableCallback callback = this.subscription;
        // Detaching the sharing callback stops further LocationMenuShareCoroutine launches for
        // this presenter.
        if (callback != null) {
            ((SharingController) this.mapState).sharingEnabled.removeOnPropertyChangedCallback(callback);
        }
        ListenerRegistry2 listenerRegistry = this.listenerRegistry;
        ReentrantLock t = listenerRegistry.lock;
        t.lock();
        try {
            // Removal takes the same lock used when registering in the constructor.
            listenerRegistry.listeners.remove(this);
        } finally {
            t.unlock();
        }
    }

    public final void showToast(int r) {
        String string = this.context.getString(r);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // A duration of 0 is Toast.LENGTH_SHORT; the resolved string is checked for non-null
        // before use.
        Toast.makeText(this.context, string, 0).show();
    }
}
