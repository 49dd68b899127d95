package app.navigation;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import app.cache.scope.NcsScope;

/**
 * Shows a list of items one at a time. DelayedTask kind 3 advances position (wrapping to 0 at the
 * end of items) and launches RefreshCoroutine in scope, which calls refresh to hand the item at the
 * new position to the listener.
 */
public class RefreshController {
    public final AtomicInteger position = new AtomicInteger(0);
    public final List<?> items;
    public final NcsScope scope;
    private final Consumer<Object> listener;

    public RefreshController(List<?> items, NcsScope scope, Consumer<Object> listener) {
        this.items = items;
        this.scope = scope;
        this.listener = listener;
    }

    /**
     * Hands the item at the current position to the listener. An empty list hands nothing.
     */
    public void refresh() {
        int index = position.get();
        if (index >= 0 && index < items.size()) {
            listener.accept(items.get(index));
        }
    }
}
