package registry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Value providers registered under a string key, several per key, in registration order.
 * ContextTag kind 2 is the handle that takes one provider out of its key's list again.
 */
public final class ListenerRegistry {
    /** Key to the list of providers registered under it; a key is absent once its list is empty. */
    public final Map listenersByKey = new LinkedHashMap();
}
