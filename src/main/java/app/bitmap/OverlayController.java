/*
 * Manages the image overlays drawn on a car navigation surface, keeping the job and cached view
 * behind each overlay slot. The constructor builds a coroutine scope on the main-immediate
 * dispatcher, launches InitOverlaysAction in it, and registers an ActionDispatcher with the given
 * cleanup task. Of the CarSurfaceListener callbacks, only onSurfaceAvailable does work here: it
 * launches SurfaceAvailableAction in the same scope. removeOverlay tears one slot down by
 * cancelling its job, dropping its cached view and clearing the matching image on overlayManager.
 */
package app.bitmap;

import alternatives.NavigationView;
import androidx.car.app.CarContext;
import androidx.car.app.SurfaceContainer;
import app.cache.scope.NcsScope;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.compose.ActionDispatcher;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.overlay.MapOverlayView;
import app.navigation.CarSurfaceListener;
import app.navigation.CarSurfaceManager;
import app.navigation.NavigationCardView;
import app.navigation.SpeedLimitView;
import app.navigation.StableAreas;
import app.route5.WarningsViewModel;
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;
import debug.DebugLog;
import kotlinx.coroutines.Dispatchers;
import errors.ArgumentChecker;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import android.graphics.Rect;

public final class OverlayController implements CarSurfaceListener {
    public final CarContext carContext;
    public NavigationCardView averageSpeedPresenter;
    /**
     * Job feeding the average-speed overlay; removing ordinal 1 cancels it and sets it to null.
     */
    public Job averageSpeedInfoJob;
    public SpeedLimitView currentLocationInfo;
    public Job currentLocationJob;
    public final CarSurfaceManager overlayConfig;
    /**
     * Stays null until it is set elsewhere. While it is null, removeOverlay still cancels jobs and
     * clears fields, but it removes no image.
     */
    public NavigationView overlayManager;
    public final WarningsViewModel preferences;
    /**
     * Shared by ordinals 0 and 2, so removing either of them cancels it.
     */
    public Job speedInfoJob;
    public final NcsScope coroutineScope;
    /** The overlay scope under the name the navigation screen uses: the same object as {@link #coroutineScope}. */
    public final NcsScope scope;
    public float marginX;
    public float marginY;
    /**
     * Removing ordinal 2 detaches it and sets it to null.
     */
    public MapOverlayView attributionOverlay;

    /**
     * cleanable must be a CleanupTask because it is cast to one below; any other Cleanable throws
     * ClassCastException.
     */
    public OverlayController(CarSurfaceManager overlayConfig, WarningsViewModel preferences, CarContext context, Cleanable cleanable) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.overlayConfig = overlayConfig;
        this.preferences = preferences;
        this.carContext = context;
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        CoroutineContext mainContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        // All coroutines of this controller run on the main thread, and they start at once when
        // the launch happens on that thread already.
        this.coroutineScope = new NcsScope(mainContext);
        this.scope = this.coroutineScope;
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("OP init");
        // Every field is assigned above, because with the immediate dispatcher the action may
        // start running inside this constructor call.
        NcsScope.launchInScope$default(this.coroutineScope, null, new InitOverlaysAction(this, null), 3);
        ActionDispatcher actionDispatcher = new ActionDispatcher(this, 17);
        ((CleanupTask) cleanable).instructions.add(actionDispatcher);
    }

    /**
     * Branches on the ordinal of overlayType, and each branch clears the overlayManager image slot
     * whose index equals that ordinal. An ordinal above 3 throws ArgumentChecker.
     */
    public final void removeOverlay(OverlayType overlayType) {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("OP r " + overlayType);
        int iOrdinal = overlayType.ordinal();
        if (iOrdinal == 0) {
            // Ordinal 0 cancels the same speedInfoJob that ordinal 2 uses.
            Job job = this.speedInfoJob;
            if (job != null) {
                job.cancel(null);
            }
            this.speedInfoJob = null;
            this.currentLocationInfo = null;
            NavigationView navigationView = this.overlayManager;
            if (navigationView != null) {
                navigationView.removeOverlayImage(0);
                return;
            }
            return;
        }
        if (iOrdinal == 1) {
            Job job2 = this.averageSpeedInfoJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            this.averageSpeedInfoJob = null;
            NavigationCardView navigationCardView = this.averageSpeedPresenter;
            if (navigationCardView != null) {
                // The presenter's flow job must already be assigned. If it is null, this throws
                // UninitializedPropertyAccessException after averageSpeedInfoJob is cleared but
                // before the presenter's stateFlow or the image slot are cleared.
                Job deferred2 = navigationCardView.averageSpeedInfoStateFlowJob;
                if (deferred2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("averageSpeedInfoStateFlowJob");
                    throw null;
                }
                deferred2.cancel(null);
                navigationCardView.stateFlow = null;
            }
            this.averageSpeedPresenter = null;
            NavigationView navigationView2 = this.overlayManager;
            if (navigationView2 != null) {
                navigationView2.removeOverlayImage(1);
                return;
            }
            return;
        }
        if (iOrdinal != 2) {
            if (iOrdinal != 3) {
                throw new ArgumentChecker();
            }
            // Ordinal 3 has no job or view kept here, so only its image slot is cleared.
            NavigationView navigationView3 = this.overlayManager;
            if (navigationView3 != null) {
                navigationView3.removeOverlayImage(3);
                return;
            }
            return;
        }
        Job job3 = this.speedInfoJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        this.speedInfoJob = null;
        MapOverlayView mapOverlayView = this.attributionOverlay;
        if (mapOverlayView != null) {
            mapOverlayView.detach();
        }
        this.attributionOverlay = null;
        NavigationView navigationView4 = this.overlayManager;
        if (navigationView4 != null) {
            navigationView4.removeOverlayImage(2);
        }
    }

    @Override
    public final void onGesture() {
        // The gesture callbacks go to the interface's default implementations; this class adds
        // nothing to them.
        SurfaceEventsCallback.DefaultImpls.onGesture(this);
    }

    @Override
    public final void onGestureFinished() {
        SurfaceEventsCallback.DefaultImpls.onGestureFinished(this);
    }

    @Override
    public final void onGestureStarted() {
        SurfaceEventsCallback.DefaultImpls.onGestureStarted(this);
    }

    @Override
    public final void onSurfaceAvailable(SurfaceContainer surfaceContainer) {
        Intrinsics.checkNotNullParameter(surfaceContainer, "surfaceContainer");
        // The surface work runs as a coroutine in the controller scope, and this call returns
        // without waiting for it.
        NcsScope.launchInScope$default(this.coroutineScope, null, new SurfaceAvailableAction(this, surfaceContainer, null), 3);
    }

    @Override
    public final void notifyVisibleArea(Rect visibleArea) {
        // Only the null check runs; the visible area is not stored.
        Intrinsics.checkNotNullParameter(visibleArea, "visibleArea");
    }

    @Override
    public final void notifyStableArea(Rect stableArea) {
        // The stable area is only handed to StableAreas for validation, and nothing is kept here.
        StableAreas.validateStableArea(stableArea);
    }
}
