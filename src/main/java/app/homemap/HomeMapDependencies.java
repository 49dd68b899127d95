/*
 * Holds the eleven collaborators a home map screen needs, taking them with the same types and in
 * the same order as HomeMapScreen's constructor. It only stores what it is given and neither
 * checks nor changes any field after construction.
 */
package app.homemap;

import app.navigation.CarContextContainer;
import app.navigation.CarSurfaceManager;
import app.navigation.RouteScreenFlags;
import app.navigation.ScreenManager;

import app.route5.WarningsViewModel;

import app.session.CarSessionManager;
import app.session.WarningTemplateHolder;

import app.car.icons.IconFactory;

public final class HomeMapDependencies {
    public final ActionStripFactory actionStripFactory;
    public final CarContextContainer carContext;
    public final BrowseMapController mapController;
    public final CarSurfaceManager navigationSession;
    public final RouteScreenFlags sessionFlags;
    public final CarSessionManager routeCalculator;
    /**
     * This is the session package's ActionStripFactory, a different type from this package's
     * ActionStripFactory held in actionStripFactory.
     */
    public final app.session.ActionStripFactory warningsController;
    public final WarningTemplateHolder tipController;
    public final IconFactory iconFactory;
    public final ScreenManager screenScope;
    public final WarningsViewModel settings;

    public HomeMapDependencies(CarContextContainer carContextContainer, RouteScreenFlags sessionManager, ScreenManager screenManager, CarSurfaceManager urlCompletionManager, IconFactory iconFactory, BrowseMapController mapController, ActionStripFactory actionStripFactory, app.session.ActionStripFactory warningsController, WarningTemplateHolder tipController, CarSessionManager routeCalculator, WarningsViewModel settings) {
        this.carContext = carContextContainer;
        this.iconFactory = iconFactory;
        this.screenScope = screenManager;
        this.actionStripFactory = actionStripFactory;
        this.mapController = mapController;
        this.navigationSession = urlCompletionManager;
        this.sessionFlags = sessionManager;
        this.settings = settings;
        this.routeCalculator = routeCalculator;
        this.warningsController = warningsController;
        this.tipController = tipController;
    }
}
