/*
 * Holds one entry per screen kind for ScreenManager.showScreenOfType: a ready HomeScreen instance
 * and eight dependency bundles, each read by one case of that switch.
 */
package app.navigation;

import app.homemap.HomeMapDependencies;
import com.welrira.androidauto.HomeScreen;

public final class ScreenSources {
    /**
     * Returned as-is for every home request, so all home shows share this one object.
     */
    public final HomeScreen homeScreens;
    public final HomeMapDependencies poiScreens;
    public final AndroidAutoDependencies mapScreens;
    public final ScreenDependencies settingsScreens;
    public final NavigationScreenDependencies routeScreens;
    public final ScreenComponents searchScreens;
    public final ServiceBundle navigationScreens;
    public final NavigationDependencies dialogScreens;
    public final AlternativeRoutesDependencies listScreens;

    /**
     * Each argument goes straight into the field of the same name, and nothing is checked for null
     * here.
     */
    public ScreenSources(HomeScreen homeScreens, HomeMapDependencies poiScreens, AndroidAutoDependencies mapScreens, ScreenDependencies settingsScreens, NavigationScreenDependencies routeScreens, ScreenComponents searchScreens, ServiceBundle navigationScreens, NavigationDependencies dialogScreens, AlternativeRoutesDependencies listScreens) {
        this.homeScreens = homeScreens;
        this.poiScreens = poiScreens;
        this.mapScreens = mapScreens;
        this.settingsScreens = settingsScreens;
        this.routeScreens = routeScreens;
        this.searchScreens = searchScreens;
        this.navigationScreens = navigationScreens;
        this.dialogScreens = dialogScreens;
        this.listScreens = listScreens;
    }
}
