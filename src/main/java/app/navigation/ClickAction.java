/*
 * Click handler for the search and warnings car screens: value selects the action, owner carries
 * the screen, and this$0 carries the clicked item, whose type depends on value. With 0, a search
 * result is opened, either by starting a route to it or by passing it to the SearchPreview screen.
 * With 1, the places carrying a favourite tag are searched and published as results. Any other
 * value registers a MapInteractionHelper for the chosen report type with the warnings screen,
 * refreshes its warnings and shows a toast.
 */
package app.navigation;

import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.dispatch2.MapInteractionHelper;
import app.map.NavigationSession;
import app.map.SetChangeObserver;
import location3.LocationManagerImpl;
import app.model.FavoriteLocation;
import app.model.Waypoint;
import app.model.WarningType;
import app.model.WarningTypes;
import app.pointlist.PointListItem;
import app.route.sync2.SuggestionsFetcher;
import alternatives.NavigationStartData;
import app.support.ArrayIterator;
import app.support.NavigationData;
import app.support.ArgumentKey;
import androidx.car.app.CarToast;
import kotlin.collections.CollectionsKt;
import collections.ScopeHelper;
import debug.DebugLog;
import app.events.ActionParser;
import geo.Coordinate;
import kotlin.jvm.internal.Intrinsics;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import report.ReportType;
import kotlin.text.Regex;
import analytics.EventTracker;

import android.os.Bundle;

import androidx.car.app.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class ClickAction implements OnClickListener {
    public final int value;
    public final BaseCarScreen owner;
    public final Object this$0;

    /**
     * The argument must match value: a PointListItem for 0, a String tag for 1 and a ReportType
     * otherwise. A wrong type fails with ClassCastException when clicked, not here.
     */
    public ClickAction(BaseCarScreen appScreen, Object argument, int i) {
        this.value = i;
        this.owner = appScreen;
        this.this$0 = argument;
    }

    @Override
    public final void onClick() {
        Object argument = this.this$0;
        BaseCarScreen screen = this.owner;
        switch (this.value) {
            case 0:
                SearchScreen searchScreen = (SearchScreen) screen;
                Regex nameRegex = FirebaseEvent.NAME_REGEX;
                FirebaseEvent firebaseEventAaNavigationStartedEvent = AnalyticsEvents.aaNavigationStartedEvent("SEARCH_SCREEN");
                EventTracker eventTracker = searchScreen.getRouteHolder();
                eventTracker.track(firebaseEventAaNavigationStartedEvent);
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                PointListItem placeEntry = (PointListItem) argument;
                DebugLog.log("SS cLI oC " + placeEntry);
                String str = searchScreen.currentQuery;
                // currentQuery is logged as the category of the clicked point, and a null query
                // throws here, before any screen change.
                Intrinsics.checkNotNullParameter(str, "category");
                Bundle bundle = new Bundle();
                bundle.putString("ITEM", str);
                ActionParser.logEvent("point_from_category_clicked", null, bundle, 20, eventTracker);
                boolean askWhereToAdd = searchScreen.askWhereToAdd;
                ScreenManager screenManager = searchScreen.screenManager;
                // Only a plain search starts a route directly and drops the search screen from the
                // manager. When the screen must ask where to add the place, or it searches along
                // the route, the item goes to SearchPreview and the search screen stays.
                if (!askWhereToAdd && !searchScreen.searchAlongRoute) {
                    Waypoint destination = placeEntry.location.location;
                    Intrinsics.checkNotNullExpressionValue(destination, "getLocation(...)");
                    NavigationStartData navigationScreenStartRouteToDestination = ((NavigationSession) searchScreen.getAnalytics()).startRouteToDestination(destination);
                    screenManager.navigateTo(ScreenType.Navigation, ScopeHelper.setOf(new NavigationData(ArgumentKey.NAVIGATION_START_DATA, navigationScreenStartRouteToDestination)));
                    screenManager.removeScreen(searchScreen);
                } else {
                    screenManager.navigateTo(ScreenType.SearchPreview, ScopeHelper.setOf(new NavigationData(ArgumentKey.LOCATION_TO_ASK_ABOUT, placeEntry)));
                }
                break;
            case 1:
                SearchScreen searchScreen2 = (SearchScreen) screen;
                FavoriteLocation data = searchScreen2.getData();
                Waypoint dataLocation;
                Coordinate location;
                // location is the coordinate of the screen's data, or null when there is no data
                // or the data has no location; it is passed to toPlaceItem for each result.
                if (data != null && (dataLocation = data.location) != null) {
                    location = dataLocation.toCoordinate();
                } else {
                    location = null;
                }
                Iterable iterable = SuggestionsFetcher.searchByTag(searchScreen2.getPlaceSearcher(), (String) argument, null, 2);
                // The list is presized from the iterable's size when it is a Collection, or to 10
                // otherwise.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                List items = arrayList;
                for (FavoriteLocation favoriteLocation : (Iterable<FavoriteLocation>) iterable) {
                    arrayList.add(searchScreen2.toPlaceItem(location, favoriteLocation));
                }
                searchScreen2.hasUserPointTags = false;
                searchScreen2.isPrefillAllowed = true;
                FirebaseEvent firebaseEvent = new FirebaseEvent("aa_search_click_favorite_tag", null, null, 28);
                searchScreen2.getRouteHolder().track(firebaseEvent);
                // Along a route, results are ordered by ascending distance through
                // SortComparator(0); otherwise they keep the order searchByTag returned.
                searchScreen2.publishResults(searchScreen2.searchAlongRoute ? CollectionsKt.sortedWith(items, new SortComparator(0)) : items, false);
                break;
            default:
                WarningsScreen warningsScreen = (WarningsScreen) screen;
                WarningTypes warningTypes = warningsScreen.positionProvider.getSearchConfig();
                ReportType cbMenuItem = (ReportType) argument;
                short warningId = cbMenuItem.warningId;
                WarningType warningTypeLast;
                // A match needs reportAs == id == warningId, and entries with a null reportAs are
                // skipped. For warningId 12 and the types {id 12, reportAs 12}, {id 12, reportAs
                // null} and {id 7, reportAs 12}, only the first matches. No match throws
                // NoSuchElementException and the click ends there. A null config instead passes
                // null on as the warning type.
                if (warningTypes != null) {
                    ArrayIterator iterator = new ArrayIterator(warningTypes);
                    boolean found = false;
                    Object match = null;
                    // keeps the last matching element
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        WarningType candidate = (WarningType) next;
                        Integer parentId = candidate.reportAs;
                        if (parentId == null) {
                            continue;
                        }
                        int parentIdValue = parentId;
                        int id = candidate.id;
                        if (parentIdValue == id && id == warningId) {
                            found = true;
                            match = next;
                        }
                    }
                    if (!found) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    warningTypeLast = (WarningType) match;
                } else {
                    warningTypeLast = null;
                }
                // The same helper instance is added both to settingsSource and, together with
                // warningId, to mapService.
                MapInteractionHelper mapInteractionHelper = new MapInteractionHelper(warningTypeLast, ((LocationManagerImpl) warningsScreen.mapStateProvider).getLocations());
                warningsScreen.settingsSource.add(mapInteractionHelper);
                SetChangeObserver mapboxWarningIconsHelper = warningsScreen.mapService;
                // mapService is a late-initialised property; if it was never set, the click fails
                // here after the helper was already added to settingsSource.
                if (mapboxWarningIconsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapboxWarningIconsHelper");
                    throw null;
                }
                mapboxWarningIconsHelper.addEntry(mapInteractionHelper, warningId);
                Regex cbNameRegex = FirebaseEvent.NAME_REGEX;
                FirebaseEvent firebaseEventChooseCbOptionEvent = AnalyticsEvents.chooseCbOptionEvent(cbMenuItem.name(), true);
                warningsScreen.iconProvider.track(firebaseEventChooseCbOptionEvent);
                warningsScreen.updateWarnings();
                // The toast comes last, after the analytics event and updateWarnings; 0 is
                // CarToast.LENGTH_SHORT.
                androidx.car.app.CarToast.makeText(warningsScreen.session, 2131951630, 0).show();
                break;
        }
    }
}
