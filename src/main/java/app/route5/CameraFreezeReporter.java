/*
 * Watches whether the map camera keeps following the user's position and reports when it stops. It
 * registers itself with a background notifier, a LicenseChecker and a FlagNotifier. Each callback
 * becomes a coroutine launched in its own named scope. Location updates launch a CameraFreezeCheck
 * that reads and updates the public state fields below.
 */
package app.route5;

import android.content.Context;

import dispatch.ScopeNames;
import app.navigation.FlagNotifier;
import app.navigation.ListenerRegistry;
import app.lifecycle.BackgroundNotifier;
import app.tiles.LocationObserver;
import power.BackgroundSource;
import power.PowerSaveObserver;
import app.route.ActiveRoute;
import app.cache.scope.NcsScope;
import app.route.tracking.PositionUpdate;
import app.flags.FlagSource;
import visibility.LicenseChecker;
import visibility.VisibilityObserver;

public final class CameraFreezeReporter extends NcsScope implements location.LocationUpdateListener, PowerSaveObserver, VisibilityObserver {
    public final Context context5;
    public final ListenerRegistry2 store;
    /**
     * CameraFreezeCheck counts misses only while enabled, active and resumed are all true and map
     * is non-null.
     */
    public boolean enabled;
    public boolean active;
    public boolean resumed;
    /**
     * Number of consecutive updates in which the camera target missed the position; a hit or an
     * invalid state resets it to 0.
     */
    public int stuckCount;
    /**
     * Set once a report has been sent; while it stays true, checks only reset stuckCount.
     */
    public boolean reported;
    public com.mapbox.mapboxsdk.maps.MapboxMap map;

    /**
     * CameraFreezeCheck counts misses only while the map's camera mode equals one of these values.
     */
    public static final Integer[] TRACKING_MODES = {24, 34, 32, 36};

    public CameraFreezeReporter(Context context, ListenerRegistry2 store,
                         BackgroundSource backgroundAware, LicenseChecker powerSaveChecker,
                         FlagSource specificFlagHolder) {
        super(ScopeNames.named("CameraFreezeReporter"));
        context5 = context;
        this.store = store;
        ((BackgroundNotifier) backgroundAware).addListener(this);
        powerSaveChecker.addListener(this);
        FlagNotifier flagNotifier = (FlagNotifier) specificFlagHolder;
        // The flag notifier's listener collection is modified here only while holding its lock.
        synchronized (flagNotifier.lock) {
            flagNotifier.listeners.add(this);
        }
        // Seeds the active state from the flag's current value through a SetActive coroutine,
        // rather than waiting for the next notification.
        NcsScope.launchInScope(this, null, new SetActive(this, flagNotifier.enabledFlag.get(), null), 3);
        enabled = powerSaveChecker.isEnabled();
    }

    /** Same as the main constructor, listening to the background changes of {@code cameraState}. */
    public CameraFreezeReporter(Context context, ListenerRegistry2 store,
                         app.camera.CameraStateSource cameraState, LicenseChecker powerSaveChecker,
                         FlagSource specificFlagHolder) {
        this(context, store, cameraState.notifier, powerSaveChecker, specificFlagHolder);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        NcsScope.launchInScope(this, null, new SetVisible(this, visible, null), 3);
    }

    @Override
    public void onPowerSaveChanged(boolean powerSave) {
        NcsScope.launchInScope(this, null, new UpdateRegistration(this, powerSave, null), 3);
    }

    @Override
    public void onLocationUpdated(PositionUpdate location, ActiveRoute route, Object warnings) {
        // Each update launches a separate check, and all of them share stuckCount and reported.
        NcsScope.launchInScope(this, null, new CameraFreezeCheck(this, location, null), 3);
    }
}
