package classkey;

import inject.Result;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of values from many providers, filled lazily: until values is made, providers wait in
 * pending; after that new providers are resolved at once.
 */
public class DeferredValue {
    public volatile Set<Object> values;
    public final Set<Result> pending = ConcurrentHashMap.newKeySet();

    /** The values, resolving the pending providers on first use. */
    public Set<Object> get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> resolved = ConcurrentHashMap.newKeySet();
                    for (Result provider : pending) {
                        resolved.add(provider.get());
                    }
                    pending.clear();
                    values = resolved;
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
