package app.search2;

/**
 * Where the map screen's search bar gets its results from, as the screen hands it out.
 */
public interface SearchProvider {
}
