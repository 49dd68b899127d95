package classkey;

import androidx.car.app.PendingCallback;
import inject.Result;

/**
 * A provider that may become available later: result is UNSET until provided once; callers that
 * asked before then wait in pending.
 */
public class ProviderHolder implements Result {
    public static final Object UNSET = new Object();

    public volatile Object result = UNSET;
    public PendingCallback pending;

    @Override
    public Object get() {
        Object current = result;
        return current == UNSET ? null : ((Result) current).get();
    }

    /** Runs handler with the provider now when it is there, else once it is provided. */
    public void whenAvailable(PendingCallback handler) {
        Object current = result;
        if (current != UNSET) {
            handler.handle((Result) current);
            return;
        }
        synchronized (this) {
            current = result;
            if (current == UNSET) {
                PendingCallback previous = pending;
                pending = previous == null ? handler : provider -> {
                    previous.handle(provider);
                    handler.handle(provider);
                };
                return;
            }
        }
        handler.handle((Result) current);
    }
}
