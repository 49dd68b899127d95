package app.searchbar;

/**
 * The search of the map screen as the search results view model holds it; the map's search bar
 * ({@link SearchBarHost}) is one, and closing the results closes it.
 */
public interface SearchService {
}
