/*
 * A SearchViewModel in which every action method does nothing and every getter returns one of the
 * class's own observables. These start at their default values, and nothing in this class changes
 * them. A view bound to it sees a fixed state: an empty phrase, a null results list, false flags
 * and zero counts, unless outside code writes to the returned observables.
 */
package app.search.view;

import app.map.MapViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.pointlist.PointListItem;

import app.search2.SearchResults;

import messages.ResourceException;

import kotlin.jvm.internal.Intrinsics;

public final class EmptySearchViewModel implements SearchViewModel {
    /**
     * An ObservableInt starts at 0.
     */
    public final ObservableInt resultsState = new ObservableInt();
    public final ObservableBoolean loadingFlag = new ObservableBoolean(false);
    /**
     * Holds null until something sets it.
     */
    public final ObservableField resultsList = new ObservableField();
    public final ObservableBoolean filterFlag = new ObservableBoolean();
    /**
     * Starts as an empty string, not null.
     */
    public final ObservableField phraseField = new ObservableField("");
    public final ObservableBoolean expandedFlag = new ObservableBoolean();
    public final ObservableBoolean collapsedFlag = new ObservableBoolean();
    public final ObservableBoolean selectionFlag = new ObservableBoolean();
    /**
     * Exposed through getCountState, not through getResultsState.
     */
    public final ObservableInt stateObservable = new ObservableInt();
    public final ObservableBoolean errorFlag = new ObservableBoolean();

    @Override // app.search.view.SearchViewModel
    public ObservableInt getResultsState() {
        return this.resultsState;
    }

    @Override // app.search.view.SearchViewModel
    public void onResultSelected(PointListItem item) {
    }

    @Override // app.search.view.SearchViewModel
    public ObservableField getPhraseField() {
        return this.phraseField;
    }

    @Override // app.search.view.SearchViewModel
    public void setActionListener(MapViewModel actions) {
    }

    @Override // app.search.view.SearchViewModel
    public ObservableBoolean getFilterFlag() {
        return this.filterFlag;
    }

    /**
     * Getters do not match field names. Title returns loadingFlag, visibility returns
     * selectionFlag, enabled returns errorFlag, icon returns collapsedFlag and subtitle returns
     * expandedFlag.
     */
    @Override
    public ObservableBoolean getTitleState() {
        return this.loadingFlag;
    }

    @Override // app.search2.SearchEventListener
    public void onError(ResourceException exception) {
        // A null exception is still rejected by the Kotlin null check, even though the value is
        // otherwise ignored.
        Intrinsics.checkNotNullParameter(exception, "exception");
    }

    @Override
    public ObservableBoolean getVisibilityState() {
        return this.selectionFlag;
    }

    @Override // app.search.view.SearchViewModel
    public void setExpanded(boolean expanded) {
    }

    @Override // app.search2.SearchEventListener
    public void onDataChanged(SearchResults results) {
    }

    @Override // app.search.view.SearchViewModel
    public void setFilterActive(boolean active) {
    }

    @Override // app.search.view.SearchViewModel
    public void submitSearch() {
    }

    @Override
    public ObservableBoolean getEnabledState() {
        return this.errorFlag;
    }

    @Override // app.search.view.SearchViewModel
    public ObservableField getResultsList() {
        return this.resultsList;
    }

    @Override // app.search.view.SearchViewModel
    public void setLoading(boolean loading) {
    }

    @Override
    public ObservableInt getCountState() {
        return this.stateObservable;
    }

    @Override
    public ObservableBoolean getIconState() {
        return this.collapsedFlag;
    }

    @Override
    public void applyFlags(boolean skipInput, boolean skipPanels) {
    }

    @Override
    public ObservableBoolean getSubtitleState() {
        return this.expandedFlag;
    }

    @Override // app.search.view.SearchViewModel
    public void closeSearch() {
    }
}
