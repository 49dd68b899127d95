package app.searchbar;

/**
 * The search bar of the map screen as its hosts drive it: run a search for a phrase and show or
 * hide the search view.
 */
public interface SearchBarHost extends SearchService {
    /** Runs a search for the phrase; searchByKeyboard tells a typed search from a picked one. */
    void searchFor(String searchPhrase, boolean searchByKeyboard);

    /** Shows the search view when true, hides it when false. */
    void setSearchExpanded(boolean visible);
}
