/*
 * Holds the collaborators of route guidance: the constructor takes thirty-five dependencies and
 * stores each in a public final field of the same name, and no method here uses them. Other code
 * reaches a collaborator by reading its field directly, so each reference stays fixed for the
 * object's lifetime. A single Companion instance is created when the class is initialised and
 * carries no state.
 */
package navigation;

import alerts.AlertManager;
import android.content.Context;
import audio.VolumeController;
import camera.SpeedCameraAlerts;
import camera.SpeedCameraStore;
import config.AppConfig;
import display.ScreenController;
import guidance.ArrivalEstimator;
import guidance.EnabledFeatures;
import guidance.InstructionGenerator;
import guidance.LaneGuidance;
import guidance.ManoeuvreProvider;
import guidance.TurnAnnouncer;
import guidance.ZoomState;
import history.HistoryStore;
import history.RecentDestinations;
import monitoring.MotionSource;
import overlay.OverlayManager;
import overlay.OverlayRenderer;
import platform.DeviceServices;
import positioning.LocationFilter;
import positioning.LocationHistory;
import recording.TrackRecorder;
import routing.Router;
import sharing.LocationSharing;
import traffic.TrafficMonitor;
import traffic.TrafficRepository;
import trips.TripRecorder;
import ui.UiStateHolder;
import vehicle.VehicleConnection;
import vehicle.VehicleProfile;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class Navigator {
    /**
     * Each field is final and written only by the constructor, so no collaborator can be swapped
     * after construction. The constructor checks nothing, so a null argument is kept as null and
     * only fails where a reader dereferences it.
     */
    public final ScreenController screenController;
    public final Context context;
    public final Router router;
    public final VehicleProfile vehicleProfile;
    public final TrafficMonitor trafficMonitor;
    /**
     * MotionSource declares no members, so this field carries no data of its own and serves only
     * as a reference to pass along.
     */
    public final MotionSource motionSource;
    public final ManoeuvreProvider manoeuvreProvider;
    public final VolumeController volumeController;
    public final AppConfig appConfig;
    public final LaneGuidance laneGuidance;
    public final InstructionGenerator instructionGenerator;
    public final RouteProgress routeProgress;
    public final AlertManager alertManager;
    public final OverlayManager overlayManager;
    public final TripRecorder tripRecorder;
    public final HistoryStore historyStore;
    public final RecentDestinations recentDestinations;
    public final TrackRecorder trackRecorder;
    public final TrafficRepository trafficRepository;
    public final LocationFilter locationFilter;
    public final LocationHistory locationHistory;
    public final LocationSharing locationSharing;
    public final RouteRepository routeRepository;
    public final DeviceServices deviceServices;
    public final EnabledFeatures enabledFeatures;
    public final SpeedCameraStore speedCameraStore;
    public final ZoomState zoomState;
    /**
     * NavigationHistory, like RerouteController below, declares no fields or behaviour, so these
     * two fields also only pass references along.
     */
    public final NavigationHistory navigationHistory;
    public final TurnAnnouncer turnAnnouncer;
    public final ArrivalEstimator arrivalEstimator;
    public final RerouteController rerouteController;
    public final OverlayRenderer overlayRenderer;
    public final VehicleConnection vehicleConnection;
    public final SpeedCameraAlerts speedCameraAlerts;
    public final UiStateHolder uiStateHolder;

    /**
     * Every parameter has a different declared type and maps to the field of the same name.
     * Adding, removing or reordering a parameter changes the signature that the Koin definition
     * must match.
     */
    public Navigator(ScreenController screenController, Context context, Router router, VehicleProfile vehicleProfile, TrafficMonitor trafficMonitor, MotionSource motionSource, ManoeuvreProvider manoeuvreProvider, VolumeController volumeController, AppConfig appConfig, LaneGuidance laneGuidance, InstructionGenerator instructionGenerator, RouteProgress routeProgress, AlertManager alertManager, OverlayManager overlayManager, TripRecorder tripRecorder, HistoryStore historyStore, RecentDestinations recentDestinations, TrackRecorder trackRecorder, TrafficRepository trafficRepository, LocationFilter locationFilter, LocationHistory locationHistory, LocationSharing locationSharing, RouteRepository routeRepository, DeviceServices deviceServices, EnabledFeatures enabledFeatures, SpeedCameraStore speedCameraStore, ZoomState zoomState, NavigationHistory navigationHistory, TurnAnnouncer turnAnnouncer, ArrivalEstimator arrivalEstimator, RerouteController rerouteController, OverlayRenderer overlayRenderer, VehicleConnection vehicleConnection, SpeedCameraAlerts speedCameraAlerts, UiStateHolder uiStateHolder) {
        // Assignments follow the parameter order one to one. A new dependency needs a field, a
        // parameter and an assignment here, or the final field is left unassigned and the class
        // does not compile.
        this.screenController = screenController;
        this.context = context;
        this.router = router;
        this.vehicleProfile = vehicleProfile;
        this.trafficMonitor = trafficMonitor;
        this.motionSource = motionSource;
        this.manoeuvreProvider = manoeuvreProvider;
        this.volumeController = volumeController;
        this.appConfig = appConfig;
        this.laneGuidance = laneGuidance;
        this.instructionGenerator = instructionGenerator;
        this.routeProgress = routeProgress;
        this.alertManager = alertManager;
        this.overlayManager = overlayManager;
        this.tripRecorder = tripRecorder;
        this.historyStore = historyStore;
        this.recentDestinations = recentDestinations;
        this.trackRecorder = trackRecorder;
        this.trafficRepository = trafficRepository;
        this.locationFilter = locationFilter;
        this.locationHistory = locationHistory;
        this.locationSharing = locationSharing;
        this.routeRepository = routeRepository;
        this.deviceServices = deviceServices;
        this.enabledFeatures = enabledFeatures;
        this.speedCameraStore = speedCameraStore;
        this.zoomState = zoomState;
        this.navigationHistory = navigationHistory;
        this.turnAnnouncer = turnAnnouncer;
        this.arrivalEstimator = arrivalEstimator;
        this.rerouteController = rerouteController;
        this.overlayRenderer = overlayRenderer;
        this.vehicleConnection = vehicleConnection;
        this.speedCameraAlerts = speedCameraAlerts;
        this.uiStateHolder = uiStateHolder;
    }

    /** Kotlin-style companion; reading it makes sure the class is initialised. */
    public static final Companion Companion = new Companion();

    /**
     * Has no members and a private constructor, so the Companion field holds its only instance.
     */
    public static final class Companion {
        /**
         * Private, so code outside Navigator cannot create a second instance.
         */
        private Companion() {
        }
    }
}
