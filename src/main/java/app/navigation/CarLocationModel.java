/*
 * Exposes observable fields for a car location display and updates them from location and route
 * callbacks. Each callback launches a coroutine in a scope built on the main dispatcher, so the
 * fields change there and not on the caller's thread. The constructor registers dispose with the
 * given cleanup task; dispose unsubscribes the model from locationSource and removes it as a
 * listener of routeSource.
 */
package app.navigation;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import app.cache.scope.NcsScope;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.model.LocationFix;
import app.speed.SpeedLimitInfo;
import app.speed.SpeedingNotifier;
import app.map3.SettingsHolder;
import location3.LocationSubscriberHub;
import models.LocationModel;
import kotlin.jvm.internal.Intrinsics;

public final class CarLocationModel implements LocationModel {

    public final LocationSubscriberHub locationSource;
    public final SpeedingNotifier routeSource;
    public final SettingsHolder mapState;
    /**
     * Holds the current speed in whole km/h, set by LocationUpdateCoroutine.
     */
    public final ObservableInt title;
    public final ObservableField visible;
    public final ObservableField guidance;
    public final ObservableField speedLimit;
    public final ObservableBoolean locationFlag;
    /** Whether the current section is under section control; null while no limit is known. */
    public final ObservableField speeding;
    public final NcsScope scope;
    /**
     * Only set and read through setDirty and isDirty; nothing in this class changes it by itself.
     */
    public boolean dirty;

    public CarLocationModel(LocationSubscriberHub locationSubscriberHub, SpeedingNotifier routeUpdateHub, SettingsHolder navigationStore, Cleanable cleanablePumper) {
        this.locationSource = locationSubscriberHub;
        this.routeSource = routeUpdateHub;
        this.mapState = navigationStore;
        this.title = new ObservableInt();
        this.visible = new ObservableField();
        this.guidance = new ObservableField();
        this.speedLimit = new ObservableField();
        this.locationFlag = new ObservableBoolean();
        this.speeding = new ObservableField();
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // Built on the main dispatcher, so every launched update runs on the main thread.
        this.scope = new NcsScope(mainDispatcher);
        // runs dispose() when the owning cleanup task is cleaned up
        DispatchTask disposeTask = new DispatchTask(0, this, CarLocationModel.class, "dispose", "dispose()V", 0, 0);
        ((CleanupTask) cleanablePumper).cleanupInstructions.add(disposeTask);
    }

    @Override
    public ObservableField getGuidance() {
        return this.visible;
    }

    @Override
    public void setDirty(boolean isDirty) {
        this.dirty = isDirty;
    }

    @Override
    public ObservableField getSpeedLimit() {
        return this.speedLimit;
    }

    @Override
    public boolean isDirty() {
        return this.dirty;
    }

    @Override
    public void dispose() {
        this.locationSource.unsubscribe(this);
        this.routeSource.removeListener(this);
    }

    @Override
    public ObservableInt getTitle() {
        return this.title;
    }

    @Override
    public ObservableField getAlternateGuidance() {
        return this.guidance;
    }

    @Override
    public void onLocationChanged(LocationFix location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // A null location fails the parameter check here, before any coroutine is launched.
        NcsScope.launchInScope(this.scope, null, new LocationUpdateCoroutine(location, this, null), 3);
    }

    @Override
    public ObservableBoolean getLocationFlag() {
        return this.locationFlag;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRouteChanged(SpeedLimitInfo speedLimitInfo) {
        // The speed limit info is passed to the coroutine unchecked, so a null value reaches
        // SpeedLimitCoroutine as it is.
        NcsScope.launchInScope(this.scope, null, new SpeedLimitCoroutine(this, speedLimitInfo, null), 3);
    }
}
