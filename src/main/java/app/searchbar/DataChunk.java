package app.searchbar;

import app.search4.Shortcut;

/**
 * A listener of the search bar that runs a search: the phrase (empty when only the shortcut
 * decides the results), the shortcut filter or null, and whether the search is submitted.
 * WidgetListener implements it through onSearchSubmitted.
 */
public interface DataChunk {
    void searchByPhrase(String phrase, Shortcut shortcut, boolean submit);
}
