package app.route5;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.search2.SearchEventListener;
import app.search2.SearchListenerHost;

/**
 * The listeners of one search bar controller's results. Listeners can be added and removed at any
 * time, also while results are being delivered; each is kept once.
 */
public final class RouteRegistry implements SearchListenerHost {
    public final Set<SearchEventListener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void addListener(SearchEventListener searchEventListener) {
        listeners.add(searchEventListener);
    }

    @Override
    public void removeListener(SearchEventListener searchEventListener) {
        listeners.remove(searchEventListener);
    }
}
