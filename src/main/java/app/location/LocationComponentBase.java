/*
 * Base for objects that switch on and feed the Mapbox location component of a map; subclasses
 * supply the component options. Construction registers the object as a tracking listener on the
 * camera controller and adds a cleanup instruction to the supplied cleanup task.
 * enableLocationComponent activates the component once the style has fully loaded and, when the
 * component was not yet enabled, seeds it with the last known location through updateLocation,
 * which like onTrackingChanged hands its work to a coroutine launched via NcsScope with this
 * object as scope.
 */
package app.location;

import android.content.Context;
import android.location.Location;

import app.cache.scope.ContextHolder;
import app.cache.scope.NcsScope;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.media.LastKnownLocationProvider;

import camera.CameraController;
import camera.TrackingListener;

import kotlin.collections.CollectionsKt;

import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.maps.Style;


import geo.FixedCoordinate;

import location.LastKnownLocation;

import actions.ActionParser;

import providers.HttpClient;

import callbacks.ResponseCallback;

import app.navigation.DelayedTask;

import util.DebugLog;

import java.util.ArrayList;

public abstract class LocationComponentBase extends ContextHolder implements TrackingListener {
    public final Context context;
    public final CameraController stateRegistry;
    public final HttpClient locationSource;
    /**
     * Options waiting to be applied while styleLoaded is false, in arrival order.
     */
    public final ArrayList pendingOptions;
    public MapCameraHolder mapHolder;
    public Style style;
    /**
     * Starts true in the constructor, so options are applied straight away until something clears
     * it.
     */
    public boolean styleLoaded;
    public LocationComponentOptions componentOptions;
    public DelayedTask locationListener;

    public LocationComponentBase(Context context, CameraController stateRegistry, HttpClient locationSource, Cleanable cleanup) {
        super(kotlinx.coroutines.Dispatchers.getMain());
        this.context = context;
        this.stateRegistry = stateRegistry;
        this.locationSource = locationSource;
        stateRegistry.addListener(this);
        ResponseCallback callback = new ResponseCallback(this, 8);
        // The cleanup argument must actually be a CleanupTask, otherwise this cast throws
        // ClassCastException.
        CleanupTask task = (CleanupTask) cleanup;
        task.cleanupInstructions.add(callback);
        this.pendingOptions = new ArrayList<>();
        this.styleLoaded = true;
    }

    public abstract LocationComponentOptions createLocationOptions();

    public final void applyPadding(LocationComponentOptions.Builder builder2) {
        int[] paddingInts = null;
        MapCameraHolder holder = this.mapHolder;
        double[] padding;
        // Padding is read from the current camera position; with no holder or no padding, null is
        // passed to the builder.
        if (holder != null && (padding = holder.getCameraPosition().padding) != null) {
            ArrayList list = new ArrayList<>(padding.length);
            for (double value : padding) {
                // Values are truncated towards zero, e.g. 12.7 becomes 12.
                list.add(Integer.valueOf((int) value));
            }

            paddingInts = CollectionsKt.toIntArray(list);
        }

        builder2.padding(paddingInts);
    }

    public final void applyOrDeferOptions(MapCameraHolder mapCameraHolder, LocationComponentOptions options) {
        ReleaseLog log = ReleaseLogHolder.log;
        ActionParser.logFlag("PI aSOE ", this.styleLoaded);
        if (this.styleLoaded) {
            LocationComponent locationComponent = mapCameraHolder.getLocationComponent();
            locationComponent.applyStyle(options);
        } else {
            this.pendingOptions.add(options);
        }

    }

    @Override
    public final void onTrackingChanged(boolean isTracking) {
        ReleaseLog log = ReleaseLogHolder.log;
        DebugLog.debug("PI oPCUSC 1 " + isTracking);
        // The tracking change is handled inside TrackingChangedTask, launched asynchronously
        // rather than run here.
        NcsScope.launchInScope(this, null, new TrackingChangedTask(isTracking, this, null), 3);
    }

    public final LocationComponent enableLocationComponent(MapCameraHolder mapCameraHolder, Style style, Integer cameraMode, LocationComponentOptions options) {
        LocationComponent locationComponent = mapCameraHolder.getLocationComponent();
        boolean styleLoaded = style.isFullyLoaded();
        // A style that is not fully loaded makes this return null without touching the component.
        if (!styleLoaded) {
            return null;
        } else {
            LocationComponentActivationOptions.Builder builder0 = new LocationComponentActivationOptions.Builder(this.context, style);
            // The default location engine is off, so positions reach the component only when
            // pushed to it.
            builder0.useDefaultLocationEngine(false);
            builder0.useSpecializedLocationLayer(true);
            builder0.locationComponentOptions(options);
            LocationComponentActivationOptions act = builder0.build();
            locationComponent.activateLocationComponent(act);
            ReleaseLog log = ReleaseLogHolder.log;
            String message = "PI eLC " + cameraMode;
            DebugLog.debug(message);
            // Captured before enabling below, so the last-known-location seed further down runs
            // only when the component was not already enabled.
            boolean locationComponentEnabled = locationComponent.isLocationComponentEnabled();
            // An explicit mode always wins; without one, mode 8 is set only if the component
            // reports it is not activated.
            if (cameraMode != null) {
                locationComponent.setCameraMode(cameraMode.intValue(), null);
            } else if (!locationComponent.isLocationComponentActivated()) {
                locationComponent.setCameraMode(8, null);
            }

            locationComponent.setRenderMode(18);
            locationComponent.setLocationComponentEnabled(true);
            this.componentOptions = options;
            if (!locationComponentEnabled) {
                // The location source's provider must be a LastKnownLocationProvider for this cast
                // to succeed.
                LastKnownLocation lastKnownLocation = ((LastKnownLocationProvider) this.locationSource.provider).getLastKnownLocation();
                FixedCoordinate coordinate = null;
                if (lastKnownLocation != null) {
                    coordinate = new FixedCoordinate(lastKnownLocation.location.getLatitude(), lastKnownLocation.location.getLongitude());
                }

                // With no last known location nothing is seeded and the component waits for a
                // later update.
                if (coordinate != null) {
                    Location location = new Location("");
                    location.setLatitude(coordinate.getLatitude());
                    location.setLongitude(coordinate.getLongitude());
                    this.updateLocation(location);
                }
            }

            return locationComponent;
        }
    }

    public final void updateLocation(Location location) {
        // Runs asynchronously in an UpdateLocationTask; the caller does not wait for it.
        NcsScope.launchInScope(this, null, new UpdateLocationTask(this, location, null), 3);
    }
}
