package binding;

import places.PlaceSelection;
import search.PlaceSearchAdapter;
import search.PlaceSuggestionAdapter;

/**
 * Ties the two list adapters of a place search, the search results and the suggestions, to the
 * place selection both of them mark. The refresh task reads the three together and hands the
 * current selection to each adapter.
 */
public final class SearchBinding {

    public final PlaceSearchAdapter searchAdapter;
    public final PlaceSuggestionAdapter suggestionAdapter;
    public PlaceSelection selection;

    public SearchBinding(PlaceSearchAdapter searchAdapter, PlaceSuggestionAdapter suggestionAdapter, PlaceSelection selection) {
        this.searchAdapter = searchAdapter;
        this.suggestionAdapter = suggestionAdapter;
        this.selection = selection;
    }
}
