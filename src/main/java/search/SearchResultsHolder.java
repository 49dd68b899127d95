package search;

import app.model.Place;

/**
 * Holds the search results view's host; a picked result is shown through it.
 */
public final class SearchResultsHolder {

    /** Shows one place picked from the search results. */
    public interface Host {
        void showPlace(Place place);
    }

    public final Host host;

    public SearchResultsHolder(Host host) {
        this.host = host;
    }
}
