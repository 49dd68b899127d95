/*
 * The contract for the search panel's view model. Views bind to its observable state for the
 * phrase, the results and the flags, and the panel's controls call its actions. It also receives
 * search events through SearchEventListener. EmptySearchViewModel and SearchViewModelImpl
 * implement it.
 */
package app.search.view;

import app.map.MapViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.pointlist.PointListItem;

import app.search2.SearchEventListener;

import observable2.ObservableContract;

public interface SearchViewModel extends ObservableContract, SearchEventListener {
    ObservableInt getResultsState();

    void onResultSelected(PointListItem item);

    ObservableField getPhraseField();

    /**
     * In SearchViewModelImpl this must be called before onResultSelected, submitSearch or
     * applyFlags, which throw otherwise.
     */
    void setActionListener(MapViewModel listener);

    ObservableBoolean getFilterFlag();

    void setExpanded(boolean expanded);

    void setFilterActive(boolean active);

    void submitSearch();

    ObservableField getResultsList();

    void setLoading(boolean loading);

    void closeSearch();

    /** The results list (same as {@link #getResultsList}). */
    default ObservableField results() {
        return getResultsList();
    }
}
