/*
 * Holds thirteen collaborators as final fields: the car context holder and screen manager, plus
 * search, POI, analytics, reroute, drawable, sync, icon and suggestion services. It only stores
 * what the constructor receives and does no checking, so null arguments are kept as given.
 */
package app.navigation;

import alternatives.NavigationSettingsMarker;
import analytics.EventTracker;
import app.core2.UserDataSynchronizer;
import app.car.icons.IconFactory;
import location3.PoiRepository;
import app.route.sync2.SuggestionsFetcher;
import app.search2.BaseSearchBarController;
import app.search3.ProviderStack;
import app.ui2.DrawableResolver;

public final class NavigationScreenDependencies {
    public final CarContextContainer carContextContainer;
    public final ScreenManager screenManager;
    public final ProviderStack providerStack;
    public final PoiRepository poiRepository;
    public final EventTracker eventTracker;
    public final NavigationSettingsMarker settingsMarker;
    public final ContentLimits contentLimits;
    public final AutoRerouteManager autoRerouteManager;
    public final DrawableResolver drawableResolver;
    public final UserDataSynchronizer userDataSynchronizer;
    public final IconFactory iconFactory;
    public final SuggestionsFetcher suggestionsFetcher;
    public final BaseSearchBarController searchBarController;

    /**
     * Parameter order matches field order; the settings marker and search bar controller are
     * stored under shorter field names than their parameters.
     */
    public NavigationScreenDependencies(CarContextContainer carContextContainer, ScreenManager screenManager, ProviderStack providerStack, PoiRepository poiRepository, EventTracker eventTracker, NavigationSettingsMarker navigationSettingsMarker, ContentLimits contentLimits, AutoRerouteManager autoRerouteManager, DrawableResolver drawableResolver, UserDataSynchronizer userDataSynchronizer, IconFactory iconFactory, SuggestionsFetcher suggestionsFetcher, BaseSearchBarController baseSearchBarController) {
        this.carContextContainer = carContextContainer;
        this.screenManager = screenManager;
        this.providerStack = providerStack;
        this.poiRepository = poiRepository;
        this.eventTracker = eventTracker;
        this.settingsMarker = navigationSettingsMarker;
        this.contentLimits = contentLimits;
        this.autoRerouteManager = autoRerouteManager;
        this.drawableResolver = drawableResolver;
        this.userDataSynchronizer = userDataSynchronizer;
        this.iconFactory = iconFactory;
        this.suggestionsFetcher = suggestionsFetcher;
        this.searchBarController = baseSearchBarController;
    }
}
