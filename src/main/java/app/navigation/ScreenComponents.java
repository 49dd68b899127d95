/*
 * Holds, final and unchanged, the seven collaborators that WarningsScreen's constructor takes, in
 * the same order and mostly under the same field names. Field names differ from the types they
 * hold: positionProvider holds the PoiProvider, mapStateProvider the PoiRepository and
 * iconProvider the EventTracker.
 */
package app.navigation;

import app.hints.NavigationListener;
import app.poi.PoiProvider;
import app.car.icons.IconFactory;
import location3.PoiRepository;
import analytics.EventTracker;

public final class ScreenComponents {
    public final CarContextContainer host;
    public final NavigationListener settingsSource;
    public final PoiProvider positionProvider;
    public final PoiRepository mapStateProvider;
    public final EventTracker iconProvider;
    public final IconFactory iconFactory;
    public final ScreenManager router;

    public ScreenComponents(CarContextContainer packageGroup, ScreenManager screenManager, IconFactory iconFactory, PoiProvider poiProvider, NavigationListener settingsSource, EventTracker eventTracker, PoiRepository poiRepository) {
        this.host = packageGroup;
        this.settingsSource = settingsSource;
        this.positionProvider = poiProvider;
        this.mapStateProvider = poiRepository;
        this.iconProvider = eventTracker;
        this.iconFactory = iconFactory;
        this.router = screenManager;
    }
}
