/*
 * Groups fifteen car-navigation collaborators into one object so they can be passed around
 * together. Every field is final and set once in the constructor with no null checks, so whatever
 * the caller supplies, null included, is stored as given. The bundle is only shallowly fixed:
 * visibleAreaHolder, for one, exposes a mutable Rect that any holder of the bundle can change.
 */
package app.navigation;

import alternatives.NavigationSettingsMarker;
import app.jobs.JobExecutor;
import app.route5.CueViewModel;
import app.route5.NavigationController;
import app.settings.prefs.PackagePreferenceStore;
import app.vehicles.VehicleManager;
import location3.LocationManagerImpl;
import analytics.EventTracker;

public final class ServiceBundle {
   public final CarContextContainer carContextContainer;
   /**
    * Holds the ScreenManager passed in as carTransport.
    */
   public final ScreenManager carTransport;
   public final NavigationController navigationController;
   public final NavigationSettingsMarker navigationSettingsMarker;
   public final JobExecutor jobExecutor;
   public final CueViewModel cueViewModel;
   public final PackagePreferenceStore preferenceStore;
   public final LocationManagerImpl locationManager;
   public final MapPaddingController mapPaddingController;
   /**
    * Holds the LocationStatusProvider passed in as localStorage.
    */
   public final LocationStatusProvider localStorage;
   public final RouteResultToaster routeResultToaster;
   public final EventTracker eventTracker;
   public final CarSurfaceManager carSurfaceManager;
   /**
    * Shared by reference, so a Rect assigned through it is seen by every holder of this bundle.
    */
   public final VisibleAreaHolder visibleAreaHolder;
   public final VehicleManager vehicleManager;

   /**
    * Arguments are positional and stored into the fields of the same name, in declaration order.
    */
   public ServiceBundle(CarContextContainer carContextContainer, ScreenManager carTransport, NavigationController navigationController, NavigationSettingsMarker navigationSettingsMarker, JobExecutor jobExecutor, CueViewModel cueViewModel, PackagePreferenceStore preferenceStore, LocationManagerImpl locationManager, MapPaddingController mapPaddingController, LocationStatusProvider localStorage, RouteResultToaster routeResultToaster, EventTracker eventTracker, CarSurfaceManager carSurfaceManager, VisibleAreaHolder visibleAreaHolder, VehicleManager vehicleManager) {
      this.carContextContainer = carContextContainer;
      this.carTransport = carTransport;
      this.navigationController = navigationController;
      this.navigationSettingsMarker = navigationSettingsMarker;
      this.jobExecutor = jobExecutor;
      this.cueViewModel = cueViewModel;
      this.preferenceStore = preferenceStore;
      this.locationManager = locationManager;
      this.mapPaddingController = mapPaddingController;
      this.localStorage = localStorage;
      this.routeResultToaster = routeResultToaster;
      this.eventTracker = eventTracker;
      this.carSurfaceManager = carSurfaceManager;
      this.visibleAreaHolder = visibleAreaHolder;
      this.vehicleManager = vehicleManager;
   }
}
