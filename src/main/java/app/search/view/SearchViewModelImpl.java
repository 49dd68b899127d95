/*
 * Backs the search panel. It receives result updates when registered with a SearchJobHandler,
 * publishes them through observables, and forwards user actions to the map controller reached
 * through the MapViewModel given to setActionListener. Flag setters run as coroutines in a scope
 * on the main dispatcher. onDataChanged saves the query text in searchPhrase, and submitSearch
 * reuses it with the current list and the last known landmark to request suggestions. Closing
 * posts an action to the SearchService, which must be a SearchBarController.
 */
package app.search.view;

import app.model.FavoriteLocation;
import app.model.Waypoint;

import app.search2.BaseSearchBarController;
import app.search2.SearchBarController;
import app.search2.SearchJobHandler;
import app.search2.SearchResults;

import app.searchbar.SearchService;

import app.ui2.DrawableResolver;

import app.map.MapActivityController;
import app.map.MapViewModel;
import app.map.StepDispatcher;

import app.cache.scope.NcsScope;

import app.pointlist.PointListItem;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import geo.Coordinate;

import messages.ResourceException;

import observable2.ObservableViewModel;

import com.welrira.utils.freesearch.QueryParams;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import android.content.Context;

import com.welrira.ui.activity.map.mvvm.SearchResultsCollapsed;
import com.welrira.ui.activity.map.mvvm.SearchResultsExpanded;
import com.welrira.ui.activity.map.mvvm.SearchResultsSelected;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchViewModelImpl extends ObservableViewModel implements SearchViewModel {
    public static final Logger LOG = LoggerFactory.getLogger(SearchViewModelImpl.class);
    /**
     * Null until setActionListener is called; every method that reads it throws an
     * uninitialized-property exception while it is null.
     */
    public MapViewModel actionListener;
    public final Context context;
    public final ObservableBoolean expandedFlag;
    public final ObservableBoolean filterFlag;
    public final ObservableField phraseField;
    public final ObservableInt resultsState;
    public final ObservableField resultsList;
    public final NcsScope scope;
    public final SearchService searchService;
    /**
     * The query text from the last onDataChanged; empty until the first update.
     */
    public String searchPhrase;

    public SearchViewModelImpl(Context context, SearchService searchService, BaseSearchBarController searchBarCtrl, DrawableResolver resolver) {
        this.context = context;
        this.searchService = searchService;
        this.resultsState = new ObservableInt();
        this.resultsList = new ObservableField();
        this.expandedFlag = new ObservableBoolean();
        this.filterFlag = new ObservableBoolean();
        this.phraseField = new ObservableField("");
        this.searchPhrase = "";
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // The scope uses the main dispatcher, so launched flag updates run on the main thread.
        this.scope = new NcsScope(mainDispatcher);
        // Only a SearchJobHandler controller gets this model added to its subscribers; any other
        // controller never delivers onDataChanged here.
        if (searchBarCtrl instanceof SearchJobHandler) {
            ((SearchJobHandler) searchBarCtrl).host.subscribers.add(this);
        }
    }

    @Override // app.search.view.SearchViewModel
    public ObservableInt getResultsState() {
        return this.resultsState;
    }

    @Override // app.search.view.SearchViewModel
    public void onResultSelected(PointListItem item) {
        MapViewModel mapViewModel = this.actionListener;
        if (mapViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        // Steps in order: show the location with the item's waypoint index, show its waypoint in
        // the navigation view, select that waypoint's landmark, then dispatch
        // SearchResultsSelected.
        FavoriteLocation location = item.getLocation();
        Intrinsics.checkNotNullExpressionValue(location, "getLocation(...)");
        MapActivityController controller = mapViewModel.userActionListener;
        Integer waypointIndex = item.getWaypointIndex();
        controller.showLocation(location, waypointIndex, false);
        Waypoint waypoint = location.getLocation();
        controller.navigationView.showWaypoint(waypoint);
        Coordinate landmark = waypoint.getLandmark();
        controller.selectLandmark(landmark, true);
        controller.dispatchEvent(new SearchResultsSelected());
    }

    @Override // app.search.view.SearchViewModel
    public ObservableField getPhraseField() {
        return this.phraseField;
    }

    @Override // app.search.view.SearchViewModel
    public void setActionListener(MapViewModel actions) {
        this.actionListener = actions;
    }

    @Override // app.search.view.SearchViewModel
    public ObservableBoolean getFilterFlag() {
        return this.filterFlag;
    }

    @Override // app.search2.SearchEventListener
    public void onError(ResourceException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
    }

    @Override // app.search.view.SearchViewModel
    public void setExpanded(boolean expanded) {
        // The flag changes later, inside the coroutine, so a caller reading it straight after this
        // returns may still see the old value.
        NcsScope.launchInScope(this.scope, null, new SetExpandedLambda(this, expanded, null), 3);
    }

    @Override // app.search2.SearchEventListener
    public void onDataChanged(SearchResults results) {
        List items;
        // collectionSizeOrDefault gives the list's size, or 10 for a non-collection. The string
        // list is built only for the debug line.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items = results.results, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            list.add(((PointListItem) iterator.next()).getLocation() + "\n");
        }
        String string = "onSearchResultsChanged " + list;
        LOG.debug(string);
        // The results are published before searchPhrase and the phrase field are updated.
        this.resultsList.set(items);
        QueryParams query = results.query;
        String string2 = query.text;
        Intrinsics.checkNotNullExpressionValue(string2, "getSearchPhrase(...)");
        this.searchPhrase = string2;
        // When the list is empty, the phrase field gets a message filled from a string resource
        // with the query text. For example, zero results for a query put that text into the
        // message, while any non-empty result sets the field to an empty string.
        String string3 = items.isEmpty() ? this.context.getString(2131952878, query.text) : "";
        this.phraseField.set(string3);
    }

    @Override // app.search.view.SearchViewModel
    public void setFilterActive(boolean active) {
        NcsScope.launchInScope(this.scope, null, new SetFilterLambda(this, active, null), 3);
    }

    @Override // app.search.view.SearchViewModel
    public void submitSearch() {
        MapViewModel mapViewModel = this.actionListener;
        if (mapViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        // Uses the phrase saved by onDataChanged, not the phrase field, which holds only the
        // no-results message.
        String phrase = this.searchPhrase;
        List items = (List) this.resultsList.get();
        MapActivityController controller = mapViewModel.userActionListener;
        FavoriteLocation location = controller.lastLocationStore.getLastLocation();
        Waypoint waypoint;
        Coordinate landmark;
        // The landmark is null when there is no last location or no waypoint, and the loader then
        // receives null.
        if (location != null && (waypoint = location.getLocation()) != null) {
            landmark = waypoint.getLandmark();
        } else {
            landmark = null;
        }
        // items is null if no results have arrived yet.
        controller.suggestionLoader.loadSuggestions(phrase, landmark, items);
    }

    @Override // app.search.view.SearchViewModel
    public ObservableField getResultsList() {
        return this.resultsList;
    }

    @Override // app.search.view.SearchViewModel
    public void setLoading(boolean loading) {
        NcsScope.launchInScope(this.scope, null, new SetLoadingLambda(this, loading, null), 3);
    }

    @Override
    public void applyFlags(boolean skipInput, boolean skipPanels) {
        MapViewModel mapViewModel = this.actionListener;
        if (mapViewModel != null) {
            // true dispatches SearchResultsExpanded and false dispatches SearchResultsCollapsed;
            // skipPanels plays no part.
            mapViewModel.userActionListener.dispatchEvent(skipInput ? new SearchResultsExpanded() : new SearchResultsCollapsed());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
    }

    @Override // app.search.view.SearchViewModel
    public void closeSearch() {
        // The cast throws ClassCastException if the service is not a SearchBarController.
        SearchBarController searchBarController = (SearchBarController) this.searchService;
        // Calling getClass throws NullPointerException on a null controller before anything is
        // posted.
        searchBarController.getClass();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("SBC oTLSB");
        searchBarController.postAction(new StepDispatcher(13));
    }
}
