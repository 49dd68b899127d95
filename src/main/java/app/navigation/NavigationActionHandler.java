/*
 * Runs one of several navigation-screen actions each time it is invoked as a no-argument function
 * returning Unit; the action id fixed at construction picks which. The actions work on the
 * NavigationScreen's shared state: its waypoint source, settings-mode flag, back handler,
 * coroutine scope and screen manager.
 */
package app.navigation;

import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.cache.scope.NcsScope;
import app.model.FavoriteLocation;
import app.model.Waypoint;
import app.route.ActiveRoute;
import app.support.NavigationData;
import app.support.ArgumentKey;
import androidx.car.app.CarToast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class NavigationActionHandler implements Function0 {

    public final int actionId;

    public final NavigationScreen navigationScreen;

    public NavigationActionHandler(NavigationScreen $this, int index) {
        this.actionId = index;
        this.navigationScreen = $this;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavigationScreen screen = this.navigationScreen;
        switch (this.actionId) {
            // Ids 0 and 3 both queue a DeferredActionCoroutine on the screen's scope without
            // naming a dispatcher.
            case 0:
            case 3:
                NcsScope.launchInScope$default(screen.mapTemplateRefresher, null, new DeferredActionCoroutine(screen, null), 3);
                return unit;
            case 1:
                // Leaving the settings rows: the back handler they added is removed before the end handler is queued on kotlinx.coroutines.Dispatchers.getMain() (as ResetStateCoroutine does).
                screen.backPressedHandler.remove();
                NcsScope.launchInScope$default(screen.mapTemplateRefresher, kotlinx.coroutines.Dispatchers.getMain(), new NavigationEndHandler(screen, null), 2);
                screen.inSettingsMode = false;
                return unit;
            case 2:
                Waypoint waypoint = screen.locationSource.getNextWaypoint();
                // With a next waypoint, shows a long toast of the resource text followed by the
                // name of the saved or newly created location, then drops that waypoint. With
                // none, only the reset below runs.
                if (waypoint != null) {
                    FavoriteLocation favorite = screen.routeOverlay.userLocations.findOrCreate(waypoint);
                    androidx.car.app.CarContext session = screen.session;
                    CharSequence text = session.getText(2131952852);
                    String name = favorite.getName();
                    androidx.car.app.CarToast.makeText(session, text + name, 1).show();
                    screen.locationSource.removeNextWaypoint();
                }
                NcsScope.launchInScope$default(screen.mapTemplateRefresher, null, new ResetStateCoroutine(screen, null), 3);
                return unit;
            case 4:
                screen.screenManager.navigateTo(ScreenType.Warnings, null);
                return unit;
            case 5:
                // While trip suggestions are pending the tap is ignored. Otherwise the search
                // entry is logged and Search opens with the points-along-route category set.
                if (!screen.tripSuggestionsPending) {
                    FirebaseEvent event = AnalyticsEvents.searchEntryEvent(false, true);
                    screen.eventTracker.track(event);
                    ScreenType category = ScreenType.Search;
                    Set set = kotlin.collections.SetsKt.setOf(new NavigationData[]{new NavigationData(ArgumentKey.SEARCH_CATEGORY_POIS_ALONG_ROUTE, Boolean.TRUE)});
                    screen.screenManager.navigateTo(category, set);
                }
                return unit;
            case 6:
                // Short toast of a fixed resource text; nothing else changes.
                androidx.car.app.CarToast.makeText(screen.session, 2131951632, 0).show();
                return unit;
            // Every id not listed above lands here. With an active route that still has a next
            // waypoint, the screen switches to settings mode and redraws; otherwise the end
            // handler is queued on the main dispatcher, as in id 1.
            default:
                ActiveRoute route = screen.locationSource.routeHolder.getActiveRoute();
                if (route != null && route.hasNextWaypoint()) {
                    screen.inSettingsMode = true;
                    screen.refreshNavigation();
                } else {
                    NcsScope.launchInScope$default(screen.mapTemplateRefresher, kotlinx.coroutines.Dispatchers.getMain(), new NavigationEndHandler(screen, null), 2);
                }

                return unit;
        }
    }
}
