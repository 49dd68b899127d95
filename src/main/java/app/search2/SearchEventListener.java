/*
 * Callback for search outcomes: results arrive through onDataChanged and failures through onError.
 */
package app.search2;

import messages.ResourceException;

public interface SearchEventListener {
    void onDataChanged(SearchResults searchResults);

    void onError(ResourceException resourceException);
}
