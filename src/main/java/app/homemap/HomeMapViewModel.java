/*
 * Gathers the twenty-two collaborators of the car home map into one holder whose public final
 * fields match the constructor's parameters one for one. The constructor only copies each
 * reference into its field and does no work of its own, so the referenced objects stay shared with
 * whoever created them. Because the fields are final, a holder cannot be pointed at other
 * collaborators later; a different set needs a new instance.
 */
package app.homemap;

/**
 * The collaborators of the car home map (map, saved and frequently used places, last route,
 * warnings, settings, toasts), resolved together from Koin (DefinitionFactory case 9) in the order
 * of this constructor and kept together as one object (nothing in the tree reads it yet).
 */
public final class HomeMapViewModel {
    /**
     * Fields are listed in the same order as the constructor parameters, which makes it easy to
     * check that each parameter reaches its own field.
     */
    public final app.navigation.CarContextContainer carContextContainer;
    public final app.navigation.ScreenManager screenManager;
    public final app.settings.prefs.PackagePreferenceStore preferences;
    public final app.gps.FrequentlyUsedPointsAdapter frequentlyUsedPoints;
    public final app.navigation.CarSurfaceManager surfaceManager;
    public final analytics.EventTracker eventTracker;
    public final app.hints.VoiceSourceSelector voiceSourceSelector;
    public final alternatives.NavigationSettingsMarker navigationSettings;
    public final app.navigation.LocationStatusProvider locationStatusProvider;
    public final app.route5.LastRouteStore lastRouteStore;
    public final alternatives.NavigationView map;
    public final app.route5.WarningsViewModel warningsViewModel;
    public final app.navigation.MapPaddingController mapPaddingController;
    public final app.navigation.ContentLimits contentLimits;
    public final app.navigation.AutoRerouteManager autoRerouteManager;
    public final app.speed.SpeedingNotifier speedingNotifier;
    public final app.car.icons.IconFactory iconFactory;
    /**
     * BrowseMapController and ActionStripFactory are the only collaborators from this same
     * package, so they are the only ones written without a qualified name.
     */
    public final BrowseMapController browseMapController;
    public final ActionStripFactory actionStripFactory;
    public final app.navigation.RouteScreenFlags routeScreenFlags;
    public final app.route5.NavigationController navigationController;
    public final app.navigation.RouteResultToaster routeResultToaster;

    /**
     * Every parameter has a distinct type, so two arguments cannot be swapped without a compile
     * error; a new parameter of an already used type would lose that protection.
     */
    public HomeMapViewModel(app.navigation.CarContextContainer carContextContainer, app.navigation.ScreenManager screenManager, app.settings.prefs.PackagePreferenceStore preferences, app.gps.FrequentlyUsedPointsAdapter frequentlyUsedPoints, app.navigation.CarSurfaceManager surfaceManager, analytics.EventTracker eventTracker, app.hints.VoiceSourceSelector voiceSourceSelector, alternatives.NavigationSettingsMarker navigationSettings, app.navigation.LocationStatusProvider locationStatusProvider, app.route5.LastRouteStore lastRouteStore, alternatives.NavigationView map, app.route5.WarningsViewModel warningsViewModel, app.navigation.MapPaddingController mapPaddingController, app.navigation.ContentLimits contentLimits, app.navigation.AutoRerouteManager autoRerouteManager, app.speed.SpeedingNotifier speedingNotifier, app.car.icons.IconFactory iconFactory, BrowseMapController browseMapController, ActionStripFactory actionStripFactory, app.navigation.RouteScreenFlags routeScreenFlags, app.route5.NavigationController navigationController, app.navigation.RouteResultToaster routeResultToaster) {
        // Nothing is checked for null here: a null argument is stored as is and fails only where
        // that field is later dereferenced.
        this.carContextContainer = carContextContainer;
        this.screenManager = screenManager;
        this.preferences = preferences;
        this.frequentlyUsedPoints = frequentlyUsedPoints;
        this.surfaceManager = surfaceManager;
        this.eventTracker = eventTracker;
        this.voiceSourceSelector = voiceSourceSelector;
        this.navigationSettings = navigationSettings;
        this.locationStatusProvider = locationStatusProvider;
        this.lastRouteStore = lastRouteStore;
        this.map = map;
        this.warningsViewModel = warningsViewModel;
        this.mapPaddingController = mapPaddingController;
        this.contentLimits = contentLimits;
        this.autoRerouteManager = autoRerouteManager;
        this.speedingNotifier = speedingNotifier;
        this.iconFactory = iconFactory;
        this.browseMapController = browseMapController;
        this.actionStripFactory = actionStripFactory;
        this.routeScreenFlags = routeScreenFlags;
        this.navigationController = navigationController;
        // This is the last of the twenty-two assignments, and Java requires every final field to
        // be set before the constructor returns.
        this.routeResultToaster = routeResultToaster;
    }
}
