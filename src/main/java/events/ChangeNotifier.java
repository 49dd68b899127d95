package events;

import app.cache2.ChangeListener;

/**
 * Something that change listeners can be registered with.
 */
public interface ChangeNotifier {
    void addListener(ChangeListener listener);
}
