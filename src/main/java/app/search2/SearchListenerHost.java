/*
 * Lets SearchEventListener objects subscribe to and unsubscribe from search events.
 */
package app.search2;

public interface SearchListenerHost {
    void addListener(SearchEventListener searchEventListener);

    void removeListener(SearchEventListener searchEventListener);
}
